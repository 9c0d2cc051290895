// Stand-in for noties vt (not served by any registry here): a RecyclerView adapter over a list
// of items whose views come from the ViewType registered for each item's class; a tap on an
// item view is reported to the registered click listener with the item and its holder.
package ru.noties.vt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ViewTypesAdapter<T> extends RecyclerView.Adapter<Holder> {

    public interface OnClickListener<T> {
        void onClick(T item, Holder holder);
    }

    public static <T> Builder<T> builder(Class<T> base) {
        return new Builder<>();
    }

    private final Context context;
    private final LayoutInflater inflater;
    private final List<Class<?>> classes;
    private final List<ViewType<Object, Holder>> viewTypes;
    private final OnClickListener<T> onClickListener;
    private List<T> items = Collections.emptyList();

    @SuppressWarnings("unchecked")
    private ViewTypesAdapter(Context context, Builder<T> builder) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.classes = new ArrayList<>(builder.viewTypes.keySet());
        this.viewTypes = new ArrayList<>();
        for (ViewType<?, ?> viewType : builder.viewTypes.values()) {
            viewTypes.add((ViewType<Object, Holder>) viewType);
        }
        this.onClickListener = builder.onClickListener;
    }

    public void setItems(List<T> items) {
        this.items = items == null ? Collections.<T>emptyList() : items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        Class<?> itemClass = items.get(position).getClass();
        for (int i = 0; i < classes.size(); i++) {
            if (classes.get(i).isAssignableFrom(itemClass)) {
                return i;
            }
        }
        throw new IllegalStateException("No view type registered for " + itemClass.getName());
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Holder holder = viewTypes.get(viewType).createView(inflater, parent);
        if (onClickListener != null) {
            holder.itemView.setOnClickListener(v -> {
                int position = holder.getBindingAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    onClickListener.onClick(items.get(position), holder);
                }
            });
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position, @NonNull List<Object> payloads) {
        viewTypes.get(getItemViewType(position)).bindView(context, holder, items.get(position), payloads);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Builder<T> {

        private final Map<Class<?>, ViewType<?, ?>> viewTypes = new LinkedHashMap<>();
        private OnClickListener<T> onClickListener;

        public <I extends T> Builder<T> register(Class<I> itemClass, ViewType<I, ? extends Holder> viewType) {
            viewTypes.put(itemClass, viewType);
            return this;
        }

        public Builder<T> registerOnClickListener(OnClickListener<T> listener) {
            this.onClickListener = listener;
            return this;
        }

        public ViewTypesAdapter<T> build(Context context) {
            return new ViewTypesAdapter<>(context, this);
        }
    }
}
