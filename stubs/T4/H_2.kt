// Stand-in: R8's name (T4.H_2) for the session replay's record of a Compose view walk (the replay SDK is
// not served): the views found so far and a weak reference to the node's children.
package T4

import java.lang.ref.WeakReference

class H_2(@JvmField val a: ArrayList<*>, @JvmField val b: WeakReference<*>)
