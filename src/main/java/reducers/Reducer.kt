package reducers

/** A screen's state reducer: [dispatch] hands it an action, which it folds into the state. */
fun interface Reducer {
    fun dispatch(action: Any?)
}
