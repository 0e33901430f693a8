/*
 * Runs after each problem-solving answer on MainActivity5. Below ten answers it starts the next
 * level. At ten answers it shows the score, or the end message on level 5, and resets both
 * counters.
 */
package app.runnables;

import android.view.View;

import com.pelsavel.brain_game.MainActivity5;

import app.util.TextHelper;

public class ProblemScoreRunnable implements Runnable {
    public final MainActivity5 activity;

    @Override
    public void run() {
        if (activity.correctCount + activity.wrongCount < 10) {
            activity.startLevel();

        }
        // The score is correctCount times 10; for example, 8 right and 2 wrong shows 80%.
        if (activity.correctCount + activity.wrongCount == 10 &&
                activity.level != 5) {
            activity.advanceButton.setVisibility(View.VISIBLE);
            activity.repeatButton.setVisibility(View.VISIBLE);
            activity.scoreText.setVisibility(View.INVISIBLE);
            activity.questionText.setVisibility(View.VISIBLE);
            activity.questionText.setText(TextHelper.newStringBuilder("You got ").append(String.valueOf(activity.correctCount * 10)).append("% correct.Click ADVANCE button to goto next level or REPEAT to replay current level").toString
                    ());
            // Both counts are reset here, so the sum becomes 0 and the level-5 test below is
            // skipped in the same run.
            activity.correctCount = 0;
            activity.wrongCount = 0;
        }
        // Level 5 shows an end message in questionText instead of the score.
        if (activity.correctCount + activity.wrongCount == 10 &&
                activity.level == 5) {
            activity.advanceButton.setVisibility(View.VISIBLE);
            activity.repeatButton.setVisibility(View.VISIBLE);
            activity.scoreText.setVisibility(View.INVISIBLE);
            activity.questionText.setVisibility(View.VISIBLE);
            activity.questionText.setText("PROBLEM SOLVING ended. Click REPEAT to replay last level or ADVANCE to exit to the Main Menu");
            activity.correctCount = 0;
            activity.wrongCount = 0;
        }
    }

    public ProblemScoreRunnable(MainActivity5 activity) {
        this.activity = activity;
    }
}
