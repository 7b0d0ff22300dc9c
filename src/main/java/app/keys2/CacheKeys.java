/*
 * Holds two shared KeyedLambda constants, each created once in the static initializer from a fixed
 * integer and one of the ContentLambdas instances, with false as the third argument.
 */
package app.keys2;

import ui.KeyedLambda;

public abstract class CacheKeys {
   public static final KeyedLambda primaryKey;
   public static final KeyedLambda secondaryKey;

   static {
      ContentLambdas primaryContent = ContentLambdas.primaryContent;
      primaryKey = new KeyedLambda(1797524096, primaryContent, false);
      ContentLambdas secondaryContent = ContentLambdas.secondaryContent;
      secondaryKey = new KeyedLambda(-1671630786, secondaryContent, false);
   }
}
