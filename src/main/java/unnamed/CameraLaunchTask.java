/*
 * Runnable queued from the main screen's camera button; running it shows a new ExitScreen.
 */
package unnamed;

class CameraLaunchTask implements Runnable {
    final MainScreen owner;
    CameraLaunchTask(final MainScreen owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        new ExitScreen().show();
    }

}
