/*
 * Wraps a BaseProperty as a PropertyInfo of kind 8, forwarding type and name to it and returning
 * it as the parent; wrapperKind is only stored.
 */
package app.query;

public final class ProxyProperty implements PropertyInfo {
    public final BaseProperty property;
    public final int wrapperKind;

    public ProxyProperty(BaseProperty property, int wrapperKind) {
        super();
        this.property = property;
        this.wrapperKind = wrapperKind;
    }

    @Override
    public final int getKind() {
        return 8;
    }

    @Override
    public final PropertyInfo getParent() {
        return this.property;
    }

    @Override
    public final Class getType() {
        return this.property.getType();
    }

    @Override
    public final String getName() {
        return this.property.getName();
    }
}
