/*
 * Turns a JSON response body into a pair of session key and expiration time in epoch milliseconds.
 * Any failure is rethrown unchecked as an ApiException with code 1.
 */
package app.session;

import android.util.Pair;

import dd.ResponseBody;
import dd.Transformer;

import remote.ApiException;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

public final class SessionKeyParser implements Transformer<ResponseBody, Pair<String, Long>> {

  public static final SimpleDateFormat EXPIRATION_DATE_FORMAT =
      new SimpleDateFormat("yyyyMMdd'T'HH:mm:ssZ");

  @Override
  public Pair<String, Long> parseResponse(ResponseBody responseBody) {
    try {
      JSONObject object = new JSONObject(responseBody.getBody());
      String expirationString = object.getString("expiration");
      Date expirationDate;
      // SimpleDateFormat is not thread-safe, so every parse on the shared static instance locks it
      // first.
      synchronized (EXPIRATION_DATE_FORMAT) {
        expirationDate = EXPIRATION_DATE_FORMAT.parse(expirationString);
      }
      String sessionKey = object.getString("sessionKey");

      return new Pair<>(sessionKey, expirationDate.getTime());
    } catch (Exception e) {
      // sneakyThrow never returns; the outer throw only satisfies the compiler while the checked
      // ApiException escapes undeclared.
      throw SessionKeyParser.<RuntimeException>sneakyThrow(new ApiException(1, e));
    }
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
