// Stand-in for android-spinnerwheel (not served by any registry here): told when the wheel's
// current item changes, with the old and the new index.
package antistatic.spinnerwheel;

public interface OnWheelChangedListener {

    void onChanged(AbstractWheel wheel, int oldValue, int newValue);
}
