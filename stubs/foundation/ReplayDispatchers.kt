// Bridge: R8's name (foundation.ReplayDispatchers) for Compose foundation's MutatePriority.
package foundation

typealias ReplayDispatchers = androidx.compose.foundation.MutatePriority
