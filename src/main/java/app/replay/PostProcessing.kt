package app.replay

/** Work on a captured view that is left for the background thread: [processor] is null when there is none. */
class PostProcessing(var processor: ImageProcessor?)
