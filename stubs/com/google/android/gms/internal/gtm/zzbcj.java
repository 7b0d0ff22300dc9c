// Stand-in for Play services Tag Manager's (not served) internal copy of protobuf's CodedOutputStream, under R8's name:
// the varint size of an int, as protobuf's computeUInt32SizeNoTag.
package com.google.android.gms.internal.gtm;

import com.google.protobuf.CodedOutputStream;

public final class zzbcj {
    private zzbcj() {
    }

    public static int zzJ(int value) {
        return CodedOutputStream.computeUInt32SizeNoTag(value);
    }
}
