package layout

import menu.MenuOption

/** A menu option's content (kind 10, ScreenLambda kind 4): the option's own composable. */
@Suppress("UNUSED_PARAMETER")
class ItemLambda(private val option: MenuOption, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = option.content.invoke(composer, changed)
}
