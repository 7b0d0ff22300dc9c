// Bridge: R8's name (Jb.h_2) for its merged zero-argument lambda class, which the tree holds as
// app.details.ui.DeferredCall (kind 16 is the JVM built-ins' settings computation).
package Jb

typealias h_2 = app.details.ui.DeferredCall
