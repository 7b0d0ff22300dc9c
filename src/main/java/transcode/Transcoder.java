package transcode;

import load.LoadOptions;
import resource.LoadedResource;

/**
 * Turns a loaded resource into another kind (ResourceUriLoaderFactory: a bitmap into a drawable).
 */
public interface Transcoder {
    LoadedResource transcode(LoadedResource resource, LoadOptions options);
}
