/*
 * Runs after each sharp-thinking answer on MainActivity4. Below ten answers it starts a new
 * problem. At ten answers it shows the score, or the end message when roundNumber is 12, and
 * resets both counters.
 */
package app.runnables;

import android.view.View;

import com.pelsavel.brain_game.MainActivity4;

import app.util.TextHelper;

public class SharpScoreRunnable implements Runnable {
    public final MainActivity4 activity;

    @Override
    public void run() {
        if (activity.correctCount + activity.wrongCount < 10) {
            activity.startNewProblem();

        }
        // The score is correctCount times 10; for example, 9 right out of 10 shows 90%.
        if (activity.correctCount + activity.wrongCount == 10 &&
                activity.roundNumber != 12) {
            activity.statusText.setVisibility(View.INVISIBLE);
            activity.advanceButton.setVisibility(View.VISIBLE);
            activity.repeatButton.setVisibility(View.VISIBLE);
            activity.problemText.
                    setText(TextHelper.newStringBuilder("You got ").append(String.valueOf(activity.correctCount * 10)).append("% correct.Click ADVANCE button to goto next level or REPEAT to replay current level").
                            toString());
            // Both counts are reset here, so the sum becomes 0 and the roundNumber-12 test below
            // is skipped in the same run.
            activity.correctCount = 0;
            activity.wrongCount = 0;
        }
        // When roundNumber is 12, problemText shows an end message instead of the score.
        if (activity.correctCount + activity.wrongCount == 10 &&
                activity.roundNumber == 12) {
            activity.advanceButton.setVisibility(View.VISIBLE);
            activity.repeatButton.setVisibility(View.VISIBLE);
            activity.statusText.setVisibility(View.INVISIBLE);
            activity.problemText.setText("SHARP THINKING ended. Click REPEAT to replay last level or ADVANCE to exit to the Main Menu");
            activity.correctCount = 0;
            activity.wrongCount = 0;
        }
    }

    public SharpScoreRunnable(MainActivity4 activity) {
        this.activity = activity;
    }
}
