package app.staticpage

import android.text.TextUtils
import android.view.View
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.settings.SettingsTopBar
import app.ui.compose.LocalAppColors
import app1001.common.domain.model.cms.Page
import java.util.Locale

/**
 * Registers a static page (privacy, terms and conditions, help) under its CMS page id, the route
 * the legal links push (a page without an id under its type's route).
 */
fun NavGraphBuilder.staticPageDestination(page: Page, type: StaticPageType, languageCode: String, navigateUp: () -> Unit) {
    composable(staticPageRoute(page, type)) { StaticPageScreen(page, type, languageCode, navigateUp) }
}

internal fun staticPageRoute(page: Page, type: StaticPageType): String = page.id.ifEmpty { type.route }

/** Right to left for a language written so (Arabic), as the page's text is in that language. */
internal fun layoutDirectionOf(languageCode: String): LayoutDirection =
    if (TextUtils.getLayoutDirectionFromLocale(Locale(languageCode)) == View.LAYOUT_DIRECTION_RTL) LayoutDirection.Rtl else LayoutDirection.Ltr

/** The page's title (its type's when it has none) and its text, laid out in the language's direction. */
@Composable
fun StaticPageScreen(page: Page, type: StaticPageType, languageCode: String, navigateUp: () -> Unit) {
    CompositionLocalProvider(LocalLayoutDirection provides layoutDirectionOf(languageCode)) {
        Column(Modifier.fillMaxSize().testTag("static_page_${type.route}")) {
            SettingsTopBar(page.title.ifEmpty { stringResource(type.titleRes) }, "static_page", navigateUp)
            Text(
                page.contentText,
                color = LocalAppColors.current.onBackground,
                fontSize = 16.sp,
                modifier = Modifier.padding(16.dp).verticalScroll(rememberScrollState()).testTag("static_page_text"),
            )
        }
    }
}
