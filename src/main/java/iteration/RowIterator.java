package iteration;

import java.util.Iterator;

/**
 * Iterates the rows of an app.query.Cursor.
 */
public interface RowIterator extends Iterator {
}
