/*
 * Handles the login outcome. A String source is taken as the access token, stored on
 * FacebookSession and in Storage under "token", and then nextScreen is shown. Any other source is
 * cast to Exception and reported in an error dialog.
 */
package unnamed;

final class LoginResultListener implements EventListener {
    final Form nextScreen;

    LoginResultListener(final Form nextScreen) {
        this.nextScreen = nextScreen;
    }

    @Override
    public void onEvent(Event event) {
        if(event.getSource() instanceof String) {
            String token = (String)event.getSource();
            // The expiry date only appears in the console message.
            String date = DateUtil.getExpiryDate();
            FacebookSession.accessToken = token;
            System.out.println("recived a token which expires on "+date);
            Storage.getInstance().writeObject("token", token);
            
            // When nextScreen is null, the token is still stored, but no form is shown.
            if(nextScreen != null) {
                nextScreen.showNext();
            }
        } else {
            // Any non-String source is cast, so a source of another type throws ClassCastException
            // here.
            Exception e = (Exception)event.getSource();
            e.printStackTrace();
            new Dialog("Error", "An error occurred while logging in: " + e, "OK", null).show();
        }
    }

}
