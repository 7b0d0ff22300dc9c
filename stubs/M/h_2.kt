// Stand-in: R8's name (M.h_2) for Compose UI's Android API 34 helper that starts stylus
// handwriting in a view (`a` its instance). Desktop Compose has no such class.
package M

import android.view.View
import android.view.inputmethod.InputMethodManager

object h_2 {
    @JvmField
    val a: h_2 = this

    fun a(imm: InputMethodManager, view: View) = imm.startStylusHandwriting(view)
}
