package queryable;

/**
 * An element of a query (a column, an alias of one). app.query.Property joins it with alias access.
 */
public interface QueryElement {
}
