/*
 * Gives generic collection operations that need only iterator() and size(). Membership, bulk
 * membership, removal, clearing, string form and array copy are all linear walks of the iterator.
 * Adding is refused, and clear and remove depend on the iterator supporting remove.
 */
package unnamed;

public abstract class AbstractObjectCollection implements ObjectCollection {
    protected AbstractObjectCollection() {
    }

    public boolean add(final Object o) {
        throw new UnsupportedOperationException();
    }

    /**
     * Removes through the iterator one element at a time. An empty collection returns at once.
     */
    public void clear() {
        final ObjectIterator i = iterator();
        while (i.hasNext()) {
            i.next();
            i.remove();
        }
    }

    /**
     * A null argument is matched by identity; any other argument through its own equals.
     */
    public boolean contains(final Object k) {
        final ObjectIterator i = iterator();

        if (k != null) {
            while (i.hasNext()) {
                if (k.equals(i.next())) return true;
            }
        }
        else {
            while (i.hasNext()) {
                if (i.next() == null) return true;
            }
        }

        return false;
    }

    /**
     * Stops at the first element of c not found here; an empty c gives true.
     */
    public boolean containsAll(ObjectCollection c) {
        final ObjectIterator i = c.iterator();
        while (i.hasNext()) {
            if (!contains(i.next())) return false;
        }

        return true;
    }

    public boolean isEmpty() {
        return size() == 0;
    }

    public abstract ObjectIterator iterator();

    /**
     * Removes only the first match and reports whether one was found.
     */
    public boolean remove(final Object k) {
        final ObjectIterator i = iterator();

        if (k != null) {
            while (i.hasNext()) {
                if (k.equals(i.next())) {
                    i.remove();
                    return true;
                }
            }
        }
        else {
            while (i.hasNext()) {
                if (i.next() == null) {
                    i.remove();
                    return true;
                }
            }
        }

        return false;
    }

    public abstract int size();

    /**
     * Prints [a, b], writing the collection itself as (this Collection); the buffer starts at 16
     * chars per element.
     */
    public String toString() {
        if (isEmpty()) return "[]";

        final StringBuffer sb = new StringBuffer(size() * 16);
        sb.append('[');

        final ObjectIterator i = iterator();
        while (i.hasNext()) {
            final Object k = i.next();
            if (k != this) sb.append(k);
            else sb.append("(this Collection)");

            if (i.hasNext()) sb.append(", ");
        }

        sb.append(']');
        return sb.toString();
    }

    /**
     * Copies in iterator order into the first size() slots of a, or into a new array when a is too
     * short.
     */
    public Object[] toArray(Object[] a) {
        Object[] result = a;

        if (size() > result.length) result = new Object[size()];

        final ObjectIterator i = iterator();
        for (int j = 0; j < size(); j++) {
            result[j] = i.next();
        }

        return result;
    }
}
