package usecase

import app.favorite.FavoriteRepository

/** The favourite changes of [repository], for screens that show a favourite flag. */
class ObserveFavoritesUseCase(val repository: FavoriteRepository)
