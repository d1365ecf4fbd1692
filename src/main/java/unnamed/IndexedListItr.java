/*
 * Index-reporting iterator that can start at any position, built on ListItr's countdown cursor.
 */
package unnamed;

final class IndexedListItr extends ListItr implements IndexedListIterator {
    IndexedListItr(final AbstractIndexedList list, int index) {
        super(list, null);
        // cursor still equals size() here, so a valid start index lies between 0 and size()
        // inclusive.
        if (index < 0 || index > cursor) 
            throw new IndexOutOfBoundsException();
        // cursor counts the elements left, so starting at index 2 of 5 leaves 3.
        cursor -= index;
    }

    public int previousIndex() {
        // With size 5 and cursor 2, the last next read index 3, and 5 - 2 - 1 gives 2.
        return list.size() - cursor - 1;
    }
}
