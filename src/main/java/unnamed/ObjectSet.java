package unnamed;

/**
 * Adds no methods and only marks a collection as a set, the type that ObjectMap's entrySet and
 * keySet return.
 */
public interface ObjectSet extends ObjectCollection {
}
