package holder

/** Holds one service instance for whoever takes it; callers cast [instance] to the type they need. */
class ComposableHolder(val instance: Any)
