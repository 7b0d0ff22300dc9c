package app.signin

import androidx.navigation.NamedNavArgument

/** The voucher screen of the sign-in graph ([SubscribedContent]). */
object VoucherRoute {
    const val route = "voucher"
    val arguments: List<NamedNavArgument> = emptyList()
}
