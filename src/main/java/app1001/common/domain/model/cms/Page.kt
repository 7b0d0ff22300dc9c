/*
 * Holds one CMS page as serializable data: its id, title, layout template, text, navigation menus,
 * containers, a map of names to color ints and an optional entitled-page record. Every property
 * has a default, so a page built with only some values still constructs. Template.get turns the
 * CMS template string into a Template constant and falls back to EMPTY when it does not recognise
 * the string.
 */
package app1001.common.domain.model.cms

import kotlinx.serialization.Serializable

@Serializable
data class Page(
    val id: String = "",
    val title: String = "",
    val template: Template = Template.EMPTY,
    val contentText: String = "",
    val navigationMenus: List<TopNavigationMenu> = emptyList(),
    val containerList: List<Container> = emptyList(),
    val colorsMap: Map<String, Int> = emptyMap(),
    val entitledPage: EntitledPage? = null
) {

    @Suppress("SpellCheckingInspection")
    enum class Template {
        MODULAR, FILTER, MY_CONTENT, EPG, SEARCH, SHOW_DETAIL, MOVIE_DETAIL, PROGRAM_DETAIL, PROFILE, CATEGORY, VIEW_ALL, SIGN_IN, DOWNLOADS, MORE, MORE_SETTINGS, PLAYER,
        LANGUAGE_SELECTOR, TERMS_AND_COND, HELP, SUBSCRIPTION, EMPTY;

        @Suppress("DuplicatedCode")
        companion object {
            /**
             * Matches the whole string exactly and case-sensitively; any unlisted string gives
             * EMPTY. For example, "elevate-more-section" gives MORE_SETTINGS and "elevate-more"
             * gives MORE, while "Elevate-EPG" gives EMPTY. "subscription" is the only key without
             * the elevate- prefix.
             */
            fun get(template: String): Template {
                return when (template) {
                    "elevate-modular-ui" -> MODULAR
                    "elevate-filter" -> FILTER
                    "elevate-my-content" -> MY_CONTENT
                    "elevate-epg" -> EPG
                    "elevate-search" -> SEARCH
                    "elevate-movie-detail" -> MOVIE_DETAIL
                    "elevate-show-detail" -> SHOW_DETAIL
                    "elevate-program-detail" -> PROGRAM_DETAIL
                    "elevate-profile" -> PROFILE
                    "elevate-category" -> CATEGORY
                    "elevate-view-all" -> VIEW_ALL
                    "elevate-sign-in" -> SIGN_IN
                    "elevate-downloads" -> DOWNLOADS
                    "elevate-more" -> MORE
                    "elevate-more-section" -> MORE_SETTINGS
                    "elevate-player" -> PLAYER
                    "elevate-language-selector" -> LANGUAGE_SELECTOR
                    "elevate-terms" -> TERMS_AND_COND
                    "elevate-help" -> HELP
                    "subscription" -> SUBSCRIPTION
                    else -> EMPTY
                }
            }
        }
    }

    companion object {
        /**
         * A shared all-defaults page; because data classes compare by value, any Page built with
         * no arguments equals EMPTY.
         */
        val EMPTY = Page()

        /** The stability bits compiled Compose code reads for a Page argument. */
        val `$stable`: Int get() = 0
    }
}
