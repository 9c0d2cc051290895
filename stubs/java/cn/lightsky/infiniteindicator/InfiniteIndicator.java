// Stand-in for infiniteindicator (not served by any registry here): an image slider (ViewPager2)
// with one dot per page at the bottom centre; each page's image is loaded by the configured
// ImageLoader and a tap on a page is reported to the configured listener; start() turns the pages
// every three seconds until stop().
package cn.lightsky.infiniteindicator;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

public class InfiniteIndicator extends FrameLayout {

    private final ViewPager2 pager;
    private final LinearLayout dots;
    private final List<Page> pages = new ArrayList<>();
    private IndicatorConfiguration configuration;
    private final Runnable advance = new Runnable() {
        @Override
        public void run() {
            if (pages.size() > 1) {
                pager.setCurrentItem((pager.getCurrentItem() + 1) % pages.size());
            }
            postDelayed(this, 3000);
        }
    };

    public InfiniteIndicator(Context context) {
        this(context, null);
    }

    public InfiniteIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        pager.setAdapter(new PagesAdapter());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        dots = new LinearLayout(context);
        int margin = dp(8);
        LayoutParams dotsParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        dotsParams.bottomMargin = margin;
        addView(dots, dotsParams);
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                showDots();
            }
        });
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    public void init(IndicatorConfiguration configuration) {
        this.configuration = configuration;
        pager.getAdapter().notifyDataSetChanged();
    }

    /** Starts turning the pages every three seconds. */
    public void start() {
        removeCallbacks(advance);
        postDelayed(advance, 3000);
    }

    public void stop() {
        removeCallbacks(advance);
    }

    public void notifyDataChange(List<Page> pages) {
        this.pages.clear();
        this.pages.addAll(pages);
        pager.getAdapter().notifyDataSetChanged();
        showDots();
    }

    private void showDots() {
        dots.removeAllViews();
        if (pages.size() < 2) {
            return;
        }
        int size = dp(7);
        for (int i = 0; i < pages.size(); i++) {
            View dot = new View(getContext());
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(i == pager.getCurrentItem() ? Color.DKGRAY : Color.LTGRAY);
            dot.setBackground(shape);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.leftMargin = params.rightMargin = size / 2;
            dots.addView(dot, params);
        }
    }

    private class PagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView imageView = new ImageView(parent.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setLayoutParams(new RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT));
            return new RecyclerView.ViewHolder(imageView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Page page = pages.get(position);
            ImageView imageView = (ImageView) holder.itemView;
            if (configuration.imageLoader != null) {
                configuration.imageLoader.load(imageView.getContext(), imageView, page.res);
            }
            imageView.setOnClickListener(v -> {
                int current = holder.getBindingAdapterPosition();
                if (configuration.onPageClickListener != null && current != RecyclerView.NO_POSITION) {
                    configuration.onPageClickListener.onPageClick(current, pages.get(current));
                }
            });
        }

        @Override
        public int getItemCount() {
            return configuration == null ? 0 : pages.size();
        }
    }
}
