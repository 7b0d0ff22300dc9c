package app.query;

/**
 * A key of a query condition; ConditionKey (property, operator, value) is one.
 */
public interface Key {
}
