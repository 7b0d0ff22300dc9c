/*
 * Holds the screens' top bars, called with an explicit Composer and run through W.callComposable.
 * titleBar draws a padded row with a navigation icon, a 12dp gap and a 22sp title. toolbar draws
 * its leading, content and trailing slots in one centred row. Both use Modifier when the given
 * modifier is null.
 */
package bars

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.compose.LocalAppColors

/** The screens' top bars: a title bar (navigation icon and title) and a toolbar (its content between two slots). */
@Suppress("UNCHECKED_CAST")
object AppBars {
    /**
     * Only the modifier, the navigation icon and the title reach the drawing; navigationIcon must
     * be a composable taking no arguments, or the cast fails.
     */
    @JvmStatic
    fun titleBar(
        modifier: Modifier?, background: Long, contentColor: Long, navigationIcon: Function2<*, *, *>, title: String,
        actions: Any?, windowInsets: Any?, elevation: Float, titleColor: Long, composer: Composer, changed: Int, defaults: Int,
    ) = W.callComposable(composer) { TitleBar(modifier ?: Modifier, navigationIcon as @Composable () -> Unit, title) }

    @JvmStatic
    fun toolbar(
        modifier: Modifier?, background: Color, contentColor: Long, content: Function2<*, *, *>,
        leading: Function2<*, *, *>, trailing: Function2<*, *, *>, elevation: Float, composer: Composer, changed: Int, defaults: Int,
    ) = W.callComposable(composer) {
        // The slots are drawn in the order leading, content, trailing, each cast to a composable
        // taking no arguments.
        Row(
            (modifier ?: Modifier).fillMaxWidth().padding(vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            (leading as @Composable () -> Unit)()
            (content as @Composable () -> Unit)()
            (trailing as @Composable () -> Unit)()
        }
    }
}

@Composable
private fun TitleBar(modifier: Modifier, navigationIcon: @Composable () -> Unit, title: String) {
    Row(modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        navigationIcon()
        // The spacer puts 12dp between the icon and the title.
        Spacer(Modifier.width(12.dp))
        Text(title, color = LocalAppColors.current.onBackground, fontSize = 22.sp)
    }
}
