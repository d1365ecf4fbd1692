/* Stand-in for the phone's UI toolkit: draws with Swing. */
package unnamed;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class Container extends JPanel {
    private boolean scrollable;

    public Container() {
    }

    public Container(java.awt.LayoutManager layout) {
        super(layout);
    }

    public void setUIID(String id) {
        setName(id);
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    /** region is "North", "South", "East", "West" or "Center"; a scrollable container comes in a scroll pane. */
    public void addComponent(String region, java.awt.Component c) {
        boolean scroll = c instanceof Container && ((Container) c).scrollable;
        add(scroll ? new JScrollPane(c, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER) : c, region);
    }

    public void addComponent(java.awt.Component c) {
        add(c);
    }
}
