/* Stand-in for the phone's UI toolkit: draws with Swing. */
package unnamed;

import java.awt.event.ActionEvent;
import javax.swing.JButton;

/** A click sends the listener an Event whose source is this button. */
public class Button extends JButton {
    public Button(String text) {
        super(text);
    }

    public Button(Image icon) {
        super(icon);
    }

    public void setUIID(String id) {
        setName(id);
    }

    public void addActionListener(EventListener l) {
        addActionListener((ActionEvent e) -> l.onEvent(new Event(this)));
    }
}
