// Bridge: the decompiled read of a Kotlin object's INSTANCE field, `SignInRoute.instance`.
package app.signin

val SignInRoute.instance: SignInRoute
    get() = SignInRoute
