// Stand-in for the Accedo One SDK's HTTP response (the SDK is not served): status, body text and
// the server's clock from the Date header.
package http;

import dd.ResponseBody;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

public final class ApiResponse implements ResponseBody {
   private final int code;
   private final String body;
   private final String date;

   public ApiResponse(int code, String body, String date) {
      this.code = code;
      this.body = body;
      this.date = date;
   }

   public int getCode() {
      return code;
   }

   @Override
   public String getBody() {
      return body;
   }

   /** The server's time in epoch milliseconds (its Date header), or the local time without one. */
   public long getTime() {
      if (date == null) return System.currentTimeMillis();
      return ZonedDateTime.parse(date, DateTimeFormatter.RFC_1123_DATE_TIME).toInstant().toEpochMilli();
   }
}
