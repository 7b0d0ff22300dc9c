package app.modelloader;

/**
 * Hands on a model that needs no loading: kind 0 a File, kind 1 any object (ObjectLoader's kinds).
 */
public final class ObjectFetcher {
    public final Object model;
    public final int kind;

    public ObjectFetcher(Object model, int kind) {
        this.model = model;
        this.kind = kind;
    }
}
