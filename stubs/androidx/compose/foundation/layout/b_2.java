// Bridge: R8's name for Compose foundation's BoxScopeInstance (internal), the BoxScope of an inlined
// Box in decompiled code.
package androidx.compose.foundation.layout;

public final class b_2 {
    private b_2() {}

    public static final BoxScope a = BoxScopeInstance.INSTANCE;
}
