package unnamed;

/**
 * One key and value pair, as returned by the iterator of a map's entrySet.
 */
public interface MapEntry {
    Object getKey();

    Object getValue();
}
