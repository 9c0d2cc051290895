package hussein.apps.talabaty;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command: runs the app in its host and prints the screen it lands on. Left out of the test
 * run (pom.xml); started alone with -Dtest=AppLauncher.
 */
@RunWith(AppHostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        Activity screen = AppRunner.launch();
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        for (String text : AppRunner.visibleTexts(screen)) {
            System.out.println("  " + text);
        }
        AppRunner.savePng(screen, "target/screen.png");
        System.out.println("Saved target/screen.png");
    }
}
