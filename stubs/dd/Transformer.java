// Stand-in for the Accedo One SDK's response transformer (the SDK is not served): turns an answer
// into a value, or fails with ApiException.
package dd;

import remote.ApiException;

public interface Transformer<I, O> {
   O parseResponse(I input) throws ApiException;
}
