/*
 * Forward iterator over an AbstractIndexedList that reads by index. cursor counts the elements
 * still ahead, so the next index is size() - cursor. Removal calls the list's remove(int) and then
 * takes the list's current modCount as the expected count.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.NoSuchElementException;

class ListItr implements ObjectIterator {
    int cursor;
    /**
     * Index returned by the last next, or -1 when remove must wait for another next.
     */
    int lastRet;
    int expectedModCount;
    final AbstractIndexedList list;

    private ListItr(final AbstractIndexedList list) {
        this.list = list;
        cursor = list.size();
        expectedModCount = list.modCount;
        lastRet = -1;
    }

    public boolean hasNext() {
        return cursor > 0;
    }

    public Object next() {
        if (expectedModCount != list.modCount) throw new ConcurrentModificationException();
        try {
            // With size 4 and cursor 3, this reads index 1.
            int i = list.size() - cursor;
            Object next = list.get(i);
            lastRet = i;
            cursor--;
            return next;
        }
        catch (IndexOutOfBoundsException e) {
            // Reading past the end surfaces as NoSuchElementException.
            throw new NoSuchElementException();
        }
    }

    public void remove() {
        if (lastRet == -1) throw new IllegalStateException();
        if (expectedModCount != list.modCount) throw new ConcurrentModificationException();

        try {
            // Just after next, size() - cursor is lastRet + 1, so cursor stays put. Removing the
            // element shifts the following one down into the next read position.
            if (lastRet == list.size() - cursor) cursor--;
            list.remove(lastRet);
        }
        catch (IndexOutOfBoundsException e) {
            // An out-of-range index here means the list shrank without this iterator.
            throw new ConcurrentModificationException();
        }

        expectedModCount = list.modCount;
        lastRet = -1;
    }

    /**
     * Package-visible constructor that delegates to the private one; the tag argument is not read.
     */
    ListItr(final AbstractIndexedList list, final AccessTag tag) {
        this(list);
    }
}
