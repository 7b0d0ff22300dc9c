// Bridge: R8's name (zip.ZipSource) for okio's BufferedSource (readByte, readIntLe), read by okio's zip
// file system for a zip entry's extra fields.
package zip

typealias ZipSource = okio.BufferedSource
