// Stand-in for android-spinnerwheel (not served by any registry here): what a wheel asks of
// its adapter: how many items there are and the view for one of them.
package antistatic.spinnerwheel.adapters;

import android.view.View;
import android.view.ViewGroup;

public interface WheelViewAdapter {

    int getItemsCount();

    View getItem(int index, View convertView, ViewGroup parent);
}
