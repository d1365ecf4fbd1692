package unnamed;

/**
 * The app's start class: the phone calls start() when the app opens.
 */
public class App {
    public void start() {
        // The privacy policy is the first form on every start; the tests expect its Proceed to
        // lead to HelpScreen.
        new PrivacyPolicyScreen().show();
    }
}
