/*
 * Replaces MainActivity4's problemText with a prompt to enter the answer and changes no
 * visibility.
 */
package app.runnables;

import com.pelsavel.brain_game.MainActivity4;

public class ShowAnswerHintRunnable implements Runnable {
    public final MainActivity4 activity;

    @Override
    public void run() {
        activity.problemText.setText("Key in the answer");
    }

    public ShowAnswerHintRunnable(MainActivity4 activity) {
        this.activity = activity;
    }
}
