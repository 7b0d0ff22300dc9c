/*
 * Single-method contract that turns a ResolveRequest into a ResolveResult.
 */
package app.resolve;

import request.ResolveRequest;
import result.ResolveResult;

public interface DataResolver {
    ResolveResult resolve(ResolveRequest request);
}
