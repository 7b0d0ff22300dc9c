/*
 * Serves two roles over one Resources instance. As a factory it asks the registry for a loader
 * from Uri to ParcelFileDescriptor and wraps that loader with the resources. As a transcoder it
 * wraps a loaded resource in a BitmapDrawableWrapper and passes a null resource through as null.
 */
package app.modelloader;

import android.content.res.Resources;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import drawable.BitmapDrawableWrapper;
import load.LoadOptions;
import resource.LoadedResource;
import transcode.Transcoder;

public final class ResourceUriLoaderFactory implements CastMetadataMapper, Transcoder {
   public final Resources resources;

   public ResourceUriLoaderFactory(Resources resources) {
      this.resources = resources;
   }

   @Override
   public ModelLoader build(ModelLoaderRegistry registry) {
      ModelLoader uriLoader = registry.buildLoader(Uri.class, ParcelFileDescriptor.class);
      Resources resources = this.resources;
      return new LoaderWrapper(resources, uriLoader);
   }

   @Override
   public LoadedResource transcode(LoadedResource resource, LoadOptions options) {
      if (resource == null) {
         return null;
      } else {
         Resources resources = this.resources;
         return new BitmapDrawableWrapper(resources, resource);
      }
   }
}
