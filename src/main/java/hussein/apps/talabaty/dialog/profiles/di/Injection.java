/*
 * Hands out a lazily created, shared Injection object and builds a ProfileRepository for a given
 * Activity; each provideProfileRepository call constructs a new repository rather than reusing
 * one.
 */
package hussein.apps.talabaty.dialog.profiles.di;

import android.app.Activity;

import hussein.apps.talabaty.dialog.profiles.ProfileRepository;

public class Injection {

    private static Injection injection;

    public static Injection getInstance() {
        if (injection == null) {
            synchronized (Injection.class) {
                injection = new Injection();
            }
        }
        return injection;
    }

    public ProfileRepository provideProfileRepository(Activity activity) {
        return new ProfileRepository(activity);
    }
}
