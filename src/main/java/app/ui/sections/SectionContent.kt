package app.ui.sections

/** One entry of a list of sections (LazyItemLambda's kind 1 draws one an item): its title. */
data class SectionContent(val title: String)
