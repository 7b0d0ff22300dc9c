// Stand-in for androidx.core's ViewGroup.iterator and ViewGroup.children (Android-only androidx, not served): the group's
// children in order.
package androidx.core.view

import android.view.View
import android.view.ViewGroup

operator fun ViewGroup.iterator(): MutableIterator<View> = object : MutableIterator<View> {
    private var index = 0

    override fun hasNext(): Boolean = index < childCount

    override fun next(): View = getChildAt(index++) ?: throw IndexOutOfBoundsException()

    override fun remove() = removeViewAt(--index)
}

/** The group's children in order, as a sequence (androidx.core's ViewGroup.children). */
val ViewGroup.children: Sequence<View> get() = Sequence { iterator() }
