/*
 * Adapts string paths or URL objects to another ModelLoader, with the kind choosing which: 0 for
 * strings, anything else for URLs. Strings are turned into Uris before the delegate sees them, and
 * URLs are wrapped in a UrlModel.
 */
package app.modelloader;

import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.net.URL;

import load.LoadOptions;

public final class StringOrUrlLoader implements ModelLoader {
   public final int kind;
   public final ModelLoader delegate;

   public StringOrUrlLoader(ModelLoader delegate, int kind) {
      this.kind = kind;
      this.delegate = delegate;
   }

   @Override
   public final boolean canHandle(Object model) {
      switch (this.kind) {
         case 0:
            // The cast throws ClassCastException for a non-String model, so a wrong model type
            // fails here instead of returning false.
            String path = (String)model;
            return true;
         default:
            URL url = (URL)model;
            return true;
      }
   }

   @Override
   public final ViewTransformer buildLoadData(Object model, int width, int height, LoadOptions options) {
      ViewTransformer loadData;
      switch (this.kind) {
         case 0:
            String path = (String)model;
            Uri uri = null;
            if (!TextUtils.isEmpty(path)) {
               boolean isAbsolutePath = path.charAt(0) == '/';
               if (isAbsolutePath) {
                  uri = Uri.fromFile(new File(path));
               } else {
                  Uri parsed = Uri.parse(path);
                  String scheme = parsed.getScheme();
                  if (scheme == null) {
                     uri = Uri.fromFile(new File(path));
                  } else {
                     uri = parsed;
                  }
               }
            }

            loadData = null;
            if (uri != null) {
               ModelLoader uriLoader = this.delegate;
               boolean handles = uriLoader.canHandle(uri);
               if (handles) {
                  loadData = uriLoader.buildLoadData(uri, width, height, options);
               }
            }

            return loadData;
         default:
            URL url = (URL)model;
            UrlModel urlModel = new UrlModel(url);
            ModelLoader urlLoader = this.delegate;
            return urlLoader.buildLoadData(urlModel, width, height, options);
      }
   }
}
