/*
 * Builds map operations on top of one abstract entry set. Lookup, removal, size, equality, hashing
 * and printing all walk entrySet() linearly, matching keys with the argument's equals and matching
 * a null key by identity. Subclasses supply only entrySet(). put is refused, while remove and
 * clear work only when the entry set and its iterator support removal. The key view is built on
 * first use, kept in keySetCache, and calls back into containsKey and size here.
 */
package unnamed;

public abstract class AbstractEntryMap implements ObjectMap {
    /**
     * Null until the first keySet() call, then reused, so every later call returns the same view
     * object.
     */
    ObjectSet keySetCache;

    protected AbstractEntryMap() {
    }

    public void clear() {
        entrySet().clear();
    }

    /**
     * Linear scan, so cost grows with size. The argument's equals is called, not the stored key's,
     * and a null argument matches only an entry whose key is null.
     */
    public boolean containsKey(final Object k) {
        final ObjectIterator i = entrySet().iterator();

        if (k != null) {
            while (i.hasNext()) {
                if (k.equals(((MapEntry) i.next()).getKey())) return true;
            }
        }
        else {
            while (i.hasNext()) {
                if (((MapEntry) i.next()).getKey() == null) return true;
            }
        }

        return false;
    }

    public abstract ObjectSet entrySet();

    /**
     * Equal to an ObjectMap of the same size that maps every key here to an equal value. A null
     * value also requires the other map to contain the key: {a=null} and {b=null} both give null
     * from get(a), but only the first containsKey(a).
     */
    public boolean equals(final Object o) {
        if (o == this) return true;

        if (!(o instanceof ObjectMap)) return false;
        ObjectMap m = (ObjectMap) o;
        if (m.size() != size()) return false;

        try {
            ObjectIterator i = entrySet().iterator();

            while (i.hasNext()) {
                MapEntry entry = (MapEntry) i.next();

                Object key = entry.getKey();
                Object value = entry.getValue();

                Object v2 = m.get(key);

                if (value == null) {
                    if (v2 != null || !m.containsKey(key)) return false;
                }
                else {
                    if (!value.equals(v2)) return false;
                }
            }

            return true;
        }
        catch (NullPointerException ignore) {

            // A lookup on the other map that throws for a null or foreign key counts as unequal
            // instead of propagating.
            return false;
        }
        catch (ClassCastException ignore) {

            return false;
        }
    }

    /**
     * Returns null both for an absent key and for a key mapped to null; containsKey tells these
     * apart.
     */
    public Object get(final Object k) {
        ObjectIterator i = entrySet().iterator();
        MapEntry entry;

        if (k != null) {
            while (i.hasNext()) {
                entry = (MapEntry) i.next();
                if (k.equals(entry.getKey())) return entry.getValue();
            }
        }
        else {
            while (i.hasNext()) {
                entry = (MapEntry) i.next();
                if (entry.getKey() == null) return entry.getValue();
            }
        }

        return null;
    }

    /**
     * Sums the entry hash codes, so iteration order does not change the result.
     */
    public int hashCode() {
        int h = 0;

        final ObjectIterator i = entrySet().iterator();
        while (i.hasNext()) {
            MapEntry entry = (MapEntry) i.next();
            h += entry.hashCode();
        }

        return h;
    }

    public boolean isEmpty() {
        return size() == 0;
    }

    public ObjectSet keySet() {
        if (keySetCache == null) keySetCache = new KeySet(this);
        return keySetCache;
    }

    /**
     * Always throws; a subclass that needs insertion must override it.
     */
    public Object put(final Object k, final Object v) {
        throw new UnsupportedOperationException();
    }

    /**
     * Removes the first matching entry through the iterator so the entry set sees the change, then
     * returns that entry's value. Returns null when nothing matched, and also when the removed
     * value was null.
     */
    public Object remove(final Object k) {
        final ObjectIterator i = entrySet().iterator();

        if (k != null) {
            while (i.hasNext()) {
                MapEntry entry = (MapEntry) i.next();
                if (k.equals(entry.getKey())) {
                    i.remove();
                    return entry.getValue();
                }
            }
        }
        else {
            while (i.hasNext()) {
                MapEntry entry = (MapEntry) i.next();
                if (entry.getKey() == null) {
                    i.remove();
                    return entry.getValue();
                }
            }
        }

        return null;
    }

    public int size() {
        return entrySet().size();
    }

    /**
     * Prints {k1=v1, k2=v2}. The map itself as a key or value is printed as (this Map) to avoid
     * endless recursion. The buffer starts at 28 chars per entry, so 3 entries reserve 84.
     */
    public String toString() {
        if (isEmpty()) return "{}";

        final StringBuffer sb = new StringBuffer(size() * 28);
        sb.append('{');

        ObjectIterator i = entrySet().iterator();
        while (i.hasNext()) {
            final MapEntry entry = (MapEntry) i.next();
            final Object key = entry.getKey();

            if (key != this) sb.append(key);
            else sb.append("(this Map)");
            sb.append('=');

            Object value = entry.getValue();
            if (value != this) sb.append(value);
            else sb.append("(this Map)");

            if (i.hasNext()) sb.append(", ");
        }

        sb.append('}');
        return sb.toString();
    }
}
