// Bridge: R8's name (drag.DragDelta) for Compose foundation's DragEvent.DragDelta (internal): a drag's delta,
// an Offset packed in a Long.
package drag

class DragDelta(@JvmField val delta: Long)
