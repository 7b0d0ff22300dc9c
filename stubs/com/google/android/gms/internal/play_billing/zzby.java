// Stand-in for Play Billing's (not served) internal copy of protobuf's CodedOutputStream, under R8's name:
// the varint size of an int, as protobuf's computeUInt32SizeNoTag.
package com.google.android.gms.internal.play_billing;

import com.google.protobuf.CodedOutputStream;

public final class zzby {
    private zzby() {
    }

    public static int zzw(int value) {
        return CodedOutputStream.computeUInt32SizeNoTag(value);
    }
}
