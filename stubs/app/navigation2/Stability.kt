// Bridge: the Compose compiler's synthetic `$stable` field of PackageType (a stable class: 0), which
// decompiled code reads to build its changed bits and Kotlin source cannot see.
package app.navigation2

import app1001.common.domain.model.subscription.PackageType

val PackageType.Companion.`$stable`: Int get() = 0
