// Bridge: R8's name (xa.n_2) for kotlin-reflect's MemberScope.
package xa

typealias n_2 = kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
