// Stand-in for reCAPTCHA's (not served) internal copy of protobuf's CodedOutputStream, under R8's name:
// the varint size of an int, as protobuf's computeUInt32SizeNoTag.
package com.google.android.recaptcha.internal;

import com.google.protobuf.CodedOutputStream;

public final class zzki {
    private zzki() {
    }

    public static int zzx(int value) {
        return CodedOutputStream.computeUInt32SizeNoTag(value);
    }
}
