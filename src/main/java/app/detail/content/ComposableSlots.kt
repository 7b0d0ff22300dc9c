/*
 * Renders one content lambda in a layout chosen by the variant fixed at construction. Each branch
 * calls invoke with a different argument list, so the variant must match the shape of the content
 * it wraps. Unknown variants above 5 fall to the Column branch.
 */
package app.detail.content

import P.T3_2
import P.V3_2
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.material.k

class ComposableSlots(
    private val content: e0.a_2,
    private val variant: Int,
) {

    @Composable
    fun Content() {
        when (variant) {
            0 -> {
                content.invoke(currentComposer, 0)
            }
            1 -> {
                val size = P.m1_2.a
                val modifier = androidx.compose.foundation.layout.c_2.a(Modifier, size, size)
                // The size value is passed to c_2.a twice before the modifier reaches the Box.
                Box(
                    modifier,
                    contentAlignment = i0.b_2.e
                ) {
                    content.invoke(currentComposer, 0)
                }
            }
            2 -> {
                T3_2.a(
                    V3_2.b.current.k
                ) {
                    // Variant 2 builds a new instance with variant 1 instead of repeating the Box
                    // code, so any change to variant 1 also applies inside T3_2.a.
                    ComposableSlots(
                        content,
                        1
                    ).Content()
                }
            }
            3 -> {
                K2.a_2.d(content)
            }
            4 -> {
                content.invoke(C.q0_2.a, currentComposer, 0)
            }
            5 -> {
                content.invoke(Modifier, currentComposer, 54)
            }
            else -> {
                Column(
                    Modifier, C.o_2.c, i0.b_2.m
                ) {
                    // The Column's own scope is passed as the first argument.
                    content.invoke(this, currentComposer, 6)
                }
            }
        }
    }
}
