// Stand-in for android-image-picker (not served by any registry here): where camera shots would
// be stored; the system picker used here saves nothing itself.
package com.esafirm.imagepicker.features

data class ImagePickerSavePath(
    val path: String,
    val isRelative: Boolean = true
) {
    companion object {
        val DEFAULT = ImagePickerSavePath("Camera", isRelative = true)
    }
}
