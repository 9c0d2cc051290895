/*
 * Shows a bottom sheet where the user types a missing product's name and can attach one picture,
 * then sends both through the view model and reacts to the result. A text watcher enables the
 * submit control only while the input is non-empty. Tapping the image checks camera permission
 * first, asking for it if needed, and then opens the single-image picker. The picked image is
 * scaled into profilePictureBitmap, which the submit handler reads later to build the optional
 * image part. Results come back through LiveData tied to the view lifecycle, which drives the
 * progress indicator, the success confirmation with dismissal, and the error toasts.
 */
package hussein.apps.talabaty.dialog.missingproduct

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.esafirm.imagepicker.features.ImagePickerConfig
import com.esafirm.imagepicker.features.ImagePickerMode
import com.esafirm.imagepicker.features.ReturnMode
import com.esafirm.imagepicker.features.registerImagePicker
import com.galdalor.core.base.BaseBottomSheetFragment
import com.galdalor.core.common.view.Status
import dagger.hilt.android.AndroidEntryPoint
import hussein.apps.talabaty.R
import hussein.apps.talabaty.Utils.Utils
import hussein.apps.talabaty.databinding.BottomSheetMissingProductBinding
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

@AndroidEntryPoint
class MissingProductBottomSheet :
    Hilt_MissingProductBottomSheet() {

    companion object {
        const val TAG = "MISSING_PRODUCT_BOTTOM_SHEET_TAG"

        fun newInstance(): MissingProductBottomSheet {
            return MissingProductBottomSheet()
        }
    }

    /**
     * Scoped to this fragment through viewModels(), so the request state lives as long as the
     * sheet and survives configuration changes.
     */
    override val viewModel: MissingProductViewModel by viewModels()


    /**
     * Null until the picker returns an image, and replaced on each new pick; while it is null,
     * submission sends no image part.
     */
    private var profilePictureBitmap: Bitmap? = null
    override fun initBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): BottomSheetMissingProductBinding {
        // The view is returned unattached; the fragment adds it to the container itself.
        return BottomSheetMissingProductBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateDialogHeight(true)
        // Views are wired before the result observer is attached.
        initViews()
        observeSendProductSuggestion()
    }

    private fun initViews() {
        binding.apply {
            productImageView.setOnClickListener {
                checkStorageAndCameraPermission()
            }
            inputEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Typing "a" enables submit and deleting back to empty disables it again;
                    // whitespace-only text counts as non-empty.
                    submitSuggestionTextView.isEnabled = !s.isNullOrEmpty()
                }
            })
            submitSuggestionTextView.setOnClickListener {
                // The image part is only sent when a picture was picked
                val imagePart = profilePictureBitmap?.let { bitmap ->
                    Utils.getImageRequestBody(bitmap, inputEditText.text.toString())
                }
                // The name travels as its own text body with a multipart/form-data media type, and
                // the same text is also passed to the image body builder.
                val nameBody: RequestBody = inputEditText.text.toString()
                    .toRequestBody("multipart/form-data".toMediaType())
                // The outcome is not returned here; it arrives through the sendProductSuggestion
                // LiveData observed below.
                viewModel.sendProductSuggestion(nameBody, imagePart)
            }
        }
    }

    private fun imagePickerConfig(): ImagePickerConfig {
        return ImagePickerConfig {
            // Single mode matches the picker callback, which only reads the first returned image.
            mode = ImagePickerMode.SINGLE
            theme = R.style.ImagePickerTheme
            folderTitle = getString(R.string.add_product_image)
            arrowColor = Color.WHITE
            imageTitle = getString(R.string.add_product_image)
            showCamera = true
            showDoneButtonAlways = true
            returnMode = ReturnMode.ALL
            includeVideo = false
            doneButtonText = getString(R.string.done)
            isFolderMode = false
        }
    }

    private fun observeSendProductSuggestion() {
        // Observing with viewLifecycleOwner stops updates once the sheet's view is destroyed.
        viewModel.sendProductSuggestion.observe(viewLifecycleOwner) {
            // This first block runs for every status, so any non-loading result hides the progress
            // before the second block reacts to it.
            when (it.status) {
                Status.LOADING -> {
                    showProgressDialog()
                }
                else -> {
                    hideProgressDialog()
                }
            }
            when (it.status) {
                Status.SUCCESS -> {
                    productSuggestionSentSuccessfully()
                    dismiss()
                }
                Status.NETWORK_ERROR -> {
                    showLongToast(R.string.error_occurred)
                }
                Status.ERROR -> {
                    // A null message becomes an empty toast text.
                    showLongToast(it.message ?: "")
                }
                else -> {}
            }
        }
    }

    /**
     * Registered in a property initializer because the Activity Result API requires registration
     * before the fragment is started.
     */
    private val galleryLauncher = registerImagePicker {
        // Cancelling the picker returns an empty list, which keeps the previous bitmap and preview
        // unchanged.
        if (it.isEmpty()) return@registerImagePicker
        // Below Android Q the picked image object is scaled directly; from Q on it is read through
        // its content URI using the activity.
        profilePictureBitmap =
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                Utils.createScaledBitmap(it[0])
            } else {
                Utils.createScaledBitmapAfterAndroidQ(requireActivity(), it[0].uri)
            }
        // The preview is loaded from the URI with a circle crop and is separate from the scaled
        // bitmap that gets uploaded.
        Glide.with(this).load(it[0].uri).apply(RequestOptions.circleCropTransform())
            .into(binding.productImageView)
    }

    private val requestStorageAndCameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            // If the user denies permission, only a toast is shown and the picker does not open.
            if (!it) {
                showLongToast(R.string.enable_permissions_manually)
            } else {
                galleryLauncher.launch(imagePickerConfig())
            }
        }

    private fun checkStorageAndCameraPermission() {
        // Only the CAMERA permission is checked and requested here.
        if (hasPermission(Manifest.permission.CAMERA)) {
            galleryLauncher.launch(imagePickerConfig())
        } else
            requestStorageAndCameraPermissionLauncher.launch(Manifest.permission.CAMERA)
    }

    private fun productSuggestionSentSuccessfully() {
        showConfirmationMessage(
            getString(R.string.product_suggestion_sent_successfully), R.string.ok
        )
    }
}
