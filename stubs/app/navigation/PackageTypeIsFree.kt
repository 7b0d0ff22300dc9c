// Bridge: the decompiled property read `packageType.isFree`, handed on to PackageType.isFree().
package app.navigation

import app1001.common.domain.model.subscription.PackageType

val PackageType.isFree: Boolean
    get() = isFree()
