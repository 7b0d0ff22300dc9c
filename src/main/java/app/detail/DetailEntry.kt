package app.detail

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.NavBackStackEntry
import app.activation.ActivationViewModel
import app.activation.MainEvent
import app.di.AppContext
import app.di.AppModule
import app1001.common.domain.model.Media

/** The arguments of the detail route being shown (its back-stack entry, which owns the screen's view models). */
@Composable
internal fun routeArguments(): androidx.core.bundle.Bundle? = (LocalViewModelStoreOwner.current as? NavBackStackEntry)?.arguments

/**
 * The detail screen's view model, made by the app's module on first use and kept by the route's
 * entry under the page's id (as the graph's detail routes key them).
 */
@Composable
internal inline fun <reified VM : ViewModel> detailViewModel(key: String, crossinline create: AppModule.() -> VM): VM {
    val module = (LocalContext.current.applicationContext as AppContext).component.module
    return viewModel(key = key, factory = viewModelFactory { initializer { module.create() } })
}

/** Hands [media] on to playback the app's way: the activation view model's media selection. */
@Composable
internal fun mediaSelection(): (Media) -> Unit {
    val context = LocalContext.current
    val component = (context.applicationContext as AppContext).component
    val owner = context as? ViewModelStoreOwner ?: return {}
    val activation: ActivationViewModel = viewModel(viewModelStoreOwner = owner, factory = component.viewModelFactory)
    return { media -> activation.onEvent(MainEvent.MediaSelected(media)) }
}

/**
 * What a detail route shows until its first-commit layout (movieDetailScreen / DetailLayout,
 * ShowDetailComposables, ProgramDetailComposables) is in the build: the loaded title.
 */
@Composable
internal fun DetailPlaceholder(title: String, tag: String) {
    Box(Modifier.fillMaxSize().testTag(tag), contentAlignment = Alignment.Center) {
        Text(title, style = MaterialTheme.typography.h5)
    }
}
