package app.modelloader;

/**
 * A registration of ModelLoaderRegistry: the factory that loads modelClass into dataClass.
 */
public final class Entry {
    public final Class modelClass;
    public final Class dataClass;
    public final CastMetadataMapper factory;

    public Entry(Class modelClass, Class dataClass, CastMetadataMapper factory) {
        this.modelClass = modelClass;
        this.dataClass = dataClass;
        this.factory = factory;
    }
}
