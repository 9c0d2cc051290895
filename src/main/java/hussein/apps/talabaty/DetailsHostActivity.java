package hussein.apps.talabaty;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import dagger.hilt.android.AndroidEntryPoint;

import hussein.apps.talabaty.Utils.LocaleManager;
import hussein.apps.talabaty.databinding.ActivityDetailsHostBinding;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * Hosts the "details" graph (product details, ordering, wallet top-up) outside the home screen.
 * The extras of the starting intent are the arguments of the graph's start destination, the
 * product details screen.
 */
@AndroidEntryPoint
public class DetailsHostActivity extends Hilt_DetailsHostActivity {

    /**
     * Kept for the activity's lifetime; the layout holds the details nav host.
     */
    private ActivityDetailsHostBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDetailsHostBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // On a fresh start the graph is set again with the intent extras, so the start
        // destination receives the product; after recreation the restored back stack is kept.
        if (savedInstanceState == null) {
            NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.nav_details_host_container);
            // Without the host fragment, the intent extras are not handed to the graph.
            if (navHostFragment != null) {
                NavController navController = navHostFragment.getNavController();
                navController.setGraph(navController.getGraph(), getIntent().getExtras());
            }
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager()
                .findFragmentById(R.id.nav_details_host_container);
        // The details graph handles Up first. At its start destination navigateUp returns false,
        // and the activity's default Up handling runs.
        return (navHostFragment != null && navHostFragment.getNavController().navigateUp())
                || super.onSupportNavigateUp();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // ViewPump wraps the base context first and the locale wrapper goes outside it, so both
        // apply to this activity's resources and inflation.
        super.attachBaseContext(LocaleManager.onAttach(ViewPumpContextWrapper.wrap(newBase)));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // A configuration change brings back the device locale, so the app language is reapplied.
        LocaleManager.updateResources(this);
    }
}
