package ui

import palette.AppPalette

/** The subscription screens' palette, as the voucher form reads it: [palette.appColors]. */
fun appColors(): AppPalette = palette.appColors()
