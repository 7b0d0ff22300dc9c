/*
 * Wraps a URL as a model whose equality, hash and text all use the URL's string form.
 */
package app.modelloader;

import java.net.URL;

/**
 * The model StringOrUrlLoader hands on for a URL.
 */
public final class UrlModel {
    public final URL url;

    public UrlModel(URL url) {
        this.url = url;
    }

    @Override
    public boolean equals(Object other) {
        // Strings are compared instead of URLs, so URL.equals never resolves hosts; two models are
        // equal only when their URLs are spelled identically.
        return other instanceof UrlModel && url.toString().equals(((UrlModel) other).url.toString());
    }

    @Override
    public int hashCode() {
        return url.toString().hashCode();
    }

    @Override
    public String toString() {
        return url.toString();
    }
}
