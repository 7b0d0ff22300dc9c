/*
 * Closeable, iterable result set that exposes its current object and its rows as a list; close
 * throws no checked exception.
 */
package app.query;

import iteration.RowIterator;

import java.util.List;

public interface Cursor extends Iterable, AutoCloseable {
    @Override
    void close();
    RowIterator iterator();
    Object getCurrent();
    List getRows();
}
