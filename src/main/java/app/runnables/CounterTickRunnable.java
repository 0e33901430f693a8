/*
 * Counts elapsed seconds for a MainActivity5 round. Each run adds one to secondsTaken and, while
 * answered is not 1, posts a fresh copy of itself one second later.
 */
package app.runnables;

import com.pelsavel.brain_game.MainActivity5;

public class CounterTickRunnable implements Runnable {
    public final MainActivity5 activity;

    @Override
    public void run() {
        activity.secondsTaken = activity.secondsTaken + 1;
        // repeat every second until answered
        if (activity.answered != 1) {
            activity.handler.postDelayed(new CounterTickRunnable(activity), 1000L);
        }
    }

    public CounterTickRunnable(MainActivity5 activity) {
        this.activity = activity;
    }
}
