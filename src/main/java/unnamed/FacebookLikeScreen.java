/*
 * Builds a form with a title, a fixed prompt and a Like button. Like passes this form to
 * FacebookSession.reinitFacebook, which opens a login screen and shows this same instance again
 * after a good login.
 */
package unnamed;

/**
 * Shown by MainScreen's close button. Like starts a Facebook login that comes back to this form.
 */
public class FacebookLikeScreen extends Form implements EventListener {

    private Button likeButton;

    public FacebookLikeScreen() {
        setLayout(new BorderLayout());
        setScrollable(false);

        Label titleLabel = new Label("Facebook");
        titleLabel.setAlignment(4);
        Container headerPanel = new Container(new BorderLayout());
        headerPanel.setUIID("Title");
        headerPanel.addComponent("Center", titleLabel);
        this.addComponent("North", headerPanel);

        TextArea likeText = new TextArea("Enjoyed the camera app? Like it on Facebook.");
        likeText.setUIID("Container");
        likeText.setEditable(false);
        Container centerPanel = new Container(new BoxLayout(2));
        centerPanel.addComponent(likeText);
        this.addComponent("Center", centerPanel);

        likeButton = new Button("Like");
        likeButton.addActionListener(this);
        Container footerPanel = new Container(new BorderLayout());
        footerPanel.addComponent("Center", likeButton);
        this.addComponent("South", footerPanel);
    }

    @Override
    public void onEvent(Event event) {
        if (event.getSource() == likeButton) {
            // Passing this, rather than a new form, is what brings the user back to this very
            // instance after logging in. Each click starts a separate login with its own
            // listeners.
            FacebookSession.reinitFacebook(this);
        }
    }
}
