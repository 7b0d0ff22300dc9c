// Bridge: R8's name (compare.Equality) for Kotlin's kotlin.jvm.internal.Intrinsics equality check.
package compare;

import kotlin.jvm.internal.Intrinsics;

public final class Equality {
    private Equality() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
