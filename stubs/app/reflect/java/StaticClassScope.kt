// Bridge: kotlin-reflect's static scope of a Java class, as the merged reflection bodies name it.
package app.reflect.java

typealias StaticClassScope = kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaStaticClassScope
