// Bridge: R8's name (L7.k_2) for the block ktor's mergeHeaders hands each request header to (key, value).
package L7

typealias k_2 = Function2<String, String, Unit>
