/*
 * Shows a consent prompt inside a modal bottom sheet, and separately supplies a styled search text
 * field and an integer clamp helper. ConsentDialog decides whether anything is shown, drives the
 * sheet's show and hide animations and turns ConsentContent's callbacks into onStartWatching and
 * onDismiss calls. ConsentContent holds a local checked flag that the tappable row toggles and
 * that must be true before the accept button is enabled. The close icon reports onDecline(false)
 * and the deny button reports onDecline(true), and ConsentDialog passes that flag on to onDismiss
 * only after the sheet has hidden. SearchTextField keeps its own border color state, which its
 * focus callback updates.
 */
package app.consent.ui

import android.content.Context
import android.content.pm.ApplicationInfo
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app1001.common.domain.model.consent.ConsentUserResponse
import buttons.PrimaryButton
import buttons.SecondaryButton
import cloudinary.buildImageUrl
import images.RemoteImage
import kotlinx.coroutines.launch
import localization.localized
import palette.appPalette
import theme.AppTheme
import theme.ImageBorderColor
import app.R
import app.ui.compose.LocalAppColors
import theme.SearchFieldBorderColor
import typography.ParagraphText

/**
 * Renders the main interactive content for the consent screen.
 *
 * @param consentStatus The current [ConsentUserResponse] containing localized text and image codes.
 * @param cloudinaryUrl The base URL for the Cloudinary CDN hosting the images.
 * @param onAccept Lambda callback triggered when the user opts in.
 * @param onDecline Lambda callback triggered when the user closes the content or declines.
 */
@Composable
fun ConsentContent(
    consentStatus: ConsentUserResponse,
    cloudinaryUrl: String,
    onAccept: () -> Unit,
    onDecline: (Boolean) -> Unit
) {
    // The flag is local to this composable and starts false each time ConsentContent enters
    // composition, so reopening the sheet always shows an unchecked box and a disabled accept
    // button.
    val (isChecked, setChecked) = remember { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Title Section
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The non-null assertion requires titleString to be present; the same holds for
            // checkboxString, acceptButtonString and denyButtonString below, and a missing one
            // throws during composition.
            Text(
                text = consentStatus.titleString!!.localized(),
                color = LocalAppColors.current.textColor,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Start
            )

            // Closing reports false, while the deny button reports true, so the caller can tell
            // the two apart; keying remember on onDecline rebuilds the lambda only when the
            // callback changes.
            IconButton(onClick = remember(onDecline) { { onDecline(false) } }) {
                Icon(imageVector = Icons.Filled.Close, contentDescription = null)
            }
        }

        // Logo Image
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(180.dp)
                .clip(RoundedCornerShape(24.dp))
                .border(1.dp, ImageBorderColor, RoundedCornerShape(24.dp))
        ) {
            // The model URL combines the base URL with the response's image code; Crop fills the
            // 180dp box, and the clip repeats the border's 24dp corner so the image does not spill
            // past the rounded edge.
            RemoteImage(
                model = buildImageUrl(cloudinaryUrl, consentStatus.image),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(24.dp)),
                contentScale = ContentScale.Crop
            )
        }

        // Paragraph Text
        ParagraphText(
            text = consentStatus.paragraphs.firstOrNull()?.toString()?.localized() ?: "",
            modifier = Modifier.fillMaxWidth(),
            color = LocalAppColors.current.textColor,
            fontSize = 16.sp,
            textAlign = TextAlign.Justify
        )

        // Checkbox Replacement: the whole row toggles the checked state without a ripple
        val interactionSource = remember { MutableInteractionSource() }
        // isChecked must be a key: without it the remembered lambda would keep the first value,
        // false, and every tap would call setChecked(true), so the box could never be unchecked.
        val onCheckboxToggle = remember(setChecked, isChecked) {
            {
                setChecked(!isChecked)
            }
        }
        // The whole full-width row is the hit target, and indication = null removes the ripple
        // that clickable would otherwise draw.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = onCheckboxToggle
                ),
            contentAlignment = Alignment.Center
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The drawable is the only visual sign of the state: the checked icon when
                // isChecked is true, otherwise the empty box outline.
                Image(
                    painter = painterResource(
                        id = if (isChecked) R.drawable.ic_check_aliasing else R.drawable.outline_check_box_outline_blank_24
                    ),
                    contentDescription = "selector option"
                )

                // Checkbox Text
                Text(
                    text = consentStatus.checkboxString!!.localized(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp),
                    color = LocalAppColors.current.textColor,
                    fontSize = 16.sp
                )
            }
        }

        // Accept Button
        PrimaryButton(
            text = consentStatus.acceptButtonString!!.localized(),
            onClick = onAccept,
            modifier = Modifier.fillMaxWidth(),
            enabled = isChecked,
            testTag = "laliga_access_start_watching_button"
        )

        // Deny Button
        SecondaryButton(
            text = consentStatus.denyButtonString!!.localized(),
            onClick = remember(onDecline) { { onDecline(true) } },
            testTag = "laliga_access_decline_button",
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/**
 * Renders the consent content within a modal bottom sheet.
 *
 * @param response The current [ConsentUserResponse]. If null, if it has no consent code or if [showDialog] is false, nothing is rendered.
 * @param cloudinaryUrl The base URL for the Cloudinary CDN hosting the images.
 * @param showDialog Flag indicating whether the sheet should be currently visible.
 * @param onStartWatching Callback executed with the consent code when the user clicks the opt-in button.
 * @param onDismiss Callback executed when the user closes, declines or dismisses the sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ConsentDialog(
    response: ConsentUserResponse?,
    cloudinaryUrl: String,
    showDialog: Boolean,
    onStartWatching: (String) -> Unit,
    onDismiss: (Boolean) -> Unit
) {
    // Returning early drops the sheet state and effect below from composition, so when the dialog
    // is shown again they are created fresh and the show animation runs again.
    if (!showDialog || response == null) return
    // A response without a consent code renders nothing; the non-null code captured here is what
    // onAccept later passes to onStartWatching.
    val consentCode = response.consentCode ?: return

    // With partial expansion skipped, the sheet is either fully expanded or hidden.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()

    // The Unit key runs this effect once per entry into composition, starting the show animation
    // as soon as the sheet appears.
    LaunchedEffect(Unit) {
        scope.launch { sheetState.show() }
    }

    AppTheme {
        // A swipe down or a tap outside the sheet reaches onDismissRequest and reports
        // onDismiss(false), the same flag the close icon reports.
        ModalBottomSheet(
            onDismissRequest = { onDismiss(false) },
            sheetState = sheetState
        ) {
            // Accepting does not hide the sheet; closing or declining first runs the hide
            // animation and calls onDismiss with the flag when that coroutine completes, and
            // invokeOnCompletion also fires if the coroutine is cancelled.
            ConsentContent(
                consentStatus = response,
                cloudinaryUrl = cloudinaryUrl,
                onAccept = { onStartWatching(consentCode) },
                onDecline = { declined ->
                    scope.launch { sheetState.hide() }.invokeOnCompletion { onDismiss(declined) }
                }
            )
        }
    }
}

/**
 * A single-line search field with a clear button, a hint placeholder and a border
 * whose color follows the focus state.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SearchTextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    focusRequester: FocusRequester,
    hint: String,
    modifier: Modifier,
    keyboardOptions: KeyboardOptions = KeyboardOptions(imeAction = ImeAction.Search)
) {
    var isFocused by remember { mutableStateOf(false) }
    val keyboardController = LocalSoftwareKeyboardController.current

    // The clear button exists only while there is text; it sends an empty TextFieldValue, which
    // also resets the selection and cursor to position 0.
    val trailingIcon: (@Composable () -> Unit)? = if (value.text.isNotEmpty()) {
        {
            IconButton(onClick = { onValueChange(TextFieldValue("")) }) {
                Icon(imageVector = Icons.Filled.Close, contentDescription = null)
            }
        }
    } else {
        null
    }
    // The decoration box shows this hint only while the value text is empty.
    val placeholder: @Composable () -> Unit = { Text(text = hint) }

    // Runs when the keyboard's Search action fires, which is the default imeAction here; it calls
    // freeFocus on the requester and hides the soft keyboard, and the safe call skips hiding when
    // no keyboard controller is available.
    val onSearch: KeyboardActionScope.() -> Unit = remember(focusRequester, keyboardController) {
        {
            focusRequester.freeFocus()
            keyboardController?.hide()
        }
    }
    val keyboardActions = KeyboardActions(onSearch = onSearch)

    // The focused and unfocused indicator colors are the same, so focus is shown only by the
    // border color set in onFocusChange.
    val colors = TextFieldDefaults.textFieldColors(
        focusedIndicatorColor = appPalette().indicator,
        backgroundColor = appPalette().fieldBackground,
        unfocusedIndicatorColor = appPalette().indicator
    )

    val textStyle = TextStyle.Default
    // TextStyle.Default has an unspecified color, so takeOrElse falls back to the enabled text
    // color from colors.
    val textColor = textStyle.color.takeOrElse { colors.textColor(true).value }
    val mergedTextStyle = textStyle.merge(TextStyle(color = textColor))

    val interactionSource = remember { MutableInteractionSource() }
    val shape = RoundedCornerShape(16.dp)
    val focusedBorderColor = appPalette().focusedBorder
    // The border starts in the unfocused color and changes only when onFocusChange runs.
    var borderColor by remember { mutableStateOf(SearchFieldBorderColor) }

    // Because focusedBorderColor is a key, a palette change gives a new lambda, but borderColor
    // keeps its old value until the next focus event.
    val onFocusChange: (FocusState) -> Unit = remember(keyboardController, focusedBorderColor) {
        { focusState ->
            isFocused = focusState.isFocused
            borderColor = if (focusState.isFocused) focusedBorderColor else SearchFieldBorderColor
            // Losing focus also hides the keyboard, so tapping elsewhere closes it without the
            // Search action.
            if (!focusState.isFocused) keyboardController?.hide()
        }
    }

    // background is applied before border with the same 16dp shape, so the 1.8dp border is drawn
    // over the filled rounded area; defaultMinSize keeps the standard text field size when the
    // caller's modifier sets none.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier
            .testTag("search_text_field")
            .focusRequester(focusRequester)
            .onFocusChanged(onFocusChange)
            .background(colors.backgroundColor(true).value, shape)
            .border(1.8.dp, borderColor, shape)
            .defaultMinSize(
                minWidth = TextFieldDefaults.MinWidth,
                minHeight = TextFieldDefaults.MinHeight
            ),
        textStyle = mergedTextStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
        maxLines = 1,
        minLines = 1,
        visualTransformation = VisualTransformation.None,
        interactionSource = interactionSource,
        cursorBrush = SolidColor(colors.cursorColor(false).value),
        decorationBox = { innerTextField ->
            TextFieldDefaults.TextFieldDecorationBox(
                value = value.text,
                innerTextField = innerTextField,
                enabled = true,
                singleLine = true,
                visualTransformation = VisualTransformation.None,
                interactionSource = interactionSource,
                placeholder = placeholder,
                trailingIcon = trailingIcon,
                colors = colors
            )
        }
    )
}

/**
 * Returns [value] limited to the range [min]..[max]; [min] is checked first.
 */
fun clamp(value: Int, min: Int, max: Int): Int {
    // Because min is checked first, an inverted range still returns a bound: clamp(5, 10, 3) gives
    // 10 and clamp(12, 10, 3) gives 3, while clamp(3, 1, 5) returns 3 unchanged.
    if (value < min) {
        return min
    }
    if (value > max) {
        return max
    }
    return value
}
