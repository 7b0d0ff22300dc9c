/*
 * Describes a property by its kind code, parent property, Java type and name.
 */
package app.query;

public interface PropertyInfo {
    int getKind();
    PropertyInfo getParent();
    Class getType();
    String getName();
}
