// Bridge: R8's name (b5.a_2) for Compose material's SwipeableKt: j its private Map.getOffset(state),
// the anchor offset of a state (null when the anchors do not hold it).
package b5

object a_2 {
    private val getOffset = Class.forName("androidx.compose.material.SwipeableKt")
        .getDeclaredMethod("getOffset", Map::class.java, Any::class.java).apply { isAccessible = true }

    @JvmStatic
    fun j(state: Any?, anchors: Map<Float, Any?>): Float? = getOffset.invoke(null, anchors, state) as Float?
}
