package unnamed;

/**
 * Holds the Facebook access token; reinitFacebook starts a login that shows nextScreen after a
 * good result.
 */
final class FacebookSession {
    /**
     * Starts null and is shared by every form; the tests expect a good login to set it.
     */
    static String accessToken;

    static void reinitFacebook(final Form nextScreen) {
        // A new pair of listeners for each login.
        FacebookLogin.login(new LoginResultListener(nextScreen), new LoginErrorListener(nextScreen));
    }
}
