package hussein.apps.talabaty.Model;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Static access to one private preferences file, opened once by init from the application; the
 * user and error logs are kept here.
 */
public class SharedPreferencesSingleton {
    private static SharedPreferences mSharedPref;

    private SharedPreferencesSingleton() {
    }

    /**
     * Only the first call opens the file; later calls do nothing.
     */
    public static void init(Context context) {
        if (mSharedPref == null)
            mSharedPref = context.getApplicationContext().getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    /**
     * Throws NullPointerException if init has not run yet.
     */
    public static String read(String key, String defValue) {
        return mSharedPref.getString(key, defValue);
    }

    public static void write(String key, String value) {
        SharedPreferences.Editor prefsEditor = mSharedPref.edit();
        prefsEditor.putString(key, value);
        // apply saves in the background, but read sees the new value at once.
        prefsEditor.apply();
    }
}
