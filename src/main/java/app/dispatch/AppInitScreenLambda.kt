/*
 * Renders one of several composable screens from a single two-argument function object that takes
 * a Composer and an int flags value. Each constructor fixes kind and stores its arguments in the
 * shared slots p0 to p3, title and changed. invoke casts those slots back to the types its branch
 * expects and forwards them with the composer. Kind 4 builds its layout inline instead: an outer
 * node, a nested inner node, an image, an optional heading, an optional message and an optional
 * retry button. Slot order differs between constructors, so a constructor and its branch in invoke
 * must always be changed together.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.dispatch

import C.D_2
import C.f_2
import C.v_2
import C.x_2
import H0.h_2
import P.T3_2
import P.U3_2
import P.V3_2
import P.d
import P.j
import P.r1_2
import W.d_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app1001.common.domain.model.subscription.PackageType
import app1001.common.domain.model.subscription.PremiumContentType
import buttons.RetryButton
import chips.ChipRenderer
import errors.ErrorMessage
import forms.FormState
import i0.o_2
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import login.LoginTextField
import m9.B_2
import p0.u_2
import packagecontent.PackageContent
import packagelist.PackageList
import login.password.PasswordState
import phone.login.PhoneNumberState
import screens.PasswordScreen
import screens.painterFor
import shared.spValue
import app.feature.container.ContainerViewModel
import app.ui.compose.AppColorTokens
import theme.ColorValue
import theme.primary
import app.ui.compose.ItemSizes
import app.ui.compose.ThemeColors
import utils.ComposerUtils
import z9.k_2

class AppInitScreenLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    // Selects which of the merged lambda bodies invoke runs.
    val kind: Int
    /**
     * Untyped slots whose meaning depends on kind. For example, kind 3 keeps onAction in p1 and
     * onValueChange in p2, which is the reverse of its parameter order.
     */
    val p0: Any?
    val p1: Any?
    val p2: Any?
    val p3: Any?
    val changed: Int
    /**
     * In kinds 0 to 3 and the default branch this is the boolean forwarded to the target
     * composable. In kind 4 it is passed to RetryButton.show as its enabled argument.
     */
    val title: Boolean

    constructor(
        iconRes: Int,
        heading: String?,
        message: String?,
        retryLabel: String?,
        onRetry: z9.a_2,
        enabled: Boolean
    ) : super(2) {
        // Kind 4 reuses changed to hold the icon resource id, which invoke hands to painterFor
        // rather than treating it as change flags.
        this.kind = 4
        this.changed = iconRes
        this.p0 = heading
        this.p1 = message
        this.p2 = retryLabel
        this.p3 = onRetry
        this.title = enabled
    }

    constructor(
        passwordState: PasswordState,
        enabled: Boolean,
        onValueChange: k_2,
        onAction: z9.a_2,
        onBack: z9.a_2,
        changed: Int
    ) : super(2) {
        // The kind 3 branch reads p1 and p3 as z9.a_2 and p2 as k_2, which matches the assignments
        // below.
        kind = 3
        p0 = passwordState
        this.title = enabled
        this.p2 = onValueChange
        this.p1 = onAction
        this.p3 = onBack
        this.changed = changed
    }

    constructor(
        value: W0.z_2, onValueChange: k_2,
        onChange: k_2, phoneState: PhoneNumberState,
        enabled: Boolean,
        changed: Int
    ) : super(2) {
        // Kind 2 likewise stores onChange in p1 and onValueChange in p2, and invoke reads them
        // back in that order.
        kind = 2
        this.p0 = value
        this.p2 = onValueChange
        this.p1 = onChange
        this.p3 = phoneState
        this.title = enabled
        this.changed = changed
    }

    /**
     * Kind 1 and the default ErrorMessage branch have no dedicated constructor and depend on this
     * one. The caller must place values in the slots exactly as invoke casts them, or a
     * ClassCastException is raised when the lambda is invoked.
     */
    constructor(
        p0: Any?, title: Boolean, p1: Any?, p2: Any?,
        p3: Any?, changed: Int, kind: Int
    ) : super(2) {
        this.kind = kind
        this.p0 = p0
        this.title = title
        this.p1 = p1
        this.p2 = p2
        this.p3 = p3
        this.changed = changed
    }

    constructor(
        enabled: Boolean, viewModel: ContainerViewModel, formState: FormState,
        onValueChange: k_2, type: PackageType, changed: Int
    ) : super(2) {
        this.kind = 0
        this.title = enabled
        this.p0 = viewModel
        this.p1 = formState
        this.p2 = onValueChange
        this.p3 = type
        this.changed = changed
    }

    /**
     * o1 must be a Composer and o2 a Number holding the flags. Every branch returns B_2.a.
     */
    override fun invoke(o1: Any?, o2: Any?): Any? {
        val result = B_2.a
        val composer = o1 as Composer
        val i = (o2 as Number).toInt()
        when (kind) {
            0 -> {
                // Bit 0 is set on changed before it goes through d_2.a0. Kinds 1, 2, 3 and the
                // default branch do the same.
                PackageContent(
                    title, p0 as ContainerViewModel, p1 as FormState, p2 as k_2,
                    p3 as PackageType, composer,
                    d_2.a0(changed or 1)
                )
            }

            // Expects p0 as a List, p1 as x_2, p2 as PremiumContentType and p3 as PackageType.
            1 -> {
                PackageList(
                    p0 as List<*>, title, p1 as x_2,
                    p2 as PremiumContentType,
                    p3 as PackageType, composer,
                    d_2.a0(changed or 1)
                )
            }

            2 -> {
                LoginTextField(
                    p0 as W0.z_2, p2 as k_2,
                    p1 as k_2, p3 as PhoneNumberState,
                    title, composer,
                    d_2.a0(changed or 1)
                )
            }

            3 -> {
                PasswordScreen(
                    p0 as PasswordState,
                    title,
                    p2 as k_2,
                    p1 as z9.a_2,
                    p3 as z9.a_2,
                    composer,
                    d_2.a0(changed or 1)
                )
            }

            4 -> {
                // Only kind 4 runs the skip check itself. With i = 2, i and 0xb is 2, so the group
                // is skipped if the composer is skipping. With i = 3 the result is 3 and the body
                // always runs.
                if ((i and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return result
                }

                val rowmodifier = o_2.a
                val color = c_2.c
                val boxMeasurePolicy = v_2.e(i0.b_2.e, false)

                // The key hash and local map are captured before the node starts, so the values
                // applied to the node below are the ones from this position.
                val currentCompositeKeyHash = composer.compoundKeyHash
                val density = composer.currentCompositionLocalMap
                val compose = i0.a_2.d(composer, color)
                val applier = h_2.b

                // When inserting, a new node is created through the applier. Otherwise the
                // existing node at this position is reused.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(applier)
                } else {
                    composer.useNode()
                }

                val setMeasurePolicy = h_2.f
                d_2.W(composer, boxMeasurePolicy, setMeasurePolicy)
                val setDensity = h_2.e
                d_2.W(composer, density, setDensity)
                val updateSetCompositeKeHash = h_2.i
                // The key hash is written only on first insertion or when the remembered value no
                // longer matches the current hash.
                if (composer.inserting ||
                    (composer.rememberedValue() != currentCompositeKeyHash) ) {
                    ComposerUtils.updateNodeCount(
                       currentCompositeKeyHash , composer,
                        currentCompositeKeyHash, updateSetCompositeKeHash)
                }
                val setModifier = h_2.c
                d_2.W(composer, compose, setModifier)

                val padding = androidx.compose.foundation.layout.a_2.l(rowmodifier,68f,0.0f,
                    2)

                val modifier = D_2.a(C.o_2.e, i0.b_2.n, composer, 54)

                val currentCompositeKeyHash1 = composer.compoundKeyHash
                val density1 = composer.currentCompositionLocalMap
                val compose1 = i0.a_2.d(composer, padding)
                // The second node is nested inside the first. The two endNode calls at the end
                // close the inner node first and then the outer one.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(applier)
                } else {
                    composer.useNode()
                }
                d_2.W(composer, modifier, setMeasurePolicy)
                d_2.W(composer, density1, setDensity)
                if (composer.inserting ||
                    (composer.rememberedValue() != currentCompositeKeyHash1)
                ) {
                    ComposerUtils.updateNodeCount(
                        currentCompositeKeyHash1 ,
                        composer,
                        currentCompositeKeyHash1, updateSetCompositeKeHash
                    )
                }
                d_2.W(composer, compose1, setModifier)

                val modifier2 = c_2.l(rowmodifier, 96f)
                // Loads the image from the icon resource id kept in changed.
                val painter = painterFor(changed, composer, 0)
                r1_2.a(painter, null, modifier2, 0L, composer, 440, 8)

                f_2.b(composer, c_2.l(rowmodifier, 30f))
                // Each optional element sits in a replaceable group with a fixed key, so the group
                // structure stays the same whether or not the element is drawn. Every start call
                // needs a matching endReplaceableGroup.
                composer.startReplaceableGroup(323317369)
                // The heading is drawn only when p0 is a non-empty String. A null or empty heading
                // leaves the group empty.
                if (p0 != null) {
                    val msg = p0 as String
                    if (msg.isNotEmpty()) {
                        val msg1 =
                            androidx.compose.foundation.layout.a_2.n(
                                rowmodifier, 0.0f, 0.0f,
                                0.0f, ItemSizes.paddingBottom, 7
                            )
                        val textStyle =
                            (composer.consume(V3_2.b) as U3_2).d
                        val spValue = spValue(20)
                        // The theme color read is wrapped in its own group with key -1647318738.
                        // The same key is used for the message text and in PackageScreenLambda.
                        composer.startReplaceableGroup(-1647318738)
                        val current = composer.consume(ThemeColors.local)
                        composer.endReplaceableGroup()
                        T3_2.b(
                            msg,
                            msg1,
                            (current as ColorValue).primary(),
                            spValue,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            b1.i_2(3),
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            textStyle,
                            composer,
                            3072,
                            0,
                            65008
                        )
                    }
                }
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(323332948)
                // The message uses the body style, size 14 and a color built by u_2.b from 0.8f
                // and the theme primary color. A null or empty message draws nothing.
                val msg4 = p1 as String?
                if (msg4 != null && msg4.isNotEmpty()) {
                    val textStyle3 =
                        (composer.consume(V3_2.b) as U3_2).j
                    val spValue2 = spValue(14)
                    composer.startReplaceableGroup(-1647318738)
                    val current2 = composer.consume(ThemeColors.local)
                    composer.endReplaceableGroup()
                    val primary2 = (current2 as ColorValue).primary()
                    val colorToken = AppColorTokens.colorToken
                    T3_2.b(
                        msg4,
                        null,
                        u_2.b(0.8f, primary2),
                        spValue2,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        b1.i_2(3),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        textStyle3,
                        composer,
                        3072,
                        0,
                        65010
                    )
                }
                composer.endReplaceableGroup()
                f_2.b(composer, c_2.l(rowmodifier, 40f))
                composer.startReplaceableGroup(323348150)
                // The retry button appears only when the label is non-empty. Its click goes to p3,
                // the onRetry callback, and "app_init_error_screen_retry" is passed along with it.
                val msg2 = p2 as String?
                if (msg2 != null && msg2.isNotEmpty()) {
                    val msg3 = c_2.c(rowmodifier, 1.0f)
                    RetryButton.show(
                        msg2,
                        p3 as z9.a_2,
                        msg3,
                        null,
                        false,
                         title,
                        false,
                        null,
                        null,
                        0L,
                        "app_init_error_screen_retry",
                        composer,
                        384,
                        6,
                        984
                    )
                }
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endNode()
            }

            else -> {
                // Handles every kind other than 0 to 4, with p0 and p2 as Strings, p1 as a
                // Modifier and p3 as a ChipRenderer.
                ErrorMessage.show(
                    p0 as String, title, p1 as Modifier, p2 as String,
                    p3 as ChipRenderer, composer, d_2.a0(changed or 1)
                )
            }
        }
        return result
    }

}
