/* Stand-in for the phone's UI toolkit: draws with Swing. */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;

/** Keeps each value in a file named by its key, in the folder storage/ under the working folder. */
public class Storage {
    private static final Storage INSTANCE = new Storage();

    public static Storage getInstance() {
        return INSTANCE;
    }

    public void writeObject(String key, Object value) {
        File dir = new File("storage");
        dir.mkdirs();
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(dir, key)))) {
            out.writeObject(value);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
