// Stand-in for accompanist-navigation-material's BottomSheetNavigator (accompanist is not served):
// a navigator of sheet destinations over material's ModalBottomSheetState.
package com.google.accompanist.navigation.material

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.Navigator

/**
 * Unlike accompanist's, no navigate or popBackStack override here ever shows or hides sheetState.
 */
@OptIn(ExperimentalMaterialApi::class)
class BottomSheetNavigator(val sheetState: ModalBottomSheetState) :
    Navigator<BottomSheetNavigator.Destination>() {

    class Destination(
        navigator: BottomSheetNavigator,
        val content: @Composable ColumnScope.(NavBackStackEntry) -> Unit,
    ) : NavDestination(navigator)

    override fun createDestination(): Destination = Destination(this) {}
}
