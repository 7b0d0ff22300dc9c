// Stand-in for AppCompat's ResourceManagerInternal (R8's Y0_2; appcompat is not served): a drawable
// from the context's resources.
package androidx.appcompat.widget

import android.content.Context
import android.graphics.drawable.Drawable

object Y0_2 {
    @JvmStatic
    fun b(): Y0_2 = this

    fun c(context: Context, resId: Int): Drawable? = context.getDrawable(resId)
}
