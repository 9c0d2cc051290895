package hussein.apps.talabaty;

import android.content.Context;
import android.content.res.Configuration;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import hussein.apps.talabaty.Utils.LocaleManager;

/**
 * Base of the app's plain (non-Hilt) activities: every screen is shown in the app language, from
 * its first layout and again after a configuration change.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        // The context is wrapped before any resource is read, so the first layout already uses the
        // app language.
        super.attachBaseContext(LocaleManager.onAttach(newBase));
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The new configuration carries the device locale, so the app language is applied to the
        // resources again.
        LocaleManager.updateResources(this);
    }
}
