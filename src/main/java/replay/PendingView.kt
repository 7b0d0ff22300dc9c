package replay

import android.view.View
import app.replay.ViewNode

/** A view waiting in the snapshot's walk, with the node of its parent (null for a root). */
class PendingView(val view: View, val parent: ViewNode?)
