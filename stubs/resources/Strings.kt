// Bridge: R8's name (resources.Strings) for Compose UI's stringResource(id), Composer first.
package resources

import androidx.compose.runtime.Composer

object Strings {
    @JvmStatic
    fun string(composer: Composer, id: Int): String = StringResources.stringResource(id, composer, 0)

    /** stringResource(id), under UiContentLambda's name (id, Composer, changed). */
    @JvmStatic
    fun get(id: Int, composer: Composer, changed: Int): String = StringResources.stringResource(id, composer, changed)
}
