// Stand-in for noties vt (not served by any registry here): makes and binds the views of one
// item class in a ViewTypesAdapter.
package ru.noties.vt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

public abstract class ViewType<T, H extends Holder> {

    public abstract H createView(LayoutInflater inflater, ViewGroup parent);

    public abstract void bindView(Context context, H holder, T item, List<Object> payloads);
}
