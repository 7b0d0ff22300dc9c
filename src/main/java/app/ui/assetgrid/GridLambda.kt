package app.ui.assetgrid

import androidx.compose.runtime.Composer

/**
 * A grid's or tab row's label for an item, in compiled form: [label] gives the text of the item at an
 * index (with the Composer and changed bits of the row that asks, as LazyItemLambda calls it).
 */
class GridLambda(private val label: (Int, Any?, Composer, Int) -> String?) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(index: Any?, item: Any?, composer: Any?, changed: Any?): Any? =
        label((index as Number).toInt(), item, composer as Composer, (changed as Number).toInt())
}
