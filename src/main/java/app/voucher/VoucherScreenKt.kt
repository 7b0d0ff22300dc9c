/*
 * Builds the voucher redemption screen in Jetpack Compose. VoucherScreen holds the typed code and
 * the button and progress flags, and passes them down to VoucherForm, which lays out the image,
 * input card, error text, action button and legal footer. The view state decides what is shown:
 * when isLoading is set, RedeemSuccess replaces the form, and when isError is set, ErrorMessage
 * and the button label follow errorCode. The button and the keyboard Done action both submit
 * through the local redeem function, which calls onRedeem with the code. For a TOO_MANY_ATTEMPTS
 * error the form reports whether the formatDuration countdown is running, and VoucherScreen
 * disables the button until it ends.
 */
package app.voucher

import android.content.res.Configuration
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import app1001.common.domain.model.subscription.PackageType
import components.PrimaryButton
import kotlin.reflect.KFunction0
import palette.appColors
import systembars.SystemBarsColor
import app.ui.compose.LocalAppColors
import timber.log.Timber
import tracking.eventTracker

/**
 * Supplies the given layout direction to everything composed inside, so the content below follows
 * the caller's left-to-right or right-to-left choice instead of the surrounding one.
 */
@Composable
fun VoucherContainer(
    onBack: () -> Unit,
    layoutDirection: LayoutDirection,
    modifier: Modifier,
) {
    CompositionLocalProvider(
        LocalLayoutDirection provides layoutDirection,
    ) {
        VoucherScreenContent(
            onBack = onBack,
            modifier = modifier,
        )
    }
}
/**
 * Renders two centered rows of styled text: the first ends in privacy and terms links, the second
 * in a contact link. Each segment pushes a string annotation with a tag. A tap looks up
 * annotations with one chosen tag at the tapped character offset and runs the matching callback
 * when one is found. Only privacyPolicy and termsOfService are acted on in the first text, and
 * only contactSupport in the second; the intro, assistance and comma tags have no handler.
 */
@Composable
internal fun LegalFooter(
    contactUs: () -> Unit,
    onPrivacyClick: () -> Unit,
    onTermsClick: () -> Unit,
    modifier: Modifier = Modifier,
) {

    val termsOfUseText = stringResource(R.string.termsOfService)
    val privacyText = stringResource(R.string.ppolicy)
    val introText = stringResource(R.string.subTermsAndPrivacy)
    val helpText = stringResource(R.string.help)
    val contactAgentText = stringResource(R.string.ContactAgent_)
    // Segments are appended in the order intro, privacy link, separator, terms link. The leading
    // spaces in the appended strings keep the localized words apart.
    val annotatedText = buildAnnotatedString {
        withStyle(
            style = SpanStyle(
                appColors().text,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
            )
        ) {
            pushStringAnnotation(tag = "intro", annotation = "intro")
            append(introText)
        }

        withStyle(
            SpanStyle(
                appColors().link,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
            )
        ) {
            // This tag must match the one queried in the first onClick, or taps on the privacy
            // link do nothing.
            pushStringAnnotation(tag = "privacyPolicy", annotation = "PRIVACY_POLICY")
            append(" $privacyText")
        }
        withStyle(
            SpanStyle(
                appColors().text,
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium,
            )
        ) {
            pushStringAnnotation(tag = ",", annotation = ",")
            append(" , ")
        }
        withStyle(
            SpanStyle(
                appColors().link,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
            )
        ) {
            // Same rule as the privacy link: the tag is what the click handler searches for.
            pushStringAnnotation(tag = "termsOfService", annotation = "TERMS_OF_SERVICE")
            append(" $termsOfUseText")
        }
    }

    // Second row: help text followed by the contact link and a closing period. Only the
    // contactSupport segment is clickable in effect.
    val contactUsText = buildAnnotatedString {
        withStyle(
            style = SpanStyle(
                appColors().text,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
            )
        ) {
            pushStringAnnotation(tag = "assistance", annotation = "assistance")
            append(helpText)
        }
        withStyle(
            SpanStyle(
                appColors().link,
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium,
            )
        ) {
            pushStringAnnotation(tag = "contactSupport", annotation = "CONTACT_US")
            append(" " + contactAgentText)
        }

        withStyle(
            SpanStyle(
                appColors().text,
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium,
            )
        ) {
            pushStringAnnotation(tag = ",", annotation = ",")
            append(" . ")
        }
    }

    Column (
        modifier = modifier.fillMaxWidth()
    ){

        // Each lookup runs on every tap and is independent of the other. An offset with no
        // matching tag yields an empty list, so firstOrNull is null and nothing is called.
        ClickableText(
            text = annotatedText,
            modifier = Modifier.padding(horizontal = 8.dp),
            style = TextStyle(textAlign = TextAlign.Center),
            onClick = { offset ->
                annotatedText.getStringAnnotations("privacyPolicy", offset, offset)
                    .firstOrNull()?.let { onPrivacyClick() }
                annotatedText.getStringAnnotations("termsOfService", offset, offset)
                    .firstOrNull()?.let { onTermsClick() }
            },
        )

        Spacer(Modifier.height(16.dp))

        // Tapping this row can only ever call contactUs, because contactSupport is the only tag it
        // queries.
        ClickableText(
            text = contactUsText,
            modifier = Modifier.padding(horizontal = 8.dp),
            style = TextStyle(textAlign = TextAlign.Center),
            onClick = { offset ->
                contactUsText.getStringAnnotations("contactSupport", offset, offset)
                    .firstOrNull()?.let { contactUs() }
            },
        )
    }
}

/**
 * Stateless input card: the text comes from voucherCode and every edit goes back through
 * onCodeChange, so the field only changes when the caller stores the new value. Focus gains and
 * losses are reported through onFocusChange, and the focusRequester lets the caller move focus
 * here.
 */
@Composable
fun VoucherCardsSection(
    modifier: Modifier,
    interactionSource: MutableInteractionSource,
    focusRequester: FocusRequester,
    onCodeChange: (String) -> Unit,
    onFocusChange: (Boolean) -> Unit,
    voucherCode: String,
    onRedeem: KFunction0<Unit>,
) {
    Card(
        modifier = modifier
    ) {
        // The keyboard Done action calls onRedeem directly; the caller's redeem applies the same
        // checks as PrimaryButton.
        TextField(
            value = voucherCode,
            onValueChange = onCodeChange,
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester)
                .onFocusChanged { onFocusChange(it.isFocused) },
            singleLine = true,
            keyboardActions = KeyboardActions(onDone = { onRedeem() }),
            interactionSource = interactionSource,
        )
    }
}

/**
 * An extension on ColumnScope because align(Alignment.CenterHorizontally) is only available inside
 * a Column, so it must be called from one.
 */
@Composable
fun ColumnScope.ErrorMessage(
    voucherCode: String,
    viewState: VoucherViewState,
    modifier: Modifier = Modifier,
) {

    // Nothing is shown for an empty code, so clearing the field hides an error even while the
    // state still reports it.
    if (voucherCode.isNotEmpty() && viewState.isError) {
        val errorData = viewState.errorData

        val errorMessage = when (viewState.errorCode) {

            "INVALID_VOUCHER_CODE" -> {
                // attempts arrives as text; a missing or non-numeric value becomes 0. With 0 or
                // more than 3 the generic invalid-code message is used. Any other value, such as
                // "2", gives subVoucherInvalid_ formatted with "2".
                val attempts = errorData?.attempts?.toIntOrNull() ?: 0
                when {
                    attempts > 3 || attempts == 0 -> {
                        stringResource(
                            id = R.string.subVoucherInvalidCodeError,
                        )
                    }

                    else -> stringResource(
                        id = R.string.subVoucherInvalid_,
                        errorData?.attempts.toString()
                    )

                }
            }

            "USER_BLOCKED" -> stringResource(
                id = R.string.userViewModelNotRegisterMessage,
            )

            "TOO_MANY_ATTEMPTS" -> stringResource(id = R.string.tooManyAttempts)


            else -> {
                // Any other code, including a null errorCode, falls back to the generic validation
                // message.
                stringResource(
                    id = R.string.subVoucherValidationError,
                )
            }
        }

        Text(
            text = errorMessage,
            modifier.fillMaxWidth().align(Alignment.CenterHorizontally).padding(horizontal = 8.dp),
            fontWeight = FontWeight.W500,
            color = LocalAppColors.current.error,
            fontSize = 14.sp,
        )
    }
}

/**
 * Owns the screen's local state (typed code, redeeming flag, button enablement) and chooses
 * between the success page and the form from viewState. It also logs tracking events when the
 * state turns to loading or error.
 */
@Composable
fun VoucherScreen(
    viewState: VoucherViewState,
    onRedeem: (String) -> Unit,
    onBack: () -> Unit,
    onHelp: () -> Unit,
    onLegal: () -> Unit,
    onRetry: () -> Unit,

) {
    val layoutDirection = LocalLayoutDirection.current
    // The typed code lives here rather than in the view state. It persists across state updates
    // but is reset if this composable leaves composition.
    var voucherCode by remember { mutableStateOf("") }
    var showError by remember { mutableStateOf(false) }
    val interactionSource = remember { MutableInteractionSource() }
    val focusRequester = remember { FocusRequester() }
    // Set true on submit and set back to false only by the error effect below.
    var isRedeeming by remember { mutableStateOf(false) }
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    val context = LocalContext.current
    val voucherTitle = stringResource(R.string.subVoucherText)
    val thankYouMessage = stringResource(R.string.thankYouMessage)

    val voucherThanks =
        stringResource(R.string.subThankYou) + "\n" + stringResource(R.string.thankYouMessage)
    // The status bar colors become transparent while the success page is showing.
    SystemBarsColor(
        statusBarColor = appColors().statusBar,
        navigationBarColor = appColors().link,
        isTransparent = viewState.isLoading,
    )

    // Back always calls onBack. While RedeemSuccess is composed, its own later handler takes
    // precedence, and it calls the same onBack through onDone.
    BackHandler { onBack() }

    // Changed only through onTimerChange. It starts true and is false while a TOO_MANY_ATTEMPTS
    // countdown is running.
    var isButtonEnabled by remember { mutableStateOf(true) }

    // The loading and error logs run once per state, not on each recomposition while it holds.
    if (viewState.isLoading) {
        val tracker = eventTracker()
        // The event records the code as typed when the effect starts, together with the package
        // type of the state that triggered it.
        LaunchedEffect(viewState) {
            tracker.log { event ->
                event["voucher_code"] = voucherCode
                event["package_type"] = viewState.packageType
            }
        }
    } else if (viewState.isError) {
        val tracker = eventTracker()
        // remainingTime and isLocked are blanked in the key. A countdown that changes only those
        // fields keeps an equal key, so the effect does not relaunch or log again. A new errorCode
        // or any other changed field does relaunch it.
        LaunchedEffect(viewState.copy(remainingTime = 0, isLocked = false)) {
            // Clearing the flag stops the button's progress indicator once an error state arrives.
            isRedeeming = false
            Timber.d("redeemVoucherState.errorCode = ${viewState.errorCode}")
            tracker.log { event ->
                event["voucher_code"] = voucherCode
            }
        }
    }

    // The success page gets a plain full-size surface. The form gets a vertical gradient that runs
    // from the link color into the background color.
    val surfaceModifier = if (viewState.isLoading) {
        Modifier.fillMaxSize()
    } else {
        Modifier
            .fillMaxSize()
            .background(
                Brush.verticalGradient(
                    listOf(
                        appColors().link,
                        appColors().link,
                        appColors().background,
                        appColors().background,
                    )
                )
            )
            .padding(top = 8.dp)
            .background(Color.Transparent)
    }

    Surface(
        modifier = surfaceModifier,
        contentColor = appColors().background,
    ) {
        // Clears focus and hides the keyboard before submitting. isRedeeming drives the button's
        // progress indicator from this point on. Does nothing while the button would be disabled,
        // and opens contact when the user is blocked.
        fun redeem() {
            if (voucherCode.isEmpty() || !isButtonEnabled) return
            if (viewState.errorCode == "USER_BLOCKED") {
                onHelp()
                return
            }
            focusManager.clearFocus()
            keyboardController?.hide()
            isRedeeming = true
            // onRedeem receives the typed code exactly as entered; no trimming or validation
            // beyond the empty check happens here.
            onRedeem(voucherCode)
        }

        // isLoading selects the success page. A null packageType falls back to PackageType.Free.
        if (viewState.isLoading) {
            RedeemSuccess(
                modifier = Modifier.fillMaxSize(),
                type = viewState.packageType ?: PackageType.Free,
                onDone = onBack,
            )
        } else {
            // Landscape orientation counts as wide screen and switches VoucherForm to its layered
            // layout. Focusing the field resets showError, and the timer callback inverts into
            // isButtonEnabled.
            VoucherForm(
                modifier = Modifier.fillMaxSize(),
                isWideScreen = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE,
                viewState = viewState,
                voucherCode = voucherCode,
                onRedeem = ::redeem,
                interactionSource = interactionSource,
                focusRequester = focusRequester,
                onContactUs = onHelp,
                isButtonEnabled = isButtonEnabled,
                showProgress = isRedeeming,
                remainingSeconds = viewState.remainingSeconds,
                onPrivacyClick = onLegal,
                onTermsClick = onLegal,
                onCodeChange = { voucherCode = it },
                onFocusChange = { focused -> if (focused) showError = false },
                onTimerChange = { running -> isButtonEnabled = !running },
            )
        }
    }
}
/**
 * Stateless layout: every value arrives as a parameter. The only thing it reports back besides
 * user input is the countdown flag, through onTimerChange.
 */
@Composable
fun VoucherForm(
    modifier: Modifier,
    isWideScreen: Boolean,
    viewState: VoucherViewState,
    voucherCode: String,
    onRedeem: KFunction0<Unit>,
    interactionSource: MutableInteractionSource,
    focusRequester: FocusRequester,
    onContactUs: () -> Unit,
    isButtonEnabled: Boolean,
    showProgress: Boolean,
    remainingSeconds: Int,
    onPrivacyClick: () -> Unit,
    onTermsClick: () -> Unit,
    onCodeChange: (String) -> Unit,
    onFocusChange: (Boolean) -> Unit,
    onTimerChange: (Boolean) -> Unit,
) {
    Box(
        modifier = modifier
    ) {
        // In wide screen, the image and a blurred translucent gradient sit behind the Column
        // inside the Box, and the Column's 300dp vertical padding pushes the form below the image.
        // In portrait, the image scrolls inside the Column instead.
        if (isWideScreen) {
            Image(
                painter = painterResource(R.drawable.img_voucher_cards),
                contentDescription = "voucher cards",
                modifier = Modifier
                    .size(370.dp, 316.dp)
                    .padding(horizontal = 16.dp),
            )
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(500.dp)
                    .background(
                        Brush.verticalGradient(
                            listOf(
                                appColors().link.copy(alpha = 0.5f),
                                appColors().link.copy(alpha = 0.5f),
                                appColors().background.copy(alpha = 0.5f),
                                appColors().background.copy(alpha = 0.5f),
                            )
                        )
                    )
                    .blur(200.dp)
            )
        }

        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp, vertical = if (isWideScreen) 300.dp else 0.dp)
        ) {
            if (!isWideScreen) {
                Image(
                    painter = painterResource(R.drawable.img_voucher_cards),
                    contentDescription = "voucher cards",
                    modifier = Modifier.size(375.dp, 390.dp),
                )
            }

            Spacer(Modifier.height(32.dp))

            // 1. Label
            Text(
                text = stringResource(R.string.voucherCode),
                Modifier.fillMaxWidth(),
                color = LocalAppColors.current.title,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
            )

            Spacer(Modifier.height(16.dp))

            // 2. Input field
            VoucherCardsSection(
                modifier = Modifier.fillMaxWidth(),
                interactionSource = interactionSource,
                focusRequester = focusRequester,
                onCodeChange = onCodeChange,
                onFocusChange = onFocusChange,
                voucherCode = voucherCode,
                onRedeem = onRedeem,
            )

            // Shown between the field and the button; it renders nothing unless a code is typed
            // and the state is an error.
            ErrorMessage(voucherCode, viewState)

            Spacer(Modifier.height(16.dp))

            // Only the TOO_MANY_ATTEMPTS branch calls onTimerChange. For every other code,
            // isButtonEnabled keeps whatever value it was last given.
            val buttonText = when (viewState.errorCode) {
                "INVALID_VOUCHER_CODE" -> stringResource(R.string.subVoucherRedeem)
                "USER_BLOCKED" -> stringResource(R.string.contactUs)
                "TOO_MANY_ATTEMPTS" -> {
                    // Reports whether the retry countdown is still running
                    onTimerChange(formatDuration(remainingSeconds).isNotEmpty())
                    // For example, remainingSeconds 45 formats to "00 : 00 : 45". That string is
                    // not empty, so the parent disables the button and the label reads tryAgainIn
                    // followed by the time. At 0 the string is empty, the button re-enables and
                    // the label returns to redeem.
                    if (isButtonEnabled) {
                        stringResource(R.string.subVoucherRedeem)
                    } else {
                        stringResource(R.string.tryAgainIn) + " " + formatDuration(remainingSeconds)
                    }
                }
                else -> stringResource(R.string.subVoucherRedeem)
            }

            // The button is active only when a code is typed and no countdown is running.
            // buttonColor repeats the same condition so the color always matches the enabled
            // state.
            val isEnabled = voucherCode.isNotEmpty() && isButtonEnabled
            val buttonColor = if (voucherCode.isNotEmpty() && isButtonEnabled) {
                LocalAppColors.current.primary
            } else {
                LocalAppColors.current.inactive.copy(alpha = 0.5f)
            }

            // For a blocked user, the button opens contact instead of redeeming, and its test tag
            // changes to match so tests can tell the two modes apart.
            PrimaryButton(
                text = buttonText,
                onClick = {
                    if (viewState.errorCode == "USER_BLOCKED") onContactUs() else onRedeem()
                },
                modifier = Modifier.fillMaxWidth(),
                enabled = isEnabled,
                showProgress = showProgress,
                backgroundColor = buttonColor,
                testTag = if (viewState.errorCode == "USER_BLOCKED") {
                    "voucher_screen_contact_us"
                } else {
                    "voucher_screen_redeem_voucher"
                },
            )

            Spacer(Modifier.height(16.dp))

            // The footer's contact link uses the same callback as the blocked-user button.
            LegalFooter(onContactUs, onPrivacyClick, onTermsClick)
        }
    }
}

/**
 * Confirmation page shown after the voucher is accepted. It names the subscribed package, and both
 * the system back press and the final button call onDone.
 */
@Composable
fun RedeemSuccess(
    modifier: Modifier,
    type: PackageType,
    onDone: () -> Unit,
) {
    BackHandler { onDone() }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        Image(
            painter = painterResource(R.drawable.ic_popup_header),
            contentDescription = "header",
            modifier = Modifier
                .fillMaxWidth()
                .height(211.dp),
            contentScale = ContentScale.None,
        )

        Text(
            text = stringResource(R.string.subActivatingYourAccount),
            Modifier.fillMaxWidth()
                .padding(
                    start = 20.dp,
                    end = 20.dp
                ),
            color = appColors().text,
            fontSize = 20.sp,
            fontWeight = FontWeight.W700,
            textAlign = TextAlign.Center,

            )
        Spacer(
            Modifier
                .height(32.dp))

        Icon(
            painter = painterResource(R.drawable.ic_voucher_success),
            contentDescription = "voucher redeemed successfully",
            modifier = Modifier.size(71.dp, 45.dp),
            tint = appColors().link,
        )

        Spacer(
            Modifier
                .height(32.dp))

        // The package name comes from PackageType.packageName applied to the type's code and is
        // inserted into the subscription message.
        Text(
            text = stringResource(R.string.subVoucherPackageSubscribed,
                PackageType.packageName(type.code)),
            Modifier.padding(horizontal = 10.dp),
            color = appColors().textSecondary,
            fontSize = 16.sp,
            fontWeight = FontWeight.W400,
            textAlign = TextAlign.Center,
        )

        Spacer(
            Modifier
                .height(32.dp))

        Text(
            text = stringResource(R.string.devices),
            Modifier.fillMaxWidth()
                .wrapContentSize(Alignment.Center),
            color = appColors().textSecondary,
            fontSize = 16.sp,
            fontWeight = FontWeight.W400,
            textAlign = TextAlign.Center,
        )

        Spacer(
            Modifier
                .height(100.dp))

        // Shares onDone with the back handler, so both ways of leaving the page behave the same.
        PrimaryButton(
            text = stringResource(R.string.subReadyToExplore),
            onClick = onDone,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            testTag = "voucher_screen_start_watching_now",
        )
    }
}

// Convert seconds into duration string
fun formatDuration(seconds: Int): String {
    // Zero or negative input returns an empty string, which callers read as "no countdown
    // running". Hours are not capped: 3725 gives 1 h, 2 min, 5 s, formatted "01 : 02 : 05", and
    // 90000 gives "25 : 00 : 00".
    if(seconds > 0) {
        val hours = seconds / 3600
        val mins = seconds % 3600 / 60
        val secs = seconds % 60
        return "${padTwoDigits(hours)} : ${padTwoDigits(mins)} : ${padTwoDigits(secs)}"
    }
    return ""

}
/**
 * Prefixes a zero below 10, so 7 becomes "07" and 12 stays "12". formatDuration only passes it
 * non-negative parts.
 */
fun padTwoDigits(value: Int): String {
    return if (value < 10) {
        "0$value"
    } else {
        value.toString()
    }
}
