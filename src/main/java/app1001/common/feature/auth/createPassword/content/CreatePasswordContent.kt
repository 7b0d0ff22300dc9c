/*
 * Draws the create-password screen with Compose. createPasswordFormContent lays out a scrolling
 * column with the hidden password field, the rule checklist, the refusal error and Confirm, all
 * read from the view state. createPasswordScreenContent places a form inside the scaffold padding
 * and turns its edits and submits into PasswordConfirmEvents sent through processEvent, so the
 * view model owns the typed text and the loading flag. It calls onCreatePasswordSuccess once
 * passwordCreated turns true. While the caller's showExitDialog is set, it shows a dialog whose
 * Leave button finishes the activity.
 */
package app1001.common.feature.auth.createPassword.content

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.player.ui.createPasswordForm
import app1001.common.feature.auth.createPassword.CreatePasswordViewModel
import app1001.common.feature.auth.createPassword.CreatePasswordViewState
import confirm.PasswordConfirmEmailEvent
import confirm.PasswordConfirmEvent
import confirm.PasswordConfirmSubmitEvent
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.KFunction1

/**
 * The create-password form: the new password (hidden), the rules it must meet with the ones met
 * ticked, the error of a refused submit, and Confirm (disabled while the submit runs).
 */
@Composable
fun createPasswordFormContent(
    scrollState: ScrollState,
    viewState: CreatePasswordViewState,
    coroutineScope: CoroutineScope,
    onConfirm: () -> Unit,
    isLoading: Boolean,
    onPasswordChanged: (String) -> Unit,
) {
    // The column scrolls with the caller's ScrollState, so the rules and Confirm stay reachable
    // when the keyboard takes space; spacedBy puts 12dp between every child.
    Column(
        Modifier.fillMaxWidth().verticalScroll(scrollState).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        OutlinedTextField(
            value = viewState.password,
            onValueChange = onPasswordChanged,
            modifier = Modifier.fillMaxWidth().testTag("create_password_field"),
            visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
            singleLine = true,
        )
        // Each entry of checks pairs a rule with whether the current password meets it, for
        // example a met rule shows as "✓ " plus its text and an unmet one as "• " plus its text.
        viewState.checks.forEach { (rule, met) -> Text((if (met) "✓ " else "• ") + rule.toString()) }
        // The error shows only while showError is set; a null error falls back to the fixed
        // message.
        if (viewState.showError) Text(viewState.error?.toString() ?: "The password was not accepted")
        // Disabling Confirm while isLoading is true keeps a second submit from starting before the
        // first answers.
        Button(onClick = onConfirm, enabled = !isLoading, modifier = Modifier.fillMaxWidth().testTag("create_password_confirm")) {
            Text("Confirm")
        }
    }
}

/**
 * The create-password screen's body: the form over the view model's state, the next step once the
 * password is accepted ([onCreatePasswordSuccess]), and the exit dialog that back opens (leaving
 * closes the screen's activity).
 */
@Composable
fun createPasswordScreenContent(
    viewModel: CreatePasswordViewModel,
    processEvent: KFunction1<PasswordConfirmEvent, Unit>,
    viewState: CreatePasswordViewState,
    passwordCreated: Boolean,
    showExitDialog: MutableState<Boolean>,
    context: Context,
    onCreatePasswordSuccess: () -> Unit,
    padding: PaddingValues,
) {
    // Keyed on passwordCreated, the effect runs again only when the flag changes, so success fires
    // once per change to true and not on every recomposition.
    LaunchedEffect(passwordCreated) { if (passwordCreated) onCreatePasswordSuccess() }
    Box(Modifier.padding(padding)) {
        // The password edit is wrapped in a TextFieldValue and sent as a
        // PasswordConfirmEmailEvent, while Confirm sends PasswordConfirmSubmitEvent.
        createPasswordForm(
            viewState,
            viewState.isLoading,
            { processEvent(PasswordConfirmSubmitEvent) },
            { processEvent(PasswordConfirmEmailEvent(TextFieldValue(it))) },
        )
    }
    // showExitDialog is shared with the caller, which sets it; every button and a dismiss clear it
    // again.
    if (showExitDialog.value) {
        // Leave clears the flag before finishing the activity; when context is not an Activity,
        // only the dialog closes.
        AlertDialog(
            onDismissRequest = { showExitDialog.value = false },
            confirmButton = { TextButton(onClick = { showExitDialog.value = false; (context as? Activity)?.finish() }) { Text("Leave") } },
            dismissButton = { TextButton(onClick = { showExitDialog.value = false }) { Text("Stay") } },
            text = { Text("Leave without creating your password?") },
        )
    }
}
