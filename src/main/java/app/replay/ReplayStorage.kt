package app.replay

/** Where replay events are kept until they are uploaded: one event list per stored file. */
interface ReplayStorage {
    fun persist(data: ReplayEvent)

    fun readEntries(uri: String): ArrayList<String>?
}
