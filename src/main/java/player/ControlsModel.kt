package player

/** What a player dialog's confirm button does (the player's controls behind the dialog). */
fun interface ControlsModel {
    fun onConfirm()
}
