// Stand-in for Compose UI's TextInputServiceAndroid (R8's W0.C_2; Android-only, not in desktop
// Compose): the view (`a`) its base input connection is made for.
package W0

import android.view.View

class C_2(@JvmField val a: View)
