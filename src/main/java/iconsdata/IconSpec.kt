package iconsdata

/** An icon named by its drawable's resource name, with its content description. */
data class IconSpec(
    val drawableName: String,
    val description: String?,
)
