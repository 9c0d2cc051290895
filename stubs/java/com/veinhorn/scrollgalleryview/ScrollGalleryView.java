// Stand-in for scrollgalleryview (not served by any registry here): the app only places this
// view in layouts and calls none of its methods, so it is a plain container that can be built
// from XML.
package com.veinhorn.scrollgalleryview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ScrollGalleryView extends FrameLayout {

    public ScrollGalleryView(Context context) {
        this(context, null);
    }

    public ScrollGalleryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
