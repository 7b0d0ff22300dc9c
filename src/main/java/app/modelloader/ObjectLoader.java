/*
 * Small ModelLoader whose behavior is chosen by an integer kind. Kind 0 accepts any model and kind
 * 1 accepts File models; each returns load data keyed by the model, with an ObjectFetcher. Any
 * other kind, such as the registry's empty loader, handles nothing and returns null.
 */
package app.modelloader;

import java.io.File;

import key.ValueKey;
import load.LoadOptions;

public final class ObjectLoader implements ModelLoader {
   public static final ObjectLoader ALWAYS_MATCH = new ObjectLoader(0);
   public final int kind;

   public ObjectLoader(int kind) {
      this.kind = kind;
   }

   @Override
   public final boolean canHandle(Object model) {
      switch (this.kind) {
         case 0:
            return true;
         case 1:
            File file = (File)model;
            return true;
         default:
            return false;
      }
   }

   @Override
   public final ViewTransformer buildLoadData(Object model, int width, int height, LoadOptions options) {
      switch (this.kind) {
         case 0:
            return new ViewTransformer(new ValueKey(model), new ObjectFetcher(model, 1));
         case 1:
            File file = (File)model;
            return new ViewTransformer(new ValueKey(file), new ObjectFetcher(file, 0));
         default:
            return null;
      }
   }
}
