// Bridge: R8's name (velocity.VelocityRecorder) for Compose UI's VelocityTracker.
package velocity

typealias VelocityRecorder = androidx.compose.ui.input.pointer.util.VelocityTracker
