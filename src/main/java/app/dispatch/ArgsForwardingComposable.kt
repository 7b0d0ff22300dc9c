/*
 * Packs the arguments of one of four screen or button composables into one object that Compose can
 * call later as a (Composer, Int) function. Each public constructor stores its arguments in a
 * fixed slot order and tags them with a case index from 0 to 3. invoke switches on that index,
 * casts every slot back to the type that constructor stored there, and calls the composable with
 * the stored changed and default flags. A slot only has meaning together with its case index.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.dispatch

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ButtonColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import app1001.common.domain.model.subscription.PackageType
import app.feature.container.CategoryDataState
import app.feature.edit.EditConfig
import app.feature.edit.EditState
import app.feature.form.FormConfig
import app.feature.form.FormState
import app.ui.category.CategoryScreen
import app.ui.common.ActionButton
import app.ui.common.EditScreen
import app.ui.form.FormScreen

/**
 * The slots are shared by all four cases, and each slot's meaning depends on caseIndex. Because
 * this constructor is private, only the four constructors below reach it, so caseIndex is always
 * 0, 1, 2 or 3 and every cast in invoke matches the value stored.
 */
class ArgsForwardingComposable private constructor(
    val caseIndex: Int,
    val content: Any?,
    val enabled: Boolean,
    val callbackOrState: Any?,
    val onClick: () -> Unit,
    val sourceState: Any?,
    val title: Any?,
    val argument: Any?,
    val extra: Any?,
    val changedFlags: Int,
    val defaultFlags: Int
) : Function2<Composer?, Int, Unit> {

    /**
     * Case 1 (FormScreen): state goes to content, onValueChange to callbackOrState, onOtherChange
     * to sourceState, onSecondaryClick to argument and config to extra.
     */
    constructor(
        state: FormState,
        enabled: Boolean,
        onValueChange: (Any?) -> Unit,
        onClick: () -> Unit,
        onOtherChange: (Any?) -> Unit,
        title: String,
        onSecondaryClick: () -> Unit,
        config: FormConfig,
        changedFlags: Int,
        defaultFlags: Int
    ) : this(
        1, state, enabled, onValueChange, onClick, onOtherChange, title, onSecondaryClick, config,
        changedFlags, defaultFlags
    )

    /**
     * Case 2 (EditScreen) lays its slots out differently from case 1: config goes to sourceState,
     * onOtherChange to argument and onSecondaryClick to extra.
     */
    constructor(
        state: EditState,
        config: EditConfig,
        enabled: Boolean,
        onValueChange: (Any?) -> Unit,
        onClick: () -> Unit,
        onOtherChange: (Any?) -> Unit,
        title: String,
        onSecondaryClick: () -> Unit,
        changedFlags: Int,
        defaultFlags: Int
    ) : this(
        2, state, enabled, onValueChange, onClick, config, title, onOtherChange, onSecondaryClick,
        changedFlags, defaultFlags
    )

    /**
     * Case 3 (ActionButton): shape goes in content, contentPadding in callbackOrState, border in
     * sourceState, modifier in title, colors in argument and the button body in extra.
     */
    constructor(
        modifier: Modifier,
        onClick: () -> Unit,
        enabled: Boolean,
        shape: Shape,
        border: BorderStroke?,
        colors: ButtonColors,
        contentPadding: PaddingValues,
        content: ComposableLambdaImpl,
        changedFlags: Int,
        defaultFlags: Int
    ) : this(
        3, shape, enabled, contentPadding, onClick, border, modifier, colors, content,
        changedFlags, defaultFlags
    )

    /**
     * Case 0 (CategoryScreen): topBar goes in content, onItemClick in callbackOrState, state in
     * sourceState, onSecondaryAction in argument and the nullable packageType in extra.
     */
    constructor(
        title: String,
        topBar: Function2<Composer?, Int, Unit>,
        state: CategoryDataState,
        enabled: Boolean,
        onAction: () -> Unit,
        onSecondaryAction: () -> Unit,
        onItemClick: (Any?) -> Unit,
        packageType: PackageType?,
        changedFlags: Int,
        defaultFlags: Int
    ) : this(
        0, topBar, enabled, onItemClick, onAction, state, title, onSecondaryAction, packageType,
        changedFlags, defaultFlags
    )

    /**
     * The changed argument is ignored, and only the flags captured at construction are used.
     */
    override fun invoke(composer: Composer?, changed: Int) {
        // Bit 0 is set on the stored flags before updateChangedFlags, so stored 0x6 becomes 0x7;
        // defaultFlags is passed on unchanged.
        val newFlags = updateChangedFlags(changedFlags or 0x1)
        when (caseIndex) {
            0 -> {
                CategoryScreen(
                    title as String,
                    content as Function2<Composer?, Int, Unit>,
                    sourceState as CategoryDataState,
                    enabled,
                    onClick,
                    argument as () -> Unit,
                    callbackOrState as (Any?) -> Unit,
                    extra as PackageType?,
                    composer,
                    newFlags,
                    defaultFlags
                )
            }
            1 -> {
                FormScreen(
                    content as FormState,
                    enabled,
                    callbackOrState as (Any?) -> Unit,
                    onClick,
                    sourceState as (Any?) -> Unit,
                    title as String,
                    argument as () -> Unit,
                    extra as FormConfig,
                    composer,
                    newFlags,
                    defaultFlags
                )
            }
            2 -> {
                EditScreen(
                    content as EditState,
                    sourceState as EditConfig,
                    enabled,
                    callbackOrState as (Any?) -> Unit,
                    onClick,
                    argument as (Any?) -> Unit,
                    title as String,
                    extra as () -> Unit,
                    composer,
                    newFlags,
                    defaultFlags
                )
            }
            else -> {
                // Only case 3 reaches this branch. ActionButton takes its flags first and the
                // composer in the middle, so the order here differs from the constructor's.
                ActionButton(
                    newFlags,
                    defaultFlags,
                    callbackOrState as PaddingValues,
                    argument as ButtonColors,
                    composer,
                    title as Modifier,
                    content as Shape,
                    extra as ComposableLambdaImpl,
                    sourceState as BorderStroke?,
                    onClick,
                    enabled
                )
            }
        }
    }
}
