package widgets

/** Holds the [content] a composable lambda draws (handed to it as its argument). */
class ContentHolder(val content: Any?)
