/*
 * Stores named string settings in the app's default SharedPreferences, using each constant's
 * name() as its key. REGION falls back to GatewayRegion.EUROPE's name when nothing is saved.
 */
package hussein.apps.talabaty.paymentgateway;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.sylatix.gateway.android.sdk.GatewayRegion;

public enum Config {

    REGION(GatewayRegion.EUROPE.name());

    String defValue;

    Config(String defValue) {
        this.defValue = defValue;
    }

    public String getValue(Context context) {

        return PreferenceManager.getDefaultSharedPreferences(context)
                .getString(name(), defValue);
    }

    public void setValue(Context context, String value) {

        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context)
                .edit();

        editor.putString(name(), value);
        // apply updates the in-memory map at once and writes to disk in the background, so a
        // getValue straight after sees the new value.
        editor.apply();
    }
}
