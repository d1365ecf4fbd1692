/* Stand-in for the phone's UI toolkit: draws with Swing. */
package unnamed;

/** Stacks the children from top to bottom: axis 2, the only axis the app uses. */
public class BoxLayout extends java.awt.GridLayout {
    public BoxLayout(int axis) {
        super(0, 1);
    }
}
