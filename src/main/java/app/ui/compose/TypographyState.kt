package app.ui.compose

import androidx.compose.material.Typography
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** The typography in use; setting [value] restyles the texts that read it. */
class TypographyState(initialValue: Typography) : MutableState<Typography> by mutableStateOf(initialValue)
