// Stand-in for the analytics SDK's storage of counters (Amplitude's, not served): `z` writes a named
// count, `d` the storage's schema version (the identify-interceptor counter is kept from version 4).
package c5

class e_2(@JvmField var d: Int = 4) {
    private val counters = LinkedHashMap<String, Long>()

    fun z(key: String, value: Long) {
        counters[key] = value
    }
}
