/*
 * Draws one of six Compose screen parts, chosen by `variant`, from five untyped captured slots.
 * The parts are a package item for a category (0), an OTP input field for validation (1) or
 * password reset (2), a video error message with optional retry and close buttons (3), a date
 * picker with a close icon (4), and the safe mode content for any other variant. The typed
 * constructors fix both the variant and which value goes in which slot. Each branch casts the
 * slots back to the types those constructors put in, so a slot filled with another type fails with
 * a cast error during composition. Every branch first checks whether it may skip, then emits its
 * content directly through the Composer, remembering click handlers so they are rebuilt only when
 * their inputs change.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.dispatch

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.a
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.background
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.auth.OtpInputLambda
import app.auth.OtpValidationState
import app.auth.ResetPasswordOtpState
import app.feature.container.CategoryDataState
import app.feature.container.name
import app.safemode.SafeModeActionLambda
import app.safemode.SafeModeUi
import app.dispatch.CategoryClickAction as StateActionLambda
import app.ui.compose.AppColorTokens
import app.ui.compose.LocalAppColors
import app.ui.compose.ThemeColors
import app.ui.date.DatePickers
import app.ui.date.DateSelectLambda
import app.ui.dialog.DialogButtons
import app.ui.dialog.DialogContent
import app.ui.input.InputFieldStyle
import app.ui.input.InputFields
import app.ui.actions.ComposeUtils
import app.util.TimeUtils
import app.viewmodel.MainViewModel
import app.viewmodel.PlayerActionLambda
import app.viewmodel.PlayerViewModel
import app1001.common.domain.model.safeMode.SafeModeActivationState
import app1001.common.domain.model.subscription.PackageType
import app1001.common.domain.model.subscription.`$stable`
import java.time.LocalDate
import kotlin.jvm.internal.Lambda
import mobile.app.R

// Composable content lambda; `variant` selects which screen part is drawn from the captured values.
class ComposeScreenLambda private constructor(
    @JvmField val variant: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Builds variant 3, the video error content: the retry and close flags go first and second,
     * the IntState holding the message resource id third, the retry callback fourth and the player
     * view model fifth.
     */
    constructor(
        errorMessage: IntState,
        onRetry: Function0<*>,
        playerViewModel: PlayerViewModel,
        showRetry: MutableState<*>,
        showClose: MutableState<*>
    ) : this(3, showRetry, showClose, errorMessage, onRetry, playerViewModel)

    /**
     * Builds variant 0, the package item: the category state goes first, the package type state
     * second, then the callback, the focus value and the view model, matching the casts in that
     * branch.
     */
    constructor(
        categoryState: MutableState<*>,
        callback: CallbackLambda,
        focusTarget: I0.p_2,
        viewModel: MainViewModel,
        packageTypeState: MutableState<*>
    ) : this(0, categoryState, packageTypeState, callback, focusTarget, viewModel)

    /**
     * Builds the safe mode content, reached through the else branch because 5 matches no earlier
     * case; the slots hold the dialog flag, activation state, view model, count state and safe
     * mode state in that order.
     */
    constructor(
        viewModel: MainViewModel,
        dialogVisible: MutableState<*>,
        countState: State<*>,
        safeModeState: State<*>,
        activationState: MutableState<*>
    ) : this(5, dialogVisible, activationState, viewModel, countState, safeModeState)

    /**
     * Generic form for the variants without a typed constructor; the variant comes last here but
     * first in the primary constructor, and the caller must place values so that the chosen
     * branch's casts succeed.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Function<*>, variant: Int) :
        this(variant, first, second, third, fourth, fifth)

    /**
     * Called by Compose with the composer and a bitmask of changed flags; the when picks one
     * branch per call and each branch returns on its own.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                // Skips only when the low flag bits equal 2, meaning the caller reported nothing
                // new, and the composer also allows skipping; otherwise the content is emitted
                // again so new state values are shown.
                if ((changed and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Reading the State value here during composition subscribes this branch to
                // category changes, so a new category recomposes the item.
                val categoryState = first as State<*>
                val name = (categoryState.value as CategoryDataState).name
                val category = categoryState.value as CategoryDataState
                val packageType = (second as MutableState<*>).value as PackageType
                // The replaceable group keeps the remembered click handler in its own slot so the
                // lookup stays aligned across recompositions.
                composer.startReplaceableGroup(97254510)
                val stateChanged = composer.changed(categoryState)
                val callback = third as CallbackLambda
                val anyChanged = stateChanged or composer.changed(callback)
                var remembered = composer.rememberedValue()
                // Rebuilds the click handler when the category state or the callback differs from
                // last time, or on first composition when nothing is stored yet; otherwise the
                // stored instance is reused, so the package item receives the same handler and
                // need not recompose for it.
                if (anyChanged || remembered == Composer.Empty) {
                    remembered = StateActionLambda(2, callback, categoryState)
                    composer.updateRememberedValue(remembered)
                }
                val onClick = remembered as Function0<*>
                composer.endReplaceableGroup()
                // PackageType's stability value is shifted left by 21 and combined with a fixed
                // bit to form the flags the package item receives for its arguments.
                val changedFlags = 0x200 or (PackageType.`$stable` shl 21)
                ComposeUtils.packageItem(name, null, category, false, onClick, fourth as I0.p_2, fifth as MainViewModel,
                    packageType, composer, changedFlags, 10)
                return
            }
            1 -> {
                if ((changed and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // The OTP state supplies both the field text, from its code, and the error value
                // passed to the field.
                val otpState = first as OtpValidationState
                val code = otpState.code
                val keyboardOptions = K.d0_2(3, 2, 115)
                val fieldSize = 45f
                val textColor = p0.u_2.e
                val mutedColor = AppColorTokens.muted
                // Theme colours are read from the LocalAppColors composition local inside a
                // replaceable group; a second read below supplies the accent colour for the field.
                composer.startReplaceableGroup(-1647318738)
                val colorsLocal = LocalAppColors
                val colors = composer.consume(colorsLocal) as ThemeColors
                composer.endReplaceableGroup()
                val dimmedColor = p0.u_2.b(0.5F, colors.background)
                composer.startReplaceableGroup(-1647318738)
                val accentColors = composer.consume(colorsLocal) as ThemeColors
                composer.endReplaceableGroup()
                val fieldColors = P.w3.f(textColor, mutedColor, dimmedColor, 0L, accentColors.accent, mutedColor,
                    p0.u_2.h, composer, 2096920)
                val style = InputFieldStyle.Outlined
                // The test tag lets UI tests find this field; besides the state type and the
                // selector passed to OtpInputLambda, it is the only thing that differs from the
                // reset-password branch.
                val modifier = ComposeUtils.testTag(androidx.compose.foundation.layout.c_2.f(
                    androidx.compose.foundation.layout.c_2.c(Modifier, 1.0F), 40, 56), "otp_validation_tf")
                val shape = J.g_2.a(16)
                val callback = fifth as CallbackLambda
                val onValueChange = second as Function1<*, *>
                val keyboardController = third as I0.Z0_2
                val focusManager = fourth as n0.h_2
                // The callback, the value-change function and the keyboard and focus objects are
                // handed together to OtpInputLambda with selector 2, so one lambda class serves
                // both OTP fields, told apart by that number.
                InputFields.inputField(code, modifier, 6, style, fieldSize, 0.0F,
                    OtpInputLambda(onValueChange, keyboardController, focusManager, callback, 2), false, null,
                    otpState.error, null, keyboardOptions, null, null, shape, fieldColors, 0.0F, 0.0F, composer, 28032)
                return
            }
            2 -> {
                if ((changed and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Same layout as variant 1 but fed by ResetPasswordOtpState; styling changes must
                // be made in both branches to keep the two OTP fields alike.
                val otpState = first as ResetPasswordOtpState
                val code = otpState.code
                val keyboardOptions = K.d0_2(3, 2, 115)
                val fieldSize = 45f
                val textColor = p0.u_2.e
                val mutedColor = AppColorTokens.muted
                composer.startReplaceableGroup(-1647318738)
                val colorsLocal = LocalAppColors
                val colors = composer.consume(colorsLocal) as ThemeColors
                composer.endReplaceableGroup()
                val dimmedColor = p0.u_2.b(0.5F, colors.background)
                composer.startReplaceableGroup(-1647318738)
                val accentColors = composer.consume(colorsLocal) as ThemeColors
                composer.endReplaceableGroup()
                val fieldColors = P.w3.f(textColor, mutedColor, dimmedColor, 0L, accentColors.accent, mutedColor,
                    p0.u_2.h, composer, 2096920)
                val style = InputFieldStyle.Outlined
                val modifier = ComposeUtils.testTag(androidx.compose.foundation.layout.c_2.f(
                    androidx.compose.foundation.layout.c_2.c(Modifier, 1.0F), 40, 56), "otp_reset_password_tf")
                val shape = J.g_2.a(16)
                val callback = fifth as CallbackLambda
                val onValueChange = second as Function1<*, *>
                val keyboardController = third as I0.Z0_2
                val focusManager = fourth as n0.h_2
                // Selector 3 here, against 2 in the validation branch, is what separates this
                // field's input handling.
                InputFields.inputField(code, modifier, 6, style, fieldSize, 0.0F,
                    OtpInputLambda(onValueChange, keyboardController, focusManager, callback, 3), false, null,
                    otpState.error, null, keyboardOptions, null, null, shape, fieldColors, 0.0F, 0.0F, composer, 28032)
                return
            }
            3 -> {
                if ((changed and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val modifier = androidx.compose.foundation.layout.a_2.j(
                    androidx.compose.foundation.layout.c_2.c(Modifier, 1.0F), 20)
                val centerHorizontally = Alignment.CenterHorizontally
                // The outer column spaces its children 18 dp apart and centres them horizontally;
                // it holds the message text and a row of buttons.
                val columnPolicy = columnMeasurePolicy(Arrangement.spacedBy(18.dp), centerHorizontally, composer, 54)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap
                val columnModifier = composer.materializeModifier(modifier)
                val factory = ComposeUiNode.Constructor
                // On first composition a new layout node is created from the factory, and on later
                // ones the existing node is reused; the Updater then applies the measure policy,
                // locals and modifier, each only when it differs from what the node holds.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash step runs only when inserting or when the stored hash differs from
                // the current one, so an unchanged node is left alone.
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    h8.c_2.u(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                val setModifier = ComposeUiNode.SetModifier
                Updater<ComposeUiNode>(composer).set(columnModifier, setModifier)
                // The message text comes from the resource id held in the IntState, so changing
                // that state swaps the message and recomposes this branch.
                val message = stringResource((third as IntState).intValue, composer, 0)
                val fontSize = ComposeUtils.sp(18)
                composer.startReplaceableGroup(-1647318738)
                val colors = composer.consume(LocalAppColors) as ThemeColors
                composer.endReplaceableGroup()
                val textColor = colors.text
                Text(message,
                    androidx.compose.foundation.layout.a_2.n(Modifier, 0.0F, 0.0F, 8, 0.0F, 11)
                        .then(HorizontalAlignElement(centerHorizontally)), textColor, fontSize, null, null, null, 0L,
                    null, TextAlign.Center, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 130544)
                // The buttons sit in a nested row with even spacing; it starts before the column
                // is closed, so the two endNode calls at the end close the row and then the
                // column, in that order.
                val rowModifier = androidx.compose.foundation.layout.c_2.c(Modifier, 1.0F)
                val rowPolicy = rowMeasurePolicy(Arrangement.SpaceEvenly, Alignment.Top, composer, 6)
                val rowKeyHash = composer.compoundKeyHash
                val rowLocals = composer.currentCompositionLocalMap
                val materializedRow = composer.materializeModifier(rowModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(rowLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    h8.c_2.u(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(materializedRow, setModifier)
                // Each optional button has its own replaceable group, opened and closed whether or
                // not the button shows, so the slots stay aligned when the flag flips between
                // compositions.
                composer.startReplaceableGroup(-164517112)
                // Retry shows only while the first flag is true; with both flags false the row is
                // emitted empty.
                if ((first as MutableState<*>).value as Boolean) {
                    val retryText = stringResource(2131952512, composer, 0)
                    composer.startReplaceableGroup(-164509326)
                    val onRetry = fourth as Function0<*>
                    val retryChanged = composer.changed(onRetry)
                    var remembered = composer.rememberedValue()
                    // The retry action is rebuilt only when a different onRetry callback is
                    // passed.
                    if (retryChanged || remembered == Composer.Empty) {
                        remembered = P.O0_2(onRetry, 12)
                        composer.updateRememberedValue(remembered)
                    }
                    val retryAction = remembered as Function0<*>
                    composer.endReplaceableGroup()
                    DialogButtons.dialogButton(null, false, false, false, false, 0L, 0L, 0L, 0L,
                        "video_error_dialog_retry", retryText, retryAction, composer, 805306368, 0, 511)
                }
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(-164504760)
                // Close depends only on the second flag, not on retry, so both buttons can appear
                // together.
                if ((second as MutableState<*>).value as Boolean) {
                    val closeText = stringResource(R.string.video_error_close, composer, 0)
                    composer.startReplaceableGroup(-164496974)
                    val playerViewModel = fifth as PlayerViewModel
                    val viewModelChanged = composer.changed(playerViewModel)
                    var remembered = composer.rememberedValue()
                    // The close action wraps the player view model and is rebuilt only when a
                    // different view model instance is passed.
                    if (viewModelChanged || remembered == Composer.Empty) {
                        remembered = PlayerActionLambda(playerViewModel, 0)
                        composer.updateRememberedValue(remembered)
                    }
                    val closeAction = remembered as Function0<*>
                    composer.endReplaceableGroup()
                    DialogButtons.dialogButton(null, false, false, false, false, 0L, 0L, 0L, 0L,
                        "video_error_dialog_close", closeText, closeAction, composer, 805306368, 0, 511)
                }
                composer.endReplaceableGroup()
                // Omitting or reordering either endNode would leave the composer with an open
                // node.
                composer.endNode()
                composer.endNode()
                return
            }
            4 -> {
                if ((changed and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val fillMaxSize = androidx.compose.foundation.layout.c_2.c
                composer.startReplaceableGroup(-1647318738)
                val colors = composer.consume(LocalAppColors) as ThemeColors
                composer.endReplaceableGroup()
                // Variant 4 is a column painted with the theme background, holding a header box, a
                // spacer, the date picker and a second spacer.
                val modifier = fillMaxSize.background(colors.background, RectangleShape)
                val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap
                val columnModifier = composer.materializeModifier(modifier)
                val factory = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    h8.c_2.u(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                val setModifier = ComposeUiNode.SetModifier
                Updater<ComposeUiNode>(composer).set(columnModifier, setModifier)
                val headerModifier = androidx.compose.foundation.layout.a_2.j(
                    androidx.compose.foundation.layout.c_2.c(Modifier, 1.0F), 30)
                val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                val boxKeyHash = composer.compoundKeyHash
                val boxLocals = composer.currentCompositionLocalMap
                val boxModifier = composer.materializeModifier(headerModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(boxPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(boxLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                    h8.c_2.u(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(boxModifier, setModifier)
                // The close icon gets Alignment.CenterEnd through its own modifier, while the box
                // policy defaults to TopStart.
                val closeModifier = androidx.compose.foundation.layout.b_2.a.a(Modifier, Alignment.CenterEnd)
                val closeContent = DialogContent.closeIcon
                // The same onClose function is wired to the close icon and is also captured by the
                // date selection action below.
                val onClose = fifth as Function0<*>
                P.p1_2.a(onClose, closeModifier, false, null, closeContent, composer, 24576, 12)
                // Ends only the header box; the column stays open for the spacers and the picker.
                composer.endNode()
                val spacing = 16f
                C.f_2.b(composer, androidx.compose.foundation.layout.c_2.l(Modifier, spacing))
                // Each of the three dates is turned into its start-of-day time and then into epoch
                // milliseconds via TimeUtils, the form the picker takes; the three values keep
                // their slot order in the picker call.
                val firstDateTime = (first as LocalDate).atStartOfDay()
                val firstDateMillis = TimeUtils.toEpochMillis(firstDateTime)
                val secondDateTime = (second as LocalDate).atStartOfDay()
                val secondDateMillis = TimeUtils.toEpochMillis(secondDateTime)
                val thirdDateTime = (third as LocalDate).atStartOfDay()
                val thirdDateMillis = TimeUtils.toEpochMillis(thirdDateTime)
                composer.startReplaceableGroup(1343503694)
                val onDateSelected = fourth as Function1<*, *>
                // The selection action is rebuilt when either the date callback or the close
                // callback changes; because `or` does not short-circuit, both changed calls run
                // every time and each keeps its own slot.
                val anyChanged = composer.changed(onDateSelected) or composer.changed(onClose)
                var remembered = composer.rememberedValue()
                if (anyChanged || remembered == Composer.Empty) {
                    remembered = DateSelectLambda(9, onDateSelected, onClose)
                    composer.updateRememberedValue(remembered)
                }
                val selectAction = remembered as Function1<*, *>
                composer.endReplaceableGroup()
                DatePickers.datePicker(firstDateMillis, secondDateMillis, thirdDateMillis, selectAction, composer, 0)
                C.f_2.b(composer, androidx.compose.foundation.layout.c_2.l(Modifier, spacing))
                // Closes the outer column after the second spacer.
                composer.endNode()
                return
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Visible only when the dialog flag is true and the count reads 0, so a true flag
                // with a count of 2 keeps the content hidden; because && short-circuits, the count
                // state is read, and so observed, only while the flag is true.
                val visible = (first as MutableState<*>).value as Boolean &&
                    ((fourth as State<*>).value as Number).toInt() == 0
                // SafeModeUi decides from the safe mode state whether the content is enabled.
                val enabled = SafeModeUi.isEnabled(fifth as State<*>)
                composer.startReplaceableGroup(-705121710)
                val viewModel = third as MainViewModel
                val viewModelChanged = composer.changed(viewModel)
                var remembered = composer.rememberedValue()
                // The action is rebuilt only when a different view model instance is passed.
                if (viewModelChanged || remembered == Composer.Empty) {
                    remembered = SafeModeActionLambda(viewModel, 0)
                    composer.updateRememberedValue(remembered)
                }
                val action = remembered as Function0<*>
                composer.endReplaceableGroup()
                // The activation state is read from the second slot, so changing it recomposes
                // this content.
                SafeModeUi.safeModeContent(visible, enabled, action,
                    (second as MutableState<*>).value as SafeModeActivationState, composer,
                    SafeModeActivationState.`$stable` shl 9)
                return
            }
        }
    }
}
