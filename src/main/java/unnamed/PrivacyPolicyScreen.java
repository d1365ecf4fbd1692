/*
 * Builds a policy form: a title header, a scrollable middle panel with read-only policy text, and
 * a Proceed button in the footer. onEvent compares event sources by identity with the form's
 * buttons. The help text passed on is this class's own copy.
 */
package unnamed;

/**
 * Form with read-only policy text. Proceed opens HelpScreen with this form's own help text.
 */
public class PrivacyPolicyScreen extends Form implements EventListener {

    private Container headerPanel;
    private Container centerPanel;
    private Container footerPanel;

    private Label titleLabel;

    private TextArea policyText;

    private Button proceedButton;

    private String policyMessage = 
                "Animal Face Camera application may ask you to provide your Facebook"
                + " credentials to share the photos created by you. We assure you that"
                + " your login credentials can't be tampered by anyone. You will always"
                + " be safe with us.\n\n Developers:\nJ.Doe\nM.Roe\n\nContact:\n"
                + "contact@mail.example";
    /**
     * Help steps handed to the new HelpScreen when Proceed is pressed.
     */
    private final String helpText = 
    "1.Tap the Camera icon in the main screen.\n\n"
    + "2.Tap the screen to take photo.\n\n"
    + "3.Click the Animal Face icon in the screen.\n\n"
    + "4.Select the Animal Face, you want to place on the image.\n\n"
    + "5.Adjust the size of the Animal face using the zoom options.";

    private Button backButton;
    private Form backScreen;
    public PrivacyPolicyScreen() {
        setLayout(new BorderLayout());
        setScrollable(false);
        initHeader();
        initCenter();
        initFooter();
    }

    @Override
    public void onEvent(Event ev) {
        // Identity check, so only this form's own proceedButton opens the help screen.
        if (ev.getSource() == proceedButton) {
            HelpScreen helpScreen = new HelpScreen();
            helpScreen.setHelpText(helpText);
            helpScreen.show();
        } else if (ev.getSource() == backButton) {
            backScreen.show();
        }
    }

    private void initHeader() {
        titleLabel = new Label("Privacy Policy");
        titleLabel.setAlignment(4);

        headerPanel = new Container(new BorderLayout());
        headerPanel.setUIID("HeaderBarContainer");
        headerPanel.addComponent("Center", titleLabel);

        this.addComponent("North", headerPanel);
    }
    private void initCenter() {
        // The text is given at construction; the area is read-only, starts at 19 rows and grows
        // with content.
        policyText = new TextArea(policyMessage);
        policyText.setEditable(false);
        policyText.setRows(19);
        policyText.setGrowByContent(true);

        centerPanel = new Container(new BoxLayout(2));
        centerPanel.addComponent(policyText);
        // The form itself has scrolling off, so long policy text scrolls in this panel instead.
        centerPanel.setScrollable(true);

        this.addComponent("Center", centerPanel);
    }

    private void initFooter() {
        footerPanel = new Container(new BorderLayout());
        proceedButton = new Button("Proceed");

        // The form receives the button's action events and handles them in onEvent.
        proceedButton.addActionListener(this);

        footerPanel.addComponent("Center", proceedButton);

        this.addComponent("South", footerPanel);
    }
}
