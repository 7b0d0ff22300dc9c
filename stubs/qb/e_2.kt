// Bridge: R8's name for the app's navigator (navigation.AppNavigator), as decompiled code casts to it.
package qb

typealias e_2 = navigation.AppNavigator
