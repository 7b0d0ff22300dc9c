/*
 * Links e, f and g to c's c, d and e anchors.
 */
package app.resetpassword

import androidx.constraintlayout.compose.ConstrainScope

internal val constrainAsLambda: ConstrainScope.() -> Unit = {
    e.linkTo(c.c)
    f.linkTo(c.d)
    g.linkTo(c.e)
}
