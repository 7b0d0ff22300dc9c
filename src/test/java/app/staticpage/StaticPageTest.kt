package app.staticpage

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.links.UrlResolver
import app.pages.PrivacyPage
import app.pages.TermsPage
import app1001.common.domain.model.cms.Page
import org.jetbrains.skia.Bitmap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Static pages registered by type and opened by the special pages' links. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, qualifiers = "w360dp-h640dp-mdpi")
class StaticPageTest {
    private val privacy = Page(id = "page-privacy", title = "Privacy", template = Page.Template.TERMS_AND_COND, contentText = "Privacy policy text")
    private val help = Page(id = "", template = Page.Template.HELP, contentText = "Help text")

    /** The graph of the static pages in [languageCode]; the route shown after opening [route]. */
    private fun open(route: String, languageCode: String): Pair<String?, Bitmap> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        lateinit var nav: NavHostController
        activity.setContent {
            nav = rememberNavController()
            NavHost(nav, startDestination = "start") {
                composable("start") {}
                staticPageDestination(privacy, StaticPageType.Privacy, languageCode) {}
                staticPageDestination(help, StaticPageType.Help, languageCode) {}
            }
        }
        val scene = activity.composeScene!!
        scene.render(0)
        nav.navigate(route)
        var frame = 0L
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            frame += 16_000_000
            scene.render(frame)
        }
        return nav.currentDestination?.route to Bitmap.makeFromImage(scene.render(frame))
    }

    /** x of the light pixels of the rows [rows] (the page's text). */
    private fun Bitmap.lightColumns(rows: IntRange) =
        rows.flatMap { y -> (0 until width).filter { x -> (getColor(x, y) shr 8 and 0xFF) > 0xC0 } }

    @Test
    fun linksOpenThePageUnderItsIdOrItsTypeRoute() {
        assertEquals("page-privacy", open(UrlResolver.resolve(PrivacyPage, privacy.id), "en").first)
        assertEquals("help", open(StaticPageType.Help.route, "en").first)
        // A configuration naming no terms page links to the terms route.
        assertEquals("terms", UrlResolver.resolve(TermsPage, ""))
    }

    @Test
    fun arabicPageIsLaidOutRightToLeft() {
        // The text row under the 56 px title bar: at the start edge, left in English, right in Arabic.
        val english = open("page-privacy", "en").second.lightColumns(72..90)
        val arabic = open("page-privacy", "ar").second.lightColumns(72..90)
        assertTrue(english.isNotEmpty() && english.max() < 180)
        assertTrue(arabic.isNotEmpty() && arabic.min() > 180)
    }
}
