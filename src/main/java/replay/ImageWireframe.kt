package replay

/** An image drawn by a view: its id (class name of the CSS rule) and its data URL. */
class ImageWireframe(val id: String, val data: String)
