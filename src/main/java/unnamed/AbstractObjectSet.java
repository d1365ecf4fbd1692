/*
 * Adds set equality and hashing to the collection base. Two sets are equal when their sizes match
 * and this one contains every element of the other. The hash is the order-independent sum of
 * element hashes, with null counting as 0.
 */
package unnamed;

public abstract class AbstractObjectSet extends AbstractObjectCollection implements ObjectSet {
    protected AbstractObjectSet() {
    }

    public boolean equals(final Object o) {
        if (o == this) return true;

        if (!(o instanceof ObjectSet)) return false;
        ObjectSet s = (ObjectSet) o;

        try {
            return size() == s.size() && containsAll(s);
        }
        catch (NullPointerException ignore) {
            // A containment check that throws for a null or foreign element counts as unequal.
            return false;
        }
        catch (ClassCastException ignore) {
            return false;
        }
    }

    public int hashCode() {
        int h = 0;

        final ObjectIterator i = iterator();
        while (i.hasNext()) {
            final Object o = i.next();
            h += o == null ? 0 : o.hashCode();
        }

        return h;
    }
}
