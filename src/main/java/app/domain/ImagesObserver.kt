package app.domain

/** Re-reads the user (images, refresh) or signs them out (logout); the repository keeps the user's flags. */
class ImagesObserver(val repository: UserRepository) {
    suspend fun refresh() = repository.refresh()

    suspend fun logout() = repository.logout()
}
