// Bridge: R8's member name g for the Java class behind a Kotlin class reference
// (kotlin.jvm.internal.ClassBasedDeclarationContainer.jClass, which UnityPopupHelper imports under R8's name d_2).
package app.ui.unity

import kotlin.jvm.internal.ClassBasedDeclarationContainer

fun ClassBasedDeclarationContainer.g(): Class<*> = jClass
