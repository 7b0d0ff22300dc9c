package app.viewall.model

/** The view-all list's source, as the see-all action names it. */
typealias ViewAllSource = app.viewallmodel.ViewAllType
