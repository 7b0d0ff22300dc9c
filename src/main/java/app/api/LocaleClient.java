/*
 * Builds paged query URIs and fetches the list of locales from the remote API through a shared
 * SessionClient. buildQueryUri checks the offset and size of a PageOptions, then appends them to a
 * parsed base URL, together with a fixed preview flag and an optional locale. fetchLocales gets a
 * request that carries the session header from the session client, runs it on that client's HTTP
 * client and turns the response into a list with a parser.
 */
package app.api;

import android.net.Uri;
import android.text.TextUtils;

import http.ApiRequest;
import http.ApiResponse;
import images.ImageUrlBuilder;
import parsing.MultiParser;
import remote.ApiException;
import remote.PageOptions;
import service.ServiceComponent;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public final class LocaleClient extends ServiceComponent {
   public final SessionClient client;

   public LocaleClient(SessionClient client) {
      this.client = client;
      new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).setTimeZone(TimeZone.getTimeZone("UTC"));
   }

   public final Uri buildQueryUri(String buildUrl, PageOptions options) throws ApiException {
      Uri url = Uri.parse(buildUrl);
      // A negative offset is rejected before any query parameter is built, so a failing call never
      // returns a partial URI.
      if(options.offset < 0) {
         throw new ApiException(ImageUrlBuilder.build(new StringBuilder("\"offset\" parameter ("), options.offset, ") can not be negative."));
      } else {
         int size = options.size;
         // Size must lie in 1..50 inclusive: 0 or 51 throws and 50 passes. The default of 20 named
         // in the message is not applied here; the caller's value is used as it stands.
         if(size < 1 || size > 50) {
            throw new ApiException(ImageUrlBuilder.build(new StringBuilder("\"size\" parameter ("), options.size,
                    ") must be between 1 and 50, default is 20."));
         } else {
            Uri.Builder urlBuilder = url.buildUpon();
            urlBuilder.appendQueryParameter("preview", "false");
            StringBuilder param = new StringBuilder();
            param.append("");
            param.append(options.offset);
            urlBuilder.appendQueryParameter("offset", param.toString());
            param = new StringBuilder();
            param.append("");
            param.append(options.size);
            urlBuilder.appendQueryParameter("size", param.toString());
            String locale = options.locale;
            // A null or empty locale leaves the parameter out entirely rather than sending an
            // empty value.
            if(!TextUtils.isEmpty(locale)) {
               urlBuilder.appendQueryParameter("locale", locale);
            }

            return urlBuilder.build();
         }
      }
   }

   public final List fetchLocales() throws ApiException {
      String url = this.client.baseUrl + "/locales";
      // Getting the session header can block, or make a network call to refresh the session,
      // before the locales request runs.
      ApiRequest request = this.client.newAuthorizedRequest(url);
      ApiResponse response = request.execute(this.client.httpClient, new MultiParser(22));
      MultiParser parser = new MultiParser(28);
      List locales = (List) parser.parseResponse(response);
      return locales;
   }

}
