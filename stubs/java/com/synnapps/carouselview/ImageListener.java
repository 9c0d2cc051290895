// Stand-in for carouselview (not served by any registry here): fills the image view of one
// carousel page.
package com.synnapps.carouselview;

import android.widget.ImageView;

public interface ImageListener {

    void setImageForPosition(int position, ImageView imageView);
}
