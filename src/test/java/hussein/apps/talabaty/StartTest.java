/*
 * Checks that a first launch with no session lands on the welcome screen once the splash has
 * passed.
 */
package hussein.apps.talabaty;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppHostRunner.class)
public class StartTest {

    @Test
    public void newUserLandsOnWelcomeScreenAfterSplash() throws Exception {
        Activity screen = AppRunner.launch();
        assertTrue(screen instanceof WelcomeActivity);
    }
}
