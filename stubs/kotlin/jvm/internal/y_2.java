// Bridge: R8's name (kotlin.jvm.internal.y_2) for kotlin's Ref.FloatRef, its element under R8's name a.
// (Kotlin code may not declare the kotlin package, so this is its own small class.)
package kotlin.jvm.internal;

public final class y_2 {
    public float a;
}
