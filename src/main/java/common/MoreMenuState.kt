package common

/**
 * What the More page's body is handed (ScreenLambda kind 15): the page reads its rows from its view models;
 * [showDialog] asks a signed-out user to log in (the Account row).
 */
class MoreMenuState(@JvmField val showDialog: () -> Unit)
