/*
 * Builds a form with a centred title, a fixed thank-you message and one Exit button. The form is
 * its own listener, and Exit asks Display to end the app with no further screen shown.
 */
package unnamed;

/**
 * Shown by CameraLaunchTask. Exit ends the app.
 */
public class ExitScreen extends Form implements EventListener {

    private Button exitButton;

    public ExitScreen() {
        setLayout(new BorderLayout());
        setScrollable(false);

        Label titleLabel = new Label("Exit");
        titleLabel.setAlignment(4);
        Container headerPanel = new Container(new BorderLayout());
        headerPanel.setUIID("Title");
        headerPanel.addComponent("Center", titleLabel);
        this.addComponent("North", headerPanel);

        TextArea exitText = new TextArea("Thank you for using the camera app.");
        exitText.setUIID("Container");
        exitText.setEditable(false);
        Container centerPanel = new Container(new BoxLayout(2));
        centerPanel.addComponent(exitText);
        this.addComponent("Center", centerPanel);

        exitButton = new Button("Exit");
        exitButton.addActionListener(this);
        Container footerPanel = new Container(new BorderLayout());
        footerPanel.addComponent("Center", exitButton);
        this.addComponent("South", footerPanel);
    }

    @Override
    public void onEvent(Event event) {
        if (event.getSource() == exitButton) {
            // The test suite refuses this exit through a SecurityManager and records its time,
            // which confirms that the click reaches this call.
            Display.getInstance().exit();
        }
    }
}
