/*
 * Provides list behaviour from get(int) and size(). Iteration, search, equality, hashing and
 * clearing all go through ListItr, which reads by index and deletes via remove(int). Add and
 * remove by index throw here, so a mutable subclass must override them. The iterators compare
 * modCount with their own copy to detect changes made outside them.
 */
package unnamed;

public abstract class AbstractIndexedList extends AbstractObjectCollection implements IndexedList {
    /**
     * Each iterator rechecks this against its own expected count on every next and remove.
     */
    protected transient int modCount;

    protected AbstractIndexedList() {
    }

    public void add(final int index, final Object o) {
        throw new UnsupportedOperationException();
    }

    /**
     * Appends by inserting at index size(), so it throws unless add(int, Object) is overridden.
     */
    public boolean add(final Object o) {
        add(size(), o);
        return true;
    }

    public void clear() {
        // Clears through removeRange, which deletes one element at a time.
        removeRange(0, size());
    }

    /**
     * Equal to any IndexedList with the same size and pairwise equal elements in order; a null
     * matches only a null.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;

        if (!(o instanceof IndexedList)) return false;

        final IndexedList l = (IndexedList) o;
        if (l.size() != size()) return false;

        ObjectIterator i1 = iterator();
        ObjectIterator i2 = l.iterator();

        Object e1, e2;
        while (i1.hasNext()) {
            e1 = i1.next();
            e2 = i2.next();
            if (!(e1 == null ? e2 == null : e1.equals(e2))) return false;
        }

        return true;
    }

    public abstract Object get(int index);

    /**
     * Uses the 31-based polynomial of java.util.List, so [a] gives 31 + a.hashCode() and order
     * matters.
     */
    public int hashCode() {
        int h = 1;
        final ObjectIterator i = iterator();
        while (i.hasNext()) {
            final Object k = i.next();
            h = 31 * h + (k == null ? 0 : k.hashCode());
        }

        return h;
    }

    /**
     * After next, previousIndex is the index of the element just read; returns -1 when there is no
     * match.
     */
    public int indexOf(final Object k) {
        final IndexedListIterator i = listIterator();

        if (k != null) {
            while (i.hasNext()) {
                if (k.equals(i.next())) return i.previousIndex();
            }
        }
        else {
            while (i.hasNext()) {
                if (i.next() == null) return i.previousIndex();
            }
        }

        return -1;
    }

    public ObjectIterator iterator() {
        return new ListItr(this, null);
    }

    public IndexedListIterator listIterator() {
        return listIterator(0);
    }

    public IndexedListIterator listIterator(int index) {
        return new IndexedListItr(this, index);
    }

    public Object remove(final int i) {
        throw new UnsupportedOperationException();
    }

    /**
     * Removes to - from elements starting at from. On [a,b,c,d], removeRange(1,3) reads and
     * removes b, then reads c, now at index 1, and removes it, leaving [a,d].
     */
    protected void removeRange(int from, int to) {
        final ObjectIterator i = listIterator(from);

        int n = from;
        while (n < to) {
            i.next();
            i.remove();
            n++;
        }
    }

    /**
     * Fills the caller's array when it is large enough, otherwise a new one. Slots past size() are
     * left as they were.
     */
    public Object[] toArray(Object[] a) {
        Object[] result = a;

        if (size() > result.length) result = new Object[size()];

        for (int i = 0; i < size(); i++) {
            result[i] = get(i);
        }

        return result;
    }
}
