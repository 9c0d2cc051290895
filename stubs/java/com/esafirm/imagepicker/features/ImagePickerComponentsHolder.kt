// Stand-in for android-image-picker (not served by any registry here): keeps the picker's
// app-wide parts that the app registers at start-up.
package com.esafirm.imagepicker.features

object ImagePickerComponentsHolder {

    private var components: DefaultImagePickerComponents? = null

    fun setInternalComponent(components: DefaultImagePickerComponents) {
        // The components are only stored; nothing in this stub reads them back.
        this.components = components
    }
}
