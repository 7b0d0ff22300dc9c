package attribute;

import app.query.Property;
import app.query.PropertyInfo;

/**
 * A property that a query names: its kind, parent, type and name (PropertyInfo) and its alias
 * (Property). app.query.BaseProperty implements it; AliasProperty takes one as its source.
 */
public interface QueryAttribute extends Property, PropertyInfo {
}
