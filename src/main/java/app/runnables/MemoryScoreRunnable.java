/*
 * Runs after each memory-game answer on MainActivity3 and first shows the answer buttons. Below
 * ten answers it starts the next round. At ten answers it shows the score, or the end message on
 * level 7, and resets both counters.
 */
package app.runnables;

import android.view.View;

import com.pelsavel.brain_game.MainActivity3;

import app.util.TextHelper;

public class MemoryScoreRunnable implements Runnable {
    public final MainActivity3 activity;

    @Override
    public void run() {
        activity.showAnswerButtons();
        if (activity.correctCount + activity.wrongCount < 10) {
            activity.startRound();
        }
        // The score is correctCount times 10; for example, 7 right out of 10 shows 70%.
        if (activity.correctCount + activity.wrongCount == 10 &&
                activity.level != 7) {
            activity.advanceButton.setVisibility(View.VISIBLE);
            activity.repeatButton.setVisibility(View.VISIBLE);
            activity.statusText.setVisibility(View.INVISIBLE);
            activity.hintText.setVisibility(View.VISIBLE);
            activity.hintText.
                    setText(TextHelper.newStringBuilder("You got ").append(String.valueOf(activity.correctCount * 10)).append("% correct.Click ADVANCE button to goto next level or REPEAT to replay current level").
                            toString());
            // Both counts are reset here, so the sum becomes 0 and the level-7 test below is
            // skipped in the same run.
            activity.correctCount = 0;
            activity.wrongCount = 0;
        }
        // Level 7 shows an end message instead of the score, with the same buttons and reset.
        if (activity.correctCount + activity.wrongCount == 10 &&
                activity.level == 7) {
            activity.advanceButton.setVisibility(View.VISIBLE);
            activity.repeatButton.setVisibility(View.VISIBLE);
            activity.statusText.setVisibility(View.INVISIBLE);
            activity.hintText.setVisibility(View.VISIBLE);
            activity.hintText.setText("MEMORY development ended. Click REPEAT to replay last level or ADVANCE to exit to the Main Menu");
            activity.correctCount = 0;
            activity.wrongCount = 0;
        }
    }

    public MemoryScoreRunnable(MainActivity3 activity) {
        this.activity = activity;
    }
}
