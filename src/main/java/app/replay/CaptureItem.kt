package app.replay

/** An item handed to the capture's log messages (a view with its snapshot, ...). */
internal interface CaptureItem
