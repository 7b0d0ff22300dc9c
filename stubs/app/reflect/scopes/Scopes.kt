// Bridge: kotlin-reflect's MemberScope and its empty scope, as the merged reflection bodies name them.
package app.reflect.scopes

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

typealias Scope = MemberScope

object EmptyScope {
    @JvmField
    val INSTANCE: MemberScope = MemberScope.Empty.INSTANCE
}
