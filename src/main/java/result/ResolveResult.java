package result;

/**
 * What an app.resolve.DataResolver answers for a request.
 */
public interface ResolveResult {
}
