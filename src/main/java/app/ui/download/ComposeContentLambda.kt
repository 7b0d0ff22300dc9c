/*
 * Replays one of eight calls, chosen by switchId, when it is invoked with a composer and a number.
 * Each secondary constructor places its named arguments into the five generic slots, and invoke
 * casts the slots back in the order that its branch's target expects, so a constructor and its
 * branch must stay in step. The number passed to invoke is read but not used. Every branch instead
 * gets flags derived from the captured changedFlags.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui.download

import B0.B_2
import P.a
import P.b1_2
import T.N0_2
import T.P0_2
import W.d_2
import W.p_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.analytics.AnalyticsKt
import app.auth.AuthViewModel
import app.di.EpisodeActions
import app.navigation.SearchNavigation
import app.splash.ArcSizeUtilsKt
import app1001.common.domain.model.AuthState
import kotlin.jvm.internal.Lambda
import login.AuthScreenRendererKt
import v.v_2
import v.w_2
import app.splash.M0_2
import app.splash.R0_2

/** Several composable content lambdas merged into one class; [switchId] selects the body. */
class ComposeContentLambda private constructor(
    private val switchId: Int,
    private val primaryArg: Any?,
    private val enabled: Boolean,
    private val secondaryArg: Any?,
    private val tertiaryArg: Any?,
    private val quaternaryArg: Any?,
    private val quinaryArg: Any?,
    private val changedFlags: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Builds branch 1. itemSurface becomes primaryArg and is the receiver of the call, so it must
     * not be null: the non-null cast in invoke throws on null. The other arguments keep their
     * order.
     */
    constructor(
        itemSurface: b1_2?,
        enabled: Boolean,
        onClick: Function0<*>?,
        modifier: Modifier?,
        state: R0_2?,
        content: e0.a_2?,
        changedFlags: Int
    ) : this(1, itemSurface, enabled, onClick, modifier, state, content, changedFlags)

    /**
     * Lets the caller choose switchId, with modifier stored as primaryArg and every other value
     * passed through as given. The chosen branch decides how each slot is cast, so a non-null
     * value of the wrong type throws ClassCastException on invoke.
     */
    constructor(
        modifier: Modifier?,
        secondaryArg: Any?,
        enabled: Boolean,
        tertiaryArg: Any?,
        quaternaryArg: Function<*>?,
        quinaryArg: Any?,
        changedFlags: Int,
        switchId: Int
    ) : this(switchId, modifier, enabled, secondaryArg, tertiaryArg, quaternaryArg, quinaryArg, changedFlags)

    /**
     * Builds the else branch through switchId 7; any switchId outside 0 to 6 also lands there. The
     * slots keep the parameter order, which matches the call in invoke.
     */
    constructor(
        label: String?,
        enabled: Boolean,
        state: y.b_2?,
        modifier: Modifier?,
        content: Function3<*, *, *, *>?,
        onClick: Function0<*>?,
        changedFlags: Int
    ) : this(7, label, enabled, state, modifier, content, onClick, changedFlags)

    /**
     * Builds branch 6 with enabled held apart and the other five arguments kept in parameter
     * order, which is the order the call in invoke reads them.
     */
    constructor(
        data: y.m?,
        onClick: Function0<*>?,
        layout: B_2?,
        modifier: Modifier?,
        enabled: Boolean,
        content: e0.a_2?,
        changedFlags: Int
    ) : this(6, data, enabled, onClick, layout, modifier, content, changedFlags)

    /**
     * Builds branch 3, storing onChange in secondaryArg, onSubmit in tertiaryArg and text in
     * quaternaryArg. invoke passes onBack, enabled, tertiaryArg, quaternaryArg and secondaryArg,
     * so swapping slots here changes which callback runs.
     */
    constructor(
        onBack: Function0<*>?,
        enabled: Boolean,
        onSubmit: Function0<*>?,
        text: String?,
        onChange: Function1<*, *>?,
        viewModel: AuthViewModel?,
        changedFlags: Int
    ) : this(3, onBack, enabled, onChange, onSubmit, text, viewModel, changedFlags)

    /**
     * Works like the other switch-taking constructor but takes enabled first and primaryArg
     * second; only the parameter order differs, and the stored slots are the same.
     */
    constructor(
        enabled: Boolean,
        primaryArg: Any?,
        secondaryArg: Any?,
        tertiaryArg: Any?,
        quaternaryArg: Any?,
        quinaryArg: Function<*>?,
        changedFlags: Int,
        switchId: Int
    ) : this(switchId, primaryArg, enabled, secondaryArg, tertiaryArg, quaternaryArg, quinaryArg, changedFlags)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p1 must be a Composer or null. p2 must be a Number or the cast throws
        // ClassCastException, and its value is then dropped.
        val composer = p1 as Composer?
        (p2 as Number).toInt()
        // The flags are computed once from changedFlags with bit 1 set, so changedFlags 0 hands 1
        // to d_2.a0 and 6 hands 7. Whichever branch runs gets the same value.
        val updateChanged = d_2.a0(changedFlags or 1)

        when (switchId) {
            // Branch 0 passes enabled first and then the five slots in stored order, with
            // quinaryArg as the episode actions.
            0 -> {
                AnalyticsKt.DownloadedEpisodes(
                    enabled,
                    primaryArg as List<*>?,
                    secondaryArg as Function1<*, *>?,
                    tertiaryArg as Function1<*, *>?,
                    quaternaryArg as Function1<*, *>?,
                    quinaryArg as EpisodeActions?,
                    composer,
                    updateChanged
                )
            }
            1 -> {
                (primaryArg as b1_2).a(
                    enabled,
                    secondaryArg as Function0<*>?,
                    tertiaryArg as Modifier?,
                    quaternaryArg as R0_2?,
                    quinaryArg as e0.a_2?,
                    composer,
                    updateChanged
                )
            }
            2 -> {
                // Branch 2 places enabled third, so a constructor choosing switchId 2 must put the
                // Modifier in primaryArg and the P0_2 in secondaryArg.
                N0_2.d(
                    primaryArg as Modifier?,
                    secondaryArg as P0_2?,
                    enabled,
                    tertiaryArg as B.k_2?,
                    quaternaryArg as Function3<*, *, *, *>?,
                    quinaryArg as Function3<*, *, *, *>?,
                    composer,
                    updateChanged
                )
            }
            3 -> {
                ArcSizeUtilsKt.SignInForm(
                    primaryArg as Function0<*>?,
                    enabled,
                    tertiaryArg as Function0<*>?,
                    quaternaryArg as String?,
                    secondaryArg as Function1<*, *>?,
                    quinaryArg as AuthViewModel?,
                    composer,
                    updateChanged
                )
            }
            4 -> {
                // Branch 4 likewise places enabled third, after the Modifier and the Function2
                // slot.
                AuthScreenRendererKt.AuthScreen(
                    primaryArg as Modifier?,
                    secondaryArg as Function2<*, *, *>?,
                    enabled,
                    tertiaryArg as SearchNavigation?,
                    quaternaryArg as Function0<*>?,
                    quinaryArg as AuthState?,
                    composer,
                    updateChanged
                )
            }
            5 -> {
                // Branch 5 passes enabled first, then the five slots in stored order.
                androidx.compose.animation.a_2.b(
                    enabled,
                    primaryArg as Modifier?,
                    secondaryArg as v_2?,
                    tertiaryArg as w_2?,
                    quaternaryArg as String?,
                    quinaryArg as e0.a_2?,
                    composer,
                    updateChanged
                )
            }
            6 -> {
                M0_2.b(
                    primaryArg as y.m?,
                    secondaryArg as Function0<*>?,
                    tertiaryArg as B_2?,
                    quaternaryArg as Modifier?,
                    enabled,
                    quinaryArg as e0.a_2?,
                    composer,
                    updateChanged
                )
            }
            else -> {
                y.n_2.b(
                    primaryArg as String?,
                    enabled,
                    secondaryArg as y.b_2?,
                    tertiaryArg as Modifier?,
                    quaternaryArg as Function3<*, *, *, *>?,
                    quinaryArg as Function0<*>?,
                    composer,
                    updateChanged
                )
            }
        }
        // The result is Unit whichever branch ran.
        return Unit
    }
}
