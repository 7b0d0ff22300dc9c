// Bridge: R8's name (V9.u_2) for kotlin-reflect's JavaField.
package V9

typealias u_2 = kotlin.reflect.jvm.internal.impl.load.java.structure.JavaField
