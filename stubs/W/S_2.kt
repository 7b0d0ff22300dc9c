// Bridge: R8's name for the type of Compose runtime's Composer.Empty (the remembered-slot sentinel,
// an object the runtime keeps to itself).
package W

typealias S_2 = Any
