// Stand-in for the Accedo One SDK's locale model (the SDK is not served): one entry of /locales.
package remote;

public final class Locale {
   private final String code;
   private final String displayName;

   public Locale(String code, String displayName) {
      this.code = code;
      this.displayName = displayName;
   }

   public String getCode() {
      return code;
   }

   public String getDisplayName() {
      return displayName;
   }
}
