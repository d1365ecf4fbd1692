package unnamed;

/**
 * Returns the key of each entry of the map's entrySet(); remove drops that entry from the map.
 */
final class KeyIterator implements ObjectIterator {
    final ObjectIterator entries;

    KeyIterator(final KeySet keySet) {
        // Every key is read through the map's entry set; remove here also removes the entry from
        // the map.
        entries = keySet.map.entrySet().iterator();
    }

    public boolean hasNext() {
        return entries.hasNext();
    }

    public Object next() {
        // Every entry must be a MapEntry, or this throws ClassCastException.
        return ((MapEntry) entries.next()).getKey();
    }

    public void remove() {
        entries.remove();
    }
}
