package widgets

/** A position a popup (ScreenLambda kind 2) is anchored at; the popup's body does not read it. */
class Anchor
