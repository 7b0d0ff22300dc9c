package app.detail.content

/** Spacing of the details' text sections, in dp (the decompiled code passes dp as plain floats). */
object DetailDimens {
    const val horizontalPadding = 16.0f
    const val textSpacing = 8.0f
    const val descriptionSpacing = 16.0f
    const val errorSpacing = 24.0f
}
