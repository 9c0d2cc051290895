package hussein.apps.talabaty.Utils;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * NestedScrollView whose state methods are public, so a fragment can keep the scroll position
 * from onSaveInstanceState and hand it back to onRestoreInstanceState when its view is rebuilt.
 */
public class SaveScrollNestedScrollViewer extends NestedScrollView {

    public SaveScrollNestedScrollViewer(Context context) {
        super(context);
    }

    public SaveScrollNestedScrollViewer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SaveScrollNestedScrollViewer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // NestedScrollView's saved state holds the scroll position. The view needs an id to be
        // saved along with the view hierarchy.
        return super.onSaveInstanceState();
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // The position is applied at the next layout, once the content has been measured.
        super.onRestoreInstanceState(state);
    }
}
