/*
 * Timer task scheduled by the main screen's close action. It runs on the java.util.Timer thread
 * and ends the application through Display's exit.
 */
package unnamed;

import java.util.TimerTask;

class ExitTask extends TimerTask {
    final MainScreen owner;
    
    ExitTask(final MainScreen owner) {
        this.owner = owner;
    }        
            
    public void run() {
        Display.getInstance().exit();
    }
}
