package localization

/** The player's strings by key; [default] has none, so each text keeps its built-in wording. */
data class Localization(val strings: Map<String, String> = emptyMap()) {
    companion object {
        @JvmField
        val default = Localization()
    }
}
