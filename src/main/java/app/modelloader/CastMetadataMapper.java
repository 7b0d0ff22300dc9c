package app.modelloader;

/**
 * A model-loader factory: builds its loader, asking the registry for the loaders it hands on to.
 */
public interface CastMetadataMapper {
    ModelLoader build(ModelLoaderRegistry registry);
}
