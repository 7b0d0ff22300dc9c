package lazy

/** Draws one collected item: (item, Composer, changed). */
typealias ItemRenderer = Function3<Any?, Any?, Any?, Any?>
