/*
 * Composes ChannelList or CountryDialog again when Compose restarts the scope. Each constructor
 * packs its call's arguments into one array, and invoke casts them back and calls the matching
 * SharedHelpers function. Kind 6 picks ChannelList, and the dialog constructor stores -1, so it
 * falls to CountryDialog.
 */
package theme

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app1001.common.util.SharedHelpers
import kotlin.jvm.internal.Lambda

/**
 * The restart block of ChannelList (kind 6) and of CountryDialog: composes the function again with
 * the same arguments.
 */
@Suppress("UNCHECKED_CAST")
class RecomposeBlock private constructor(
    private val kind: Int,
    private val changed: Int,
    private val arguments: Array<Any?>,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    constructor(modifier: Modifier, channels: List<*>, selectedIndex: Int, onItemClick: Function1<*, *>, changed: Int, kind: Int) :
        this(kind, changed, arrayOf(modifier, channels, selectedIndex, onItemClick))

    constructor(selectedIndex: Int, changed: Int, selection: MutableState<Any?>?, channels: List<*>, onDismiss: Function0<*>) :
        this(-1, changed, arrayOf(selectedIndex, selection, channels, onDismiss))

    override fun invoke(composer: Composer, force: Int) {
        // Sets the low bit of the saved changed flags before handing them to ChangedFlags.update.
        val flags = runtime.ChangedFlags.update(changed or 1)
        if (kind == 6) {
            SharedHelpers.ChannelList(
                arguments[0] as Modifier, arguments[1] as List<*>, arguments[2] as Int, arguments[3] as Function1<*, *>,
                composer, flags,
            )
        } else {
            // The array holds selection at index 1, but CountryDialog takes it last, so the
            // indices are reordered.
            SharedHelpers.CountryDialog(
                arguments[0] as Int, arguments[2] as List<*>, arguments[3] as Function0<*>,
                arguments[1] as MutableState<Any?>?, composer, flags,
            )
        }
    }
}
