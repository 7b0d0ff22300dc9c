package layout

import androidx.compose.runtime.Composer
import navigation.IconContent
import platform.ScreenHost

/**
 * A lambda over one value, by kind: 22 gives the cross-fade's animation spec ([value]) for any
 * segment; 18 is the search toolbar's content, the back arrow of its screen ([ScreenHost]).
 */
class ValueLambda(private val value: Any?, private val kind: Int) : Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(segment: Any?, composer: Any?, changed: Any?): Any? = value

    override fun invoke(composer: Any?, changed: Any?): Any? {
        val host = value as ScreenHost
        return IconContent({ host.back() }, 18).invoke(composer as Composer, 0)
    }
}
