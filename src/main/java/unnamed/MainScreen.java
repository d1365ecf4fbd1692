/*
 * Builds the home form and routes its four buttons. The constructor lays out a title bar with a
 * close icon, a centred camera icon, and a footer with Help and About. initCenter attaches the
 * camera and close listeners, so it must run after initHeader has created closeButton. onEvent
 * opens help or about forms with this class's texts, queues a CameraLaunchTask for the camera, and
 * on close shows a FacebookLikeScreen, then exits five seconds later.
 */
package unnamed;

import java.io.IOException;
import java.util.Timer;

public final class MainScreen extends Form implements EventListener {

    private Container headerPanel;
    private Container footerPanel;
    private Container centerPanel;

    private Label cameraLabel;

    private Image cameraIcon;
    private Image closeIcon;

    private Button cameraButton;
    private Button helpButton;
    private Button aboutButton;
    private Button closeButton; 

    /**
     * Passed to a new HelpScreen on each Help press.
     */
    private final String helpText = 
    "1.Tap the Camera icon in the main screen.\n\n"
    + "2.Tap the screen to take photo.\n\n"
    + "3.Click the Animal Face icon in the screen.\n\n"
    + "4.Select the Animal Face icon you want to place on the photo.\n\n"
    + "5.Adjust the size of the Animal Face icon using the zoom options.";
    /**
     * Handed to AboutScreen.setAboutText when About is pressed.
     */
    private final String aboutText = 
    "Animal Face Camera 1.0\n\n"
    + "Developers :\nJ.Doe\nM.Roe\n\n"
    +"Your Comments and Feedbacks are always welcome.\n\n"
    +"Contact:\ncontact@mail.example";

    public MainScreen() {
        setScrollable(false);
        setLayout(new BorderLayout());
        initHeader();
        initCenter();
        initFooter();
    }

    private void initHeader() {
        cameraLabel = new Label("Camera");
        try {
            // Icons load from the classpath root and are scaled; on IOException only the stack
            // trace is printed.
            closeIcon = Image.load("/close.png").scale(30, 30);
            closeButton = new Button(closeIcon);
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        headerPanel = new Container();
        headerPanel.setUIID("Title");
        headerPanel.setLayout(new BorderLayout());
        headerPanel.addComponent("West", new Label(" "));
        headerPanel.addComponent("Center", cameraLabel);
        headerPanel.addComponent("East", closeButton);

        addComponent("North", headerPanel);
    }

    public void initCenter() {
        try {
            cameraIcon = Image.load("/camera.png").scale(50, 50);
            cameraButton = new Button(cameraIcon);
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        // Reached only if the camera icon loaded, since cameraButton is created in the try block
        // above.
        centerPanel = new Container(new BorderLayout());
        centerPanel.addComponent("Center", cameraButton);
        addComponent("Center", centerPanel);

        // The close listener is attached here rather than in initHeader, which is why initHeader
        // must run first.
        cameraButton.addActionListener(this);
        closeButton.addActionListener(this);
    }

    public void initFooter() {
        footerPanel = new Container(new BorderLayout());
        footerPanel.setUIID("SoftButton");
        helpButton = new Button("Help");
        aboutButton = new Button("About");

        helpButton.setUIID("SoftButton");
        aboutButton.setUIID("SoftButton");

        footerPanel.addComponent("West", helpButton);
        footerPanel.addComponent("East", aboutButton);

        addComponent("South", footerPanel);

        // Listeners go on after the buttons are placed; onEvent tells them apart by source
        // identity.
        helpButton.addActionListener(this);
        aboutButton.addActionListener(this);
    }

    @Override
    public void onEvent(Event event) {
        if (event.getSource() == cameraButton) {
              // Queued through Display.callSerially instead of run inside this handler.
              Display.getInstance().callSerially(new CameraLaunchTask(this));
        } else if (event.getSource() == helpButton) {
            HelpScreen helpScreen = new HelpScreen();
            helpScreen.setHelpText(helpText);
            helpScreen.show();
        } else if (event.getSource() == aboutButton) {
            AboutScreen aboutScreen = new AboutScreen();
            aboutScreen.setAboutText(aboutText);
            aboutScreen.show();
        } else if (event.getSource() == closeButton) {
            new FacebookLikeScreen().show();
            // A new java.util.Timer runs ExitTask after 5000 ms on its own thread, giving the like
            // screen five seconds before exit.
            Timer timer = new Timer();
            timer.schedule(new ExitTask(this), 5000);
        }
    }
}
