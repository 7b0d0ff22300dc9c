package app.viewall

import app.destinations.ScreenRoute
import app.viewallmodel.ContainerTemplate
import app.viewallmodel.ViewAllType

object ViewAllRoute : ScreenRoute {
    /**
     * Every placeholder needs a matching entry in categoryArgs with the same name; buildRoute
     * replaces each one by that name.
     */
    const val routePattern = "view-all/{categoryTitle}/{categoryQuery}/{viewAllType}/{containerTemplate}/{liveContent}"

    /**
     * viewAllType falls back to "CATEGORY", containerTemplate to "PORTRAIT" and liveContent to
     * false.
     */
    val categoryArgs: List<p2.e_2> = listOf(
        t6.n_2.H(
            "categoryTitle",
            NavArgumentConfigurer.STRING_ARG_FOURTH
        ),
        t6.n_2.H(
            "categoryQuery",
            NavArgumentConfigurer.STRING_ARG_FIFTH
        ),
        t6.n_2.H(
            "viewAllType",
            NavArgumentConfigurer.CATEGORY_ARG
        ),
        t6.n_2.H(
            "containerTemplate",
            NavArgumentConfigurer.PORTRAIT_ARG
        ),
        t6.n_2.H(
            "liveContent",
            NavArgumentConfigurer.BOOLEAN_ARG
        )
    )

    fun buildRoute(
        categoryTitle: String,
        query: String,
        viewAllType: ViewAllType,
        containerTemplate: ContainerTemplate,
        liveContent: Boolean
    ): String {
        // Encode categoryTitle to handle "/" in the title
        val encodedTitle = categoryTitle.replace("/", "_") // Replace "/" with "_"
        // For example, title "A/B", query "x" and liveContent true give "view-all/A_B/x/<type
        // name>/<template name>/true".
        return routePattern
            .replace("{categoryTitle}", encodedTitle)
            .replace("{categoryQuery}", query)
            .replace("{viewAllType}", viewAllType.name)
            .replace("{containerTemplate}", containerTemplate.name)
            .replace("{liveContent}", liveContent.toString())
    }
}
