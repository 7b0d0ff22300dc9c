/*
 * Renders one of two composable bodies, chosen by kind, from a function object that takes a
 * Composer and a flags value. Kind 0 reads a CategoryDataState from a state holder and passes it
 * to the category screen. Its click handler is remembered and keyed on both the state holder and
 * the dispatcher. Kind 1 shows a dialog surface with the theme background, whose content is an
 * ActivationDialogContent built from the stored fields. Both kinds skip their body when the flags
 * masked with 0xb equal 2 and the composer is skipping.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.dispatch

import W.S0_2
import W.X_2
import W.l_2
import activation.ActivationDialogContent
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composer
import app1001.common.domain.model.subscription.PackageType
import dialogs.DialogSurface
import forms.FormState
import i0.o_2
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import app.content.flows.MultiCaseLambda
import m9.B_2
import m9.e_2
import app.ui.category.CategoryScreen as SubscriptionCard
import app.feature.container.CategoryDataState
import theme.ColorValue
import theme.background
import app1001.common.domain.model.subscription.`$stable`
import app.ui.compose.ThemeColors
import z9.k_2

class PackageScreenLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    // Selects which of the merged lambda bodies invoke runs.
    val kind: Int
    /**
     * Shared slots whose meaning depends on kind. In kind 0, state is the X_2 holder, callback is
     * the dispatcher, onBack carries the FormState and onAction carries the k_2.
     */
    val state: Any; val callback: Any; val onBack: z9.a_2; val onAction: e_2
    val enabled: Boolean
    val packageType: PackageType

    constructor(
        dispatcherState: X_2,
        dispatcher: ReferenceDispatcher,
        pkg1: FormState,
        pkg2: k_2,
        pkg3: PackageType,
        enabled: Boolean
    ) : super(2) {
        this.kind = 0
        this.state = dispatcherState
        this.callback = dispatcher
        this.onBack = pkg1
        this.onAction = pkg2
        this.packageType = pkg3
        this.enabled = enabled
    }

    constructor(
        enabled: Boolean,
        type: PackageType,
        subscriptionId: String,
        callback: z9.a_2,
        onBack: z9.a_2,
        onAction: z9.a_2
    ) : super(2) {
        // In kind 1, state holds the subscription id string, and callback, onBack and onAction are
        // the three dialog callbacks.
        this.kind = 1
        this.enabled = enabled
        this.packageType = type
        this.state = subscriptionId
        this.callback = callback as Lambda<*>
        this.onBack = onBack
        this.onAction = onAction
    }

    override fun invoke(o1: Any?, o2: Any?): Any? {
        val result = B_2.a
        val composer = o1 as Composer
        val i = (o2 as Number).toInt()
        when (kind) {
            0 -> {
                if (i and 0xb != 2 || !composer.skipping) {
                    val mutableState: S0_2 = state as X_2
                    // The holder's value is read twice, once for the title and once for the whole
                    // CategoryDataState. Both reads are cast to CategoryDataState.
                    val title = (mutableState.value as CategoryDataState).title
                    val productDetails = mutableState.value as CategoryDataState
                    val enabled = enabled
                    // Wraps a ConditionalLoaderLambda built from enabled in a composable lambda
                    // with a fixed key, and passes it as the screen's second argument.
                    val composablelambda = e0.b_2.c(
                        -1612628646, composer,
                        ConditionalLoaderLambda(enabled, 0)
                    )
                    composer.startReplaceableGroup(-362716995)
                    // The click handler is rebuilt only when the state holder or the dispatcher
                    // has changed, or when nothing has been stored yet (the remembered value is
                    // l_2.a). Otherwise the stored MultiCaseLambda is reused across
                    // recompositions.
                    val changedState = composer.changed(mutableState)
                    val dispatcher = callback as ReferenceDispatcher
                    val changed = changedState or composer.changed(dispatcher)
                    var rememberedValue = composer.rememberedValue()
                    if (changed || rememberedValue === l_2.a) {
                        rememberedValue = MultiCaseLambda(3, dispatcher, mutableState)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    val onClick = rememberedValue as z9.a_2
                    composer.endReplaceableGroup()
                    val stability = CategoryDataState.stability
                    // The flags argument combines PackageType.$stable shifted left by 21 with the
                    // constant 0xe30.
                    SubscriptionCard(
                        title, composablelambda, productDetails, false,
                        onClick, onBack as FormState,
                        onAction as k_2,
                        packageType, composer,
                        (PackageType.`$stable` shl 21) or 0xe30, 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                if (i and 0xb != 2 || !composer.skipping) {
                    val modifier = androidx.compose.foundation.layout.a_2.j(
                        c_2.c(o_2.a, 1.0f), 24f
                    )
                    val constructor =
                        J.g_2.a(24f)
                    composer.startReplaceableGroup(-1647318738)
                    val current =
                        composer.consume(ThemeColors.local)
                    composer.endReplaceableGroup()
                    // The surface gets a modifier made from full width with 24f, a shape from
                    // J.g_2.a(24f) and the theme background color. Its content lambda uses a fixed
                    // key, 1910339203.
                    DialogSurface.show(
                        modifier, constructor, (current as ColorValue).background(),
                        null, 0.0f,
                        e0.b_2.c(
                            1910339203, composer,
                            ActivationDialogContent(
                                enabled,
                                packageType,
                                state as String,
                                callback as z9.a_2,
                                onBack,
                                onAction as z9.a_2
                            )
                        ), composer, 1572870, 56
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        return result
    }
}
