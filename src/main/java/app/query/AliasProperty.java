/*
 * Property that names another query attribute under an alias. It reports kind 3 and takes its type
 * from the source attribute, which it also returns as the parent, while name and alias come from
 * the constructor. Equality and hashing come from BaseProperty, so they use name, type and alias.
 */
package app.query;

import attribute.QueryAttribute;

public final class AliasProperty extends BaseProperty {
    public final QueryAttribute source;
    public final String alias;
    public final String name;

    public AliasProperty(QueryAttribute source, String name, String alias) {
        super();
        this.source = source;
        this.alias = alias;
        this.name = name;
    }

    @Override
    public final int getKind() {
        return 3;
    }

    @Override
    public final String getAlias() {
        return this.alias;
    }

    @Override
    public final PropertyInfo getParent() {
        return this.source;
    }

    @Override
    public final Class getType() {
        return this.source.getType();
    }

    @Override
    public final String getName() {
        return this.name;
    }
}
