// Bridge: kotlinx-serialization's JsonObjectBuilder constructor and build() (published for its inline builders,
// reached from Java), as json.JsonBuilder hands them on.
package json;

import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectBuilder;

public final class JsonBuilders {
    private JsonBuilders() {}

    public static JsonObjectBuilder create() {
        return new JsonObjectBuilder();
    }

    public static JsonObject build(JsonObjectBuilder builder) {
        return builder.build();
    }
}
