package app.pages

import kotlinx.serialization.json.JsonBuilder

/** Initializer applied to a [JsonBuilder]: ignores unknown keys, coerces bad input values to defaults, leaves nulls out. */
class SettingsInitializer : (JsonBuilder) -> Unit {

    /**
     * Mutates the given builder in place; usable as any (JsonBuilder) -> Unit.
     */
    override fun invoke(self: JsonBuilder) {
        self.ignoreUnknownKeys = true
        self.coerceInputValues = true
        self.explicitNulls = false
    }

}
