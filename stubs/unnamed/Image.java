/* Stand-in for the phone's UI toolkit: draws with Swing. */
package unnamed;

import java.io.IOException;
import java.net.URL;
import javax.imageio.ImageIO;
import javax.swing.ImageIcon;

public class Image extends ImageIcon {
    private Image(java.awt.Image image) {
        super(image);
    }

    /** Reads the image at path on the classpath. */
    public static Image load(String path) throws IOException {
        URL url = Image.class.getResource(path);
        if (url == null) throw new IOException("no image at " + path);
        return new Image(ImageIO.read(url));
    }

    public Image scale(int width, int height) {
        return new Image(getImage().getScaledInstance(width, height, java.awt.Image.SCALE_SMOOTH));
    }
}
