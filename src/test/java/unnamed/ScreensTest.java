/*
 * Drives the real screens in a single Swing window. Each test starts from App.start or a fresh
 * form, walks the window's component tree to find buttons and text, clicks them on the event
 * thread, and checks which Form is the content pane. Static state is shared across tests:
 * Form.window, FacebookSession.accessToken, exitAt and the storage/token file. catchExit blocks
 * System.exit and records its time, and @After removes that block again.
 */
package unnamed;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Window;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.lang.reflect.InvocationTargetException;
import java.security.Permission;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;
import org.junit.After;
import org.junit.Test;

/** Runs the app in its window (under Xvfb where there is no display) and clicks its buttons. */
public class ScreensTest {
    /**
     * Written on whichever thread calls exit and read by the test thread, so it is volatile. A
     * value of 0 means no exit has been seen yet.
     */
    static volatile long exitAt;

    @After
    public void stopCatchingExit() {
        System.setSecurityManager(null);
    }

    /** Display.exit() is refused and its time noted, so the test JVM goes on. */
    static void catchExit() {
        exitAt = 0;
        System.setSecurityManager(new SecurityManager() {
            // An empty check allows every other permission, so only exit is refused.
            public void checkPermission(Permission p) {
            }

            public void checkExit(int status) {
                exitAt = System.currentTimeMillis();
                // The exception stops the exit. When this happens during a click, invokeAndWait
                // rethrows it as an InvocationTargetException.
                throw new SecurityException("exit");
            }
        });
    }

    /**
     * Walks depth first, root before children. text and likeAndLogIn rely on that order to
     * concatenate texts and to pick the first field.
     */
    static <T> List<T> find(Component root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) found.add(type.cast(root));
        if (root instanceof java.awt.Container) {
            for (Component c : ((java.awt.Container) root).getComponents()) found.addAll(find(c, type));
        }
        return found;
    }

    static Form shown() {
        return (Form) Form.window.getContentPane();
    }

    static String text() {
        StringBuilder sb = new StringBuilder();
        for (JTextComponent t : find(shown(), JTextComponent.class)) sb.append(t.getText());
        return sb.toString();
    }

    static void onUiThread(Runnable r) throws Exception {
        // The second, empty task runs after anything the first one queued with invokeLater, such
        // as callSerially work. One level of queued follow-up work is therefore done before the
        // checks.
        SwingUtilities.invokeAndWait(r);
        SwingUtilities.invokeAndWait(() -> { });
    }

    static void click(String label) throws Exception {
        clickFirst(b -> label.equals(b.getText()), "no button " + label);
    }

    /** MainScreen's icon buttons: close is 30 wide, camera 50. */
    static void clickIcon(int width) throws Exception {
        clickFirst(b -> b.getIcon() != null && b.getIcon().getIconWidth() == width, "no icon button " + width + " wide");
    }

    static void clickFirst(Predicate<AbstractButton> which, String missing) throws Exception {
        for (AbstractButton b : find(shown(), AbstractButton.class)) {
            if (which.test(b)) {
                // doClick fires the button's listeners at once on the UI thread.
                onUiThread(b::doClick);
                return;
            }
        }
        fail(missing + " on " + shown().getClass().getSimpleName());
    }

    static void openMainScreen() throws Exception {
        // Policy screen, then Proceed leads to the help screen, and Start leads to the main
        // screen.
        onUiThread(() -> new App().start());
        click("Proceed");
        click("Start");
        assertTrue(shown() instanceof MainScreen);
    }

    @Test
    public void startShowsPolicyThenHelpThenMainScreen() throws Exception {
        onUiThread(() -> new App().start());
        assertTrue(shown() instanceof PrivacyPolicyScreen);
        assertTrue(text().startsWith("Animal Face Camera application may ask"));
        click("Proceed");
        assertTrue(shown() instanceof HelpScreen);
        assertTrue(text().contains("4.Select the Animal Face, you want to place on the image."));
        click("Start");
        assertTrue(shown() instanceof MainScreen);
    }

    @Test
    public void helpShowsMainScreensHelpAndStartsAnew() throws Exception {
        openMainScreen();
        Form main = shown();
        click("Help");
        assertTrue(shown() instanceof HelpScreen);
        assertTrue(text().contains("4.Select the Animal Face icon you want to place on the photo."));
        click("Start");
        assertTrue(shown() instanceof MainScreen);
        // Start builds a new MainScreen instead of reusing the earlier one.
        assertNotSame(main, shown());
    }

    @Test
    public void aboutShowsAboutTextAndGoesBack() throws Exception {
        openMainScreen();
        click("About");
        assertTrue(shown() instanceof AboutScreen);
        assertTrue(text().startsWith("Animal Face Camera 1.0"));
        click("Back");
        assertTrue(shown() instanceof MainScreen);
    }

    @Test
    public void cameraShowsExitScreenWhoseExitEndsTheApp() throws Exception {
        openMainScreen();
        clickIcon(50);
        assertTrue(shown() instanceof ExitScreen);
        // Exit is caught only after the navigation, so only the Exit click is refused.
        catchExit();
        try {
            click("Exit");
        } catch (InvocationTargetException refused) {
        }
        // A nonzero time shows that the Exit click reached System.exit.
        assertTrue(exitAt > 0);
    }

    @Test
    public void closeShowsLikeScreenAndEndsTheAppFiveSecondsLater() throws Exception {
        openMainScreen();
        // The clock starts before the click. If exit comes at clicked plus 5200 ms, the difference
        // of 5200 falls inside the required range of 5000 to 8000.
        catchExit();
        long clicked = System.currentTimeMillis();
        clickIcon(30);
        assertTrue(shown() instanceof FacebookLikeScreen);
        assertEquals(0, exitAt);
        while (exitAt == 0 && System.currentTimeMillis() - clicked < 9000) Thread.sleep(100);
        assertTrue(exitAt - clicked >= 5000 && exitAt - clicked < 8000);
    }

    static FacebookLikeScreen likeAndLogIn(String account, String button) throws Exception {
        FacebookLikeScreen like = new FacebookLikeScreen();
        onUiThread(like::show);
        // Cleared so that a token left by an earlier test cannot pass these checks.
        FacebookSession.accessToken = null;
        click("Like");
        assertTrue(shown() instanceof FacebookLogin);
        // The account field is the first text component on the login form.
        find(shown(), JTextComponent.class).get(0).setText(account);
        click(button);
        return like;
    }

    @Test
    public void goodLoginKeepsAndStoresTokenAndShowsLikeScreenAgain() throws Exception {
        FacebookLikeScreen like = likeAndLogIn("alice", "Log in");
        assertNotNull(FacebookSession.accessToken);
        // The stored token is a file under the working folder, read back with Java serialization.
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream("storage/token"))) {
            assertEquals(FacebookSession.accessToken, in.readObject());
        }
        assertSame(like, shown());
    }

    @Test
    public void emptyAccountStartsAFreshLogin() throws Exception {
        // An empty account must neither bring the like form back nor store a token.
        Form before = likeAndLogIn("", "Log in");
        assertTrue(shown() instanceof FacebookLogin);
        assertNotSame(before, shown());
        assertNull(FacebookSession.accessToken);
    }

    @Test
    public void cancelShowsTheErrorDialog() throws Exception {
        likeAndLogIn("alice", "Cancel");
        assertNull(FacebookSession.accessToken);
        JDialog dialog = null;
        // The dialog is found as a visible JDialog among all windows, and the last one found wins.
        for (Window w : Window.getWindows()) {
            if (w instanceof JDialog && w.isVisible()) dialog = (JDialog) w;
        }
        assertEquals("Error", dialog.getTitle());
        String message = (String) find(dialog, JOptionPane.class).get(0).getMessage();
        assertTrue(message.contains("Login cancelled"));
        // Disposed so the dialog does not remain open into later tests.
        onUiThread(dialog::dispose);
    }
}
