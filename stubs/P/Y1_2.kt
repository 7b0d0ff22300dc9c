// Bridge: R8's name for Compose material's ResistanceConfig(basis, factorAtMin, factorAtMax).
package P

typealias Y1_2 = androidx.compose.material.ResistanceConfig
