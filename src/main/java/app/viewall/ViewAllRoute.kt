/*
 * Defines the view-all destination: a route pattern with five path placeholders, the argument
 * definitions for those names, and how a concrete route is filled in. buildRoute must use the same
 * five names as categoryArgs, because the destination reads them back by name.
 */
package app.viewall

import android.net.Uri
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import app.destinations.ScreenRoute
import app.viewall.model.ViewAllLayout
import app.viewall.model.ViewAllSource
import app.viewallmodel.ContainerTemplate
import app.viewallmodel.ViewAllType

object ViewAllRoute : ScreenRoute {
    const val routePattern = "view-all/{categoryTitle}/{categoryQuery}/{viewAllType}/{containerTemplate}/{liveContent}"

    /**
     * Title and query are nullable strings with empty defaults. viewAllType and containerTemplate
     * default to "CATEGORY" and "PORTRAIT", and liveContent defaults to false.
     */
    val categoryArgs: List<NamedNavArgument> = listOf(
        navArgument(
            "categoryTitle",
            NavArgumentConfigurer.STRING_ARG_FOURTH
        ),
        navArgument(
            "categoryQuery",
            NavArgumentConfigurer.STRING_ARG_FIFTH
        ),
        navArgument(
            "viewAllType",
            NavArgumentConfigurer.CATEGORY_ARG
        ),
        navArgument(
            "containerTemplate",
            NavArgumentConfigurer.PORTRAIT_ARG
        ),
        navArgument(
            "liveContent",
            NavArgumentConfigurer.BOOLEAN_ARG
        )
    )

    /**
     * Each "/" in the title becomes "_" before encoding so the title cannot add path segments, and
     * the reader turns "_" back into "/". For example, title "Movies/TV", query "a b" and live
     * true give view-all/Movies_TV/a%20b/<type name>/<template name>/true, with the two enum names
     * inserted unencoded.
     */
    fun buildRoute(
        categoryTitle: String,
        query: String,
        viewAllType: ViewAllType,
        containerTemplate: ContainerTemplate,
        liveContent: Boolean
    ): String {
        // Encode categoryTitle to handle "/" in the title
        val encodedTitle = categoryTitle.replace("/", "_") // Replace "/" with "_"
        return routePattern
            .replace("{categoryTitle}", Uri.encode(encodedTitle))
            .replace("{categoryQuery}", Uri.encode(query))
            .replace("{viewAllType}", viewAllType.name)
            .replace("{containerTemplate}", containerTemplate.name)
            .replace("{liveContent}", liveContent.toString())
    }

    /** The route of a container's view-all list, as the see-all action builds it. */
    fun build(categoryTitle: String, query: String, source: ViewAllSource, layout: ViewAllLayout, liveContent: Boolean): String =
        buildRoute(categoryTitle, query, source, layout, liveContent)
}
