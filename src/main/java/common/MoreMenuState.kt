package common

/** What the More page's body is handed (ScreenLambda kind 15): the More page reads its rows from its view models. */
class MoreMenuState
