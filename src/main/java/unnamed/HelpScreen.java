/*
 * Builds a three-part help form: a title bar, a read-only text area in the middle, and a Start
 * button at the bottom. The constructor puts placeholder text in the area, and callers replace it
 * with setHelpText after construction, before showing. Pressing Start builds and shows a new
 * MainScreen.
 */
package unnamed;

public class HelpScreen extends Form implements EventListener {

    private Container headerPanel;
    private Container centerPanel;
    private Container footerPanel;

    private Button startButton;
    private TextArea helpText;

    private Label titleLabel;

    public HelpScreen() {
        setLayout(new BorderLayout());
        // Scrolling is off at form level, so long text has to fit by the text area growing.
        setScrollable(false);
        initHeader();
        initCenter();
        initFooter();
    }

    private void initHeader() {
        headerPanel = new Container(new BorderLayout());
        headerPanel.setUIID("Title");

        titleLabel = new Label("Help");
        titleLabel.setAlignment(4);

        headerPanel.addComponent("Center", titleLabel);

        this.addComponent("North", headerPanel);
    }

    private void initCenter() {
        centerPanel = new Container(new BoxLayout(2));
        centerPanel.setUIID("Container");

        // Read-only, starting at 25 rows and growing with its content.
        helpText = new TextArea();
        helpText.setUIID("Container");
        helpText.setRows(25);
        helpText.setGrowByContent(true);
        helpText.setEditable(false);
        helpText.setText("Set Help Text here");

        centerPanel.addComponent(helpText);

        this.addComponent("Center", centerPanel);
    }

    public void initFooter() {
        footerPanel = new Container(new BorderLayout());
        footerPanel.setUIID("SoftButton");

        startButton = new Button("Start");
        startButton.setUIID("Button");

        footerPanel.addComponent("Center", startButton);

        this.addComponent("South", footerPanel);

        // The form is its own listener; onEvent picks out Start by comparing the event source by
        // identity.
        startButton.addActionListener(this);
    }

    @Override
    public void onEvent(Event event) {
        if (event.getSource() == startButton) {
            // A fresh MainScreen is built on every press, so nothing from an earlier one carries
            // over.
            MainScreen mainScreen = new MainScreen();
            mainScreen.show();
        }
    }

    /**
     * Works only after construction, because helpText is created in initCenter.
     */
    public void setHelpText(String help) {
        helpText.setText(help);
    }
}
