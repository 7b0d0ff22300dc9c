package app.ui.main

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

/** The main screen's nav host (ComposableDispatcher's case 16): the graph drawn by its controller. */
@Suppress("UNUSED_PARAMETER")
fun MainNavHost(graph: NavGraph, navController: NavHostController, modifier: Modifier, composer: Composer?, changed: Int) =
    W.callComposable(composer!!) { NavHost(navController, graph, modifier) }
