/*
 * Handles a failed login request: a response with HTTP status 400 (Bad Request) calls
 * FacebookSession.reinitFacebook with the form to show next; other codes are ignored.
 */
package unnamed;

final class LoginErrorListener implements EventListener {
    final Form nextScreen;

    LoginErrorListener(final Form nextScreen) {
        this.nextScreen = nextScreen;
    }

    @Override
    public void onEvent(Event event) {
        // Casts the event itself, so it works only where the delivered event is an HttpResponse.
        HttpResponse r = (HttpResponse)event;
        if(r.getResponseCode() == 400) {
            FacebookSession.reinitFacebook(nextScreen);
        }
    }
}
