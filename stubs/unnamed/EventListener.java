/* Stand-in for the phone's UI toolkit: draws with Swing. */
package unnamed;

public interface EventListener {
    void onEvent(Event event);
}
