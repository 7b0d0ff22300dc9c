// Stand-in for the Accedo One SDK's response body type (the SDK is not served): the text of an
// HTTP answer.
package dd;

public interface ResponseBody {
   String getBody();
}
