/*
 * Runs after each concentration-game answer on Main2Activity and first shows the card buttons.
 * Below ten answers it starts another round. At ten answers it shows the score, or the end message
 * on stage 7, and resets both counters.
 */
package app.runnables;

import android.view.View;

import com.pelsavel.brain_game.Main2Activity;

import app.util.TextHelper;

public class ScoreCheckRunnable implements Runnable {
    public final Main2Activity activity;

    @Override
    public void run() {
        activity.showCardButtons();
        if (activity.correctCount + activity.wrongCount < 10) {
            activity.startRound();
        }
        // The score is correctCount times 10; for example, 6 right out of 10 shows 60%.
        if (activity.correctCount + activity.wrongCount == 10 && activity.stage != 7) {
            activity.scoreText.setVisibility(View.INVISIBLE);
            activity.advanceButton.setVisibility(View.VISIBLE);
            activity.repeatButton.setVisibility(View.VISIBLE);
            activity.hintText.setVisibility(View.VISIBLE);
            activity.hintText.setText(TextHelper.newStringBuilder("You got ").append(String.valueOf(activity.correctCount * 10)).append("% correct.Click ADVANCE button to goto next level or REPEAT Button to replay current level").toString());
            // Both counts are reset here, so the sum becomes 0 and the stage-7 test below is
            // skipped in the same run.
            activity.correctCount = 0;
            activity.wrongCount = 0;
        }

        // Stage 7 shows an end message instead of the score, with the same buttons and reset.
        if (activity.correctCount + activity.wrongCount == 10 && activity.stage == 7) {
            activity.advanceButton.setVisibility(View.VISIBLE);
            activity.repeatButton.setVisibility(View.VISIBLE);
            activity.scoreText.setVisibility(View.INVISIBLE);
            activity.hintText.setVisibility(View.VISIBLE);
            activity.hintText.setText("CONCENTRATION Development ended. Click REPEAT to replay last level or ADVANCE to go back to the Main Menu");
            activity.correctCount = 0;
            activity.wrongCount = 0;
        }
    }

    public ScoreCheckRunnable(Main2Activity activity) {
        this.activity = activity;
    }
}
