package unnamed;

/**
 * Key-to-value map contract whose entrySet and keySet expose its contents as ObjectSets.
 */
public interface ObjectMap {
    void clear();

    boolean containsKey(Object k);

    ObjectSet entrySet();

    Object get(Object k);

    boolean isEmpty();

    ObjectSet keySet();

    Object put(Object k, Object v);

    Object remove(Object k);

    int size();
}
