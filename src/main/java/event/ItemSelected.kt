package event

import navigation.NavItem

/** A navigation item was picked (the bottom bar of the signed-in tabs). */
data class ItemSelected(val item: NavItem)
