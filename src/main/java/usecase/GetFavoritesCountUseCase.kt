package usecase

import app.favorite.FavoriteRepository

/** The number of the user's favourites, from [repository]. */
class GetFavoritesCountUseCase(val repository: FavoriteRepository)
