// Stand-in for android-image-picker (not served by any registry here): starts the system image
// picker through the caller's activity-result launcher; the result comes back to the callback
// that was registered with it.
package com.esafirm.imagepicker.features

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.esafirm.imagepicker.model.Image

class ImagePickerLauncher(
    private val context: () -> Context,
    private val resultLauncher: ActivityResultLauncher<Intent>
) {
    /**
     * The context supplier is never called; the intent comes from the config alone.
     */
    fun launch(config: ImagePickerConfig) {
        resultLauncher.launch(ImagePicker.createIntent(config))
    }
}

fun Fragment.registerImagePicker(callback: (List<Image>) -> Unit): ImagePickerLauncher {
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        callback(ImagePicker.getImages(it.data) ?: emptyList())
    }
    return ImagePickerLauncher({ requireContext() }, resultLauncher)
}
