/*
 * Contract for anything that can report an alias name.
 */
package app.query;

public interface Aliased {
    String getAlias();
}
