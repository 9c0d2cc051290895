package hussein.apps.talabaty.Utils

import androidx.core.content.FileProvider
import com.esafirm.imagepicker.features.DefaultImagePickerComponents
import com.esafirm.imagepicker.features.ImagePickerComponentsHolder

// Registers the image picker components before the provider starts serving files
class ImagePickerFileProvider : FileProvider() {
    /**
     * Components must be set before the provider starts, since the picker reads them from this
     * holder.
     */
    override fun onCreate(): Boolean {
        ImagePickerComponentsHolder.setInternalComponent(
            DefaultImagePickerComponents(
                context!!
            )
        )
        return super.onCreate()
    }
}
