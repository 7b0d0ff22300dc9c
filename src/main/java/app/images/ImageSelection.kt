package app.images

import app1001.common.domain.model.Image

/** The first image of [type], or null when there is none. */
fun List<Image>.select(type: Image.Type): Image? = firstOrNull { it.type == type }
