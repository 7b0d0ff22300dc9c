/*
 * Marker interface that combines a query element with the ability to report an alias.
 */
package app.query;

import queryable.QueryElement;

public interface Property extends QueryElement, Aliased {
}
