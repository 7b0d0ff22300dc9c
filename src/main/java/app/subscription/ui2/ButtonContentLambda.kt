/*
 * Supplies fixed pieces of button content as objects that compose like parameterless lambdas. Most
 * variants draw the same close drawable, and two draw text labels. The companion builds one
 * instance per index. invoke branches on that index to choose the icon component, the description,
 * the tint and the size. Instances hold no state beyond their index.
 */
package app.subscription.ui2

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.search.IconButtonContent
import app.search.Text
import app.ui.compose.AppColorTokens
import app.ui.compose.LocalAppColors

// Shared composable content; each instance draws one close-icon or text variant selected by index.
class ButtonContentLambda(private val index: Int) {
  /**
   * Fifteen shared instances, indices 0 to 14, each built once when the companion initialises and
   * then reused by every caller.
   */
  companion object {
    val closeIconDefault = ButtonContentLambda(0)
    val closeIconSecondary = ButtonContentLambda(1)
    val deleteTextAction = ButtonContentLambda(2)
    val cancelTextAction = ButtonContentLambda(3)
    val closeIconLabeled = ButtonContentLambda(4)
    val closeTextIcon = ButtonContentLambda(5)
    val closeTextIconAlt = ButtonContentLambda(6)
    val closeTextIconOther = ButtonContentLambda(7)
    val dismissTextAction = ButtonContentLambda(8)
    val closeTextSecondary = ButtonContentLambda(9)
    val emptyLabelIcon = ButtonContentLambda(10)
    val closeLinkIcon = ButtonContentLambda(11)
    val closeLinkIconAlt = ButtonContentLambda(12)
    val closeIconFallback = ButtonContentLambda(13)
    val closeIconTrailing = ButtonContentLambda(14)
  }

  /**
   * Because invoke is an operator, an instance is called as closeIconDefault() inside composable
   * content. Tints read from LocalAppColors.current follow whatever colours the nearest provider
   * supplies at the call site.
   */
  @Composable operator fun invoke() {
    // Index 14, and any value outside 0 to 13, has no branch of its own and falls to else, which
    // draws the same content as index 0.
    when (index) {
      // Indices 0, 1, 4 and 7 all render identical IconButtonContent: the close drawable, the
      // "close_icon" description, the themed tint and a fixed 24dp size.
      0 -> {
        IconButtonContent(
          icon = painterResource(R.drawable.ic_xiconmonochrome24outline), contentDescription = "close_icon", tint = LocalAppColors.current.iconTint(), modifier = Modifier.size(24.dp),
        )
      }
      1 -> {
        IconButtonContent(
          icon = painterResource(R.drawable.ic_xiconmonochrome24outline), contentDescription = "close_icon", tint = LocalAppColors.current.iconTint(), modifier = Modifier.size(24.dp),
        )
      }
      // Indices 2 and 3 are the only text variants, and they read the localized delete and cancel
      // strings.
      2 -> {
        Text(text = stringResource(R.string.shared_delete))
      }
      3 -> {
        Text(text = stringResource(R.string.shared_cancel))
      }
      4 -> {
        IconButtonContent(
          icon = painterResource(R.drawable.ic_xiconmonochrome24outline), contentDescription = "close_icon", tint = LocalAppColors.current.iconTint(), modifier = Modifier.size(24.dp),
        )
      }
      // Indices 5, 6 and 8 draw through BannerTextCard.PainterIcon instead, with a literal,
      // non-localized "Close" description.
      5 -> {
        BannerTextCard.PainterIcon(
          icon = painterResource(R.drawable.ic_xiconmonochrome24outline), contentDescription = "Close", tint = LocalAppColors.current.iconTint(), modifier = Modifier.size(24.dp),
        )
      }
      6 -> {
        BannerTextCard.PainterIcon(
          icon = painterResource(R.drawable.ic_xiconmonochrome24outline), contentDescription = "Close", tint = LocalAppColors.current.iconTint(), modifier = Modifier.size(24.dp),
        )
      }
      7 -> {
        IconButtonContent(
          icon = painterResource(R.drawable.ic_xiconmonochrome24outline), contentDescription = "close_icon", tint = LocalAppColors.current.iconTint(), modifier = Modifier.size(24.dp),
        )
      }
      8 -> {
        BannerTextCard.PainterIcon(
          icon = painterResource(R.drawable.ic_xiconmonochrome24outline), contentDescription = "Close", tint = LocalAppColors.current.iconTint(), modifier = Modifier.size(24.dp),
        )
      }
      // This is the only vector-based variant: the image comes from IconVectors, the tint is a
      // fixed token rather than a LocalAppColors value, and no description is passed.
      9 -> {
        BannerTextCard.VectorIcon(
          icon = IconVectors.imageVector(), contentDescription = null, tint = AppColorTokens.defaultIconTint,
        )
      }
      // This is the only variant with a localized description and the variant tint; with no
      // modifier, its size is left to PainterIcon.
      10 -> {
        BannerTextCard.PainterIcon(
          icon = painterResource(R.drawable.ic_xiconmonochrome24outline), contentDescription = stringResource(R.string.video_error_close), tint = LocalAppColors.current.iconTintVariant(),
        )
      }
      11 -> {
        BannerTextCard.PainterIcon(
          icon = painterResource(R.drawable.ic_xiconmonochrome24outline), contentDescription = "", tint = LocalAppColors.current.iconTint(), modifier = Modifier.size(24.dp),
        )
      }
      // Unlike index 0, this variant passes no size modifier, so the drawn size depends on
      // IconButtonContent's defaults.
      12 -> {
        IconButtonContent(
          icon = painterResource(R.drawable.ic_xiconmonochrome24outline), contentDescription = "close", tint = LocalAppColors.current.iconTint(),
        )
      }
      // Neither tint nor modifier is passed, so both fall back to whatever IconButtonContent uses
      // by default.
      13 -> {
        IconButtonContent(
          icon = painterResource(R.drawable.ic_xiconmonochrome24outline), contentDescription = "close",
        )
      }
      else -> {
        IconButtonContent(
          icon = painterResource(R.drawable.ic_xiconmonochrome24outline), contentDescription = "close_icon", tint = LocalAppColors.current.iconTint(), modifier = Modifier.size(24.dp),
        )
      }
    }
  }
}
