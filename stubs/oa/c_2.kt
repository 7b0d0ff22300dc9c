// Bridge: R8's name (oa.c_2) for kotlin-reflect's protobuf Parser: `b` parseDelimitedFrom.
package oa

import java.io.InputStream
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite
import kotlin.reflect.jvm.internal.impl.protobuf.Parser

typealias c_2 = Parser<*>

fun Parser<*>.b(input: InputStream, registry: ExtensionRegistryLite): Any? = parseDelimitedFrom(input, registry)
