/*
 * Callable that also offers value(), which may throw any Exception.
 */
package app.query;

import java.util.concurrent.Callable;

public interface ValueCallable extends Callable {
    Object value() throws Exception;
}
