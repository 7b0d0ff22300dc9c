package app.splash

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.R

/** The app's logo, as the top bars and the splash show it. */
@Composable
fun BrandLogo(modifier: Modifier) {
    Image(painterResource(R.drawable.logo), contentDescription = null, modifier = modifier)
}
