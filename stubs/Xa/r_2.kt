// Bridge: R8's name (Xa.r_2) for kotlinx.coroutines' internal ScopeCoroutine.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package Xa

internal typealias r_2 = kotlinx.coroutines.internal.ScopeCoroutine<*>
