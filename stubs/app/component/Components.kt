// Stand-in for a library's component holding the application context, and its resolvable values
// (a wrapper resolves to the value it holds).
package app.component

import android.content.Context

interface ContextComponent {
    val applicationContext: Context
}

interface Resolvable

interface ResolvableWrapper : Resolvable {
    fun get(): Any?
}
