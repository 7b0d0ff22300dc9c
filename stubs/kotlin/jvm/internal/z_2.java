// Bridge: R8's name (kotlin.jvm.internal.z_2) for kotlin's Ref.IntRef, its element under R8's name a.
// (Kotlin code may not declare the kotlin package, so this is its own small class.)
package kotlin.jvm.internal;

public final class z_2 {
    public int a;
}
