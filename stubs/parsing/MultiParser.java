// Stand-in for the Accedo One SDK's response parsers (the SDK is not served), one per kind:
// 21 the body as a JSONObject, 22 the status check (an error status becomes ApiException),
// 28 the entries of a /locales answer as Locale objects.
package parsing;

import dd.ResponseBody;
import dd.Transformer;
import http.ApiResponse;
import remote.ApiException;
import remote.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class MultiParser implements Transformer<ResponseBody, Object> {
   private final int kind;

   public MultiParser(int kind) {
      this.kind = kind;
   }

   @Override
   public Object parseResponse(ResponseBody response) throws ApiException {
      try {
         switch (kind) {
            case 22: {
               int code = ((ApiResponse) response).getCode();
               if (code < 200 || code > 299) {
                  String message = response.getBody();
                  try {
                     message = new JSONObject(message).optString("message", message);
                  } catch (JSONException ignored) {
                     // a body that is not JSON is kept as the message
                  }
                  throw new ApiException(ApiException.ERROR_STATUS, message, code, null);
               }
               return response;
            }
            case 28: {
               JSONArray entries = new JSONObject(response.getBody()).getJSONArray("entries");
               List<Locale> locales = new ArrayList<>();
               for (int i = 0; i < entries.length(); i++) {
                  JSONObject entry = entries.getJSONObject(i);
                  locales.add(new Locale(entry.getString("code"), entry.optString("displayName")));
               }
               return locales;
            }
            default:
               return new JSONObject(response.getBody());
         }
      } catch (JSONException e) {
         throw new ApiException(ApiException.INVALID_RESPONSE, e);
      }
   }
}
