package unnamed;

/**
 * Ordered, index-addressed collection that adds positional insert, lookup, search, removal and
 * list iterators to ObjectCollection.
 */
public interface IndexedList extends ObjectCollection {
    void add(int index, Object o);

    Object get(int index);

    int indexOf(Object k);

    IndexedListIterator listIterator();

    IndexedListIterator listIterator(int index);

    Object remove(int i);
}
