/*
 * Builds a state-transform function that copies a PageState, filling it with configuration values
 * and page values captured at construction. Because it is a (PageState) -> PageState, an instance
 * can be passed wherever a state updater lambda is expected, such as an update call on a state
 * flow. Every invoke applies the same captured values to whatever state it receives.
 */
package app.activation

import app.localization.LayoutDirection
import app.localization.Localization2
import app.main.PageEntry
import app.main.PageState
import app1001.common.domain.model.cms.ApplicationConfiguration
import app1001.common.domain.model.cms.ApplicationStatus
import kotlin.jvm.internal.Ref

/**
 * stateRef is read at invoke time, not at construction, so a change to its element before the
 * update runs is seen. It must hold an ApplicationStatus, or the cast throws ClassCastException.
 */
class UpdateStateWithConfig(
    private val stateRef: Ref.ObjectRef<*>,
    private val configuration: ApplicationConfiguration,
    private val contentState: PageEntry,
    private val sections: List<Any>,
    private val rows: List<Any>,
    private val hasSearch: Boolean,
    private val hasNotifications: Boolean,
    private val headerTitle: String?,
    private val footerText: String?,
    private val isOffline: Boolean,
    private val isFullscreen: Boolean,
    private val timeoutMs: Long,
    private val subtitleText: String?,
    private val titleText: String?
) : (PageState) -> PageState {
    override fun invoke(state: PageState): PageState {
        // The sections argument fills entries, and rows fills sections. Every other field is
        // copied under its own name.
        return state.copy(
            applicationStatus = stateRef.element as ApplicationStatus,
            palette = configuration.colorPalette,
            localization = configuration.localization.let {
                // The layout direction is mapped by enum name, so valueOf throws
                // IllegalArgumentException if the configuration's direction has a name this
                // LayoutDirection lacks.
                Localization2(
                    layoutDirection = LayoutDirection.valueOf(it.layoutDirection.name),
                    strings = it.strings,
                )
            },
            selectedEntry = contentState,
            entries = sections,
            sections = rows,
            hasSearch = hasSearch,
            hasNotifications = hasNotifications,
            headerTitle = headerTitle,
            footerText = footerText,
            isOffline = isOffline,
            specialPagesEntries = configuration.specialPagesEntries,
            isFullscreen = isFullscreen,
            timeoutMs = timeoutMs,
            subtitleText = subtitleText,
            titleText = titleText,
        )
    }
}
