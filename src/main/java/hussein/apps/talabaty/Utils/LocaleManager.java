package hussein.apps.talabaty.Utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.preference.PreferenceManager;

import java.util.Locale;

/**
 * Applies the app language to a context. The language is the one the Session keeps (its Favor
 * accessors getLanguage/setLanguage store it under "language" in the default shared
 * preferences), so a language chosen through the Session is used from the next attach on.
 */
public class LocaleManager {
    /**
     * Must match the key under which the Session stores the language.
     */
    private static final String LANGUAGE_KEY = "language";

    /**
     * Wraps the context in the stored language, English when none is stored.
     */
    public static Context onAttach(Context context) {
        return setLocale(context, getLanguage(context, "en"));
    }

    /**
     * Wraps the context in the stored language, or in defaultLanguage when none is stored yet.
     */
    public static Context onAttach(Context context, String defaultLanguage) {
        return setLocale(context, getLanguage(context, defaultLanguage));
    }

    /**
     * Re-applies the stored language to the context's own resources, e.g. after a configuration
     * change reset them to the system locale.
     */
    public static void updateResources(Context context) {
        // The locale is built from a language code such as "ar" or "en".
        Locale locale = new Locale(getLanguage(context, "en"));
        // Locale.setDefault is process-wide, so formats that use the default locale also follow
        // the app language from here on.
        Locale.setDefault(locale);
        Resources res = context.getResources();
        // A copy is changed, so the configuration it came from is left as it was.
        Configuration config = new Configuration(res.getConfiguration());
        config.setLocale(locale);
        // Layout direction follows the locale, so Arabic lays views out right to left.
        config.setLayoutDirection(locale);
        // Changes these resources in place, unlike setLocale, which leaves the context as it is
        // and returns a new one.
        res.updateConfiguration(config, res.getDisplayMetrics());
    }

    private static String getLanguage(Context context, String defaultLanguage) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return preferences.getString(LANGUAGE_KEY, defaultLanguage);
    }

    private static Context setLocale(Context context, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(locale);
        config.setLayoutDirection(locale);
        // Only the returned context carries the language, so it is the one to use, for example in
        // attachBaseContext.
        return context.createConfigurationContext(config);
    }
}
