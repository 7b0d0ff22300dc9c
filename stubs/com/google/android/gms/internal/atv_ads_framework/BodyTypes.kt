// Bridge: R8's class a_2 of this package as Kotlin code names it (`a_2.q(...)`): the first commit's a_2.kt holds
// q as a top-level function under @file:JvmName("a_2"), which Kotlin reaches only by its package; this property
// and object hand the call on to it (the request body's type).
package com.google.android.gms.internal.atv_ads_framework

import collect.Collector
import java.lang.reflect.Type
import kotlin.jvm.internal.D_2
import types.TypeDescriptor

object BodyTypes {
    fun q(factory: D_2, clazz: Class<*>, type: Type, descriptor: TypeDescriptor?, target: Collector) =
        com.google.android.gms.internal.atv_ads_framework.q(factory, clazz, type, descriptor, target)
}

@Suppress("ObjectPropertyName")
val a_2: BodyTypes get() = BodyTypes
