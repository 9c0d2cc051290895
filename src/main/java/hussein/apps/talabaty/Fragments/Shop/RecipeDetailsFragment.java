/*
 * Reads four string arguments, falling back to an empty bundle so a fragment opened without
 * arguments still shows. The title goes to the HomeActivity toolbar and to the heading, and the
 * HTML ingredients go to the web view. Depending on type, the media goes either to a YouTube
 * player or to the image view. The binding lives from onCreateView to onDestroyView.
 */
package hussein.apps.talabaty.Fragments.Shop;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.squareup.picasso.Picasso;

import hussein.apps.talabaty.HomeActivity;
import hussein.apps.talabaty.R;
import hussein.apps.talabaty.Utils.Utils;
import hussein.apps.talabaty.databinding.FragmentRecipeDetailsBinding;

/**
 * Recipe page of a video or image banner (destination recipeDetails, opened through
 * NotificationUtils.openRecipeDetailsFragment): the arguments title (the banner's category name,
 * shown as the toolbar title), video_id (the YouTube video id of a "video" banner, the image URL of
 * an "image" one), recipe_ingredients (HTML) and type.
 */
public class RecipeDetailsFragment extends Fragment {
    private FragmentRecipeDetailsBinding binding;

    public RecipeDetailsFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentRecipeDetailsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Missing arguments read as "" here, except type, which is read later without a default.
        Bundle arguments = getArguments() != null ? getArguments() : new Bundle();
        String title = arguments.getString("title", "");
        String media = arguments.getString("video_id", "");
        String ingredients = arguments.getString("recipe_ingredients", "");

        if (getActivity() instanceof HomeActivity) {
            // Only a HomeActivity host has a toolbar to rename.
            Utils.renameToolbarTitle(((HomeActivity) getActivity()).toolbar, title);
        }
        binding.recipeDetailsTextView.setText(title);
        binding.webview.loadData(ingredients, "text/html; charset=utf-8", "UTF-8");

        // A null or unknown type takes the image branch, so any value other than "video" treats
        // video_id as an image URL.
        if ("video".equals(arguments.getString("type"))) {
            binding.mImageView.setVisibility(View.GONE);
            binding.youtubePlayerView.setVisibility(View.VISIBLE);
            // Ties the player to the view's lifecycle instead of the fragment's, so it follows
            // this view being destroyed and recreated.
            getViewLifecycleOwner().getLifecycle().addObserver(binding.youtubePlayerView);
            binding.youtubePlayerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
                @Override
                public void onReady(@NonNull YouTubePlayer youTubePlayer) {
                    // cueVideo prepares the video from second 0 without starting playback.
                    youTubePlayer.cueVideo(media, 0f);
                }
            });
        } else if (!media.isEmpty()) {
            // An empty media string skips this and leaves the image view as the layout sets it; if
            // the image fails to load, the app icon is shown.
            Picasso.with(requireContext()).load(media).error(R.drawable.app_icon).into(binding.mImageView);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).currentView = "recipe_details";
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
