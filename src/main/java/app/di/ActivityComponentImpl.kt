package app.di

import app.viewallentry.ViewAllEntryPoint
import javax.inject.Provider

/**
 * The activity's component: the providers its screens' entry points read (the detail screens'
 * assisted view-model factories, the view-all list's), over the app's component.
 */
open class ActivityComponentImpl(val singletonComponent: AppDiComponent) : ViewAllEntryPoint {
    private val module: AppModule get() = singletonComponent.module

    val playerViewModelFactoryProvider: Provider<PlayerViewModelAssistedFactory> = Provider {
        PlayerViewModelAssistedFactory { page, movieId, autoPlay -> module.movieViewModel(page, movieId, autoPlay) }
    }
    val showDetailViewModelFactoryProvider: Provider<ShowDetailAssistedFactory> = Provider {
        ShowDetailAssistedFactory { page, showId, seasonId, episodeId, autoPlay, isFromSearch ->
            module.showDetailViewModel(page, showId, seasonId, episodeId, isFromSearch, autoPlay)
        }
    }

    /** The view-all list's view model factory: the DI module's ContainerViewModel for the route's values. */
    val viewAllViewModelFactoryProvider: Provider<ViewAllViewModelFactory> = Provider {
        ViewAllViewModelFactory(singletonComponent.module::containerViewModel)
    }
}
