/*
 * Forwards all seven parameters to PackageDetails in declaration order without changing them; it
 * keeps no state and adds no behaviour of its own.
 */
package app.subscription.ui2

import androidx.compose.runtime.Composable

import app1001.common.domain.model.subscription.PackageType

import dialogs.PackageDetails

@Composable
fun PackageDetailsContent(enabled: Boolean, title: String, onSelect: () -> Unit, onDismiss: () -> Unit, content: () -> Unit, showBadge: Boolean, packageType: PackageType) {
    PackageDetails(
        enabled,
        title,
        onSelect,
        onDismiss,
        content,
        showBadge,
        packageType
    )
}
