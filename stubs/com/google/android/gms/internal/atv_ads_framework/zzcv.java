// Stand-in for Play services' TV ads framework's (not served) internal copy of protobuf's CodedOutputStream, under R8's name:
// the varint size of an int, as protobuf's computeUInt32SizeNoTag.
package com.google.android.gms.internal.atv_ads_framework;

import com.google.protobuf.CodedOutputStream;

public final class zzcv {
    private zzcv() {
    }

    public static int zzx(int value) {
        return CodedOutputStream.computeUInt32SizeNoTag(value);
    }
}
