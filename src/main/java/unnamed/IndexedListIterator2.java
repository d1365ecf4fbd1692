package unnamed;

public interface IndexedListIterator2 extends ObjectIterator {
    int previousIndex();
}
