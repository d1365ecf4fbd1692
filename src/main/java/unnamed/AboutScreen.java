/*
 * Builds a form with a centred title bar, a read-only text area in the middle and a Back button at
 * the bottom. The form listens to its own button. The text area starts empty until a caller fills
 * it through setAboutText.
 */
package unnamed;

/**
 * About form reached from MainScreen. Back builds a new MainScreen.
 */
public class AboutScreen extends Form implements EventListener {

    private Button backButton;
    private TextArea aboutText;

    public AboutScreen() {
        setLayout(new BorderLayout());
        setScrollable(false);

        Label titleLabel = new Label("About");
        titleLabel.setAlignment(4);
        Container headerPanel = new Container(new BorderLayout());
        headerPanel.setUIID("Title");
        headerPanel.addComponent("Center", titleLabel);
        this.addComponent("North", headerPanel);

        aboutText = new TextArea();
        aboutText.setUIID("Container");
        aboutText.setEditable(false);
        Container centerPanel = new Container(new BoxLayout(2));
        centerPanel.addComponent(aboutText);
        this.addComponent("Center", centerPanel);

        backButton = new Button("Back");
        backButton.addActionListener(this);
        Container footerPanel = new Container(new BorderLayout());
        footerPanel.addComponent("Center", backButton);
        this.addComponent("South", footerPanel);
    }

    @Override
    public void onEvent(Event event) {
        // Only backButton is registered with this listener, and the identity check ignores any
        // other source.
        if (event.getSource() == backButton) {
            // Back builds a fresh MainScreen each time rather than returning to an earlier
            // instance, so nothing from the previous main screen is kept.
            new MainScreen().show();
        }
    }

    /**
     * Replaces the whole text.
     */
    public void setAboutText(String about) {
        aboutText.setText(about);
    }
}
