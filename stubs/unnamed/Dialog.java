/* Stand-in for the phone's UI toolkit: draws with Swing. */
package unnamed;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

/** A window with a title, a text and a button per non-null label; a click on one closes it. */
public class Dialog {
    private final String title;
    private final String text;
    private final String[] labels;

    public Dialog(String title, String text, String okLabel, String cancelLabel) {
        this.title = title;
        this.text = text;
        this.labels = cancelLabel == null ? new String[] {okLabel} : new String[] {okLabel, cancelLabel};
    }

    /** Returns at once, leaving the dialog open. */
    public void show() {
        JOptionPane pane = new JOptionPane(text, JOptionPane.PLAIN_MESSAGE, JOptionPane.DEFAULT_OPTION, null, labels);
        JDialog dialog = pane.createDialog(Form.window, title);
        dialog.setModal(false);
        dialog.setVisible(true);
    }
}
