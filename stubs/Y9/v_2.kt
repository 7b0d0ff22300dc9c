// Bridge: R8's name (Y9.v_2) for kotlin-reflect's Jsr305Settings: `a` its global report level,
// `b` its migration level, `c` the levels set for single annotations.
package Y9

import kotlin.reflect.jvm.internal.impl.load.java.Jsr305Settings
import kotlin.reflect.jvm.internal.impl.load.java.ReportLevel
import kotlin.reflect.jvm.internal.impl.name.FqName

typealias v_2 = Jsr305Settings

val Jsr305Settings.a: ReportLevel get() = globalLevel
val Jsr305Settings.b: ReportLevel? get() = migrationLevel
val Jsr305Settings.c: Map<FqName, ReportLevel> get() = userDefinedLevelForSpecificAnnotation
