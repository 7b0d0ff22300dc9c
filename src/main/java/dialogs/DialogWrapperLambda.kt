/*
 * Defers one of two composable calls, ArcSizeUtils.dialogLayout or F_2.b, by storing all of its
 * arguments in shared slot fields and replaying them when invoked with a composer. Each
 * constructor fills every slot and fixes the variant, and invoke casts the slots back to the types
 * that variant expects. The changed and changedDefault values are kept from construction and used
 * in place of the flags passed to invoke.
 */
package dialogs

import T.F_2
import T.n_2
import T.o_2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

import components.ArcSizeUtils

import kotlin.jvm.internal.Lambda

import app.splash.v_2

// The slot fields hold the card arguments in variant 1 and the dialog layout arguments in variant 0.
class DialogWrapperLambda : Lambda<Unit>, Function2<Composer, Int, Unit> {
    /**
     * Only two values occur, 1 from the card constructor and 0 from the layout constructor, and
     * invoke sends anything other than 0 to the card call.
     */
    val variant: Int
    val modifierOrSlot: Any?
    val shapeOrSlot: Any?
    val colorsOrSlot: Any?
    val elevationOrAction: Any?
    val borderOrAction: Any?
    val content: e0.a_2?
    val changed: Int
    /**
     * Forwarded unchanged as the last argument of both calls, whereas changed goes through
     * W.d_2.a0 first.
     */
    val changedDefault: Int

    /**
     * Every argument is non-null except border, and invoke casts shapeOrSlot, colorsOrSlot and
     * elevationOrAction back without a null check.
     */
    constructor(
        modifier: Modifier,
        shape: Shape,
        colors: n_2,
        elevation: o_2,
        border: v_2?,
        content: e0.a_2,
        changed: Int,
        changedDefault: Int,
    ) : super(2) {
        variant = 1
        modifierOrSlot = modifier
        shapeOrSlot = shape
        colorsOrSlot = colors
        elevationOrAction = elevation
        borderOrAction = border
        this.content = content
        this.changed = changed
        this.changedDefault = changedDefault
    }

    /**
     * Here the nullable slots hold header, body, footer and both actions, and they are cast back
     * as nullable types, so nulls stored here reach dialogLayout unchanged.
     */
    constructor(
        content: e0.a_2?,
        header: Function2<*, *, *>?,
        body: e0.a_2?,
        onConfirm: z9.a_2?,
        onDismiss: z9.a_2?,
        footer: Function2<*, *, *>?,
        changed: Int,
        changedDefault: Int,
    ) : super(2) {
        variant = 0
        this.content = content
        shapeOrSlot = header
        modifierOrSlot = body
        elevationOrAction = onConfirm
        borderOrAction = onDismiss
        colorsOrSlot = footer
        this.changed = changed
        this.changedDefault = changedDefault
    }

    /**
     * The casts in invoke are unchecked against the generic types, so a slot holding a different
     * Function2 type would fail only inside the callee, not at the cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, flags: Int) {
        when (variant) {
            0 -> {
                // Setting bit 0 turns a stored changed of 6 into 7, and a value of 7 stays 7.
                val updatedChanged = W.d_2.a0(changed or 1)
                val body = modifierOrSlot as e0.a_2?
                val onConfirm = elevationOrAction as z9.a_2?
                ArcSizeUtils.dialogLayout(
                    content,
                    shapeOrSlot as Function2<Composer, Int, Unit>?,
                    body,
                    onConfirm,
                    borderOrAction as z9.a_2?,
                    colorsOrSlot as Function2<Composer, Int, Unit>?,
                    composer,
                    updatedChanged,
                    changedDefault
                )
            }

            else -> {
                // The card branch casts modifierOrSlot, shapeOrSlot and colorsOrSlot to non-null
                // types, so it depends on the card constructor having filled them.
                val updatedChanged = W.d_2.a0(changed or 1)
                val elevation = elevationOrAction as o_2
                F_2.b(
                    modifierOrSlot as Modifier,
                    shapeOrSlot as Shape,
                    colorsOrSlot as n_2,
                    elevation,
                    borderOrAction as v_2?,
                    content,
                    composer,
                    updatedChanged,
                    changedDefault
                )
            }
        }
    }
}
