// Stand-in for Play services Cast's (not served) internal copy of protobuf's CodedOutputStream, under R8's name:
// the varint size of an int, as protobuf's computeUInt32SizeNoTag.
package com.google.android.gms.internal.cast;

import com.google.protobuf.CodedOutputStream;

public final class zzru {
    private zzru() {
    }

    public static int zzx(int value) {
        return CodedOutputStream.computeUInt32SizeNoTag(value);
    }
}
