// Stand-in for Play services PAL's (not served) internal copy of protobuf's CodedOutputStream, under R8's name:
// the varint size of an int, as protobuf's computeUInt32SizeNoTag.
package com.google.android.gms.internal.pal;

import com.google.protobuf.CodedOutputStream;

public final class zzach {
    private zzach() {
    }

    public static int zzA(int value) {
        return CodedOutputStream.computeUInt32SizeNoTag(value);
    }
}
