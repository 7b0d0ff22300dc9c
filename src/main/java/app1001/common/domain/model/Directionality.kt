package app1001.common.domain.model

enum class Directionality { LTR, RTL }

/** "RTL" gives right-to-left; anything else, an empty string included, left-to-right. */
fun getDirectionalityType(value: String): Directionality =
    if (value == Directionality.RTL.name) Directionality.RTL else Directionality.LTR
