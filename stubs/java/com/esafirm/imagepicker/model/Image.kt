// Stand-in for android-image-picker (not served by any registry here): one picked image: its
// content Uri, a display name and a path (the file path for file Uris, else the Uri text).
package com.esafirm.imagepicker.model

import android.net.Uri

data class Image(
    val id: Long,
    val name: String,
    val path: String,
    val uri: Uri
)
