package components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dialogs.AccountDialogLambda
import dialogs.DialogPreviewLambda

/**
 * Dialog composables as decompiled composables call them, with the composer and its changed bits:
 * the preview dialog's content, the terms-and-privacy line and the dialog layout.
 */
@Suppress("UNUSED_PARAMETER")
object ArcSizeUtils {
    /** The preview dialog's content: its icon at the end, then image, title and message, centred. */
    @JvmStatic
    fun defaultContent(modifier: Modifier?, composer: Composer, changed: Int) = W.callComposable(composer) {
        Column(
            modifier ?: Modifier,
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                DialogPreviewLambda.icon(currentComposer, 0)
            }
            DialogPreviewLambda.image(currentComposer, 0)
            DialogPreviewLambda.title(currentComposer, 0)
            DialogPreviewLambda.message(currentComposer, 0)
        }
    }

    /**
     * The terms-and-privacy line, centred: its intro text over the terms link (a tap runs
     * [onTermsClick]) and the privacy link (a tap runs [onPrivacyClick]).
     */
    @JvmStatic
    fun termsAndPrivacyText(
        modifier: Modifier?, onTermsClick: () -> Unit, onPrivacyClick: () -> Unit, composer: Composer, changed: Int,
    ) = W.callComposable(composer) {
        Column(modifier ?: Modifier, horizontalAlignment = Alignment.CenterHorizontally) {
            AccountDialogLambda(onTermsClick, onPrivacyClick, 1).invoke(currentComposer, 0)
        }
    }

    /**
     * A dialog laid out from its slots: [content] as its icon, [header] as its title, [body] as its
     * text, and [footer] as the label of the confirm button, which runs [onConfirm]; dismissing it
     * runs [onDismiss].
     */
    @JvmStatic
    fun dialogLayout(
        content: e0.a_2?,
        header: Function2<Composer, Int, Unit>?,
        body: e0.a_2?,
        onConfirm: z9.a_2?,
        onDismiss: z9.a_2?,
        footer: Function2<Composer, Int, Unit>?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = W.callComposable(composer) {
        AlertDialog(
            onDismissRequest = { onDismiss?.invoke() },
            confirmButton = {
                TextButton(onClick = { onConfirm?.invoke() }) { footer?.invoke(currentComposer, 0) }
            },
            icon = content?.let { { it.invoke(currentComposer, 0) } },
            title = header?.let { { it.invoke(currentComposer, 0) } },
            text = body?.let { { it.invoke(currentComposer, 0) } },
        )
    }
}
