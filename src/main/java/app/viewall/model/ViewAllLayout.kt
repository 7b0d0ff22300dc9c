package app.viewall.model

/** The view-all list's layout, as the see-all action names it. */
typealias ViewAllLayout = app.viewallmodel.ContainerTemplate
