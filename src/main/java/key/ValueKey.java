package key;

/**
 * A cache key for one object: equal when the objects are equal.
 */
public final class ValueKey {
    public final Object object;

    public ValueKey(Object object) {
        this.object = object;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ValueKey && object.equals(((ValueKey) other).object);
    }

    @Override
    public int hashCode() {
        return object.hashCode();
    }

    @Override
    public String toString() {
        return "ValueKey{object=" + object + '}';
    }
}
