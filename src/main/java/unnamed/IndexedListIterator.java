/*
 * Iterator that can also report the index of the element last returned by next.
 */
package unnamed;

public interface IndexedListIterator extends ObjectIterator {
    int previousIndex();
}
