// Stand-in for infiniteindicator (not served by any registry here): told which page was tapped.
package cn.lightsky.infiniteindicator;

public interface OnPageClickListener {

    void onPageClick(int position, Page page);
}
