// Stand-in: R8's name (M.z_2) for Android Compose UI's TextInputServiceAndroid (not in the desktop
// artifact): `a` the view it serves.
package M

import android.view.View

class z_2(@JvmField val a: View)
