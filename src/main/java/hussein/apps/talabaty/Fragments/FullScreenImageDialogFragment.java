/*
 * Shows a product's pictures full screen in a dialog. onViewCreated reads the arguments and then
 * does one of three things: it shows the pictures of the passed product at once, or it asks the
 * server for the product's details by id and shows the pictures from the reply, or, with neither,
 * it just hides the loading spinner. showImages builds the horizontal row in code and puts it in
 * the productImages container. The binding is cleared in onDestroyView, and the request callbacks
 * check it so a reply after the dialog closes does nothing.
 */
package hussein.apps.talabaty.Fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.android.volley.Request;
import com.google.gson.GsonBuilder;
import com.squareup.picasso.Picasso;

import hussein.apps.talabaty.ModelApi.ProductDetailsResponse;
import hussein.apps.talabaty.R;
import hussein.apps.talabaty.Realm.Product;
import hussein.apps.talabaty.Realm.ProductImage;
import hussein.apps.talabaty.Utils.URls;
import hussein.apps.talabaty.Utils.volley.CustomStringRequest;
import hussein.apps.talabaty.Utils.volley.VolleySingleton;
import hussein.apps.talabaty.databinding.FragmentImagesDialogBinding;

import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The product's pictures over the whole screen, side by side in a horizontal scroll; the cross
 * closes it. The pictures come from the "product" argument, or are fetched by "product_id" when
 * the product has not been loaded yet.
 */
public class FullScreenImageDialogFragment extends DialogFragment {
    private static final String TAG = "FullScreenImageDialog";
    private FragmentImagesDialogBinding binding;

    public FullScreenImageDialogFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate, before the dialog is created, which is what makes it fill
        // the screen with no title bar.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentImagesDialogBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.cancelImageView.setOnClickListener(v -> dismiss());

        Bundle arguments = getArguments();
        Product product = null;
        // -1 marks a missing id: getLong returns it when the key is absent, and the branch below
        // treats it as no id.
        long productId = -1;
        if (arguments != null) {
            product = (Product) arguments.getSerializable("product");
            productId = arguments.getLong("product_id", -1);
        }
        // A passed product with a null or empty picture list does not count as loaded. If an id is
        // given as well, its pictures are fetched; for example, a product with no images plus
        // product_id 42 leads to getProductImages(42).
        if (product != null && product.getImages() != null && !product.getImages().isEmpty()) {
            showImages(product.getImages());
        } else if (productId != -1) {
            getProductImages(productId);
        } else {
            binding.spinKit.setVisibility(View.GONE);
        }
    }

    private void getProductImages(long productId) {
        binding.spinKit.setVisibility(View.VISIBLE);
        CustomStringRequest request = new CustomStringRequest(Request.Method.POST, URls.BASE_URL + URls.PRODUCT_DETAILS, response -> {
            Log.w(TAG, response);
            if (binding == null) {
                return;
            }
            // Gson here skips final, transient and static fields of the reply classes when
            // parsing. The pictures are shown only when the reply has status true and a product
            // with a non-null picture list; otherwise the spinner is hidden and the screen stays
            // empty.
            ProductDetailsResponse productDetailsResponse = new GsonBuilder()
                    .excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC)
                    .serializeNulls()
                    .create()
                    .fromJson(response, ProductDetailsResponse.class);
            if (productDetailsResponse != null && productDetailsResponse.isStatus()
                    && productDetailsResponse.getProduct() != null && productDetailsResponse.getProduct().getImages() != null) {
                showImages(productDetailsResponse.getProduct().getImages());
            } else {
                binding.spinKit.setVisibility(View.GONE);
            }
        }, error -> {
            if (binding != null) {
                binding.spinKit.setVisibility(View.GONE);
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("product_id", String.valueOf(productId));
                return params;
            }
        };
        VolleySingleton.getInstance(requireActivity()).addToRequestQueue(request);
    }

    private void showImages(List<ProductImage> images) {
        binding.spinKit.setVisibility(View.GONE);
        HorizontalScrollView scrollView = new HorizontalScrollView(requireContext());
        LinearLayout row = new LinearLayout(requireContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        // Each picture is as wide as the screen in pixels, so one fills the view at a time; on a
        // 1080-pixel screen, three pictures make a 3240-pixel row to scroll through.
        int width = getResources().getDisplayMetrics().widthPixels;
        for (ProductImage image : images) {
            ImageView imageView = new ImageView(requireContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            row.addView(imageView, new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));
            if (image.getImage() != null && !image.getImage().isEmpty()) {
                Picasso.with(requireContext()).load(image.getImage()).error(R.drawable.app_icon).into(imageView);
            } else {
                imageView.setImageResource(R.drawable.app_icon);
            }
        }
        scrollView.addView(row, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Clearing the container first means a second call replaces the pictures rather than
        // adding a second row.
        binding.productImages.removeAllViews();
        binding.productImages.addView(scrollView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
