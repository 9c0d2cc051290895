/*
 * Builds the crash screen from the CaocConfig that the crash library puts in the starting intent.
 * onCreate reads that config once, then sets up the restart-or-close button and the details button
 * from its flags, and showErrorDetails reads the error text from the same intent when the details
 * button is tapped. The screen is laid out in the app language through LocaleManager.
 */
package hussein.apps.talabaty;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;
import cat.ereza.customactivityoncrash.config.CaocConfig;

import hussein.apps.talabaty.Utils.LocaleManager;
import hussein.apps.talabaty.databinding.ActivityCustomErrorBinding;

/**
 * The screen CustomActivityOnCrash shows after a crash (set up in GaldaLorApp): one button
 * restarts the app at its restart activity (or closes it when the configuration has none), the
 * other shows the error details, which can be copied.
 */
public class CustomErrorActivity extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context here, before any layout is inflated, makes the crash screen's
        // strings follow the app language rather than the device's.
        super.attachBaseContext(LocaleManager.onAttach(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCustomErrorBinding binding = ActivityCustomErrorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        final CaocConfig config = CustomActivityOnCrash.getConfigFromIntent(getIntent());
        if (config == null) {
            // Started without the crash library's extras: nothing to report.
            finish();
            return;
        }

        // Restarting needs both the flag and a target class. If either is missing, for example the
        // flag is set but no restart activity is configured, the same button is relabelled to
        // close the app instead.
        if (config.isShowRestartButton() && config.getRestartActivityClass() != null) {
            binding.customactivityoncrashErrorActivityRestartButton.setText(R.string.customactivityoncrash_error_activity_restart_app);
            binding.customactivityoncrashErrorActivityRestartButton.setOnClickListener(v ->
                    CustomActivityOnCrash.restartApplication(CustomErrorActivity.this, config));
        } else {
            binding.customactivityoncrashErrorActivityRestartButton.setText(R.string.customactivityoncrash_error_activity_close_app);
            binding.customactivityoncrashErrorActivityRestartButton.setOnClickListener(v ->
                    CustomActivityOnCrash.closeApplication(CustomErrorActivity.this, config));
        }

        if (config.isShowErrorDetails()) {
            binding.customactivityoncrashErrorActivityMoreInfoButton.setOnClickListener(v -> showErrorDetails());
        } else {
            // With details disabled, the button is removed from the layout entirely (GONE), so it
            // takes no space.
            binding.customactivityoncrashErrorActivityMoreInfoButton.setVisibility(View.GONE);
        }
    }

    private void showErrorDetails() {
        // The details text is read once and reused for both the dialog message and the copy
        // action, so what is copied matches what is shown; the close button passes a null
        // listener, which just dismisses the dialog.
        String errorDetails = CustomActivityOnCrash.getAllErrorDetailsFromIntent(this, getIntent());
        new AlertDialog.Builder(this)
                .setTitle(R.string.customactivityoncrash_error_activity_error_details_title)
                .setMessage(errorDetails)
                .setPositiveButton(R.string.customactivityoncrash_error_activity_error_details_close, null)
                .setNeutralButton(R.string.customactivityoncrash_error_activity_error_details_copy, (dialog, which) -> {
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setPrimaryClip(ClipData.newPlainText(getString(R.string.customactivityoncrash_error_activity_error_details_clipboard_label), errorDetails));
                    Toast.makeText(this, R.string.customactivityoncrash_error_activity_error_details_copied, Toast.LENGTH_SHORT).show();
                })
                .show();
    }
}
