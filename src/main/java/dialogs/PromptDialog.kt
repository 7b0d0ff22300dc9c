package dialogs

import androidx.compose.runtime.Composer
import prompts.DialogPrompt

/** The two-button dialog of [prompt] (Cancel or a tap outside: [onDismiss]), with the explicit Composer of decompiled code. */
@Suppress("UNUSED_PARAMETER")
fun ConfirmDialog(onDismiss: Function0<*>, prompt: DialogPrompt, composer: Composer, changed: Int) =
    W.callComposable(composer) {
        ConfirmDialog(prompt.titleRes, prompt.messageRes, prompt.confirmRes, prompt.tag, prompt.onConfirm, { onDismiss() })
    }
