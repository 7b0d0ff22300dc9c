/*
 * Creates HTTP requests for the remote API and keeps the session identifier they need. newRequest
 * builds a bare request for a URL, and newAuthorizedRequest adds the session header taken from
 * getSessionId. getSessionId returns the cached session while its expiry still lies ahead in
 * server time. Otherwise it fetches a new session, using a ConditionVariable so that other callers
 * wait while the refresh runs.
 */
package app.api;

import android.net.Uri;
import android.os.ConditionVariable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;

import app.common.AppUtils;
import app.session.SessionKeyParser;
import control.ControlService;
import http.ApiRequest;
import http.ApiResponse;
import parsing.MultiParser;
import remote.ApiException;
import service.ServiceComponent;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class SessionClient extends ServiceComponent implements ControlService {
   /**
    * Difference between server time and elapsedRealtime, set on each session fetch; adding it to
    * elapsedRealtime gives an estimate of the current server time.
    */
   public long sessionTimeOffset;
   public String baseUrl;
   public String appKey;
   public String userId;
   public OkHttpClient httpClient;
   public ConditionVariable sessionLock;
   /**
    * First is the session id string, second is its expiry as a Long in server time.
    */
   public Pair sessionCache;

   public static ApiRequest newRequest(String url) {
      Uri uri = Uri.parse(url);
      String requestUrl = (!TextUtils.isEmpty(null) ? uri.buildUpon().appendQueryParameter("gid", null).build() : uri).toString();
      ApiRequest request = new ApiRequest();
      request.builder = new Request.Builder();
      request.charset = StandardCharsets.UTF_8;
      new ArrayList();
      request.url = requestUrl;

      // A URL that the builder rejects does not throw here; the exception is stored on the request
      // and logged, and the request is still returned.
      try {
         Request.Builder builder = new Request.Builder();
         builder.url(requestUrl);
         request.builder = builder;
      } catch (Exception e) {
         request.error = e;
         AppUtils.logException(e);
      }

      return request;
   }

   public final ApiRequest newAuthorizedRequest(String url) {
      ApiRequest request = newRequest(url);
      request.header("X-Session", this.getSessionId());
      return request;
   }

   public final String getSessionId() {
      try {
         ConditionVariable lock = this.sessionLock;
         // Waits while the lock is closed, which the refresh below does for as long as it runs.
         lock.block();
         Pair cache = this.sessionCache;
         // The cached session stays valid until its expiry, measured in server time.
         if (cache != null && (Long) cache.second > SystemClock.elapsedRealtime() + sessionTimeOffset) {
            return (String)this.sessionCache.first;
         }

         // Closing the lock makes later callers block at the wait above until this refresh
         // finishes.
         lock.close();

         try {
            if (false) {
               throw (ApiException) null;
            }
            ApiRequest request = newRequest(baseUrl + "/session");
            request.header("X-Application-Key", appKey);
            request.header("X-User-Id", userId);
            ApiResponse response = request.execute(httpClient, new MultiParser(22));
            // Example: a server time of 1,000,000 and an elapsedRealtime of 400,000 give an offset
            // of 600,000, so the expiry check compares against elapsedRealtime plus 600,000.
            sessionTimeOffset = response.getTime() - SystemClock.elapsedRealtime();
            this.sessionCache = (Pair)(new SessionKeyParser()).parseResponse(response);
         } catch (ApiException e) {
            throw e;
         } finally {
            // Reopened in finally so that a failing fetch does not leave other callers blocked
            // forever.
            lock.open();
         }

         return (String)this.sessionCache.first;
      } catch (Throwable thrown) {
         // Any Throwable, the ApiException included, escapes unchanged and unwrapped, even though
         // the method declares no checked exception.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any exception, checked ones included, without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
