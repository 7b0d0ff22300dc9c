// Bridge: R8's name (a8.d_2) for okio's Buffer: `e()` reads its bytes whole.
package a8

import okio.Buffer
import okio.ByteString

typealias d_2 = Buffer

fun Buffer.e(): ByteString = readByteString()
