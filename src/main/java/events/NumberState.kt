package events

/** A state holding one number, null while none is chosen. */
data class NumberState(val number: Int?)
