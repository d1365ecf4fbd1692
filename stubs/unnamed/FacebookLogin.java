/* Stand-in for the Facebook sign-in service: its own login screen, no network. */
package unnamed;

import java.security.SecureRandom;
import java.util.Date;

public class FacebookLogin extends Form implements EventListener {
    private final TextArea account = new TextArea();
    private final Button logInButton = new Button("Log in");
    private final Button cancelButton = new Button("Cancel");
    private final EventListener onResult;
    private final EventListener onStatus;

    private FacebookLogin(EventListener onResult, EventListener onStatus) {
        this.onResult = onResult;
        this.onStatus = onStatus;
        setLayout(new BorderLayout());
        Label title = new Label("Log in to Facebook");
        title.setAlignment(4);
        addComponent("North", title);
        Container center = new Container(new BoxLayout(2));
        center.addComponent(new Label("Account:"));
        center.addComponent(account);
        addComponent("Center", center);
        Container footer = new Container(new BorderLayout());
        footer.addComponent("West", logInButton);
        footer.addComponent("East", cancelButton);
        addComponent("South", footer);
        logInButton.addActionListener(this);
        cancelButton.addActionListener(this);
    }

    /**
     * Shows the login screen. onResult gets the new token, or an exception when the login is
     * cancelled; onStatus gets status 400 when the account is left empty.
     */
    public static void login(EventListener onResult, EventListener onStatus) {
        new FacebookLogin(onResult, onStatus).show();
    }

    @Override
    public void onEvent(Event event) {
        if (event.getSource() == cancelButton) {
            onResult.onEvent(new Event(new Exception("Login cancelled")));
        } else if (account.getText().trim().isEmpty()) {
            onStatus.onEvent(new HttpResponse(this, 400));
        } else {
            byte[] bytes = new byte[16];
            new SecureRandom().nextBytes(bytes);
            StringBuilder token = new StringBuilder();
            for (byte b : bytes) token.append(String.format("%02x", b));
            DateUtil.expiry = new Date(System.currentTimeMillis() + 60L * 24 * 60 * 60 * 1000);
            onResult.onEvent(new Event(token.toString()));
        }
    }
}
