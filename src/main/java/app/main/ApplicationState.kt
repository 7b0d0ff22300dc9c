package app.main

import app.layout.LayoutMode
import app.common.PageEntry
import app.navigation.SubNavigationItem
import app1001.common.domain.model.cms.ApplicationStatus
import app1001.common.domain.model.cms.LocaleData
import app1001.common.domain.model.cms.SpecialPagesEntries

/** What the app shell shows from the application configuration, and the app's status. */
data class ApplicationState(
    val startingPageId: String,
    val applicationStatus: ApplicationStatus,
    val colorPalette: Map<String, Int>,
    val layoutMode: LayoutMode,
    val startingNavigationItem: PageEntry?,
    val topNavigationItems: List<PageEntry>,
    val subNavigationItems: List<SubNavigationItem>,
    val availableLocales: List<LocaleData>,
    val searchEnabled: Boolean,
    val recommendationsEnabled: Boolean,
    val minRequiredVersionAndroid: String,
    val storeUrlAndroid: String,
    val sideLoadDialogDismissible: Boolean,
    val specialPagesEntries: SpecialPagesEntries,
    val blockVpnConnections: Boolean,
    val vpnErrorBarDisableAfter: Long,
    val isSubscribed: Boolean,
    val minRequiredVersionAndroidTV: String,
    val storeUrlAndroidTV: String,
)
