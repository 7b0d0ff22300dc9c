// Stand-in for accompanist-pager's opt-in marker (com.google.accompanist:accompanist-pager, not usable here).
package com.google.accompanist.pager

@RequiresOptIn(message = "Accompanist Pager is experimental.")
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalPagerApi
