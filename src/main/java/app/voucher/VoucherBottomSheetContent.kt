/*
 * Builds the voucher bottom sheet as a composable column lambda: a title row with a close icon, a
 * hint text, the 16-character code field, an error message, legal links, and primary and cancel
 * buttons. The sheet reads the error code and loading flag from the view state. The error code
 * picks the primary button's label and whether it redeems or opens contact. The primary button is
 * enabled only when the entered code is exactly 16 characters long and orderEventImpl is true.
 * Close and cancel both call onCancel and are disabled while the state is loading.
 */
package app.voucher

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import buttons.PrimaryButton
import buttons.SecondaryButton
import components.VoucherCodeField
import mobile.app.R
import theme.LocalThemeColors

/** Content of the voucher bottom sheet: header, code field, error text, legal links and actions. */
fun VoucherBottomSheetContent(
    fieldOptions: B.k_2,
    fieldFocus: n0.o_2,
    onVoucherChange: (String) -> Unit,
    voucherDetails: String,
    onRedeem: () -> Unit,
    eligibilityFields: VoucherViewState,
    weakLocalRefs: (Boolean) -> Unit,
    orderEventMethods: Int,
    orderEventImpl: Boolean,
    onGetString: () -> Unit,
    onPurchase: () -> Unit,
    run: () -> Unit,
    protoSavedValues: Boolean,
    onCancel: () -> Unit,
): @Composable ColumnScope.() -> Unit = {
    Box(
        modifier = Modifier
            .imePadding()
            .padding(bottom = 24.dp),
    ) {
        // imePadding on the surrounding Box keeps the column above the soft keyboard, and 16dp
        // spacing separates every child.
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(2131952484),
                    modifier = Modifier,
                    color = LocalThemeColors.current.text,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold,
                )
                // The close icon shares onCancel with the cancel button and is disabled during
                // loading, so the sheet cannot be dismissed mid-request.
                IconButton(
                    onClick = onCancel,
                    enabled = !eligibilityFields.isLoading,
                    content = VoucherComposables.closeButtonIcon,
                )
            }
            Text(
                text = "Enter your voucher code below to unlock exclusive content and benefits. ",
                modifier = Modifier.fillMaxWidth(),
                color = LocalThemeColors.current.text,
                fontSize = 16.sp,
            )
            // ignoreBoolean is passed as the field's Boolean callback and discards whatever it
            // receives. Edits go to onVoucherChange, and onRedeem is also handed to the field.
            VoucherCodeField(
                Modifier.fillMaxWidth(),
                fieldOptions,
                fieldFocus,
                ignoreBoolean,
                onVoucherChange,
                voucherDetails,
                onRedeem,
            )
            // The error message is derived from the current code and the view state, and it sits
            // directly under the field.
            ErrorMessage(voucherDetails, eligibilityFields, null)
            // A nullable or unknown error code falls to the else branch and uses the same label as
            // INVALID_VOUCHER_CODE.
            val buttonText = when (eligibilityFields.errorCode) {
                "TOO_MANY_ATTEMPTS" -> {
                    // This callback runs during composition on every recomposition while the code
                    // is TOO_MANY_ATTEMPTS. It receives whether the formatted duration of
                    // orderEventMethods is non-empty.
                    weakLocalRefs(formatDuration(orderEventMethods).isNotEmpty())
                    // When orderEventImpl is true the normal label is shown again. Otherwise the
                    // label gets the formatted wait time appended after a single space.
                    if (orderEventImpl) {
                        stringResource(2131952483)
                    } else {
                        stringResource(2131952612) + " " + formatDuration(orderEventMethods)
                    }
                }
                "USER_BLOCKED" -> stringResource(2131951945)
                "INVALID_VOUCHER_CODE" -> stringResource(2131952483)
                else -> stringResource(2131952483)
            }
            // The legal links sit between the error text and the buttons, and they reuse
            // onGetString, the same callback that blocked users trigger from the primary button.
            LegalFooter(onGetString, onPurchase, run, null)
            // A blocked user gets the contact action instead of redeeming
            PrimaryButton(
                text = buttonText,
                onClick = {
                    if (eligibilityFields.errorCode == "USER_BLOCKED") {
                        // When the user is blocked, redeeming is replaced by onGetString, and the
                        // button's test tag switches to the contact-us tag.
                        onGetString()
                    } else {
                        onRedeem()
                    }
                },
                modifier = Modifier.fillMaxWidth(),
                enabled = voucherDetails.length == 16 && orderEventImpl,
                isLoading = protoSavedValues,
                testTag = if (eligibilityFields.errorCode == "USER_BLOCKED") {
                    "voucher_screen_contact_us"
                } else {
                    "voucher_screen_redeem_voucher"
                },
            )
            // The cancel button carries a fixed test tag and uses the same loading rule as the
            // close icon.
            SecondaryButton(
                stringResource(R.string.cancel),
                onCancel,
                "voucher_screen_cancel_button",
                Modifier.fillMaxWidth(),
                !eligibilityFields.isLoading,
            )
        }
    }
}
