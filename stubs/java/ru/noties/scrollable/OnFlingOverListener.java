// Stand-in for noties scrollable (not served by any registry here): receives a fling that the
// layout hands on to its content.
package ru.noties.scrollable;

public interface OnFlingOverListener {

    void onFlingOver(int y, long duration);
}
