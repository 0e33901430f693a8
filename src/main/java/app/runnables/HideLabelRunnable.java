/*
 * Hides Main2Activity's hintText but keeps its layout space, since INVISIBLE is used;
 * StartRoundRunnable posts it 3500 ms after showing the text.
 */
package app.runnables;

import android.view.View;

import com.pelsavel.brain_game.Main2Activity;

public class HideLabelRunnable implements Runnable {
    public final Main2Activity activity;

    @Override
    public void run() {
        activity.hintText.setVisibility(View.INVISIBLE);
    }

    public HideLabelRunnable(Main2Activity activity) {
        this.activity = activity;
    }
}
