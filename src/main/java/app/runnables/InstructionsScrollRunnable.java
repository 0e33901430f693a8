/*
 * Switches the MainActivity6 help screen to its second part: it hides the first scroll view and
 * shows scrollView2. It fills moreHelpText with the closing text for selectedGame, scrolls that
 * text down over 30 seconds, and schedules the screen to close. selectedGame picks both the text
 * and closeDelay. The close is posted on the activity's handler, so it fires after closeDelay
 * milliseconds whether or not the scroll has ended.
 */
package app.runnables;

import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.ScrollView;

import com.pelsavel.brain_game.MainActivity6;
import com.pelsavel.brain_game.R;

public class InstructionsScrollRunnable implements Runnable {
    public final MainActivity6 activity;

    @Override
    public void run() {
        // Hiding the first view before showing scrollView2 leaves only one help text on screen at
        // a time.
        activity.findViewById(R.id.scrollView).setVisibility(View.INVISIBLE);
        ScrollView scroller = activity.
                findViewById(R.id.scrollView2);
        scroller.setVisibility(View.VISIBLE);
        // Each game sets its text and closeDelay, the delay in milliseconds before the screen
        // closes: 32000 is 32 seconds. Any other selectedGame keeps the previous text and delay.
        if (activity.selectedGame == 1) {
            // Game 1's delay outlasts the 30000 ms scroll by 2000 ms, so the text rests at its end
            // briefly before the screen closes.
            activity.moreHelpText.setText(" " +
                    "and asked to press either ADVANCE BUTTON to start the NEXT" + " " +
                    "LEVEL, or " +
                    " REPEAT " +
                    "BUTTON to replay the same level. \n" +
                    " " +
                    "At end of the last levels, you will Click the ADVANCE button" + " " +
                    "to go back to the Main Menu, or the " +
                    " REPEAT button to replay the last level. \n " +
                    " Suggestion:  If the percentage of correct " +
                    "Answers is under 80%, you should continue playing the same level until you have" + " " +
                    "reached  80% correct answers \n **********");
            activity.closeDelay = 32000;
        }
        if (activity.selectedGame == 2) {
            activity.moreHelpText.setText(" 10 such turns, you will be Shown the Percentage of Correct " +
                    "Answers and asked to Click either the ADVANCE BUTTON to start the NEXT LEVEL, " +
                    " or the REPEAT BUTTON to Replay the Same Level. \n At " +
                    " end of the last levels, you will Click the ADVANCE button to go back to the Main Menu, or the REPEAT button to replay" + " " +
                    "the last level. \n " +
                    " Suggestion:  If the percentage of correct Answers is under 80%, you should " +
                    "continue playing the same level until you have reached  80% correct answers. \n ***************");
            // 39300 ms leaves 9300 ms after the scroll ends.
            activity.closeDelay = 39300;
        }
        if (activity.selectedGame == 3) {
            activity.moreHelpText.setText(" button to go back to the Main Menu, or the REPEAT button to" + " " +
                    "replay the last level. \n " +
                    " Suggestion: If the percentage of the correct answers is under 80%, you should continue playing the same " +
                    "level until you have reached  80% correct answers. \n ************************    ");
            // 17000 ms is shorter than the 30000 ms scroll, so for game 3 the screen closes while
            // the text is still moving.
            activity.closeDelay = 17000;
        }

        if (activity.selectedGame == 4) {
            activity.moreHelpText.setText(" the Ratio of John\u2019s age to Tom\u2019s age is 7:4. \nIf " +
                    "sum of their ages is 55, how old is john? \n  " +
                    "Answer= John\u2019s Ratiox(sum of ages/sum of ratios =7x(55/11)=35 \n " +
                    "Example2: Ratio of John\u2019s age to Tom\u2019s age is 7:4. John is 28 years old. How old is Tome? \n " +
                    "Answer= (John\u2019s age divided by John\u2019s ratio) multiplied by Tome\u2019s ratio=" + " = ( 28 / 7)x4=16 \n" +
                    "**************************");

            // 55900 ms gives the longest pause, 25900 ms past the end of the scroll.
            activity.closeDelay = 55900;
        }
        // Animates scrollY from its current value to the height of the text just set; the
        // ScrollView stops at its end.
        ObjectAnimator scrollAnimator = ObjectAnimator.ofInt(scroller, "scrollY",
                activity.moreHelpText.getLineCount() * activity.moreHelpText.getLineHeight());
        scrollAnimator.setDuration(30000L);
        scrollAnimator.start();

        // closeDelay is the delay in milliseconds, set by the game branches above.
        activity.handler.postDelayed(new FinishActivityRunnable(activity), activity.closeDelay);
    }

    public InstructionsScrollRunnable(MainActivity6 activity) {
        this.activity = activity;
    }
}
