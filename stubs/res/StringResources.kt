// Bridge: R8's name (res.StringResources) for Compose UI's stringResource(id), with an explicit Composer.
package res

import androidx.compose.runtime.Composer

object StringResources {
    @JvmStatic
    fun stringResource(id: Int, composer: Composer, changed: Int): String =
        resources.StringResources.stringResource(id, composer, changed)
}
