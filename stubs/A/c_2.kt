// Stand-in for Compose UI's InputMethodManagerImpl (R8's A.c_2; Android-only, not in desktop
// Compose): the view (`a_3`) whose context gives the system input method manager.
package A

import android.view.View

class c_2(@JvmField val a_3: View)
