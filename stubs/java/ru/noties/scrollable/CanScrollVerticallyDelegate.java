// Stand-in for noties scrollable (not served by any registry here): answers whether the
// scrolling content (e.g. the current pager page) can still scroll in a direction.
package ru.noties.scrollable;

public interface CanScrollVerticallyDelegate {

    boolean canScrollVertically(int direction);
}
