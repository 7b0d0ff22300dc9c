/*
 * Checks fixed outputs of four functions in this package for sample inputs, including an
 * IllegalArgumentException for an unknown name.
 */
package com.google.android.gms.internal.atv_ads_framework

import org.junit.Assert.assertEquals
import org.junit.Test

class StatusCodesTest {
    @Test
    fun statusNamesMapToTheirCodes() {
        assertEquals(1, A("ACTIVE"))
        assertEquals(2, A("MAINTENANCE"))
        assertEquals(3, A("UNKNOWN"))
        // runCatching captures the exception so its class can be compared; if nothing is thrown it
        // yields null and the assertion fails.
        assertEquals(
            IllegalArgumentException::class.java,
            runCatching { A("OFFLINE") }.exceptionOrNull()?.javaClass,
        )
    }

    @Test
    fun errorCodesAndVarintSizes() {
        assertEquals("NO_RESPONSE: No response from server.", a(2))
        assertEquals("KEY_NOT_FOUND: The specified key does not exist in the Accedo One configuration.", a(7))
        // 300 takes two varint bytes.
        assertEquals(8, y(300, 1, 2, 3))
        assertEquals(8, b(300, 1, 5))
    }
}
