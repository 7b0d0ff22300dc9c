package app.modelloader;

import load.LoadOptions;

/**
 * Turns a model (a string, a URL, a URI, a file, ...) into the load data that fetches it.
 */
public interface ModelLoader {
    boolean canHandle(Object model);

    ViewTransformer buildLoadData(Object model, int width, int height, LoadOptions options);
}
