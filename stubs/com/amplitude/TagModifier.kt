// Stand-in for the analytics SDK's Compose tag modifier (Amplitude's, not served): a modifier element
// carrying a replay class ("amp-mask", "amp-unmask", "amp-block") for the layout node it is set on.
package com.amplitude

import androidx.compose.ui.Modifier

class TagModifier(val tag: String) : Modifier.Element
