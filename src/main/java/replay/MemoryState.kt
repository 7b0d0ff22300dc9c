package replay

/** What the system says about memory: LOW, OK, or UNKNOWN when it cannot be asked. */
enum class MemoryState {
    LOW,
    OK,
    UNKNOWN,
}
