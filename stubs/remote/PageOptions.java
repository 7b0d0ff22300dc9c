// Stand-in for the Accedo One SDK's paging options of publish calls (the SDK is not served).
package remote;

public final class PageOptions {
   public int offset;
   public int size = 20;
   public String locale;

   public PageOptions(int offset, int size, String locale) {
      this.offset = offset;
      this.size = size;
      this.locale = locale;
   }
}
