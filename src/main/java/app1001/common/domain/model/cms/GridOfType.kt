package app1001.common.domain.model.cms

/** A grid template of the given item [type], as the search results name its argument. */
operator fun Container.Template.Grid.Companion.invoke(type: Container.ItemType): Container.Template.Grid =
    Container.Template.Grid(type)
