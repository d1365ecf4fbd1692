/* Stand-in for the phone's UI toolkit: draws with Swing. */
package unnamed;

import javax.swing.SwingUtilities;

public class Display {
    private static final Display INSTANCE = new Display();

    public static Display getInstance() {
        return INSTANCE;
    }

    /** Runs r on the UI thread after the event being handled. */
    public void callSerially(Runnable r) {
        SwingUtilities.invokeLater(r);
    }

    public void exit() {
        System.exit(0);
    }
}
