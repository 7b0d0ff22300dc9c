// Bridge: R8's name (P.t0_2) for Compose material's switch colours (R8 merged the SwitchColors
// interface into its one implementation).
package P

typealias t0_2 = androidx.compose.material.SwitchColors
