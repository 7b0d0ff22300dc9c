// Bridge: the decompiler's name (app.subscription.ui.PackageComposables.Card) for the package card of
// app/subscription/ui/PackageComposables.kt (renderPackageCard: package, base image URL, modifier).
package app.subscription.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app1001.common.domain.model.subscription.PackageType

object PackageComposables {
    fun Card(packageType: PackageType, baseImageUrl: String, modifier: Modifier, composer: Composer?, changed: Int) =
        renderPackageCard(packageType, baseImageUrl, modifier, composer!!, changed)
}
