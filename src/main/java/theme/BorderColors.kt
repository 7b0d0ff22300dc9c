package theme

import androidx.compose.ui.graphics.Color

/** The thin border around a framed image (the consent sheet's logo). */
val ImageBorderColor = Color(0x33FFFFFF)

/** The search field's border while it is not focused. */
val SearchFieldBorderColor = Color(0x4DFFFFFF)
