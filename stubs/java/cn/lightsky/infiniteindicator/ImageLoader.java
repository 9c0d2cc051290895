// Stand-in for infiniteindicator (not served by any registry here): loads one page's image
// (the Page's resource, e.g. a URL) into the page's image view.
package cn.lightsky.infiniteindicator;

import android.content.Context;
import android.widget.ImageView;

public interface ImageLoader {

    void load(Context context, ImageView targetView, Object res);
}
