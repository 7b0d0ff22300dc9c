// Bridge: R8's name (P.S0_2) for Compose material's DrawerValue.
package P

typealias S0_2 = androidx.compose.material.DrawerValue
