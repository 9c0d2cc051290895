/*
 * Pages through the images in SLIDES with a ViewPager, one inflated image view per page, and ties
 * the dot indicator to that pager. Each page change calls updateButtons, which works out from the
 * position alone which of the previous, next and OK buttons to show. Previous and next move the
 * pager by one item, and OK dismisses the dialog. The binding exists only between onCreateView and
 * onDestroyView, and every listener reaches the views through that field.
 */
package hussein.apps.talabaty.dialog.profiles;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import hussein.apps.talabaty.R;
import hussein.apps.talabaty.databinding.ProfileTutorialImageViewBinding;
import hussein.apps.talabaty.databinding.ProfilesTutorialDialogBinding;

/**
 * Introduces profiles: slides with previous/next, a dot indicator, and OK on the last slide to
 * close.
 */
public class ProfilesTutorialDialog extends DialogFragment {
    /**
     * Each entry is a drawable id for one page, and the length sets both the page count and the
     * last position. With this single entry, position 0 is already the last page, so only OK
     * shows.
     */
    private static final int[] SLIDES = {R.drawable.manage_profile};
    private ProfilesTutorialDialogBinding binding;

    public ProfilesTutorialDialog() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set here in onCreate, because the dialog is built from it later,
        // before onCreateView runs.
        setStyle(STYLE_NO_TITLE, R.style.DialogTheme_transparent);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ProfilesTutorialDialogBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter must be set before setupWithViewPager so that the indicator finds pages to
        // draw dots for.
        binding.viewPager.setAdapter(new SlidesAdapter());
        binding.viewPagerIndicator.setupWithViewPager(binding.viewPager);
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateButtons(position);
            }
        });
        binding.prevTextView.setOnClickListener(v -> binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() - 1));
        binding.nextTextView.setOnClickListener(v -> binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() + 1));
        binding.okTextView.setOnClickListener(v -> dismiss());
        // The page listener does not fire for the page that is shown first, so the buttons are set
        // for position 0 here. With one slide, previous is INVISIBLE, next is GONE and OK is
        // VISIBLE.
        updateButtons(0);
    }

    private void updateButtons(int position) {
        boolean last = position == SLIDES.length - 1;
        // Previous uses INVISIBLE rather than GONE, so it keeps its space and the other buttons do
        // not shift when it appears.
        binding.prevTextView.setVisibility(position > 0 ? View.VISIBLE : View.INVISIBLE);
        binding.nextTextView.setVisibility(last ? View.GONE : View.VISIBLE);
        binding.okTextView.setVisibility(last ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the destroyed views be freed while the fragment itself lives
        // on.
        binding = null;
    }

    private static class SlidesAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return SLIDES.length;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page's root view as its key, so a plain identity check
            // matches a view to its key.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ProfileTutorialImageViewBinding slide = ProfileTutorialImageViewBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
            slide.imageView.setImageResource(SLIDES[position]);
            container.addView(slide.getRoot());
            return slide.getRoot();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The key is the root view added in instantiateItem, so the cast always holds and
            // removing it undoes that add.
            container.removeView((View) object);
        }
    }
}
