// Bridge: R8's name for dagger's lazy handle over a provider (DoubleCheck.lazy): the value is got
// from the provider once, on the first get().
package v7

class a_2<T>(provider: javax.inject.Provider<T>) : dagger.Lazy<T> {
    private val value by lazy { provider.get() }

    override fun get(): T = value
}
