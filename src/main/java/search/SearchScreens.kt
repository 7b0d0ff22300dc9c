package search

import androidx.compose.runtime.Composer
import app.search.SearchScreen
import navigation.AppNavigator

/** The search screen in compiled form (ScreenLambda kind 13): results open their details, back goes up. */
@Suppress("UNUSED_PARAMETER")
object SearchScreens {
    @JvmStatic
    fun searchScreen(modifier: Any?, onEvent: (Any?) -> Any?, navigator: AppNavigator, composer: Composer, changed: Int) =
        W.callComposable(composer) { SearchScreen(navigateToDetail = navigator::navigateToDetail, upPress = navigator::upPress) }
}
