// Bridge: R8's name (Wa.A_2) for kotlinx.coroutines' internal SafeCollector (`k` its collectContext).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package Wa

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.internal.SafeCollector

internal typealias A_2 = SafeCollector<*>

internal val SafeCollector<*>.k: CoroutineContext get() = collectContext
