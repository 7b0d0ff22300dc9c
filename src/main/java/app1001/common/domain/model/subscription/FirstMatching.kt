package app1001.common.domain.model.subscription

import kotlin.reflect.KClass

/** The first object of this sealed class's direct subclasses that the predicate accepts. */
fun <T : Any> KClass<T>.firstMatching(predicate: (T?) -> Boolean): T? =
    sealedSubclasses.map { it.objectInstance }.firstOrNull(predicate)
