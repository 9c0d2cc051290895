// Stand-in for android-image-picker (not served by any registry here): builds the system image
// picker intent (ACTION_GET_CONTENT for images) and reads the picked images from its result.
package com.esafirm.imagepicker.features

import android.content.ContentResolver
import android.content.Intent
import android.net.Uri
import com.esafirm.imagepicker.model.Image

object ImagePicker {

    /**
     * Only mode and limit are read. Titles, camera, folder mode and the other settings have no
     * effect here.
     */
    internal fun createIntent(config: ImagePickerConfig): Intent =
        Intent(Intent.ACTION_GET_CONTENT)
            .setType("image/*")
            .addCategory(Intent.CATEGORY_OPENABLE)
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, config.mode != ImagePickerMode.SINGLE && config.limit != 1)

    /** The images in a picker result, or null when there is no result intent. */
    fun getImages(intent: Intent?): List<Image>? {
        if (intent == null) return null
        val uris = mutableListOf<Uri>()
        val clipData = intent.clipData
        if (clipData != null) {
            for (i in 0 until clipData.itemCount) {
                clipData.getItemAt(i).uri?.let { uris.add(it) }
            }
        }
        intent.data?.let { if (!uris.contains(it)) uris.add(it) }
        return uris.mapIndexed { index, uri ->
            val path = if (uri.scheme == ContentResolver.SCHEME_FILE) uri.path.orEmpty() else uri.toString()
            Image(index.toLong(), uri.lastPathSegment.orEmpty(), path, uri)
        }
    }
}
