/*
 * Immutable condition that pairs a property, an operator and an operand value. It can serve as a
 * key because its equality and hash come from those three parts.
 */
package app.query;

import java.util.Arrays;

import compare.Equality;

public final class ConditionKey implements Key {
    public final BaseProperty property;
    public final Operator operator;
    public final Object value;

    public ConditionKey(BaseProperty property, Operator operator, Object value) {
        super();
        this.property = property;
        this.operator = operator;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        // Compares all three fields in a null-tolerant way; a null argument or an object of
        // another type yields false.
        if (other instanceof ConditionKey) {
            ConditionKey key = (ConditionKey)other;
            BaseProperty otherProperty = key.property;
            if (Equality.areEqual(this.property, otherProperty)
                    && Equality.areEqual(this.operator, key.operator)
                    && Equality.areEqual(this.value, key.value)) {
                return true;
            }

            return false;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // The parts are in a different order than in equals, but both use the same fields, so
        // equal keys still hash alike.
        Object[] parts = new Object[]{this.property, this.value, this.operator};
        return Arrays.hashCode(parts);
    }
}
