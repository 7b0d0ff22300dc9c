package navigation

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.net.Uri
import androidx.compose.material.ScaffoldState
import androidx.navigation.NavHostController
import app1001.common.domain.model.Asset
import app1001.common.domain.model.Category
import app1001.common.domain.model.Channel
import app1001.common.domain.model.Episode
import app1001.common.domain.model.Movie
import app1001.common.domain.model.Program
import app1001.common.domain.model.Show
import app1001.common.domain.model.cms.Container
import app1001.common.domain.model.subscription.PackageType
import com.google.accompanist.navigation.material.BottomSheetNavigator
import kotlinx.coroutines.CoroutineScope
import messages.MessageManager
import app.viewall.ViewAllRoute
import mobile.app.R
import app.viewall.model.ViewAllLayout
import app.viewall.model.ViewAllSource

/**
 * The app's navigator over its NavHostController. The main scaffold builds it with its scaffold
 * state, bottom-sheet navigator, message manager, resources and coroutine scope; the start's
 * screens (onboarding, sign-in gate) build it over the NavHostController alone. navigateTo's and
 * push's flag keeps a single copy of the destination on top of the back stack (launchSingleTop);
 * navigate applies one of the BottomBarNavOptions to the navigation.
 */
class AppNavigator(
    val scaffoldState: ScaffoldState?,
    val bottomSheetNavigator: BottomSheetNavigator?,
    val navController: NavHostController,
    val messageManager: MessageManager?,
    val resources: Resources?,
    val coroutineScope: CoroutineScope?,
) {
    constructor(navController: NavHostController) : this(null, null, navController, null, null, null)

    fun navigateTo(route: String, singleTop: Boolean) {
        navController.navigate(route) { launchSingleTop = singleTop }
    }

    fun navigate(route: String, options: (Any?) -> Any) {
        navController.navigate(route) { options(this) }
    }

    fun push(route: String, singleTop: Boolean) = navigateTo(route, singleTop)

    fun pop() {
        navController.popBackStack()
    }

    fun upPress() {
        navController.navigateUp()
    }

    /** Up from the current destination; false when there is nowhere to go. */
    fun navigateUp(): Boolean = navController.navigateUp()

    fun navigateBack() {
        navController.popBackStack()
    }

    fun close() {
        navController.popBackStack()
    }

    /**
     * Opens the subscription flow for a signed-in user (the deep-link graph when one is given),
     * and sign-in first for anyone else.
     */
    fun navigateToSubscription(
        packageType: PackageType,
        loggedIn: Boolean,
        assetId: String? = null,
        deeplink: String? = null,
    ) {
        val route = when {
            !loggedIn -> "sign-in_destination"
            deeplink != null -> deeplink
            assetId != null -> "subscription?assetId=$assetId"
            else -> "subscription_destination"
        }
        navController.navigate(route)
    }

    /** navigateToSubscription under the name the ISP prompt's click handler calls. */
    fun openSubscription(packageType: PackageType, loggedIn: Boolean) = navigateToSubscription(packageType, loggedIn)

    /** Opens the detail screen of the asset's kind; an asset with no detail screen opens nothing. */
    fun navigateToDetail(asset: Asset) {
        val route = when (asset) {
            is Movie -> "movie/${asset.id}?autoPlay=false"
            is Show -> "show/${asset.id}"
            is Episode -> "show/${asset.showId}?season=${asset.seasonId}&episode=${asset.id}"
            is Channel -> "channel/${asset.id}"
            is Program -> "program/${asset.channelId}?program=${asset.id}&startTime=${asset.startTime}&endTime=${asset.endTime}"
            is Category -> "category/${asset.id}?type=${asset.type}&title=${Uri.encode(asset.title)}"
            else -> return
        }
        navController.navigate(route) { launchSingleTop = true }
    }

    /** Opens [route] with [options] applied. */
    fun openRoute(route: String, options: app.navactions.NavOptionsConfigurer) {
        navController.navigate(route) { options.configure(this) }
    }

    /** navigateToDetail under the name the hub's asset actions call. */
    fun navigateToAsset(asset: Asset) = navigateToDetail(asset)

    /** navigateTo under the name the hub's see-all action calls. */
    fun navigate(route: String, singleTop: Boolean) = navigateTo(route, singleTop)

    /** A context over the navigator's resources, for the strings its actions read. */
    val context: Context
        get() = object : ContextWrapper(null) {
            override fun getResources(): Resources = this@AppNavigator.resources!!
        }

    /**
     * Opens the container's view-all list: Continue Watching and the recommendations with their
     * own source and layout (the recommendations under the recommendations title), any other
     * container as a category in the layout of its item type.
     */
    fun navigateToSeeAll(container: Container) {
        val route = when (val itemType = container.template.itemType) {
            Container.ItemType.ContinueWatching -> ViewAllRoute.build(
                container.title, "Continue Watching", ViewAllSource.CONTINUE_WATCHING,
                ViewAllLayout.CONTINUE_WATCHING, container.isLiveContent,
            )
            Container.ItemType.MovieRecommendations, Container.ItemType.ShowRecommendations -> ViewAllRoute.build(
                context.getString(R.string.recommendations_title), container.query, ViewAllSource.RECOMMENDATIONS,
                ViewAllLayout.RECOMMENDATIONS, container.isLiveContent,
            )
            else -> ViewAllRoute.build(
                container.title, container.query, ViewAllSource.CATEGORY,
                when (itemType) {
                    Container.ItemType.Portrait -> ViewAllLayout.PORTRAIT
                    Container.ItemType.Category -> ViewAllLayout.CATEGORY
                    else -> ViewAllLayout.WIDE
                },
                container.isLiveContent,
            )
        }
        navigate(route, true)
    }

    companion object {
        /** Hands the selected asset on to the screen's episode and play actions. */
        fun selectAsset(asset: Asset, handler: app.di.EpisodeActions) {
            handler.invoke(asset)
        }
    }
}
