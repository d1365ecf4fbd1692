package unnamed;

public interface IndexedList extends ObjectCollection {
    void add(int index, Object o);

    Object get(int index);

    int indexOf(Object k);

    IndexedListIterator2 listIterator();

    IndexedListIterator2 listIterator(int index);

    Object remove(int i);
}
