package app.splash

/** A width-to-height ratio: the width is [value] times the height. */
class Ratio(val value: Float)
