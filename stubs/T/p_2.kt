// Bridge: R8's name for Compose material3's ColorScheme; `P` is its cached default outlined
// text-field colours (internal to material3).
package T

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.TextFieldColors

typealias p_2 = ColorScheme

var ColorScheme.P: TextFieldColors?
    get() = ColorSchemeAccess.outlinedCache(this)
    set(value) = ColorSchemeAccess.setOutlinedCache(this, value)
