// Bridge: R8's name for okio's BufferedSource (a response body's bytes).
package a8

typealias e_2 = okio.BufferedSource
