/*
 * Shows the card buttons and hintText on Main2Activity, then posts HideLabelRunnable on h1 to hide
 * the text 3500 ms later.
 */
package app.runnables;

import android.view.View;

import com.pelsavel.brain_game.Main2Activity;

public class StartRoundRunnable implements Runnable {
    public final Main2Activity activity;

    @Override
    public void run() {
        activity.showCardButtons();
        activity.hintText.setVisibility(View.VISIBLE);
        activity.h1.postDelayed(new HideLabelRunnable(activity), 3500L);
    }

    public StartRoundRunnable(Main2Activity activity) {
        this.activity = activity;
    }
}
