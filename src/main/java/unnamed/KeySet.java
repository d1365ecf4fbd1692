/*
 * Key view of an AbstractEntryMap. Membership and size go to the map, iteration to KeyIterator,
 * and equality and hashing come from AbstractObjectSet.
 */
package unnamed;

class KeySet extends AbstractObjectSet {
    final AbstractEntryMap map;

    KeySet(final AbstractEntryMap map) {
        this.map = map;
    }

    public boolean contains(Object o) {
        return map.containsKey(o);
    }

    public int size() {
        return map.size();
    }

    public ObjectIterator iterator() {
        return new KeyIterator(this);
    }
}
