/* Stand-in for the phone's UI toolkit: draws with Swing. */
package unnamed;

import javax.swing.JLabel;

public class Label extends JLabel {
    public Label(String text) {
        super(text);
    }

    /** 4 centres the text. */
    public void setAlignment(int align) {
        setHorizontalAlignment(align == 4 ? CENTER : LEADING);
    }
}
