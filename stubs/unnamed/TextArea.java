/* Stand-in for the phone's UI toolkit: draws with Swing. */
package unnamed;

import javax.swing.JTextArea;

/** Wraps long text at word ends. */
public class TextArea extends JTextArea {
    public TextArea() {
        this("");
    }

    public TextArea(String text) {
        super(text);
        setLineWrap(true);
        setWrapStyleWord(true);
    }

    public void setUIID(String id) {
        setName(id);
    }

    /** Swing's text area grows with its text already. */
    public void setGrowByContent(boolean grow) {
    }
}
