package app1001.common.domain.model.subscription

/** The stability bits the Compose compiler gives [PackageType] (stable), as decompiled code reads them. */
@Suppress("ObjectPropertyName")
val PackageType.Companion.`$stable`: Int get() = 0

/** The stability bits the Compose compiler gives [Subscription] (stable). */
@Suppress("ObjectPropertyName")
val Subscription.Companion.`$stable`: Int get() = 0
