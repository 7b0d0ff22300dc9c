// Bridge: R8's name (jb.C_2) for kotlinx-serialization-json's JsonPrimitive (`b` isString, `a` its content).
package jb

import kotlinx.serialization.json.JsonPrimitive

typealias C_2 = JsonPrimitive

fun JsonPrimitive.b(): Boolean = isString
fun JsonPrimitive.a(): String = content
