package unnamed;

/**
 * Common contract for lists and sets: membership, bulk membership, removal by value, iteration,
 * size and copying into an array.
 */
public interface ObjectCollection {
    boolean add(Object o);

    void clear();

    boolean contains(Object k);

    boolean containsAll(ObjectCollection c);

    boolean isEmpty();

    ObjectIterator iterator();

    boolean remove(Object k);

    int size();

    Object[] toArray(Object[] a);
}
