// Stand-in for infiniteindicator (not served by any registry here): the slider settings: the
// image loader, the page click listener and where the page dots go. This slider has no
// auto-scroll and never wraps around, so the stop-while-touch, direction and loop settings
// change nothing here.
package cn.lightsky.infiniteindicator;

public class IndicatorConfiguration {

    public enum IndicatorPosition {
        Center_Bottom
    }

    final ImageLoader imageLoader;
    final OnPageClickListener onPageClickListener;
    final IndicatorPosition position;

    private IndicatorConfiguration(Builder builder) {
        this.imageLoader = builder.imageLoader;
        this.onPageClickListener = builder.onPageClickListener;
        this.position = builder.position;
    }

    public static class Builder {

        private ImageLoader imageLoader;
        private OnPageClickListener onPageClickListener;
        private IndicatorPosition position = IndicatorPosition.Center_Bottom;

        public Builder imageLoader(ImageLoader imageLoader) {
            this.imageLoader = imageLoader;
            return this;
        }

        public Builder isStopWhileTouch(boolean stopWhileTouch) {
            return this;
        }

        public Builder direction(int direction) {
            return this;
        }

        public Builder isLoop(boolean loop) {
            return this;
        }

        public Builder onPageClickListener(OnPageClickListener listener) {
            this.onPageClickListener = listener;
            return this;
        }

        public Builder position(IndicatorPosition position) {
            this.position = position;
            return this;
        }

        public IndicatorConfiguration build() {
            return new IndicatorConfiguration(this);
        }
    }
}
