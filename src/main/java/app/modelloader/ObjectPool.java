package app.modelloader;

/**
 * The registry's default pool, sized by its constructor (ModelLoaderRegistry.defaultPool).
 */
public final class ObjectPool {
    public final int size;

    public ObjectPool(int size) {
        this.size = size;
    }
}
