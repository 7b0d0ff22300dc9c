// Stand-in: R8's name (M.t_2) for Compose UI's Android InputMethodManagerImpl, the text input's
// link to the keyboard: the view the input runs in (`b`) and its input method manager (`M()`).
// Desktop Compose has no such class.
package M

import android.view.View
import android.view.inputmethod.InputMethodManager

class t_2(@JvmField val b: View) {
    fun M(): InputMethodManager = b.context.getSystemService("input_method") as InputMethodManager
}
