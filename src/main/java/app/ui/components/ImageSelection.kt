package app.ui.components

import app.images.select as selectImage
import app1001.common.domain.model.Image

/** The first image of [type], or null when there is none (as app.images.select). */
fun List<Image>.select(type: Image.Type): Image? = selectImage(type)
