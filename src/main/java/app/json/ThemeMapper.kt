package app.json

import kotlinx.serialization.json.Json

/** JSON format of the configuration load; lenient, so unquoted keys such as `{list:[...]}` read. */
object ThemeMapper {
    val json = Json {
        isLenient = true
        ignoreUnknownKeys = true
    }
}
