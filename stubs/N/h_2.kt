// Stand-in: R8's name (N.h_2) for an Android Compose UI pre-draw handler the decompiled code only
// clears: `p` its pending request, y(handler) hands the handler's update on once the request is gone.
package N

class h_2(@JvmField var p: Any? = null, private val onUpdate: () -> Unit = {}) {
    companion object {
        @JvmStatic
        fun y(handler: h_2) {
            if (handler.p == null) handler.onUpdate()
        }
    }
}
