// Stand-in for android-image-picker (not served by any registry here): the picker's app-wide
// parts, here just the application context.
package com.esafirm.imagepicker.features

import android.content.Context

class DefaultImagePickerComponents(context: Context) {
    val appContext: Context = context.applicationContext
}
