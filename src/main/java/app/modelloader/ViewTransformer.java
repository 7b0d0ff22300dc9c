package app.modelloader;

import key.ValueKey;

/**
 * The load data a ModelLoader builds: the key of the source and the fetcher that reads it.
 */
public final class ViewTransformer {
    public final ValueKey sourceKey;
    public final ObjectFetcher fetcher;

    public ViewTransformer(ValueKey sourceKey, ObjectFetcher fetcher) {
        this.sourceKey = sourceKey;
        this.fetcher = fetcher;
    }
}
