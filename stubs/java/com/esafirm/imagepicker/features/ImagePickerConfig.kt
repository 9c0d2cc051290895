// Stand-in for android-image-picker (not served by any registry here): the picker settings the
// app passes to ImagePickerLauncher.launch, built either with the full constructor or with the
// ImagePickerConfig { ... } builder.
package com.esafirm.imagepicker.features

import com.esafirm.imagepicker.model.Image

data class ImagePickerConfig(
    var mode: ImagePickerMode = ImagePickerMode.SINGLE,
    var folderTitle: String? = null,
    var imageTitle: String? = null,
    var doneButtonText: String? = null,
    var arrowColor: Int = -1,
    var limit: Int = 1,
    var theme: Int = 0,
    var isFolderMode: Boolean = false,
    var includeVideo: Boolean = false,
    var onlyVideo: Boolean = false,
    var includeAnimation: Boolean = false,
    var showCamera: Boolean = true,
    var selectedImages: ArrayList<Image> = ArrayList(),
    var excludedImages: ArrayList<Image> = ArrayList(),
    var savePath: ImagePickerSavePath = ImagePickerSavePath.DEFAULT,
    var returnMode: ReturnMode = ReturnMode.ALL,
    var isSaveImage: Boolean = true,
    var showDoneButtonAlways: Boolean = false
)

fun ImagePickerConfig(builder: ImagePickerConfig.() -> Unit): ImagePickerConfig =
    ImagePickerConfig().apply(builder)
