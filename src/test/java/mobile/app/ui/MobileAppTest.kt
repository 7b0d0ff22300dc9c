package mobile.app.ui

import testing.nodes
import testing.semanticsOwners
import app.activation.MainEvent
import app1001.common.domain.model.Media
import app1001.common.domain.model.download.DownloadItemEpisode
import app1001.common.domain.model.download.DownloadItemMovie
import app1001.common.domain.model.download.DownloadState
import app1001.common.domain.model.Movie
import app1001.common.domain.model.MovieMedia
import mobile.feature.player.brightcove.PlayerActivity
import app.playback.PlayerActionCallback
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.provider.Settings
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventType
import backend.BackendServer
import backend.TwilioRoutes
import java.time.Duration
import mobile.app.Mobile1001Activity
import mobile.app.R
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import android.view.KeyEvent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.semantics.SemanticsOwner
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowNetworkInfo
import org.jetbrains.skia.Bitmap

/** The app's start from the manifest against the backend stand-in, as the start command runs it. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MobileAppTest {
    private val backend = BackendServer.start()
    private val app = run {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "5f1d2c3b4a596877")
        RuntimeEnvironment.getApplication().also {
            shadowOf(it.packageManager).setInstallSourceInfo(it.packageName, "com.android.vending", "com.android.vending")
        }
    }
    private val connectivity get() = shadowOf(app.getSystemService(ConnectivityManager::class.java))
    private lateinit var scene: ImageComposeScene
    private var clockNanos = 0L

    @After
    fun stop() = backend.close()

    /** Starts the app, opened by [link] (a deep link) when given. */
    private fun start(onboardingSeen: Boolean = true, link: String? = null): Mobile1001Activity {
        app.getSharedPreferences("app", 0).edit().putBoolean("onboarding_seen", onboardingSeen).commit()
        val intent = link?.let { android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(it)) }
        return Robolectric.buildActivity(Mobile1001Activity::class.java, intent).setup().get().also { scene = it.composeScene!! }
    }

    private val middle get() = height / 3 until height * 3 / 4

    /** Rows of [rows] (the middle) where the accent spans more than [span] pixels (a full-width button), from one frame. */
    private fun accentRows(span: Int, rows: IntRange = middle): List<Int> {
        val bitmap = Bitmap.makeFromImage(scene.render(clockNanos))
        return rows.filter { y -> (0 until bitmap.width).count { x -> reddish(bitmap.getColor(x, y)) } > span }
    }

    private fun tapAccentRow(span: Int, rows: IntRange = middle) = tap(width / 2f, accentRows(span, rows).first() + 10f)

    /** Where the frame shows the accent colour (the selected item's dot, the retry button): x of each such pixel in rows [rows]. */
    private fun accentColumns(rows: IntRange): Set<Int> {
        val bitmap = Bitmap.makeFromImage(scene.render(clockNanos))
        return rows.flatMap { y -> (0 until bitmap.width).filter { x -> reddish(bitmap.getColor(x, y)) } }.toSet()
    }

    // The accent (0xE50914), also under a ripple's light veil.
    private fun reddish(argb: Int) = (argb shr 16 and 0xFF) > 0xB0 && (argb shr 8 and 0xFF) < 0x70 && (argb and 0xFF) < 0x70

    /** Runs frames (main looper, recomposition) while the app's HTTP calls get answered, until [shown] holds. */
    private fun await(shown: () -> Boolean) {
        repeat(1800) {
            Thread.sleep(16)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            clockNanos += 16_000_000
            scene.render(clockNanos)
            if (it % 10 == 9 && shown()) return
        }
        error("not shown: ${this.shown()}")
    }

    private fun tap(x: Float, y: Float) {
        scene.sendPointerEvent(PointerEventType.Press, Offset(x, y))
        scene.sendPointerEvent(PointerEventType.Release, Offset(x, y))
    }

    private val height get() = app.resources.displayMetrics.heightPixels
    private val width get() = app.resources.displayMetrics.widthPixels
    private val bottomBar get() = height - 56 until height

    private fun semanticsOwners() = scene.semanticsOwners()

    private fun semantics(): SemanticsOwner = semanticsOwners().first()

    /** The texts and test tags the activity's screen shows now. */
    private fun shown(): List<String> {
        fun walk(node: SemanticsNode): List<String> = listOfNotNull(node.config.getOrNull(SemanticsProperties.TestTag)) +
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { walk(it) }
        return semanticsOwners().flatMap { walk(it.unmergedRootSemanticsNode) }
    }

    /** Taps the middle of what carries [tag]. */
    private fun tapTag(tag: String) {
        val node = scene.nodes()
            .first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
        tap(node.boundsInRoot.center.x, node.boundsInRoot.center.y)
    }

    private val homeShown get() = "New movies" in shown() && accentColumns(bottomBar).let { it.isNotEmpty() && it.all { x -> x < width / 2 } }

    private fun back(activity: Mobile1001Activity) {
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
    }

    @Test
    fun startShowsTheMainScreenWithTheServedBottomNavigation() {
        val views = mutableListOf<String>()
        timber.log.Timber.plant(object : timber.log.Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                if (message.startsWith("screen_view ")) synchronized(views) { views += message }
            }
        })
        val activity = start()
        // Five served menus, Home (left) selected first; a tap on More (right fifth) opens More's rows.
        await { homeShown }
        openMore()
        await { shown().containsAll(listOf("My Content", "Account", "Language")) && "New movies" !in shown() }
        // The More page's body reports its screen view.
        await { synchronized(views) { views.any { "screen_name=More" in it } } }
        // Back returns to Home; back on Home leaves the app.
        back(activity)
        await { homeShown && "Account" !in shown() }
        back(activity)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aHomeTileOpensTheMovieWhoseFavouriteTogglesAndMyContentListsIt() {
        val activity = startSignedIn("token-u2")
        // The hero draws its banner as the backend's image route serves it (m1's one-colour placeholder).
        val banner = Bitmap.makeFromImage(org.jetbrains.skia.Image.makeFromEncoded(java.io.File("stubs/backend/data/images/m1-landscape.jpg").readBytes()))
        await { "hero_banner_card" in shown() && Bitmap.makeFromImage(scene.render(clockNanos)).getColor(width / 2, 100) == banner.getColor(0, 0) }
        tapTag("hero_banner_card")
        // The movie's screen: backdrop, title, facts, actions and recommendations, without the bottom bar.
        await {
            shown().containsAll(listOf("details_image", "The Long Road", "Drama, Family", "2021", "Jordan", "PG", "details_play_button",
                "details_download_button", "details_favorite_button", "details_share_button", "Harbour Lights")) && accentColumns(bottomBar).isEmpty()
        }
        // The favourite button adds, removes and adds again; My Content then lists the movie.
        for (notice in listOf(R.string.details_favorite_added, R.string.details_favorite_removed, R.string.details_favorite_added)) {
            tapTag("details_favorite_button")
            await { app.getString(notice) in shown() }
        }
        back(activity)
        await { "hero_banner_card" in shown() && "details_image" !in shown() }
        assertFalse(activity.isFinishing)
        openMore()
        await { "My Content" in shown() }
        tapTag("more_screen_my_watchlist_button")
        await { "The Long Road" in shown() && shown().any { it.startsWith("asset_card_") } }
    }

    @Test
    fun homesSearchIconOpensSearchWhoseQueryListsTheSectionsWhoseResultOpensItsDetailsAndClearShowsTheHintAndBackReturnsHome() {
        val activity = start()
        await { homeShown }
        tapTag("modular_screen_search_icon_button")
        await { "search_hint" in shown() }
        val field = scene.nodes().first { SemanticsActions.SetText in it.config }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("harb"))
        await { "Harbour Lights" in shown() }
        assertTrue(shown().containsAll(listOf("search_results", "All", "Movies", "Shows", "Series")))
        val card = scene.nodes().first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Harbour Lights" } }
        tap(card.boundsInRoot.center.x, card.boundsInRoot.center.y)
        await { "search_results" !in shown() && "Harbour Lights" in shown() }
        back(activity)
        await { "search_results" in shown() }
        // A query nothing matches lists no result; clearing the field brings the hint back.
        scene.nodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("zzzz"))
        await { "search_results" in shown() && "Harbour Lights" !in shown() }
        // The field's clear button sits at its end.
        val fieldBounds = scene.nodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == "search_text_field" }.boundsInRoot
        tap(fieldBounds.right - 28, fieldBounds.center.y)
        await { "search_hint" in shown() }
        // Back closes search and returns Home.
        back(activity)
        await { homeShown && "search_hint" !in shown() }
    }

    @Test
    fun aLockedMovieSignedOutSignsInOnThePhoneFormAndReturnsToIt() {
        val activity = start()
        await { homeShown }
        val tile = semantics().getAllSemanticsNodes(mergingEnabled = false)
            .first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Night Shift" } }
        tap(tile.boundsInRoot.center.x, tile.boundsInRoot.center.y)
        await { "details_subscribe_button" in shown() && "New movies" !in shown() }
        // Subscribe signed out: SignInNavGraph's "sign-in_destination", the phone form; signed in there, back on the movie.
        tapTag("details_subscribe_button")
        await { "sign_in_continue_button" in shown() && "movie_detail_screen" !in shown() }
        signInByPassword()
        await { activity.viewModel.authState.value.isLoggedIn() && "movie_detail_screen" in shown() && "Continue" !in shown() }
    }

    @Test
    fun aShowLinksPlayNeedsAVoucherFromThePlansAfterWhichASeasonPickListsItsEpisodesOneOfWhichPlays() {
        app.getSharedPreferences("app", 0).edit().putString("auth_token", "token-sport").commit()
        val activity = start(link = "app1001://show/s1")
        fun click(tag: String) = scene.nodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }.config[SemanticsActions.OnClick].action!!.invoke()
        // The sport package can't play the show: its Play opens the plans, whose voucher card redeems an entertainment voucher.
        await { "details_restricted_play_button" in shown() }
        // Tapped again until the plans show (the details may still be settling their layout).
        await { ("info_card_action" in shown()).also { if (!it) tapTag("details_restricted_play_button") } }
        tapTag("info_card_action")
        await { "voucher_screen_redeem_voucher" in shown() }
        // A wrong code shows its error and leaves Redeem ready (no progress ring) for another code.
        type("WRONG2026CODE")
        click("voucher_screen_redeem_voucher")
        await {
            shown().any { "not valid" in it } &&
                scene.nodes().none { it.config.getOrNull(SemanticsProperties.TestTag) == "voucher_screen_redeem_voucher" && SemanticsProperties.Disabled in it.config }
        }
        type("ENTR2026VOUCHER1")
        click("voucher_screen_redeem_voucher")
        await { "voucher_screen_start_watching_now" in shown() }
        back(activity)
        await { "info_card_action" in shown() }
        back(activity)
        // Back on the show (the plans gone), its actions follow the new package: Play plays.
        await { "details_play_button" in shown() && "details_restricted_play_button" !in shown() && "subscription_screen" !in shown() }
        // The show's screen lists its seasons and the first season's episodes.
        await { listOf("Season 1", "Season 2", "The Storm", "Nets").all { it in shown() } && "New movies" !in shown() }
        // Picking the second season lists its episodes instead.
        click("details_season_s1-2")
        await { "New Owners" in shown() && "The Storm" !in shown() }
        // Scrolled to the episode, a tap on its card (its still, left of its title) passes the play gate and opens the player with it.
        scene.nodes().first { SemanticsActions.ScrollBy in it.config }.config[SemanticsActions.ScrollBy].action!!(0f, height.toFloat())
        fun card() = scene.nodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == "details_episode_content" }.boundsInRoot
        await { card().height > 0 }
        tap(card().left + 20f, card().center.y)
        var player: android.content.Intent? = null
        await { player = shadowOf(activity).nextStartedActivity?.takeIf { it.component?.className == PlayerActivity::class.java.name } ?: player; player != null }
        @Suppress("DEPRECATION")
        assertEquals("s1-2-1", player!!.getParcelableExtra<Media>(PlayerActivity.KEY_ARG_MEDIA)?.asset?.id)
    }

    @Test
    fun aLinkToAMovieTheCatalogDoesNotKnowShowsTheDetailsErrorWhoseCancelGoesBack() {
        val activity = start(link = "app1001://movie/m404?autoPlay=false")
        await { "details_error_retry" in shown() }
        tapTag("details_error_cancel")
        await { homeShown }
        assertFalse(activity.isFinishing)
    }

    @Test
    fun favouriteSignedOutIsRefusedWithoutCrashingTheApp() {
        val crashes = mutableListOf<Throwable>()
        val logged = mutableListOf<Throwable>()
        val previous = Thread.currentThread().uncaughtExceptionHandler
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> synchronized(crashes) { crashes += e } }
        val errors = object : timber.log.Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { if (t != null) synchronized(logged) { logged += t } }
        }
        start(link = "app1001://movie/m1?autoPlay=false")
        await { "details_favorite_button" in shown() && "The Long Road" in shown() }
        // The gateway refuses the change signed out (401): the failure is logged, not thrown, and the movie's screen stays.
        timber.log.Timber.plant(errors)
        // Tapped again until an answer comes back (the details may still be settling their layout).
        await { (synchronized(crashes) { crashes.isNotEmpty() } || synchronized(logged) { logged.isNotEmpty() }).also { if (!it) tapTag("details_favorite_button") } }
        Thread.currentThread().uncaughtExceptionHandler = previous
        assertEquals(emptyList<Throwable>(), synchronized(crashes) { crashes.toList() })
        assertTrue("movie_detail_screen" in shown())
    }

    @Test
    fun aProgrammeLinkShowsTheProgrammeAiringWithItsChannelAndTheChannelsRail() {
        val midnight = java.time.LocalDate.now(java.time.ZoneOffset.UTC).atStartOfDay().toInstant(java.time.ZoneOffset.UTC).toEpochMilli()
        start(link = "app1001://program/c2?program=c2-cartoons&startTime=$midnight&endTime=${midnight + 86_400_000}")
        // The channel's header, the programme with its times, and the rail (a family film, as the channel's genres).
        await { shown().containsAll(listOf("program_detail_screen", "details_channel", "Kids Channel", "details_program", "Cartoon Hour", "The Long Road")) }
    }

    /** One title a page from the OVP (the configuration's page size), so a grid's first page ends at once and asks for the next. */
    private fun onePerPage() = runBlocking {
        (app as app.di.AppContext).component.module.appSettings.get().dataStore.updateData { it.copy(ovpPageSize = 1) }
    }

    @Test
    fun aSeeAllOpensTheViewAllGridWhoseTileOpensItsDetails() {
        val activity = start()
        await { homeShown }
        onePerPage()
        val seeAll = semantics().getAllSemanticsNodes(mergingEnabled = false)
            .first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "See all" } }
        tap(seeAll.boundsInRoot.center.x, seeAll.boundsInRoot.center.y)
        // The first commit's view-all route draws the list's title over the grid of its paged items, the next page near its end.
        await { "view_all" in shown() && "Night Shift" in shown() && "The Long Road" in shown() && "See all" !in shown() }
        val tile = semantics().getAllSemanticsNodes(mergingEnabled = false)
            .first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Night Shift" } }
        tap(tile.boundsInRoot.center.x, tile.boundsInRoot.center.y)
        await { "Night Shift" in shown() && "view_all" !in shown() }
        back(activity)
        await { "view_all" in shown() }
    }

    @Test
    fun aGridOnlyPageOpensItsTilesAndPagesOn() {
        start()
        await { homeShown }
        onePerPage()
        // The served New tab: a page whose only container is a grid, drawn full screen.
        tapTag("bottom_nav_page/page-new")
        await { shown().containsAll(listOf("page_page-new", "Night Shift", "The Long Road")) && "New movies" !in shown() }
        val tile = scene.nodes().first { "The Long Road" in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        tap(tile.boundsInRoot.center.x, tile.boundsInRoot.center.y)
        await { "movie_detail_screen" in shown() && "page_page-new" !in shown() }
    }

    @Test
    fun aClearedPlayRequestOpensThePlayer() {
        val activity = startSignedIn("token-ultimate")
        // Free content for a signed-in user, with no consent to ask: the gate clears it and the player opens with it.
        activity.viewModel.onEvent(MainEvent.MediaSelected(MovieMedia(asset = Movie(id = "m1", isFamilySafe = true))))
        await { shadowOf(activity).peekNextStartedActivity() != null }
        val player = shadowOf(activity).nextStartedActivity
        assertEquals(PlayerActivity::class.java.name, player.component?.className)
        @Suppress("DEPRECATION")
        assertEquals("m1", player.getParcelableExtra<Media>(PlayerActivity.KEY_ARG_MEDIA)?.asset?.id)
        // Back from the playing video: the main screen saves where the user stopped as the watch progress, and
        // Home's continue-watching row shows the movie from that history.
        val playing = Robolectric.buildActivity(PlayerActivity::class.java, player).setup().get()
        await { playing.baseVideoView.isPlaying }
        playing.baseVideoView.seekTo(120_000)
        PlayerActionCallback(playing.viewModel::handleEvent, playing, 1)()
        shadowOf(activity).receiveResult(player, shadowOf(playing).resultCode, shadowOf(playing).resultIntent)
        assertTrue(shadowOf(playing).resultIntent.getLongExtra(PlayerActivity.KEY_RESULT_POSITION, 0) >= 120_000)
        await { "Continue watching" in shown() }
    }

    @Test
    fun moreOpensMyContentWithTheUsersFavouritesWhoseEditModeRemovesOne() {
        val tracked = mutableListOf<String>()
        timber.log.Timber.plant(object : timber.log.Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                synchronized(tracked) { tracked += "$tag $message" }
            }
        })
        val activity = startSignedIn("token-u1")
        openMore()
        await { "My Content" in shown() }
        tapTag("more_screen_my_watchlist_button")
        // The first-commit My Content screen: the signed-in user's favourite (m1) in its grid.
        await { "Account" !in shown() && "The Long Road" in shown() && shown().any { it.startsWith("asset_card_") } }
        // Its screen view reaches Firebase Analytics and Amplitude through the app's analytics clients.
        for (client in listOf("firebase", "amplitude"))
            await { synchronized(tracked) { tracked.any { it.startsWith("$client screen_view ") && "screen_name=My Content" in it } } }
        // Back leaves edit mode first, staying on My Content.
        tapTag("my_content_edit_button")
        await { "my_content_edit_button" !in shown() }
        back(activity)
        await { "my_content_edit_button" in shown() && "The Long Road" in shown() }
        // In edit mode a tap on the tile removes it from the user's favourites.
        tapTag("my_content_edit_button")
        await { "my_content_edit_button" !in shown() }
        tapTag(shown().first { it.startsWith("asset_card_") })
        await { "Your list is empty" in shown() && shown().none { it.startsWith("asset_card_") } }
    }

    @Test
    fun myContentSignedOutAsksToSignIn() {
        start()
        await { homeShown }
        openMore()
        await { "My Content" in shown() }
        tapTag("more_screen_my_watchlist_button")
        await { "proceed_to_login_dialog_login_signup_button" in shown() }
    }

    @Test
    fun aMoviesDownloadButtonStartsItsDownloadWhichDownloadsListsWithItsProgressAndPausesAndResumes() {
        val manager = (app as app.di.AppContext).component.module.downloadManager.get()
        manager.download(DownloadItemEpisode("e1", "Pilot", seasonNumber = 1, episodeNumber = 1, showId = "s1", showTitle = "Harbour Lights"))
        val activity = startSignedIn("token-u2")
        // The movie's download button on its details starts its download.
        await { "hero_banner_card" in shown() }
        tapTag("hero_banner_card")
        await { "details_download_button" in shown() }
        tapTag("details_download_button")
        await { manager.downloads.value.any { it is DownloadItemMovie } }
        back(activity)
        await { "hero_banner_card" in shown() }
        // The served menu's Downloads tab opens the first-commit downloads list.
        tapTag("bottom_nav_downloads")
        await { shown().containsAll(listOf("downloads_screen", "The Long Road", "Harbour Lights", "download_progress")) }
        // The movie's ring pauses its download, a second tap resumes it.
        tapTag("download_progress")
        await { manager.downloads.value.filterIsInstance<DownloadItemMovie>().single().state == DownloadState.Paused }
        tapTag("download_progress")
        await { manager.downloads.value.filterIsInstance<DownloadItemMovie>().single().state == DownloadState.Downloading }
        // The show's row lists its downloaded episodes.
        tapTag("downloaded_show")
        await { "downloaded_episode" in shown() && "Pilot" in shown() && "The Long Road" !in shown() }
    }

    /** On the phone form: a known number (7701234567) goes on to its password step, whose right password is submitted. */
    private fun signInByPassword() {
        type("7701234567")
        tapTag("sign_in_continue_button")
        await { "sign_in" !in shown() && semanticsOwners().any { owner -> owner.getAllSemanticsNodes(false).any { SemanticsActions.SetText in it.config } } }
        type("Ultimate#2024")
        val submit = semanticsOwners().flatMap { it.getAllSemanticsNodes(mergingEnabled = true) }
            .first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Continue" } }
        tap(submit.boundsInRoot.center.x, submit.boundsInRoot.center.y)
    }

    /** Types [text] into the shown text field that [index] counts to, as the keyboard's input does. */
    private fun type(text: String, index: Int = 0) {
        val field = scene.nodes()
            .filter { SemanticsActions.SetText in it.config }[index]
        field.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
    }

    @Test
    fun theLoginPromptSignsInByNumberAndPassword() {
        val activity = start()
        await { "hero_banner_card" in shown() }
        tapTag("hero_banner_card")
        // Free content's watch for free signed out: the proceed-to-login dialog; cancel dismisses it, log in / sign up opens sign-in.
        val play = { tapTag("details_watch_for_free_button") }
        await { "details_watch_for_free_button" in shown() }
        play()
        await { "proceed_to_login_dialog_cancel_button" in shown() }
        tapTag("proceed_to_login_dialog_cancel_button")
        await { "proceed_to_login_dialog_cancel_button" !in shown() && "movie_detail_screen" in shown() }
        play()
        await { "proceed_to_login_dialog_login_signup_button" in shown() }
        tapTag("proceed_to_login_dialog_login_signup_button")
        // The phone form: a malformed number shows the form's error; a known one goes on to its password.
        await { "sign_in_continue_button" in shown() }
        type("12345")
        tapTag("sign_in_continue_button")
        await { "sign_in_error" in shown() }
        signInByPassword()
        // Signed in: the sign-in graph closes on the movie, which offers play; the app's auth state follows.
        await { activity.viewModel.authState.value.isLoggedIn() && "details_play_button" in shown() && "Continue" !in shown() }
    }

    /** The start with the account of [token] signed in, once main shows its bottom bar. */
    private fun startSignedIn(token: String): Mobile1001Activity {
        app.getSharedPreferences("app", 0).edit().putString("auth_token", token).commit()
        val activity = start()
        await { activity.viewModel.authState.value.isLoggedIn() && accentColumns(bottomBar).isNotEmpty() }
        return activity
    }

    /** The address of the first link the activity opens (an ACTION_VIEW), once [done] holds too. */
    private fun awaitOpenedLink(activity: Mobile1001Activity, done: () -> Boolean = { true }): String? {
        var opened: android.content.Intent? = null
        await { opened = opened ?: shadowOf(activity).nextStartedActivity; opened?.dataString != null && done() }
        return opened!!.dataString
    }

    /** The bottom bar's last tab, More. */
    private fun openMore() = tap(width * 0.9f, height - 28f)

    /** Opens sign-in as free content played signed out does (the login prompt's log in / sign up) and submits +964 [digits]. */
    private fun submitNumber(activity: Mobile1001Activity, digits: String) {
        activity.viewModel.onEvent(MainEvent.MediaSelected(MovieMedia(asset = Movie(id = "m1", isFamilySafe = true))))
        await { "proceed_to_login_dialog_login_signup_button" in shown() }
        tapTag("proceed_to_login_dialog_login_signup_button")
        await { "sign_in_continue_button" in shown() }
        type(digits)
        tapTag("sign_in_continue_button")
    }

    @Test
    fun aNewNumberGetsTheSmsCodeStepThenCreatesItsPassword() {
        val activity = start()
        await { homeShown }
        submitNumber(activity, "7751234567")
        // The SMS code's field; its sixth digit checks the code with the backend.
        await { "otp_validation_tf" in shown() && "sign_in" !in shown() }
        val code = TwilioRoutes.codeFor("+9647751234567")!!
        type(code)
        await { TwilioRoutes.isApproved("+9647751234567", code) }
        // Then the new account's password: set, the user is signed in and the sign-in graph closes.
        await { "create_password_field" in shown() && "otp_validation" !in shown() }
        type("Secret#2026")
        tapTag("create_password_confirm")
        await { activity.viewModel.authState.value.isLoggedIn() && "create_password_field" !in shown() }
    }

    @Test
    fun forgotPasswordOnThePasswordStepSendsAResetCode() {
        val activity = start()
        await { homeShown }
        submitNumber(activity, "7701234567")
        // The password step's forgot password: the reset's send-code button asks first, then the reset's SMS code.
        await { "password_forgot_button" in shown() }
        tapTag("password_forgot_button")
        await { "otp_reset_password_resend_code_button" in shown() }
        tapTag("otp_reset_password_resend_code_button")
        await { "resend_code_dialog_confirm" in shown() }
        tapTag("resend_code_dialog_confirm")
        await { "otp_reset_password_tf" in shown() && "otp_reset_password_resend_code_button" !in shown() }
        val code = TwilioRoutes.codeFor("+9647701234567")!!
        type(code)
        await { TwilioRoutes.isApproved("+9647701234567", code) }
    }

    @Test
    fun deleteAccountInAccountSettingsSignsOutAndFreesTheNumber() {
        val activity = startSignedIn("token-ultimate")
        openMore()
        await { "more_screen_account_settings_button" in shown() }
        tapTag("more_screen_account_settings_button")
        await { "account_delete" in shown() }
        tapTag("account_delete")
        await { "delete_account_dialog_confirm_button" in shown() }
        tapTag("delete_account_dialog_confirm_button")
        // Deleted: signed out, the account settings closed, and the number is new again (its SMS code).
        await { !activity.viewModel.authState.value.isLoggedIn() && "account_settings_screen" !in shown() }
        submitNumber(activity, "7701234567")
        await { "otp_validation_tf" in shown() }
    }

    @Test
    fun manageSubscriptionShowsTheCurrentPlansBannerWithTheGraceAlert() {
        val activity = startSignedIn("token-isp-grace")
        openMore()
        await { "more_screen_subscription_button" in shown() }
        tapTag("more_screen_subscription_button")
        // An ISP plan in its grace period: the plan's card and the grace alert over the manage-subscription screen.
        await { "subscription_plan_card" in shown() && "Your plan has expired" in shown() }
    }

    @Test
    fun anExpiredIspPlansRenewOpensItsOperatorsOffer() {
        val activity = startSignedIn("token-isp-expired")
        openMore()
        await { "more_screen_subscription_button" in shown() }
        tapTag("more_screen_subscription_button")
        await { "Renew plan" in shown() }
        val renew = scene.nodes().first { "Renew plan" in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        tap(renew.boundsInRoot.center.x, renew.boundsInRoot.center.y)
        // The plan is paid through zain: the gateway's redirect for zain opens.
        assertEquals("https://zain.example/offers/premium", awaitOpenedLink(activity))
    }

    @Test
    fun theIspOfferDialogSendsAUserWhoIsNotEligibleToTheOperatorsOffer() {
        val activity = start()
        await { homeShown }
        // Off a partner network the start checks no ISP; the check the network would start, for a zain number.
        activity.viewModel.onEvent(MainEvent.CheckIspEligibility("9647800000000", "zain"))
        await { "super_cell_activation_dialog_go_to_supercell" in shown() }
        tapTag("super_cell_activation_dialog_go_to_supercell")
        assertEquals("https://zain.example/offers/premium", awaitOpenedLink(activity) { "super_cell_activation_dialog_go_to_supercell" !in shown() })
    }

    @Test
    fun aTodTitlesWatchOpensTheTodDialogWhichActivatesAndOpensTheTitleOnTod() {
        app.getSharedPreferences("app", 0).edit().putString("auth_token", "token-sport").commit()
        val activity = start(link = "app1001://movie/m6?autoPlay=false")
        await { "details_external_play_button" in shown() }
        // Tapped again until the dialog shows (the details may still be settling their layout).
        await { ("tod_activation_dialog_watch_on_tod" in shown()).also { if (!it) tapTag("details_external_play_button") } }
        tapTag("tod_activation_dialog_watch_on_tod")
        // The sport package includes TOD: the access is activated, the dialog closes and the title opens on TOD.
        assertEquals("https://tod.example/watch/m6", awaitOpenedLink(activity) { "tod_activation_dialog_watch_on_tod" !in shown() })
    }

    @Test
    fun theGuideTabShowsTheChannelsAsTabsAndATabTapSelectsItsChannel() {
        start()
        await { homeShown }
        tapTag("bottom_nav_epg")
        await { "channel_tab_c2" in shown() }
        tapTag("channel_tab_c2")
        // The tab (which merges its title) of the channel tapped is the selected one.
        await {
            semantics().getAllSemanticsNodes(mergingEnabled = true).any {
                "Kids Channel" in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } &&
                    it.config.getOrNull(SemanticsProperties.Selected) == true
            }
        }
    }

    @Test
    fun offlineStartShowsInitErrorAndRetryReachesMain() {
        connectivity.setActiveNetworkInfo(null)
        start()
        // The init-error screen: the Retry button (the column's width within its 68 dp margins) in the
        // lower half, no bottom bar.
        val lowerHalf = height / 2 until height - 56
        await { accentColumns(lowerHalf).size > width / 2 && accentColumns(bottomBar).isEmpty() }
        connectivity.setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true),
        )
        tapAccentRow(width / 2, lowerHalf)
        await { accentColumns(bottomBar).isNotEmpty() }
    }

    @Test
    fun firstLaunchOpensOnboardingWhoseContinueRecordsItSeenAndOpensSignIn() {
        start(onboardingSeen = false)
        // The onboarding: a full-width Continue across the middle, no bottom bar; Continue goes on to sign-in's phone step.
        await { accentColumns(middle).size > width * 3 / 4 && accentColumns(bottomBar).isEmpty() }
        tapAccentRow(width * 3 / 4)
        await { "sign_in_continue_button" in shown() }
        assertTrue(app.getSharedPreferences("app", 0).getBoolean("onboarding_seen", false))
    }
}
