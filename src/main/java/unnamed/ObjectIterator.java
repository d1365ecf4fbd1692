package unnamed;

/**
 * Forward cursor whose remove deletes the element that next last returned.
 */
public interface ObjectIterator {
    boolean hasNext();

    Object next();

    void remove();
}
