// Stand-in for Brightcove's IAB parser (not served) utilities: the null check XppBase calls.
package com.brightcove.iabparser.util;

import java.util.Objects;

public final class Utils {
    private Utils() {
    }

    public static <T> T requireNonNull(T value) {
        return Objects.requireNonNull(value);
    }
}
