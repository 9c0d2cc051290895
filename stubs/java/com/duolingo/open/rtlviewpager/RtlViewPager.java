// Stand-in for rtl-viewpager (not served by any registry here): the app uses it as an
// androidx ViewPager (MainFragment binds the same view as ViewPager), so it is one; pages keep
// the adapter's order in right-to-left layouts too (no mirroring).
package com.duolingo.open.rtlviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * rtl-viewpager reverses page order in right-to-left layouts; this subclass leaves ViewPager's
 * order as it is.
 */
public class RtlViewPager extends ViewPager {

    public RtlViewPager(Context context) {
        super(context);
    }

    public RtlViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
