// Bridge: R8's name for Compose runtime's Composer (the interface decompiled code casts its composer
// to), and R8's names for the Composer members that code calls; each hands straight on to the
// Composer's public member.
@file:OptIn(InternalComposeApi::class)

package W

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ScopeUpdateScope

typealias p_2 = Composer

/** skipping. */
fun Composer.A(): Boolean = skipping

/** skipToGroupEnd(). */
fun Composer.N() = skipToGroupEnd()

/** compoundKeyHash. */
val Composer.P: Int get() = compoundKeyHash

/** inserting. */
val Composer.O: Boolean get() = inserting

/** currentCompositionLocalMap. */
fun Composer.m(): CompositionLocalMap = currentCompositionLocalMap

/** startReusableNode(). */
fun Composer.X() = startReusableNode()

/** createNode(factory). */
fun Composer.l(factory: () -> Any?) = createNode(factory)

/** useNode(). */
fun Composer.g0() = useNode()

/** rememberedValue(). */
fun Composer.J(): Any? = rememberedValue()

/** updateRememberedValue(value). */
fun Composer.d0(value: Any?) = updateRememberedValue(value)

/** changed(value). */
fun Composer.f(value: Any?): Boolean = changed(value)

/** changed(Int). */
fun Composer.d(value: Int): Boolean = changed(value)

/** startReplaceGroup(key). */
fun Composer.T(key: Int) = startReplaceGroup(key)

/** The end of a group: endNode() for a node group (true), endReplaceGroup() otherwise. */
fun Composer.r(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

/** consume(local). */
@Suppress("UNCHECKED_CAST")
fun Composer.k(local: CompositionLocal<*>): Any? = consume(local as CompositionLocal<Any?>)

/** startRestartGroup(key). */
fun Composer.V(key: Int): Composer = startRestartGroup(key)

/** endRestartGroup(): the scope that recomposes the group, if it is read again. */
fun Composer.t(): ScopeUpdateScope? = endRestartGroup()

/** The scope's recompose block; setting it is updateScope(block) (it cannot be read back). */
var ScopeUpdateScope.d: (Composer, Int) -> Unit
    get() = throw UnsupportedOperationException("a recompose block is set only")
    set(block) = updateScope(block)

/** changedInstance(value): whether a lambda argument is another instance than last time. */
fun Composer.h(value: Any?): Boolean = changedInstance(value)

/** startReplaceGroup(key), the inner group a view model's lookup opens (closed by r(false)). */
fun Composer.U(key: Int) = startReplaceGroup(key)
