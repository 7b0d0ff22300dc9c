package options

/** Options with everything at its default; [enabled] switches them on as a whole. */
class DefaultOptions(val enabled: Boolean)
