package di

import javax.inject.Provider

/** Hilt's generated provider of one binding of the singleton component: hands on to [binding]. */
class SwitchingProvider<T>(private val binding: Provider<T>) : Provider<T> {
    override fun get(): T = binding.get()
}
