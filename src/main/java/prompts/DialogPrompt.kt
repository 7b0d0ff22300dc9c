package prompts

/** What a two-button dialog asks: its title, message and confirm label (string ids), its tag and the confirm action. */
class DialogPrompt(
    val titleRes: Int,
    val messageRes: Int,
    val confirmRes: Int,
    val tag: String,
    val onConfirm: () -> Unit,
)
