/*
 * Common base for query attributes; it defaults alias and parent to null and defines value
 * equality over name, type and alias.
 */
package app.query;

import java.util.Arrays;

import attribute.QueryAttribute;
import compare.Equality;

public abstract class BaseProperty implements QueryAttribute {
    @Override
    public String getAlias() {
        return null;
    }

    @Override
    public PropertyInfo getParent() {
        return null;
    }

    public final ConditionKey equalTo(Object value) {
        ConditionKey condition;
        // A null value becomes an IS_NULL condition with no operand instead of EQUAL with null;
        // for example, equalTo(null) yields (this, IS_NULL, null).
        if (value == null) {
            condition = new ConditionKey(this, Operator.IS_NULL, null);
        } else {
            condition = new ConditionKey(this, Operator.EQUAL, value);
        }

        return condition;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (other instanceof BaseProperty) {
            BaseProperty property = (BaseProperty)other;
            return Equality.areEqual(this.getName(), property.getName())
                    && Equality.areEqual(this.getType(), property.getType())
                    && Equality.areEqual(this.getAlias(), property.getAlias());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        Object[] parts = new Object[]{this.getName(), this.getType(), this.getAlias()};
        return Arrays.hashCode(parts);
    }
}
