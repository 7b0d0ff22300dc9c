// Stand-in: R8's name (N.k_2) for an Android Compose UI pre-draw handler the decompiled code only
// clears: `l` its pending request, y(handler) hands the handler's update on once the request is gone.
package N

class k_2(@JvmField var l: Any? = null, private val onUpdate: () -> Unit = {}) {
    companion object {
        @JvmStatic
        fun y(handler: k_2) {
            if (handler.l == null) handler.onUpdate()
        }
    }
}
