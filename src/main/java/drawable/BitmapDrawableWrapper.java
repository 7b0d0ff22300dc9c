/*
 * Wraps a loaded bitmap resource as a drawable, building a new BitmapDrawable for the given
 * resources on each get.
 */
package drawable;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import resource.LoadedResource;

/**
 * A bitmap resource seen as a BitmapDrawable of the given resources.
 */
public final class BitmapDrawableWrapper implements LoadedResource {
    public final Resources resources;
    public final LoadedResource bitmap;

    public BitmapDrawableWrapper(Resources resources, LoadedResource bitmap) {
        this.resources = resources;
        this.bitmap = bitmap;
    }

    @Override
    public Object get() {
        // Throws ClassCastException if the wrapped resource yields something other than a Bitmap.
        return new BitmapDrawable(resources, (Bitmap) bitmap.get());
    }
}
