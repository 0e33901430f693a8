/*
 * Hides MainActivity3's hintText but keeps its layout space; StartMemoryRoundRunnable posts it
 * 3500 ms after showing the text.
 */
package app.runnables;

import android.view.View;

import com.pelsavel.brain_game.MainActivity3;

public class HideMemoryLabelRunnable implements Runnable {
    public final MainActivity3 activity;

    @Override
    public void run() {
        activity.hintText.setVisibility(View.INVISIBLE);
    }

    public HideMemoryLabelRunnable(MainActivity3 activity) {
        this.activity = activity;
    }
}
