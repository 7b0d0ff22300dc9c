// Stand-in for material3's internal DraggableAnchorsConfig (R8's U.s_2), which code outside the library
// can't build: `a` the anchors set so far, `at` sets one. U.z_2 makes the library's anchors from them.
package U

class s_2 {
    @JvmField
    val a: MutableMap<Any?, Float> = LinkedHashMap()

    infix fun Any?.at(position: Float) {
        a[this] = position
    }
}
