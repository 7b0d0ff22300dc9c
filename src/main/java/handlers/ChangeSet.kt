package handlers

/** What changed between two states: the entries added, changed and removed. */
class ChangeSet(val added: Collection<*>, val changed: Collection<*>, val removed: Collection<*>)
