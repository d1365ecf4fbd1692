/* Stand-in for the phone that hosts the app: opens it as the phone does. */
package unnamed;

import javax.swing.SwingUtilities;

public class Launcher {
    public static void main(String[] args) {
        SwingUtilities.invokeLater(() -> new App().start());
    }
}
