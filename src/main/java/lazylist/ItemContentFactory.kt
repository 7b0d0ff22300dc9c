package lazylist

import androidx.compose.runtime.saveable.SaveableStateHolder

/** Makes a lazy list's item contents: from the current [itemProvider], saving each item's state in [saveableHolder]. */
class ItemContentFactory(
    val saveableHolder: SaveableStateHolder,
    val itemProvider: () -> Any?,
)
