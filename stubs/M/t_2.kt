// Stand-in: R8's name (M.t_2) for Android Compose UI's InputMethodManagerImpl (not in the desktop
// artifact): `b` the view whose input method it manages.
package M

import android.view.View

class t_2(@JvmField val b: View)
