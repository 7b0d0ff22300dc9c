// Bridge: Compose runtime's updateChangedFlags under its own name, for decompiled restart blocks that
// import it (the runtime publishes it for compiled code but keeps it internal to Kotlin callers):
// hands straight on to the runtime's (runtime.ChangedFlags).
@file:JvmName("ChangedFlagsBridge")

package androidx.compose.runtime

fun updateChangedFlags(flags: Int): Int = runtime.ChangedFlags.update(flags)
