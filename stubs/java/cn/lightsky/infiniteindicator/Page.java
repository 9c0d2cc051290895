// Stand-in for infiniteindicator (not served by any registry here): one page of the slider,
// holding what its image is loaded from (e.g. an image URL).
package cn.lightsky.infiniteindicator;

public class Page {

    final Object res;

    public Page(Object res) {
        this.res = res;
    }
}
