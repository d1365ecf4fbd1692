/* Stand-in for the phone's UI toolkit: draws with Swing. */
package unnamed;

public class Event {
    private final Object source;

    public Event(Object source) {
        this.source = source;
    }

    public Object getSource() {
        return source;
    }
}
