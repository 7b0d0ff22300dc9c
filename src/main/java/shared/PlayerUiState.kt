package shared

/** What the player's badge (ScreenLambda kind 9) shows: [badgeValue], drawn as it is. */
class PlayerUiState(@JvmField val badgeValue: Any?)
