// Stand-in for android-image-picker (not served by any registry here): how many images the
// picker lets the user take; the app only picks one.
package com.esafirm.imagepicker.features

enum class ImagePickerMode {
    /**
     * The library also has a MULTIPLE mode; only SINGLE is kept here.
     */
    SINGLE
}
