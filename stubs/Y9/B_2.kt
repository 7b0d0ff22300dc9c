// Bridge: R8's name (Y9.B_2) for kotlin-reflect's ReportLevel; `a` its description.
package Y9

import kotlin.reflect.jvm.internal.impl.load.java.ReportLevel

typealias B_2 = ReportLevel

val ReportLevel.a: String get() = description
