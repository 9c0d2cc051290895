package hussein.apps.talabaty.Utils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cn.lightsky.infiniteindicator.ImageLoader;

import com.github.ybq.android.spinkit.SpinKitView;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

/**
 * Loads the product image slider's pages with Picasso; the given progress view is hidden once a
 * page's image has loaded or failed.
 */
public class PicassoLoader implements ImageLoader {
    private final SpinKitView progressBar;

    /**
     * One progress view is shared by all pages, so the first page to finish hides it for all of
     * them.
     */
    public PicassoLoader(SpinKitView progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public void load(Context context, ImageView targetView, Object res) {
        String path = String.valueOf(res);
        // An empty path is no picture, as Picasso takes a null one.
        Picasso.with(context).load(path.isEmpty() ? null : path).fit().centerInside().into(targetView, new Callback() {
            @Override
            public void onSuccess() {
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onError() {
                // Hidden on failure too, so a broken image does not leave the spinner running.
                progressBar.setVisibility(View.GONE);
            }
        });
    }
}
