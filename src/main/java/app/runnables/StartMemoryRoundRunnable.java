/*
 * Shows hintText and the answer buttons on MainActivity3, then posts HideMemoryLabelRunnable on
 * handler1 to hide the text 3500 ms later.
 */
package app.runnables;

import android.view.View;

import com.pelsavel.brain_game.MainActivity3;

public class StartMemoryRoundRunnable implements Runnable {
    public final MainActivity3 activity;

    @Override
    public void run() {
        activity.hintText.setVisibility(View.VISIBLE);
        activity.showAnswerButtons();

        activity.handler1.postDelayed(new HideMemoryLabelRunnable(activity), 3500L);
    }

    public StartMemoryRoundRunnable(MainActivity3 activity) {
        this.activity = activity;
    }
}
