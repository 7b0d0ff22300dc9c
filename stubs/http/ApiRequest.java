// Stand-in for the Accedo One SDK's HTTP request (the SDK is not served): a GET through okhttp,
// its URL passed through backend.LocalBackend.resolve (the base-URL setting of the local backend).
package http;

import backend.LocalBackend;
import dd.Transformer;
import remote.ApiException;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class ApiRequest {
   public Request.Builder builder;
   public Charset charset;
   public String url;
   public Exception error;

   public ApiRequest header(String name, String value) {
      builder.header(name, value);
      return this;
   }

   /** Runs the request; the checker sees the answer first and may reject it. */
   public ApiResponse execute(OkHttpClient client, Transformer<? super ApiResponse, ?> checker) throws ApiException {
      if (error != null) throw new ApiException(ApiException.INVALID_RESPONSE, error);
      Request request = builder.url(LocalBackend.resolve(url)).get().build();
      ApiResponse response;
      try (Response answer = client.newCall(request).execute()) {
         String body = answer.body() == null ? "" : new String(answer.body().bytes(), charset);
         response = new ApiResponse(answer.code(), body, answer.header("Date"));
      } catch (IOException e) {
         throw new ApiException(ApiException.NO_RESPONSE, e);
      }
      checker.parseResponse(response);
      return response;
   }
}
