/*
 * Provides reusable button labels as shared instances, each rendering one string chosen by index.
 * invoke is a member extension on ButtonScope, so calling it needs a ButtonScope receiver as well
 * as the instance.
 */
package app.subscription.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import app.search.Text
import app.ui.actions.ButtonScope
import app.ui.compose.AppColorTokens
import app.ui.compose.LocalAppColors

// Shared button content; each instance draws one CTA or text-button label selected by index.
class CtaButtonLambda(private val index: Int) {
  /**
   * Seven instances, indices 0 to 6. Index 6 has no branch and renders through else, which shows
   * the same string as index 2 but without its colour or style.
   */
  companion object {
    val ctaPrimaryText = CtaButtonLambda(0)
    val ctaSecondaryText = CtaButtonLambda(1)
    val ctaTertiaryText = CtaButtonLambda(2)
    val textButtonFirst = CtaButtonLambda(3)
    val textButtonSecond = CtaButtonLambda(4)
    val textButtonThird = CtaButtonLambda(5)
    val ctaFallbackText = CtaButtonLambda(6)
  }

  /**
   * Indices 0 to 2 style their CTA text explicitly: 16sp or 18sp, the shared V0.z_2.d weight, and
   * a themed or token colour.
   */
  @Composable fun ButtonScope.invoke() = when (index) {
    0 -> Text(
          text = stringResource(R.string.subscription_upgrade_to_sportoption_cta_select_option), color = LocalAppColors.current.ctaText(), style = TextStyle(fontSize = 16.sp, fontWeight = V0.z_2.d)
        )
    1 -> Text(
          text = stringResource(R.string.common_not_interested), color = AppColorTokens.ctaTextMuted, style = TextStyle(fontSize = 18.sp, fontWeight = V0.z_2.d)
        )
    2 -> Text(
          text = stringResource(R.string.subscription_get_access_to_sportoption), color = LocalAppColors.current.ctaTextVariant(), style = TextStyle(fontSize = 18.sp, fontWeight = V0.z_2.d)
        )
    // Indices 3 to 5 pass only text, so colour and style come from Text's defaults.
    3 -> Text(
          text = stringResource(R.string.settings_edit_change_password)
        )
    4 -> Text(
          text = stringResource(R.string.settings_edit_recover_password)
        )
    5 -> Text(
          text = stringResource(R.string.getnotified_get_a_reminder_cta)
        )
    else -> Text(
          text = stringResource(R.string.subscription_get_access_to_sportoption)
        )
  }
}
