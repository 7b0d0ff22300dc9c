// Bridge: the runtime's CompositionLocalProvider(values, content) and (value, content) as decompiled
// code calls them, with an explicit Composer.
@file:JvmName("CompositionLocalProviderR8")

package androidx.compose.runtime

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun CompositionLocalProvider(values: Array<ProvidedValue<*>>, content: Function2<*, *, *>, composer: Composer, changed: Int) =
    W.callComposable(composer) { CompositionLocalProvider(*values, content = content as @Composable () -> Unit) }

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun CompositionLocalProvider(value: ProvidedValue<*>, content: Function2<*, *, *>, composer: Composer, changed: Int) =
    W.callComposable(composer) { CompositionLocalProvider(value, content = content as @Composable () -> Unit) }
