/*
 * Renders the reset-password screen as a column of rows: the phone number, an optional email, an
 * instruction title, a call-to-action button, an info paragraph and two dialogs. Two MutableState
 * flags owned by the caller drive the dialogs. The button sets isEnabled, which opens the
 * resend-code confirmation dialog, and either dialog outcome clears it again. showDialog shows the
 * code-sent notice until that notice's dismiss callback clears it. Confirming the dialog also
 * calls onDone, so the caller decides what happens next.
 */
package app.resetpassword

import alerts.AlertDialogs
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import app.settings.SettingsViewState
import auth.AuthScreenRenderer
import buttons.Mobile1001DetailCTAButton
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import dialogs.ResendCodeDialog
import app.ui.compose.AppColorTokens
import timber.log.Timber
import app.splash.M0_2
import androidx.compose.material3.a
import androidx.compose.ui.graphics.h
import androidx.compose.ui.text.font.b
import androidx.compose.ui.text.font.d

/**
 * Both state objects are read and written here, so the caller owns their lifetime across
 * recompositions.
 */
@Composable
fun ResetPasswordContent(phone: SettingsViewState, onDone: () -> Unit, showDialog: MutableState<Boolean>, isEnabled: MutableState<Boolean>) {
    Box(Modifier.fillMaxSize()) {
        // Scrolls vertically so the stacked rows stay reachable on short screens; children are
        // 16dp apart inside 16dp padding.
        Column(
            Modifier
                .fillMaxSize()
                .padding(16.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Forces left-to-right layout for every child, so phone numbers and email keep their
            // order in right-to-left locales.
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                AlertDialogs.InfoRow(
                    stringResource(R.string.phone_number),
                    // Shown in international format, or as stored when it cannot be parsed
                    PhoneNumberUtil.getInstance().let { phoneNumberUtil ->
                        try {
                            // With a null region, parsing succeeds only for numbers stored with a
                            // leading plus and country code; for example, +442071838750 becomes
                            // +44 20 7183 8750.
                            phoneNumberUtil.format(
                                phoneNumberUtil.parse(phone.userPhoneNumber, null),
                                PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL
                            )
                        } catch (e: NumberParseException) {
                            // A parse failure is only logged at debug level, and the screen still
                            // renders.
                            Timber.d(e)
                            phone.userPhoneNumber
                        }
                    }
                )

                // The email row is left out entirely when the stored email is empty.
                if (phone.userEmail.isNotEmpty()) AlertDialogs.InfoRow(stringResource(R.string.filter_list_settings_email), phone.userEmail)

                Text(
                    stringResource(R.string.alert_reset_password_title),
                    Modifier.padding(top = 8.dp),
                    style = TextStyle(color = AuthScreenRenderer.colors().textPrimary, fontSize = 16.sp, fontWeight = FontWeight.d)
                )

                // Tapping only sets isEnabled, which opens the confirmation dialog below on the
                // next recomposition.
                Mobile1001DetailCTAButton(
                    onClick = { isEnabled.value = true },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(56.dp)
                        .border(1.dp, AuthScreenRenderer.colors().primary, RoundedCornerShape(16.dp))
                        .testTag("otp_reset_password_resend_code_button"),
                    shape = RoundedCornerShape(16.dp),
                    colors = ButtonDefaults.a(Color.h, AuthScreenRenderer.colors().primary, Color.h, AuthScreenRenderer.colors().primary),
                    content = { CtaButtonContent() }
                )

                Text(
                    stringResource(R.string.reset_password_info),
                    style = TextStyle(color = AppColorTokens.TextSecondary, fontSize = 14.sp, fontWeight = FontWeight.b, lineHeight = 20.sp)
                )

                // The second lambda only closes the dialog; the third also calls onDone.
                ResendCodeDialog(
                    isEnabled.value,
                    { isEnabled.value = false },
                    {
                        // The flag is cleared first, so the dialog closes whatever onDone does.
                        isEnabled.value = false
                        onDone()
                    }
                )

                // The code-sent notice stays composed while showDialog is true; its last callback
                // resets the flag to hide it.
                if (showDialog.value) {
                    M0_2.c(R.string.reset_password_code_sent, null, 0, true, {}, { showDialog.value = false })
                }
            }
        }
    }
}
