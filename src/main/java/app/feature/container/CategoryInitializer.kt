package app.feature.container

/** The category grid's first load: its first [limit] items. */
class CategoryInitializer(private val viewModel: CategoryViewModel, private val limit: Int = 25) {
    suspend operator fun invoke() {
        CategoryItemsLoader(viewModel, limit).invoke()
    }
}
