/*
 * Checks the behaviour inherited from AbstractIndexedList, AbstractEntryMap and AbstractObjectSet
 * through two minimal subclasses. The first is an array-backed list that supplies only get, size,
 * add and remove, and counts its changes in modCount. The second is a map that supplies only
 * entrySet, over a list of entries. Each test builds fresh instances with list or ListMap, so no
 * state carries between tests.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.ConcurrentModificationException;
import org.junit.Test;

public class CollectionsTest {
    /** The library's caller: a list over an array. */
    static class ArrayList extends AbstractIndexedList {
        /**
         * Every add and remove allocates a new array of exact size, so items.length always equals
         * the size.
         */
        Object[] items = new Object[0];

        public Object get(int index) {
            // Only the upper bound is checked here. A negative index fails on the array access
            // with ArrayIndexOutOfBoundsException, which is also an IndexOutOfBoundsException.
            if (index >= items.length) throw new IndexOutOfBoundsException();
            return items[index];
        }

        public int size() {
            return items.length;
        }

        public void add(int index, Object o) {
            // Example: with items [a, b], add(1, x) copies a to slot 0, puts x at slot 1 and
            // shifts b to slot 2, giving [a, x, b]. An index outside 0 to size makes arraycopy
            // throw.
            Object[] next = new Object[items.length + 1];
            System.arraycopy(items, 0, next, 0, index);
            next[index] = o;
            System.arraycopy(items, index, next, index + 1, items.length - index);
            items = next;
            // Counts structural changes. The fail-fast test expects an open iterator to throw
            // after a change made this way.
            modCount++;
        }

        public Object remove(int index) {
            // Calling get first validates the index and keeps the old value before the array is
            // replaced. On an empty list it throws before a negative-length array could be
            // requested.
            Object old = get(index);
            Object[] next = new Object[items.length - 1];
            System.arraycopy(items, 0, next, 0, index);
            // Example: remove(1) on [a, b, c] makes an array of length 2, copies a, then copies
            // one element, c, from slot 2 into slot 1.
            System.arraycopy(items, index + 1, next, index, next.length - index);
            items = next;
            modCount++;
            return old;
        }
    }

    /**
     * An immutable pair. Its hashCode is the key hash XOR the value hash, with null counted as 0,
     * so ("b", null) hashes to "b".hashCode().
     */
    static class Entry implements MapEntry {
        final Object key, value;

        Entry(Object key, Object value) {
            this.key = key;
            this.value = value;
        }

        public Object getKey() {
            return key;
        }

        public Object getValue() {
            return value;
        }

        public int hashCode() {
            return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
        }
    }

    /** The library's caller: a map over a list of entries. */
    static class ListMap extends AbstractEntryMap {
        /**
         * The only storage. The entry set reads it afresh on each call, so tests can add to it
         * directly and see the change through keySet and toString.
         */
        final ArrayList entries = new ArrayList();

        ListMap(Object... keysAndValues) {
            // Arguments are read as key, value pairs. Duplicate keys are all kept because add does
            // no check, and an odd count throws on the last missing value.
            for (int i = 0; i < keysAndValues.length; i += 2) entries.add(new Entry(keysAndValues[i], keysAndValues[i + 1]));
        }

        public ObjectSet entrySet() {
            // Each call makes a new set whose iterator is the list's own iterator. Through that
            // iterator's remove, keySet's remove and clear reach the map's entries.
            return new AbstractObjectSet() {
                public ObjectIterator iterator() {
                    return entries.iterator();
                }

                public int size() {
                    return entries.size();
                }
            };
        }
    }

    /**
     * Appends the items in order, so list() with no arguments is empty.
     */
    static ArrayList list(Object... items) {
        ArrayList l = new ArrayList();
        for (Object o : items) l.add(o);
        return l;
    }

    @Test
    public void listJob() {
        ArrayList l = list("a", "b");
        assertEquals(1, l.indexOf("b"));
        assertEquals("b", l.get(1));
        assertEquals("[a, b]", l.toString());
    }

    @Test
    public void mapJob() {
        ListMap m = new ListMap("one", 1, "two", 2);
        assertEquals(2, m.get("two"));
        assertTrue(m.keySet().contains("one"));
        assertEquals("{one=1, two=2}", m.toString());
    }

    @Test
    public void listFindsElementsAndNull() {
        ArrayList l = list("a", null, "b");
        // Inserting at 1 shifts null from index 1 to index 2, which the indexOf(null) check below
        // relies on.
        l.add(1, "x");
        assertEquals("[a, x, null, b]", l.toString());
        assertEquals(2, l.indexOf(null));
        assertEquals(-1, l.indexOf("z"));
        assertEquals(-1, list("a").indexOf(null));
    }

    @Test
    public void listEqualsAndHashCodeFollowOrder() {
        ArrayList l = list("a", null);
        ArrayList same = list("a", null);
        assertEquals(l, same);
        assertEquals(l.hashCode(), same.hashCode());
        // Worked example: the hash starts at 1. After "a" it is 31 * 1 + "a".hashCode(), and after
        // null it is 31 times that plus 0.
        assertEquals(31 * (31 + "a".hashCode()), l.hashCode());
        assertNotEquals(l, list(null, "a"));
        assertNotEquals(l, list("a"));
        assertNotEquals(l, new ListMap().keySet());
    }

    @Test
    public void clearAndIteratorRemove() {
        ArrayList l = list("a", "b", "c");
        // The end index is exclusive, so only b at index 1 goes.
        l.removeRange(1, 2);
        assertEquals("[a, c]", l.toString());
        l.clear();
        assertTrue(l.isEmpty());

        l = list("a", "b", "c");
        ObjectIterator i = l.iterator();
        i.next();
        i.next();
        // After two calls to next the cursor sits past b, so remove drops b and the following next
        // still returns c.
        i.remove();
        assertEquals("c", i.next());
        assertEquals("[a, c]", l.toString());
        i.remove();
        try {
            // A second remove with no next in between must throw IllegalStateException.
            i.remove();
            fail();
        } catch (IllegalStateException expected) {
        }
        assertEquals("[a]", l.toString());
    }

    @Test
    public void iteratorFailsWhenListChangesOutside() {
        ArrayList l = list("a", "b");
        ObjectIterator i = l.iterator();
        i.next();
        // The change goes through the list, not the iterator, so the iterator's next call must
        // fail.
        l.add("c");
        try {
            i.next();
            fail();
        } catch (ConcurrentModificationException expected) {
        }
    }

    @Test
    public void listIteratorBounds() {
        ArrayList l = list("a", "b");
        // Index 2 equals the size and is a valid end position. Index -1 and index 3 are outside 0
        // to 2.
        IndexedListIterator i = l.listIterator(2);
        assertFalse(i.hasNext());
        assertEquals(1, i.previousIndex());
        for (int bad : new int[] {-1, 3}) {
            try {
                l.listIterator(bad);
                fail();
            } catch (IndexOutOfBoundsException expected) {
            }
        }
    }

    @Test
    public void toArrayFillsSizeElements() {
        // The same toArray rules are checked on a list and on a key set.
        ObjectCollection[] collections = {list("a", "b"), new ListMap("a", 1, "b", 2).keySet()};
        for (ObjectCollection c : collections) {
            Object[] small = new Object[1];
            // An array that is too small is not reused; a new array of the exact size comes back.
            assertArrayEquals(new Object[] {"a", "b"}, c.toArray(small));
            Object[] exact = new Object[2];
            assertSame(exact, c.toArray(exact));
            Object[] longer = {"x", "x", "x"};
            assertSame(longer, c.toArray(longer));
            // Only the first size slots are written, and the slot after them keeps its old value.
            assertArrayEquals(new Object[] {"a", "b", "x"}, longer);
        }
    }

    @Test
    public void mapLooksUpAndRemovesNullKey() {
        // The map holds a null key and a null value. get returns null both for a missing key and
        // for that null value.
        ListMap m = new ListMap(null, "n", "k", null);
        assertEquals("n", m.get(null));
        assertTrue(m.containsKey("k"));
        assertFalse(m.containsKey("z"));
        assertNull(m.get("z"));
        assertEquals("n", m.remove(null));
        assertFalse(m.containsKey(null));
        // Removing an absent key returns null and leaves the size unchanged.
        assertNull(m.remove(null));
        assertEquals(1, m.size());
    }

    @Test
    public void mapEqualsHashCodeAndToString() {
        ListMap m = new ListMap("a", 1, "b", null);
        ListMap reordered = new ListMap("b", null, "a", 1);
        // Equality ignores entry order but tells a null value apart from a missing key or a
        // different value.
        assertEquals(m, reordered);
        assertEquals(m.hashCode(), reordered.hashCode());
        assertNotEquals(m, new ListMap("a", 1, "c", null));
        assertNotEquals(m, new ListMap("a", 1, "b", 2));
        assertNotEquals(m, new ListMap("a", 1));
        assertEquals("{}", new ListMap().toString());
        ListMap self = new ListMap();
        self.entries.add(new Entry(self, self));
        // A key or value that is the map itself prints as a marker instead of recursing without
        // end.
        assertEquals("{(this Map)=(this Map)}", self.toString());
        try {
            // ListMap supplies no put, so the inherited one refuses the call.
            m.put("c", 3);
            fail();
        } catch (UnsupportedOperationException expected) {
        }
    }

    @Test
    public void keySetIsOneLiveView() {
        ListMap m = new ListMap("a", 1, "b", 2);
        ObjectSet keys = m.keySet();
        // keySet hands out one object, and removal, later additions and clear through it all act
        // on the live map.
        assertSame(keys, m.keySet());
        keys.remove("a");
        assertEquals("{b=2}", m.toString());
        m.entries.add(new Entry("c", 3));
        assertEquals("[b, c]", keys.toString());
        keys.clear();
        assertTrue(m.isEmpty());
    }

    @Test
    public void setsEqualInAnyOrder() {
        ObjectSet s = new ListMap("a", 1, "b", 2).keySet();
        ObjectSet reordered = new ListMap("b", 1, "a", 2).keySet();
        // The values differ, but sets compare only their keys and ignore order. A list with the
        // same elements is still not equal to a set.
        assertEquals(s, reordered);
        assertEquals(s.hashCode(), reordered.hashCode());
        assertNotEquals(s, new ListMap("a", 1, "c", 2).keySet());
        assertNotEquals(s, list("a", "b"));
    }

    @Test
    public void collectionContainsRemovesAndPrints() {
        ArrayList l = list("a", null);
        assertTrue(l.contains(null));
        assertTrue(l.containsAll(list("a", "a")));
        // containsAll accepts repeated elements, and an empty argument is always contained.
        assertTrue(l.containsAll(list()));
        assertFalse(l.containsAll(list("a", "z")));
        assertFalse(l.remove("z"));
        assertTrue(l.remove(null));
        assertFalse(l.contains(null));
        l.add(l);
        // A collection that contains itself prints a marker in place of its own contents.
        assertEquals("[a, (this Collection)]", l.toString());
        assertEquals("[]", list().toString());
    }
}
