/*
 * Logs in as the seeded customer and steps the explore slider until the current slide's bundle has
 * type video. It taps that slide and checks the recipe screen's category name, its video view and
 * the ingredients HTML loaded into the WebView.
 */
package hussein.apps.talabaty;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;

import hussein.apps.talabaty.Fragments.Shop.RecipeDetailsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;

/** A video banner of explore opens its recipe page: the category's name, the video and the ingredients. */
@RunWith(AppHostRunner.class)
public class RecipeDetailsTest {

    @Test
    public void aVideoBannerOpensTheRecipeWithItsVideoAndIngredients() throws Exception {
        HomeActivity home = AppRunner.logIn("customer@shop.example", "Customer123");
        SliderLayout slider = home.findViewById(R.id.slider);
        BaseSliderView banner = null;
        // banner starts as null, so at least one position is always set. The loop has no upper
        // bound and ends only when a video slide is found.
        for (int i = 0; banner == null || !"video".equals(banner.getBundle().getString("type")); i++) {
            slider.setCurrentPosition(i, false);
            banner = slider.getCurrentSlider();
        }
        banner.getView().performClick();

        View recipe = AppRunner.screen(home, RecipeDetailsFragment.class).requireView();
        assertEquals("Bakery", ((TextView) recipe.findViewById(R.id.recipeDetailsTextView)).getText().toString());
        assertEquals(View.VISIBLE, recipe.findViewById(R.id.youtube_player_view).getVisibility());
        // The ingredients are read from Robolectric's record of the last data loaded into the
        // WebView.
        assertEquals("<p>Warm croissants with honey and cream cheese.</p>",
                shadowOf((WebView) recipe.findViewById(R.id.webview)).getLastLoadData().data);
    }
}
