package app.image

import app.ui.components.select
import app1001.common.domain.model.Image

/** The first image of [type], or null when there is none. */
fun List<Image>.findByType(type: Image.Type): Image? = select(type)
