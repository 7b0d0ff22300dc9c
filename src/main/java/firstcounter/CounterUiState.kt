package firstcounter

/** A counter's state: while [locked], taps do not change the count. */
data class CounterUiState(val locked: Boolean = false)
