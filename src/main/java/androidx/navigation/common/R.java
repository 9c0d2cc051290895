package androidx.navigation.common;

public final class R {

    public static final class attr {
        public static final int action = 0x7f040006;
        public static final int argType = 0x7f040041;
        public static final int destination = 0x7f040160;
        public static final int enterAnim = 0x7f040194;
        public static final int exitAnim = 0x7f0401a0;
        public static final int launchSingleTop = 0x7f040281;
        public static final int mimeType = 0x7f040351;
        public static final int nullable = 0x7f04039e;
        public static final int popEnterAnim = 0x7f0403e1;
        public static final int popExitAnim = 0x7f0403e2;
        public static final int popUpTo = 0x7f0403e3;
        public static final int popUpToInclusive = 0x7f0403e4;
        public static final int popUpToSaveState = 0x7f0403e5;
        public static final int restoreState = 0x7f040404;
        public static final int route = 0x7f040409;
        public static final int startDestination = 0x7f04046d;
        public static final int uri = 0x7f04053b;
        private attr() {
        }
    }

    public static final class styleable {
        public static final int NavAction_android_id = 0;
        public static final int NavAction_destination = 1;
        public static final int NavAction_enterAnim = 2;
        public static final int NavAction_exitAnim = 3;
        public static final int NavAction_launchSingleTop = 4;
        public static final int NavAction_popEnterAnim = 5;
        public static final int NavAction_popExitAnim = 6;
        public static final int NavAction_popUpTo = 7;
        public static final int NavAction_popUpToInclusive = 8;
        public static final int NavAction_popUpToSaveState = 9;
        public static final int NavAction_restoreState = 10;
        public static final int NavArgument_android_defaultValue = 1;
        public static final int NavArgument_android_name = 0;
        public static final int NavArgument_argType = 2;
        public static final int NavArgument_nullable = 3;
        public static final int NavDeepLink_action = 1;
        public static final int NavDeepLink_android_autoVerify = 0;
        public static final int NavDeepLink_mimeType = 2;
        public static final int NavDeepLink_uri = 3;
        public static final int NavGraphNavigator_startDestination = 0;
        public static final int Navigator_android_id = 1;
        public static final int Navigator_android_label = 0;
        public static final int Navigator_route = 2;
        public static final int[] NavAction = {16842960, 0x7f040160, 0x7f040194, 0x7f0401a0, 0x7f040281, 0x7f0403e1, 0x7f0403e2, 0x7f0403e3, 0x7f0403e4, 0x7f0403e5, 0x7f040404};
        public static final int[] NavArgument = {16842755, 16843245, 0x7f040041, 0x7f04039e};
        public static final int[] NavDeepLink = {16844014, 0x7f040006, 0x7f040351, 0x7f04053b};
        public static final int[] NavGraphNavigator = {0x7f04046d};
        public static final int[] Navigator = {16842753, 16842960, 0x7f040409};

        private styleable() {
        }
    }

    private R() {
    }
}
