package usecase

import app.favorite.FavoriteRepository

/** Stores a favourite change through [repository]. */
class UpdateFavoriteUseCase(val repository: FavoriteRepository)
