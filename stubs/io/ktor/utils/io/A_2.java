// Bridge: R8's name (io.ktor.utils.io.A_2) for ktor's tryCopyException(exception, cause): a copy of the
// exception made by its constructors (kotlinx-coroutines' internal tryCopyException), or null.
package io.ktor.utils.io;

import kotlinx.coroutines.internal.ExceptionsConstructorKt;

public final class A_2 {
    private A_2() {}

    public static Throwable b(Throwable exception, Throwable cause) {
        return ExceptionsConstructorKt.tryCopyException(exception);
    }
}
