package app.viewallmodel

/** Where a view-all list's items come from (the route's viewAllType). */
enum class ViewAllType { CATEGORY, CONTINUE_WATCHING, RECOMMENDATIONS }
