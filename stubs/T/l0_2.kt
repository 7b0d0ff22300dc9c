// Bridge: R8's name for Compose material3's ModalBottomSheetProperties, as decompiled code casts to it.
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package T

typealias l0_2 = androidx.compose.material3.ModalBottomSheetProperties
