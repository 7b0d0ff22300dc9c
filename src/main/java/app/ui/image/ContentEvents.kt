package app.ui.image

import app.content.ContentEventsImpl

private val events = ContentEventsImpl()

/** The app's one content-events bus. */
fun contentEvents(): ContentEventsImpl = events

/**
 * Two values packed in one Long as Compose packs an offset: the first in the upper 32 bits, the second in
 * the lower (its one caller hands an IntRect's left and top, making the rect's top-left IntOffset).
 */
fun packFloats(first: Int, second: Int): Long = (first.toLong() shl 32) or (second.toLong() and 0xFFFFFFFFL)
