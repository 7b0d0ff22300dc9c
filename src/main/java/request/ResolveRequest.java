package request;

/**
 * What an app.resolve.DataResolver is asked to resolve.
 */
public interface ResolveRequest {
}
