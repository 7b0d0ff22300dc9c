// Stand-in for a library's growable buffer, made with its initial capacity.
package app.util

class SizedBuffer(val capacity: Int)
