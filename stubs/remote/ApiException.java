// Stand-in for the Accedo One SDK's ApiException (the SDK is not served). Codes used here:
// 1 an answer that cannot be read, 2 no answer (server unreachable), 3 a failed page/item load,
// 4 an error status from the server (getStatus() holds it).
package remote;

public class ApiException extends Exception {
   public static final int INVALID_RESPONSE = 1;
   public static final int NO_RESPONSE = 2;
   public static final int LOAD_FAILED = 3;
   public static final int ERROR_STATUS = 4;

   private final int code;
   private final int status;

   public ApiException(String message) {
      this(0, message, 0, null);
   }

   public ApiException(int code, Throwable cause) {
      this(code, cause == null ? null : cause.getMessage(), 0, cause);
   }

   public ApiException(int code, String message, int status, Throwable cause) {
      super(message, cause);
      this.code = code;
      this.status = status;
   }

   public int getCode() {
      return code;
   }

   public int getStatus() {
      return status;
   }
}
