/*
 * Captures the arguments of one composable call so the call can be replayed as a restart block.
 * Each constructor writes a kind code, four untyped slots and the changed flags, and invoke
 * switches on kind, casts the slots back and calls the matching function.
 * AssetCards.showHeroBanner registers one with kind 0 as its scope's block. Which slot an argument
 * lands in differs between constructors, so the branch for a kind must read the slots in the order
 * its constructor filled them.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui.assetgrid

import F.Z_2

import P.U3_2
import P.Y_2
import P.m2

import T.l0_2
import e0.e

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import app1001.common.domain.model.Asset
import app1001.common.domain.model.AuthState
import app1001.common.domain.model.Episode
import app1001.common.domain.model.cms.Page
import app1001.common.domain.model.consent.ConsentUserResponse
import app1001.common.domain.model.subscription.PackageType
import app1001.common.domain.model.subscription.PremiumContentType

/**
 * Restart block for several composables: [kind] selects the composable that is
 * called again with the captured arguments.
 */
class ComposableAdapter : (Composer, Int) -> Unit {
    /**
     * The typed constructors fix this to 4, 7, 8, 12, 17, 19 or 20, and the three six-argument
     * constructors take it from the caller. Kinds 0 to 19 each have a branch, while 20 and any
     * other value reach the else branch.
     */
    val kind: Int
    /**
     * The four slots are typed Any?, so a value of the wrong type only shows up as a
     * ClassCastException when invoke casts it.
     */
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?
    val changedFlags: Int

    /**
     * Kind 8 stores onResult in third and onAction in second. The kind 8 branch reads third as the
     * Function1 and second as the Function0, so a swap here needs the same swap there.
     */
    constructor(model: R3.b_2?, onResult: Function1<*, *>?, onAction: Function0<*>?, packageType: PackageType?, changedFlags: Int) {
        this.kind = 8
        this.first = model
        this.third = onResult
        this.second = onAction
        this.fourth = packageType
        this.changedFlags = changedFlags
    }

    constructor(model: R3.d_2?, onResult: Function1<*, *>?, onAction: Function0<*>?, onSecondaryAction: Function0<*>?, changedFlags: Int) {
        this.kind = 7
        this.first = model
        this.second = onResult
        this.third = onAction
        this.fourth = onSecondaryAction
        this.changedFlags = changedFlags
    }

    constructor(page: Page?, content: S3.k_2?, onAction: Function0<*>?, onSecondaryAction: Function0<*>?, changedFlags: Int) {
        this.kind = 12
        this.first = page
        this.second = content
        this.third = onAction
        this.fourth = onSecondaryAction
        this.changedFlags = changedFlags
    }

    /**
     * Kind 20 has no branch of its own and is served by the else branch, which reads the slots in
     * the order stored here.
     */
    constructor(response: ConsentUserResponse?, text: String?, onAction: Function0<*>?, onResult: Function1<*, *>?, changedFlags: Int) {
        this.kind = 20
        this.first = response
        this.second = text
        this.third = onAction
        this.fourth = onResult
        this.changedFlags = changedFlags
    }

    /**
     * Puts value in second and modifier in first. Branches 1 and 16 read this layout, with second
     * as the value and first as the Modifier.
     */
    constructor(value: Any?, modifier: Modifier?, extra: Any?, content: Function2<*, *, *>?, changedFlags: Int, kind: Int) {
        this.kind = kind
        this.second = value
        this.first = modifier
        this.third = extra
        this.fourth = content
        this.changedFlags = changedFlags
    }

    /**
     * Stores the slots in argument order. The kind 0 call in AssetCards.showHeroBanner passes
     * modifier, asset, onClick and package type in that order, which matches the reads in branch
     * 0.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, changedFlags: Int, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.changedFlags = changedFlags
    }

    /**
     * The third parameter goes to fourth and onResult goes to third. Branches 14, 15 and 18 read
     * third as the Function1 and fourth as the other value.
     */
    constructor(first: Any?, second: Any?, fourth: Any?, onResult: Function1<*, *>?, changedFlags: Int, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.fourth = fourth
        this.third = onResult
        this.changedFlags = changedFlags
    }

    /**
     * Modifier goes to first while state sits in second. Branch 19 passes second, third, first and
     * fourth to keep the callee's parameter order.
     */
    constructor(state: y.g_2?, onAction: Function0<*>?, modifier: Modifier?, value: B0.B_2?, changedFlags: Int) {
        this.kind = 19
        this.second = state
        this.third = onAction
        this.first = modifier
        this.fourth = value
        this.changedFlags = changedFlags
    }

    constructor(onAction: Function0<*>?, text: String?, secondaryText: String?, tertiaryText: String?, changedFlags: Int) {
        this.kind = 4
        this.first = onAction
        this.second = text
        this.third = secondaryText
        this.fourth = tertiaryText
        this.changedFlags = changedFlags
    }

    /**
     * Modifier is stored in first even though it comes last in the call. Branch 17 passes second,
     * third and fourth, then first.
     */
    constructor(firstAction: Function0<*>?, secondAction: Function0<*>?, thirdAction: Function0<*>?, modifier: Modifier?, changedFlags: Int) {
        this.kind = 17
        this.second = firstAction
        this.third = secondAction
        this.fourth = thirdAction
        this.first = modifier
        this.changedFlags = changedFlags
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Flags come from the captured changedFlags. Every branch except 9 sets the lowest bit
        // before calling W.d_2.a0. Example: captured flags 6 become a0(7) in those branches but
        // a0(6) or 1 in branch 9.
        when (kind) {
            0 -> {
                val flags = W.d_2.a0(changedFlags or 1)
                // The casts in this branch are non-null, so a null slot throws here instead of
                // being passed on to showHeroBanner.
                AssetCards.showHeroBanner(first as Modifier, second as Asset, third as (Asset) -> Unit, fourth as PackageType, composer, flags)
            }
            1 -> {
                val flags = W.d_2.a0(changedFlags or 1)
                F.K_2.a(second as G9.r_2?, first as Modifier?, third as Z_2?, fourth as Function2<*, *, *>?, composer, flags)
            }
            2 -> {
                val flags = W.d_2.a0(changedFlags or 1)
                Lb.c_2.d(first as Episode?, second as C.x_2?, third as PremiumContentType?, fourth as PackageType?, composer, flags)
            }
            3 -> {
                val flags = W.d_2.a0(changedFlags or 1)
                Jc.b_2.J(first as Y_2?, second as U3_2?, third as m2?, fourth as e0.a_2?, composer, flags)
            }
            4 -> {
                val flags = W.d_2.a0(changedFlags or 1)
                C6.h_2.e(first as Function0<*>?, second as String?, third as String?, fourth as String?, composer, flags)
            }
            5 -> {
                val flags = W.d_2.a0(changedFlags or 1)
                T.F_2.f(first as Function0<*>?, second as l0_2?, third as w.d_2?, fourth as e0.a_2?, composer, flags)
            }
            6 -> {
                val flags = W.d_2.a0(changedFlags or 1)
                B9.a_2.f(first as Vb.b_2?, second as Bb.g_2?, third as String?, fourth as ub.s_2?, composer, flags)
            }
            7 -> {
                val flags = W.d_2.a0(changedFlags or 1)
                dc.h_2.c(first as R3.d_2?, second as Function1<*, *>?, third as Function0<*>?, fourth as Function0<*>?, composer, flags)
            }
            8 -> {
                val flags = W.d_2.a0(changedFlags or 1)
                dc.h_2.d(first as R3.b_2?, third as Function1<*, *>?, second as Function0<*>?, fourth as PackageType?, composer, flags)
            }
            // The first slot holds the object whose e method is called, and the other three slots
            // are passed through without casts.
            9 -> {
                // Flags are updated before the default bit is set here.
                val flags = W.d_2.a0(changedFlags) or 1
                (first as e0.a_2).e(second, third, fourth, composer, flags)
            }
            10 -> {
                val flags = W.d_2.a0(changedFlags or 1)
                t6.i_2.b(first as Q3.q?, second as ub.v_2?, third as Function0<*>?, fourth as Function0<*>?, composer, flags)
            }
            11 -> {
                val flags = W.d_2.a0(changedFlags or 1)
                t6.n_2.a(first as Q3.q?, second as Q3.a_2?, third as Function0<*>?, fourth as Function0<*>?, composer, flags)
            }
            12 -> {
                val flags = W.d_2.a0(changedFlags or 1)
                w5.a_2.d(first as Page?, second as S3.k_2?, third as Function0<*>?, fourth as Function0<*>?, composer, flags)
            }
            13 -> {
                val flags = W.d_2.a0(changedFlags or 1)
                t6.i_2.i(first as Page?, second as T3.k_2?, third as app.playback.H_2?, fourth as app.di.A_2?, composer, flags)
            }
            14 -> {
                val flags = W.d_2.a0(changedFlags or 1)
                sc.p_2.b(first as app.subscription.B_2?, second as app.playback.H_2?, fourth as ub.v_2?, third as Function1<*, *>?, composer, flags)
            }
            15 -> {
                val flags = W.d_2.a0(changedFlags or 1)
                app.navigation.N_2.e(first as qb.e_2?, second as AuthState?, fourth as List<*>?, third as Function1<*, *>?, composer, flags)
            }
            16 -> {
                val flags = W.d_2.a0(changedFlags or 1)
                K2.a_2.a(second as String?, first as Modifier?, third as w.D_2?, fourth as e0.a_2?, composer, flags)
            }
            17 -> {
                val flags = W.d_2.a0(changedFlags or 1)
                vc.w_2.b(second as Function0<*>?, third as Function0<*>?, fourth as Function0<*>?, first as Modifier?, composer, flags)
            }
            18 -> {
                val flags = W.d_2.a0(changedFlags or 1)
                wb.l_2.d(first as wb.p_2?, second as Function2<*, *, *>?, fourth as Function0<*>?, third as Function1<*, *>?, composer, flags)
            }
            19 -> {
                val flags = W.d_2.a0(changedFlags or 1)
                y.n_2.c(second as y.g_2?, third as Function0<*>?, first as Modifier?, fourth as B0.B_2?, composer, flags)
            }
            else -> {
                // Reached by kind 20 from the consent constructor and by any kind that has no
                // branch. The casts assume the consent layout.
                val flags = W.d_2.a0(changedFlags or 1)
                x3.b_2.a(first as ConsentUserResponse?, second as String?, third as Function0<*>?, fourth as Function1<*, *>?, composer, flags)
            }
        }
    }
}
