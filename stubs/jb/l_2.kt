// Bridge: R8's name (jb.l_2) for kotlinx-serialization-json's JsonElement.
package jb

typealias l_2 = kotlinx.serialization.json.JsonElement
