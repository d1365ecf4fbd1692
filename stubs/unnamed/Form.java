/* Stand-in for the phone's UI toolkit: draws with Swing. */
package unnamed;

import javax.swing.JFrame;

/** Every form shows in one phone-sized window, one at a time. */
public class Form extends Container {
    static JFrame window;

    public void show() {
        if (window == null) {
            window = new JFrame();
            window.setSize(240, 320);
            window.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            window.setVisible(true);
        }
        window.setContentPane(this);
        window.validate();
        window.repaint();
    }

    public void showNext() {
        show();
    }
}
