/*
 * Combines two model loaders in one class, chosen by constructor. Built with a list, it asks each
 * loader in order and returns the first non-null load data from a loader that can handle the
 * model. Built with Resources and a URI loader, it treats the model as an integer resource id,
 * turns it into an android.resource URI of package, type and entry name, and hands that URI to the
 * URI loader. Whether loaders is null decides which path runs; kind does not.
 */
package app.modelloader;

import android.content.res.Resources;
import android.net.Uri;

import java.util.List;

import load.LoadOptions;
import pools.ListPool;

/**
 * R8 merged two loaders here. Kind 1 (ModelLoaderRegistry.buildLoader with several matches): the
 * loaders together, the first that handles the model builds its load data. Resources: a resource
 * id model becomes its android.resource:// URI, handed to the URI loader
 * (ResourceUriLoaderFactory).
 */
public final class LoaderWrapper implements ModelLoader {
    public final int kind;
    public final List loaders;
    public final ListPool pool;
    public final Resources resources;
    public final ModelLoader uriLoader;

    public LoaderWrapper(int kind, List loaders, ListPool pool) {
        this.kind = kind;
        this.loaders = loaders;
        this.pool = pool;
        this.resources = null;
        this.uriLoader = null;
    }

    public LoaderWrapper(Resources resources, ModelLoader uriLoader) {
        this.kind = 0;
        this.loaders = null;
        this.pool = null;
        this.resources = resources;
        this.uriLoader = uriLoader;
    }

    /**
     * Returns null for an id that Resources does not know, so buildLoadData returns null instead
     * of throwing.
     */
    private Uri resourceUri(Object model) {
        int id = (Integer) model;
        try {
            return Uri.parse("android.resource://" + resources.getResourcePackageName(id) + '/'
                    + resources.getResourceTypeName(id) + '/' + resources.getResourceEntryName(id));
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    @Override
    public boolean canHandle(Object model) {
        // The resource form accepts every model here; a model that is not an Integer fails later,
        // at the cast in resourceUri.
        if (loaders == null) {
            return true;
        }
        for (Object loader : loaders) {
            if (((ModelLoader) loader).canHandle(model)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public ViewTransformer buildLoadData(Object model, int width, int height, LoadOptions options) {
        if (loaders == null) {
            Uri uri = resourceUri(model);
            return uri == null || !uriLoader.canHandle(uri) ? null : uriLoader.buildLoadData(uri, width, height, options);
        }
        for (Object item : loaders) {
            ModelLoader loader = (ModelLoader) item;
            if (loader.canHandle(model)) {
                ViewTransformer data = loader.buildLoadData(model, width, height, options);
                if (data != null) {
                    return data;
                }
            }
        }
        return null;
    }
}
