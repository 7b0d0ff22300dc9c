package app.di

import javax.inject.Provider

/** The activity's component: the assisted factories of the detail screens' view models, from the app's module. */
class ActivityComponentImpl(private val module: AppModule) {
    val playerViewModelFactoryProvider: Provider<PlayerViewModelAssistedFactory> = Provider {
        PlayerViewModelAssistedFactory { page, movieId, autoPlay -> module.movieViewModel(page, movieId, autoPlay) }
    }
    val showDetailViewModelFactoryProvider: Provider<ShowDetailAssistedFactory> = Provider {
        ShowDetailAssistedFactory { page, showId, seasonId, episodeId, autoPlay, isFromSearch ->
            module.showDetailViewModel(page, showId, seasonId, episodeId, isFromSearch, autoPlay)
        }
    }
}
