// Bridge: R8's name (Y9.u_2) for kotlin-reflect's JavaTypeQualifiersByElementType.
package Y9

typealias u_2 = kotlin.reflect.jvm.internal.impl.load.java.JavaTypeQualifiersByElementType
