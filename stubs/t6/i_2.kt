// Bridge: R8's name for Compose UI's Modifier.clip(shape), reached from decompiled code; k0 and l0 are
// lifecycle-viewmodel-compose's viewModel(...) reached with an explicit Composer; v, Hilt's not-null check on a provided value.
// Bridge: R8's name for Compose UI's Modifier.clip(shape), reached from decompiled code; X joins two
// coroutine contexts.
// b and i: the project's composables that ComposableAdapter's kinds 10 and 13 restart, in no file of the
// tree: b runs its two actions from two buttons; i shows its page's title and text.
package t6



import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlin.reflect.KClass
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

object i_2 {
    /** Hilt's check on a provided value: it must not be null. */
    @JvmStatic
    fun v(value: Any?) {
        requireNotNull(value) { "Cannot return null from a non-@Nullable @Provides method" }
    }

    /** viewModel(modelClass, owner, key, factory, extras): the owner's view model of that class, made by factory once. */
    @JvmStatic
    fun <VM : ViewModel> k0(
        modelClass: KClass<VM>, owner: ViewModelStoreOwner, key: String?, factory: ViewModelProvider.Factory?,
        extras: CreationExtras, composer: Composer,
    ): VM = W.callComposable(composer) { viewModel(modelClass, owner, key, factory, extras) }

    /** viewModel(modelClass, owner, factory). */
    @JvmStatic
    fun <VM : ViewModel> l0(modelClass: Class<VM>, owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory?, composer: Composer): VM =
        W.callComposable(composer) { viewModel(modelClass.kotlin, owner, null, factory) }

    @JvmStatic
    fun w(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /** X, a coroutine context joined with another (CoroutineContext.plus). */
    @JvmStatic
    fun X(first: kotlin.coroutines.CoroutineContext, second: kotlin.coroutines.CoroutineContext): kotlin.coroutines.CoroutineContext =
        first + second

    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun b(value: Q3.q?, host: ub.v_2?, onAction: Function0<*>?, onSecondaryAction: Function0<*>?, composer: Composer?, changed: Int) =
        W.callComposable(composer!!) {
            androidx.compose.foundation.layout.Row {
                androidx.compose.material.TextButton(onClick = { onAction?.invoke() }) { androidx.compose.material.Text("OK") }
                androidx.compose.material.TextButton(onClick = { onSecondaryAction?.invoke() }) { androidx.compose.material.Text("Cancel") }
            }
        }

    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun i(page: app1001.common.domain.model.cms.Page?, state: T3.k_2?, navigator: app.playback.H_2?, extra: app.di.A_2?, composer: Composer?, changed: Int) =
        W.callComposable(composer!!) {
            androidx.compose.foundation.layout.Column {
                androidx.compose.material.Text(page?.title.orEmpty())
                androidx.compose.material.Text(page?.contentText.orEmpty())
            }
        }
}
