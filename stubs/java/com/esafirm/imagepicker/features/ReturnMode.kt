// Stand-in for android-image-picker (not served by any registry here): which picked images are
// handed back; the app takes all of them.
package com.esafirm.imagepicker.features

enum class ReturnMode {
    /**
     * The library has further return modes; only ALL is kept here.
     */
    ALL
}
