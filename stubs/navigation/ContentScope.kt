// Bridge: R8's name (navigation.ContentScope) for androidx.navigation's NavGraphBuilder.
package navigation

typealias ContentScope = androidx.navigation.NavGraphBuilder
