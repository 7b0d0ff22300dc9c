package typeref;

/**
 * A reference to a type; app.keys.CacheKey is keyed by one and compares it with equals.
 */
public interface TypeReference {
}
