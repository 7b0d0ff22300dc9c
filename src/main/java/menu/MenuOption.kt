package menu

/** An option of a menu (ScreenLambda kind 4): its [label] and its composable [content] (Composer, changed). */
class MenuOption(@JvmField val label: String, @JvmField val content: Function2<Any?, Any?, Any?>)
