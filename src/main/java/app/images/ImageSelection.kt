package app.images

import app1001.common.domain.model.Image

/**
 * The first image of [type], or null when there is none. The catalog serves no clean backdrop (one
 * without title art), so [Image.Type.BackdropClean] takes the plain backdrop in its place.
 */
fun List<Image>.select(type: Image.Type): Image? =
    firstOrNull { it.type == type } ?: if (type == Image.Type.BackdropClean) select(Image.Type.Backdrop) else null
