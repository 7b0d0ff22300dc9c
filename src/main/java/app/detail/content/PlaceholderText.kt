/*
 * Draws one piece of detail-screen text chosen by variant, with showPlaceholder switching a
 * placeholder over it. Variants 0, 1, 4, 5 and the else case pass the text to
 * PainterResources.LabeledText with a different label resource. Variants 2 and 3 draw the text
 * themselves between spacers and compose nothing when text is empty. Colors are read from
 * LocalAppColors during composition, so a change there recomposes with the new values.
 */
package app.detail.content

import P.T3_2
import P.V3_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import app.splash.BorderModifier
import app.ui.compose.LocalAppColors
import app.ui.text.PainterResources
import com.google.accompanist.placeholder.material.placeholder
import androidx.compose.material.i
import app.ui.compose.colors
import mobile.app.R

class PlaceholderText(
    private val variant: Int,
    private val text: String,
    private val showPlaceholder: Boolean,
) {

    @Composable
    fun Content() {
        // The variant is fixed per instance, so only text and showPlaceholder vary within the
        // chosen branch.
        when (variant) {
            0 -> {
                PainterResources.LabeledText(
                    text,
                    R.string.details_rating,
                    showPlaceholder
                )
            }
            1 -> {
                PainterResources.LabeledText(
                    text,
                    R.string.details_parental_rating,
                    showPlaceholder
                )
                // Only the parental rating variant adds a trailing spacer, sized by
                // DetailDimens.errorSpacing.
                C.f_2.b(
                    androidx.compose.foundation.layout.c_2.e(
                        Modifier, DetailDimens.errorSpacing
                    )
                )
            }
            2 -> {
                // An empty text also skips both spacers, so no blank gap is left where the text
                // would be.
                if (text.length > 0) {
                    C.f_2.b(
                        androidx.compose.foundation.layout.c_2.e(
                            Modifier, DetailDimens.textSpacing
                        )
                    )
                    // The text color is textPrimary passed through p0.u_2.b with 0.8, and the
                    // placeholder uses placeholderBase with 0.5. Both colors are read again on
                    // each composition.
                    T3_2.b(
                        text,
                        androidx.compose.foundation.layout.a_2.l(
                            Modifier, DetailDimens.horizontalPadding, 0.0f, 2
                        ).placeholder(
                            visible = showPlaceholder,
                            color = p0.u_2.b(0.5f, LocalAppColors.colors.current.placeholderBase())
                        ), p0.u_2.b(0.8f, LocalAppColors.colors.current.textPrimary()), B9.a_2.y(16),
                        textAlign = TextAlign.Center,
                        style = V3_2.b.current.i
                    )
                    // The closing spacer runs c_2.c with 1.0f before c_2.e with 8.0f, unlike the
                    // opening spacer, which uses DetailDimens.textSpacing alone.
                    C.f_2.b(
                        androidx.compose.foundation.layout.c_2.e(
                            androidx.compose.foundation.layout.c_2.c(
                                Modifier,
                                1.0f
                            ), 8.0f
                        )
                    )
                }
            }
            3 -> {
                // As in variant 2, an empty description composes nothing, not even the leading
                // spacer.
                if (text.length > 0) {
                    C.f_2.b(
                        androidx.compose.foundation.layout.c_2.e(
                            Modifier,
                            DetailDimens.descriptionSpacing
                        )
                    )
                    // Width picks the layout. At 904 dp or less, for example a 411 dp phone,
                    // DescriptionText draws the text. At 905 dp or more the text is drawn here,
                    // with an ellipsis on overflow.
                    if (LocalConfiguration.current.screenWidthDp <= 904) {
                        BorderModifier.DescriptionText(
                            androidx.compose.foundation.layout.a_2.l(
                                B9.a_2.R(
                                    androidx.compose.foundation.layout.c_2.c(
                                        Modifier,
                                        1.0f
                                    ), "details_description"
                                ), DetailDimens.horizontalPadding, 0.0f, 2
                            ).placeholder(
                                visible = showPlaceholder,
                                color = p0.u_2.b(0.5f, LocalAppColors.colors.current.placeholderBase())
                            ), text
                        )
                    } else {
                        // On wide screens the placeholder is drawn in the same textSecondary color
                        // as the text, while the narrow branch uses placeholderBase with 0.5.
                        T3_2.b(
                            text,
                            androidx.compose.foundation.layout.a_2.l(
                                B9.a_2.R(
                                    androidx.compose.foundation.layout.c_2.c(
                                        Modifier,
                                        1.0f
                                    ), "details_description"
                                ), DetailDimens.horizontalPadding, 0.0f, 2
                            ).placeholder(
                                visible = showPlaceholder,
                                color = LocalAppColors.colors.current.textSecondary()
                            ), LocalAppColors.colors.current.textSecondary(), B9.a_2.y(18),
                            lineHeight = B9.a_2.y(28),
                            overflow = TextOverflow.Ellipsis,
                            style = V3_2.b.current.i
                        )
                    }
                }
            }
            4 -> {
                PainterResources.LabeledText(
                    text,
                    R.string.details_year,
                    showPlaceholder
                )
            }
            5 -> {
                PainterResources.LabeledText(
                    text,
                    R.string.details_duration,
                    showPlaceholder
                )
            }
            else -> {
                // Any variant above 5 lands here, so an unexpected number still shows the text,
                // under the country label.
                PainterResources.LabeledText(
                    text,
                    R.string.details_country,
                    showPlaceholder
                )
            }
        }
    }
}
