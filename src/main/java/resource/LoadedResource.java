package resource;

/**
 * A loaded resource (a bitmap, a drawable) that a transcoder turns into another.
 */
public interface LoadedResource {
    Object get();
}
