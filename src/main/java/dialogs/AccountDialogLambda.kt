/*
 * Draws one of several account dialog bodies into the composer passed to invoke, chosen by the
 * variant fixed at construction. Variant 3, and every value outside 0 to 4, builds an outer
 * surface and hands it a new instance of this same class with variant 2 or 4 as content, so one
 * type supplies both the container and what goes inside it. Variant 0 delegates entirely to
 * ArcSizeUtils.termsAndPrivacyText, and variant 1 builds a terms and privacy sentence inline.
 * onPrimaryClick and onDismiss are forwarded unchanged to nested instances, but each variant wires
 * them to different controls. Every layout node below is built by the same call order, and its
 * closing r(true) must match the X() that opened it.
 */
package dialogs

import C.D_2
import C.E_2
import C.m0_2
import C.o0_2

import P.O0_2
import P.T3_2
import P.V_2
import P.p1_2

import T.F_2
import T.g1_2

import V0.z_2

import W.A
import W.J
import W.N
import W.O
import W.P
import W.S_2
import W.T
import W.T0_2
import W.X
import W.b0_2
import W.d0
import W.f
import W.g0
import W.k
import W.l
import W.m
import W.r

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import appearance.AppTheme
import buttons.AppButtons
import components.ArcSizeUtils
import composables.DeleteAccountDialogContent
import composables.ProceedToLoginDialogContent
import outlines.ComposeOutlines
import theme.AppColors
import theme.ColorLocals

import i0.o_2

import kotlin.jvm.internal.Lambda

import mobile.app.R

import n9.A_2

import p0.u_2

import app.splash.v_2
import app.splash.w_2

/**
 * Declared with arity 2 and as Function2<Composer, Int, Unit>, so the composer and the changed
 * flags are its two arguments; the three fields never change after construction, and a nested
 * instance receives copies of both callbacks.
 */
class AccountDialogLambda(
    val onPrimaryClick: z9.a_2,
    val onDismiss: z9.a_2,
    val variant: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * modifierCompanion is read once from o_2.a and is the start of every modifier chain in
     * variants 0, 1, 3 and else; variants 2 and 4 read o_2.a again into their own local, and
     * changed is read only by the check at the top of each branch.
     */
    override fun invoke(composer: Composer, changed: Int) {
        val modifierCompanion = o_2.a
        when (variant) {
            0 -> {
                // Bits 1 and 4 of the 0xb mask are dropped, so changed 2 gives 2 and changed 6
                // gives 6 and 11 = 2, and both reach the A() test; changed 3 gives 3 and goes
                // straight to drawing.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as W.p_2
                    // A() is consulted only after the mask test passes; when it returns true, N()
                    // is called and the branch returns without making any other call on the
                    // composer.
                    if (composerImpl.A()) {
                        composerImpl.N()
                        return
                    }
                }
                // Passes null first and then onPrimaryClick and onDismiss in that order with flags
                // 0, so swapping the two fields here would swap which action each part of
                // termsAndPrivacyText receives.
                ArcSizeUtils.termsAndPrivacyText(null, onPrimaryClick, onDismiss, composer, 0)
                return
            }

            1 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as W.p_2
                    if (composerImpl.A()) {
                        composerImpl.N()
                        return
                    }
                }
                // The intro sentence is emitted before the node opened below, so it stays outside
                // the group that holds the two links; it uses textPrimary with the z_2.b weight,
                // while the links use accent with z_2.d.
                val flightsNumber = k3.c_2.b(R.string.terms_and_privacy_intro, composer, 0)
                val fontSizeTextUnit = B9.a_2.y(14)
                val normal = z_2.b
                T3_2.b(
                    flightsNumber,
                    null,
                    AppTheme.colors(composer).textPrimary(),
                    fontSizeTextUnit,
                    null,
                    normal,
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
                    null,
                    composer,
                    199680,
                    0,
                    130514
                )
                // The node sequence needs this order: read the measure policy, the hash P and the
                // local map m(), materialize the modifier, call X(), pick l(nodeFactory) or g0()
                // by O, and then pass the values to W.d_2.W.
                val measurePolicy: o0_2 = m0_2.a(C.o_2.a, i0.b_2.j, composer, 0)
                val composerImpl = composer as W.p_2
                val compositeKeyHash = composerImpl.P
                val localMap: b0_2 = composerImpl.m()
                val materializedModifier: Modifier = i0.a_2.d(composer, modifierCompanion)
                val nodeFactory = H0.h_2.b
                // This X() is matched by the r(true) at the end of the branch, so every text
                // emitted between the two belongs to this node.
                composerImpl.X()
                // When O is true the node is created through l(nodeFactory); otherwise g0() is
                // called, and the same four setter calls follow in both cases.
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.g0()
                }
                // The measure policy and the local map are each passed together with their H0.h_2
                // target, before the hash step and the modifier.
                W.d_2.W(composer, measurePolicy, H0.h_2.f)
                W.d_2.W(composer, localMap, H0.h_2.e)
                val setCompositeKeyHash = H0.h_2.i
                // The hash is written when O is true or when J() returns a value different from P,
                // so a later pass that reads back the same hash skips updateCompositeKeyHash.
                if (composerImpl.O || composerImpl.J() != compositeKeyHash) {
                    ComposeOutlines.updateCompositeKeyHash(
                        compositeKeyHash,
                        composerImpl,
                        compositeKeyHash,
                        setCompositeKeyHash
                    )
                }
                // The materialized modifier is applied last, after the hash step, in every node of
                // this file.
                W.d_2.W(composer, materializedModifier, H0.h_2.c)

                val flightsNumber1 = k3.c_2.b(R.string.terms_of_service, composer, 0)
                val fontSizeTextUnit1 = B9.a_2.y(14)
                val bold = z_2.d
                val colorPrimary = AppTheme.colors(composer).accent()

                // Remembered click handler for the terms of service link
                composerImpl.T(304385511)
                // f(onPrimaryClick) gives a Boolean; a new handler is built only when it is true
                // or when J() returned the W.l_2.a sentinel, and otherwise the object returned by
                // J() is reused unchanged.
                val onPrimaryClick2 = composerImpl.f(onPrimaryClick)
                var value = composerImpl.J()
                val emptyValue: Any = W.l_2.a
                if (onPrimaryClick2 || value === emptyValue) {
                    // The fresh O0_2 wraps onPrimaryClick with tag 2 and is passed to d0 before
                    // use; the privacy handler below uses tag 3 instead.
                    value = O0_2(onPrimaryClick, 2)
                    composerImpl.d0(value)
                }
                // Whether fresh or reused, the value is cast to z9.a_2, and any other type found
                // in that slot would throw ClassCastException here.
                val onTermsClick = value as z9.a_2
                // This r(false) pairs with the T(304385511) call just above it, and both must stay
                // around the handler lookup and come before the clickable text is emitted.
                composerImpl.r(false)

                // The clickable modifier from androidx.compose.foundation.a_2.f carries
                // onTermsClick, and B9.a_2.R attaches the literal
                // "phone_number_terms_of_service_tb", which must stay different from the one used
                // for the privacy text.
                T3_2.b(
                    flightsNumber1,
                    B9.a_2.R(
                        androidx.compose.foundation.a_2.f(modifierCompanion, false, null, onTermsClick, 7),
                        "phone_number_terms_of_service_tb"
                    ),
                    colorPrimary,
                    fontSizeTextUnit1,
                    null,
                    bold,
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
                    null,
                    composer,
                    199680,
                    0,
                    130512
                )
                // The literal " && " sits between the two links in textPrimary with the normal
                // weight, and it is the only text in this branch passed with flags 199686.
                val fontSizeTextUnit2 = B9.a_2.y(14)
                T3_2.b(
                    " && ",
                    null,
                    AppTheme.colors(composer).textPrimary(),
                    fontSizeTextUnit2,
                    null,
                    normal,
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
                    null,
                    composer,
                    199686,
                    0,
                    130514
                )

                // The privacy link repeats the terms link with a fresh accent color read, a
                // different string resource, and its own cached handler.
                val flightsNumber3 = k3.c_2.b(R.string.privacy_policy, composer, 0)
                val fontSizeTextUnit3 = B9.a_2.y(14)
                val colorPrimary2 = AppTheme.colors(composer).accent()

                // Remembered click handler for the privacy policy link
                composerImpl.T(304411267)
                // Same caching rule as the terms handler, but under group key 304411267 and keyed
                // on onDismiss; it compares against the emptyValue sentinel read earlier.
                val onDismiss2 = composerImpl.f(onDismiss)
                var value3 = composerImpl.J()
                if (onDismiss2 || value3 === emptyValue) {
                    // In this variant onDismiss is the action behind the privacy policy text,
                    // wrapped by O0_2 with tag 3, and not behind any close control.
                    value3 = O0_2(onDismiss, 3)
                    composerImpl.d0(value3)
                }
                val onPrivacyClick = value3 as z9.a_2
                composerImpl.r(false)

                T3_2.b(
                    flightsNumber3,
                    B9.a_2.R(
                        androidx.compose.foundation.a_2.f(modifierCompanion, false, null, onPrivacyClick, 7),
                        "phone_number_privacy_policy_tb"
                    ),
                    colorPrimary2,
                    fontSizeTextUnit3,
                    null,
                    bold,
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
                    null,
                    composer,
                    199680,
                    0,
                    130512
                )
                // Pairs with the X() at the start of this node, so the terms link, the separator
                // and the privacy link are its children and the intro text is not.
                composerImpl.r(true)
                return
            }

            2 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as W.p_2
                    if (composerImpl.A()) {
                        composerImpl.N()
                        return
                    }
                }
                val modifier = o_2.a
                // The outer modifier passes c_2.c(modifier, 1.0f) through a_2.j with 16f; variant
                // 4 passes 24f through the same call.
                val modifier2: Modifier = androidx.compose.foundation.layout.a_2.j(
                    androidx.compose.foundation.layout.c_2.c(modifier, 1.0f),
                    16f
                )
                val alignment: i0.g_2 = i0.b_2.n
                // The outer policy comes from D_2.a with C.o_2.g(24f), the alignment i0.b_2.n and
                // flags 54, and variant 4 builds the same policy from its local padding value of
                // 24f.
                val columnMeasurePolicy: E_2 = D_2.a(C.o_2.g(24f), alignment, composer, 54)
                val composerImpl = composer as W.p_2
                val compositeKeyHash = composerImpl.P
                val localMap: b0_2 = composerImpl.m()
                val materializedModifier: Modifier = i0.a_2.d(composer, modifier2)
                val nodeFactory = H0.h_2.b
                composerImpl.X()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.g0()
                }
                // The setter targets are kept in locals so the header node below can reuse them
                // together with nodeFactory.
                val setMeasurePolicy = H0.h_2.f
                W.d_2.W(composer, columnMeasurePolicy, setMeasurePolicy)
                val setLocalMap = H0.h_2.e
                W.d_2.W(composer, localMap, setLocalMap)
                val setCompositeKeyHash = H0.h_2.i
                if (composerImpl.O || composerImpl.J() != compositeKeyHash) {
                    ComposeOutlines.updateCompositeKeyHash(
                        compositeKeyHash,
                        composerImpl,
                        compositeKeyHash,
                        setCompositeKeyHash
                    )
                }
                val setModifier = H0.h_2.c
                W.d_2.W(composer, materializedModifier, setModifier)

                // Header row: title and close icon
                val modifier3: Modifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                // The header node repeats the full sequence with its own hash and local map, both
                // read after the outer node was opened, and uses the policy from m0_2.a with
                // i0.b_2.k.
                val rowMeasurePolicy: o0_2 = m0_2.a(C.o_2.g, i0.b_2.k, composer, 54)
                val rowCompositeKeyHash = composerImpl.P
                val rowLocalMap: b0_2 = composerImpl.m()
                val rowMaterializedModifier: Modifier = i0.a_2.d(composer, modifier3)
                composerImpl.X()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.g0()
                }
                W.d_2.W(composer, rowMeasurePolicy, setMeasurePolicy)
                W.d_2.W(composer, rowLocalMap, setLocalMap)
                if (composerImpl.O || composerImpl.J() != rowCompositeKeyHash) {
                    ComposeOutlines.updateCompositeKeyHash(
                        rowCompositeKeyHash,
                        composerImpl,
                        rowCompositeKeyHash,
                        setCompositeKeyHash
                    )
                }
                W.d_2.W(composer, rowMaterializedModifier, setModifier)

                // The title is placed with a_2.n(modifier, 0.0f, 0.0f, 8f, 0.0f, 11), where only
                // the third value is non-zero.
                val flightsNumber = k3.c_2.b(R.string.delete_account_dialog_title, composer, 0)
                val fontSizeTextUnit = B9.a_2.y(20)
                val bold = z_2.d
                T3_2.b(
                    flightsNumber,
                    androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, 0.0f, 8f, 0.0f, 11),
                    AppTheme.colors(composer).textPrimary(),
                    fontSizeTextUnit,
                    null,
                    bold,
                    null,
                    0L,
                    null,
                    b1.i_2(5),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    199728,
                    0,
                    130512
                )
                // onDismiss is passed first to p1_2.a along with the literal
                // "delete_account_dialog_close_icon" and DeleteAccountDialogContent.closeIcon as
                // the drawn content.
                val closeIconModifier = B9.a_2.R(modifier, "delete_account_dialog_close_icon")
                val closeIcon: e0.a_2 = DeleteAccountDialogContent.closeIcon
                p1_2.a(onDismiss, closeIconModifier, false, null, closeIcon, composer, 24576, 12)
                // Pairs with the header X(), so the message and both buttons that follow are
                // emitted after the header group and belong directly to the outer node.
                composerImpl.r(true)

                val modifier4: Modifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                // The message uses c_2.c(modifier, 1.0f) with the z_2.b weight and the value from
                // B9.a_2.y(16), while the title uses 20 and z_2.d.
                val flightsNumber2 = k3.c_2.b(R.string.delete_account_dialog_message, composer, 0)
                val fontSizeTextUnit2 = B9.a_2.y(16)
                val normal = z_2.b
                T3_2.b(
                    flightsNumber2,
                    modifier4,
                    AppTheme.colors(composer).textPrimary(),
                    fontSizeTextUnit2,
                    null,
                    normal,
                    null,
                    0L,
                    null,
                    b1.i_2(5),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    199728,
                    0,
                    130512
                )
                val modifier5: Modifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                val flightsNumber3 = k3.c_2.b(R.string.delete_account_dialog_confirm, composer, 0)
                // The border is built with w_2.a(1f, danger), and V_2.a takes transparent, danger,
                // transparent, danger in that order; the danger color is read three times through
                // AppTheme.colors.
                val border: v_2 = w_2.a(1f, AppTheme.colors(composer).danger())
                val transparent = u_2.h
                val dangerColor = AppTheme.colors(composer).danger()
                // The confirm button is the only control in this variant that gets onPrimaryClick,
                // and it passes the literal "delete_account_dialog_confirm_button" right after the
                // action.
                AppButtons.outlinedButton(
                    flightsNumber3,
                    modifier5,
                    true,
                    false,
                    false,
                    null,
                    V_2.a(transparent, AppTheme.colors(composer).danger(), transparent, dangerColor, composer, 390, 0),
                    0L,
                    border,
                    0L,
                    onPrimaryClick,
                    "delete_account_dialog_confirm_button",
                    composer,
                    28080,
                    48,
                    672
                )
                // The cancel modifier passes c_2.c(modifier, 1.0f) through c_2.e with 56f before
                // B9.a_2.R attaches "delete_account_dialog_cancel_button".
                val cancelModifier = B9.a_2.R(
                    androidx.compose.foundation.layout.c_2.e(
                        androidx.compose.foundation.layout.c_2.c(modifier, 1.0f),
                        56f
                    ),
                    "delete_account_dialog_cancel_button"
                )
                // w6.l_2.b takes its flags first, the composer in the middle and onDismiss second
                // to last, so its arguments cannot be matched by position with the other button
                // calls.
                w6.l_2.b(
                    12582912, 92, null,
                    V_2.a(transparent, 0L, 0L, 0L, composer, 6, 14),
                    composer,
                    cancelModifier,
                    null,
                    DeleteAccountDialogContent.cancelLabel,
                    null,
                    onDismiss,
                    false
                )
                // Pairs with the outer X(), and it must follow the cancel button so that every
                // child is emitted before the outer node is closed.
                composerImpl.r(true)
                return
            }

            3 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as W.p_2
                    if (composerImpl.A()) {
                        composerImpl.N()
                        return
                    }
                }
                // The surface modifier is c_2.c(modifierCompanion, 1.0f) passed through a_2.j with
                // 24f, and the same 24f value is given to J.g_2.a for the shape.
                val fullWidth: Modifier = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f)
                val padding = 24f
                val surfaceModifier: Modifier = androidx.compose.foundation.layout.a_2.j(fullWidth, padding)
                val shape: J.f_2 = J.g_2.a(padding)
                val composerImpl = composer as W.p_2
                // The T(-1647318738) and r(false) pair surrounds the k(ColorLocals.localAppColors)
                // read; the result is cast to AppColors, so a value of any other type throws
                // ClassCastException.
                composerImpl.T(-1647318738)
                val appColors = composerImpl.k(ColorLocals.localAppColors) as AppColors
                composerImpl.r(false)
                // The content is a new AccountDialogLambda with variant 2 and the same two
                // callbacks, wrapped by e0.b_2.c under key -1583868784; no layout node is opened
                // in this branch, so it has no r(true).
                A_2.a(
                    surfaceModifier,
                    shape,
                    appColors.surface(),
                    null,
                    0.0f,
                    e0.b_2.c(-1583868784, composer, AccountDialogLambda(onPrimaryClick, onDismiss, 2)),
                    composer,
                    1572870,
                    56
                )
                return
            }

            4 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as W.p_2
                    if (composerImpl.A()) {
                        composerImpl.N()
                        return
                    }
                }
                val modifier = o_2.a
                val fullWidth: Modifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                val padding = 24f
                val modifier2: Modifier = androidx.compose.foundation.layout.a_2.j(fullWidth, padding)
                val alignment: i0.g_2 = i0.b_2.n
                // The local padding value of 24f is used both for the a_2.j modifier above and for
                // the C.o_2.g spacing here.
                val columnMeasurePolicy: E_2 = D_2.a(C.o_2.g(padding), alignment, composer, 54)
                val composerImpl = composer as W.p_2
                val compositeKeyHash = composerImpl.P
                val localMap: b0_2 = composerImpl.m()
                val materializedModifier: Modifier = i0.a_2.d(composer, modifier2)
                val nodeFactory = H0.h_2.b
                composerImpl.X()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.g0()
                }
                val setMeasurePolicy = H0.h_2.f
                W.d_2.W(composer, columnMeasurePolicy, setMeasurePolicy)
                val setLocalMap = H0.h_2.e
                W.d_2.W(composer, localMap, setLocalMap)
                val setCompositeKeyHash = H0.h_2.i
                if (composerImpl.O || composerImpl.J() != compositeKeyHash) {
                    ComposeOutlines.updateCompositeKeyHash(
                        compositeKeyHash,
                        composerImpl,
                        compositeKeyHash,
                        setCompositeKeyHash
                    )
                }
                val setModifier = H0.h_2.c
                W.d_2.W(composer, materializedModifier, setModifier)

                // Header row: title and close button
                val modifier3: Modifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                // The header node repeats the outer sequence, reusing nodeFactory and the setter
                // locals, and reads its own hash and local map.
                val rowMeasurePolicy: o0_2 = m0_2.a(C.o_2.g, i0.b_2.k, composer, 54)
                val rowCompositeKeyHash = composerImpl.P
                val rowLocalMap: b0_2 = composerImpl.m()
                val rowMaterializedModifier: Modifier = i0.a_2.d(composer, modifier3)
                composerImpl.X()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.g0()
                }
                W.d_2.W(composer, rowMeasurePolicy, setMeasurePolicy)
                W.d_2.W(composer, rowLocalMap, setLocalMap)
                if (composerImpl.O || composerImpl.J() != rowCompositeKeyHash) {
                    ComposeOutlines.updateCompositeKeyHash(
                        rowCompositeKeyHash,
                        composerImpl,
                        rowCompositeKeyHash,
                        setCompositeKeyHash
                    )
                }
                W.d_2.W(composer, rowMaterializedModifier, setModifier)

                val flightsNumber = k3.c_2.b(R.string.proceed_to_login_dialog_title, composer, 0)
                val fontSizeTextUnit = B9.a_2.y(20)
                val bold = z_2.d
                // Only the third value is non-zero here, matching the title offset in variant 2.
                val titleModifier: Modifier = androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, 0.0f, 8f, 0.0f, 11)
                // themeComposer is a second cast of the same composer, so its T and r calls act on
                // the same object as composerImpl; each colors read is wrapped in its own
                // T(-1647318738) and r(false) pair.
                val themeComposer = composer as W.p_2
                themeComposer.T(-1647318738)
                val localAppColors: T0_2 = ColorLocals.localAppColors
                val titleColors = themeComposer.k(localAppColors) as AppColors
                themeComposer.r(false)
                g1_2.a(
                    flightsNumber,
                    titleModifier,
                    titleColors.textPrimary(),
                    fontSizeTextUnit,
                    null,
                    bold,
                    null,
                    0L,
                    null,
                    b1.i_2(5),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    199728,
                    0,
                    130512
                )
                val closeButtonModifier = B9.a_2.R(modifier, "proceed_to_login_dialog_close_button")
                val closeIcon: e0.a_2 = ProceedToLoginDialogContent.closeIcon
                // F_2.e takes onDismiss first and ProceedToLoginDialogContent.closeIcon sixth,
                // unlike p1_2.a in variant 2, which takes the icon fifth.
                F_2.e(onDismiss, closeButtonModifier, false, null, null, closeIcon, composer, 196608, 28)
                // Closes the header node, so the description and both buttons come after it.
                composerImpl.r(true)

                val modifier4: Modifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                themeComposer.T(-1647318738)
                val descriptionColors = themeComposer.k(localAppColors) as AppColors
                themeComposer.r(false)
                val descriptionColor = descriptionColors.textPrimary()
                // The description passes 0L and null where the title passes a size and a weight,
                // and uses flags 48 and 131064 in place of 199728 and 130512.
                g1_2.a(
                    k3.c_2.b(R.string.proceed_to_login_dialog_message, composer, 0),
                    modifier4,
                    descriptionColor,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    48,
                    0,
                    131064
                )
                val modifier5: Modifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                // onPrimaryClick is the second argument here, directly after the label, and the
                // literal "proceed_to_login_dialog_login_signup_button" follows the 0L.
                AppButtons.primaryButton(
                    k3.c_2.b(R.string.login_signup, composer, 0),
                    onPrimaryClick,
                    modifier5,
                    null,
                    false,
                    false,
                    false,
                    null,
                    null,
                    0L,
                    "proceed_to_login_dialog_login_signup_button",
                    composer,
                    384,
                    6,
                    1016
                )
                val modifier6: Modifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                // secondaryButton takes the action, then the literal, then the modifier, which is
                // a different order from primaryButton above.
                AppButtons.secondaryButton(
                    k3.c_2.b(R.string.cancel, composer, 0),
                    onDismiss,
                    "proceed_to_login_dialog_cancel_button",
                    modifier6,
                    false,
                    false,
                    false,
                    composer,
                    3456,
                    112
                )
                // Pairs with the outer X() of this variant, after both buttons have been emitted.
                composerImpl.r(true)
                return
            }

            else -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as W.p_2
                    if (composerImpl.A()) {
                        composerImpl.N()
                        return
                    }
                }
                // Unlike variant 3, the surface gets only c_2.c full width and no a_2.j padding,
                // though J.g_2.a still receives 24f.
                val surfaceModifier: Modifier = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f)
                val shape: J.f_2 = J.g_2.a(24f)
                val composerImpl = composer as W.p_2
                composerImpl.T(-1647318738)
                val appColors = composerImpl.k(ColorLocals.localAppColors) as AppColors
                composerImpl.r(false)
                // Every variant outside 0 to 4, including negative values, reaches this surface,
                // which nests a variant 4 instance under key -1841060920.
                A_2.a(
                    surfaceModifier,
                    shape,
                    appColors.surface(),
                    null,
                    0.0f,
                    e0.b_2.c(-1841060920, composer, AccountDialogLambda(onPrimaryClick, onDismiss, 4)),
                    composer,
                    1572870,
                    56
                )
                return
            }
        }
    }
}
