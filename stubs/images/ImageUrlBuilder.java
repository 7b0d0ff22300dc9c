// Stand-in for the Accedo One SDK's message helper (the SDK is not served): appends a number and
// a text to a builder and returns the result.
package images;

public final class ImageUrlBuilder {
   private ImageUrlBuilder() {
   }

   public static String build(StringBuilder builder, int value, String tail) {
      return builder.append(value).append(tail).toString();
   }
}
