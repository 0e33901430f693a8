/*
 * Closes the MainActivity6 screen when run; InstructionsScrollRunnable posts it after closeDelay
 * milliseconds.
 */
package app.runnables;

import com.pelsavel.brain_game.MainActivity6;

public class FinishActivityRunnable implements Runnable {
    public final MainActivity6 activity;

    @Override
    public void run() {
        activity.finish();
    }

    public FinishActivityRunnable(MainActivity6 activity) {
        this.activity = activity;
    }
}
