/*
 * Runs a timed mental arithmetic game: each problem of three random numbers is shown briefly, then
 * the player types the answer on a digit pad and presses enter. startNewProblem picks the numbers,
 * the operators and the display time from roundNumber (1 to 12), stores expectedAnswer and posts
 * ShowAnswerHintRunnable. The digit handlers build the typed number one digit at a time through
 * inputStep and typedOne, typedTwo and typedThree. DoEnter reads whichever of those matches
 * inputStep, scores it once and posts SharpScoreRunnable; DoAdvance moves on until round 12, and
 * DoRepeat replays the current round.
 */
package com.pelsavel.brain_game;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import app.runnables.ShowAnswerHintRunnable;
import app.runnables.SharpScoreRunnable;
import app.util.TextHelper;

import java.util.Random;

public class MainActivity4 extends Activity {


    /**
     * Shows the problem first, then the digits typed so far, then the entered value.
     */
    public TextView problemText;
    public ImageButton advanceButton, repeatButton;
    public TextView statusText;
    /**
     * Created in onCreate and released together in onDestroy.
     */
    public MediaPlayer startSound, correctSound, wrongSound, keySound;

    /**
     * The three numbers of the current problem, written a, b and c below; startNewProblem draws
     * new values for them in every round from 1 to 12.
     */
    public int firstOperand =0;
    public int secondOperand =0;
    public int thirdOperand;
    /**
     * Value read from the pad when enter is pressed; stays 0 when no branch in DoEnter matches.
     */
    public int enteredValue =0;
    /**
     * Typed value after one, two and three digits, each the previous value times ten plus the new
     * digit, so 2, 7 and 5 give 2, 27 and 275.
     */
    public int typedOne;
    public int typedTwo ;
    public int typedThree;
    /**
     * 1 before any digit and one more after each press; it tells the digit handlers which value to
     * fill and tells DoEnter which one to read.
     */
    public int inputStep =0;
    /**
     * Result of the shown problem, compared with enteredValue in DoEnter.
     */
    public int expectedAnswer =0;
    /**
     * Set to 1 by DoEnter, so a second press scores nothing; startNewProblem sets it back to 0.
     */
    public int answered =0;
    /**
     * Running totals shown in statusText; each problem raises at most one of them.
     */
    public int correctCount=0;
    public int wrongCount=0;
    /**
     * Starts at 1 and is raised by DoAdvance; each group of three rounds shares one operator
     * pattern, and round 12 is the last.
     */
    public int roundNumber =1;
    /**
     * How long a problem stays up before ShowAnswerHintRunnable runs; it cycles through 2000, 1400
     * and 900 ms within each group of three rounds.
     */
    public int displayDelayMs;

    /**
     * Passed to TextHelper.randomInRange for every number: 15 in rounds 1 to 6 and 10 in rounds 7
     * to 12.
     */
    public int numberRange;

    /**
     * All delayed work here is posted to handler1, and onDestroy clears its queue.
     */
    Handler handler1 = new Handler();
    Handler handler2 = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main4);

        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        //sound variables
        startSound = MediaPlayer.create(this, R.raw.startaudio);
        correctSound = MediaPlayer.create(this, R.raw.correct);
        wrongSound = MediaPlayer.create(this, R.raw.wrong);
        keySound = MediaPlayer.create(this, R.raw.keyin);

        startSound.start();

        advanceButton = (ImageButton) findViewById(R.id.advannce_btn);
        repeatButton = (ImageButton) findViewById(R.id.repeat_btn);
        advanceButton.setVisibility(View.INVISIBLE);
        repeatButton.setVisibility(View.INVISIBLE);


        //find controls
        problemText = (TextView) findViewById(R.id.text1);
        statusText = (TextView) findViewById(R.id.text3);


    }
    @Override
    public void onStart() {

        super.onStart();

         // startNewProblem draws a new second number before any problem is shown.
         secondOperand =1;

        //admob integration
        AdView mAdView = (AdView) findViewById(R.id.adViewMain);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

    }


    /**
     * Click handler for the start button: swaps its picture, clears the pad state and shows the
     * first problem; startNewProblem clears the same fields again.
     */
    public void DoStartNext(View view) {

        ImageButton startButton = (ImageButton) findViewById(R.id.start_btn);
        startButton.setBackgroundResource(R.drawable.next);
        typedOne = 0;
        typedTwo = 0;
        typedThree = 0;
        inputStep = 1;
        enteredValue = 0;

        //hide start button
        startButton.setVisibility(View.INVISIBLE);

        startNewProblem();

    }

    @Override
    public void onBackPressed() {
        finish();  // on back pressed exit activity
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler1.removeCallbacksAndMessages(null);
        // Each of the four players is released once the queued callbacks are gone.
        for (MediaPlayer sound : new MediaPlayer[]{startSound, correctSound, wrongSound, keySound}) sound.release();
    }


    /**
     * For example from round 3 this moves to round 4, where a + b + c becomes a + b - c, shown for
     * 2000 ms.
     */
    public void DoAdvance(View view) {

        if(roundNumber == 12) { finish(); return; }   // finish activity after round 12

        advanceButton.setVisibility(View.INVISIBLE);
        repeatButton.setVisibility(View.INVISIBLE);
        statusText.setVisibility(View.VISIBLE);

        roundNumber++;

        startNewProblem();

    }

    /**
     * Draws new numbers for the same round, keeping its operator pattern and display time.
     */
    public void DoRepeat(View view) {

        advanceButton.setVisibility(View.INVISIBLE);
        repeatButton.setVisibility(View.INVISIBLE);
        statusText.setVisibility(View.VISIBLE);

        startNewProblem();

    }

    public void Game2exit(View view) {


        finish();

    }
    /**
     * Builds one problem; clearing the pad state and the answered flag first keeps the previous
     * problem's digits and guard from carrying over.
     */
    public void startNewProblem() {



        typedOne = 0;
        typedTwo = 0;
        typedThree =0;
        inputStep = 1;
        enteredValue = 0;
        answered = 0;

        //depending upon round set how long the problem is displayed
        switch(roundNumber){
            case 1: displayDelayMs = 2000;
                break;
            case 2: displayDelayMs = 1400;
                break;
            case 3: displayDelayMs = 900;
                break;
            case 4: displayDelayMs = 2000;
                break;
            case 5: displayDelayMs = 1400;
                break;
            case 6: displayDelayMs = 900;
                break;
            case 7: displayDelayMs = 2000;
                break;
            case 8: displayDelayMs = 1400;
                break;
            case 9: displayDelayMs = 900;
                break;
            case 10: displayDelayMs = 2000;
                break;
            case 11: displayDelayMs = 1400;
                break;
            case 12: displayDelayMs = 900;
                break;

        }

        //range of allowed numbers selected here.
        if(roundNumber < 7) {
            numberRange = 15;
        }
        if(roundNumber > 6 && roundNumber < 13) {
            numberRange = 10;
        }


        // Each number uses its own new Random; the first two are drawn the same way in every
        // round.
        Random r1 = new Random();
        firstOperand = TextHelper.randomInRange(numberRange, -1, 1, r1, 1);

        Random r2 = new Random();
        secondOperand = TextHelper.randomInRange(numberRange, -1, 1, r2, 1);

        // Rounds 1 to 3 keep this c; rounds 7 to 9 draw c again further down, and that later value
        // is the one used.
        if(roundNumber < 4 || (roundNumber > 6 && roundNumber < 10)) {
            Random r3 = new Random();
            thirdOperand = TextHelper.randomInRange(numberRange, -1, 1, r3, 1);
        }

        //do this loop so that answer is not negative
        if(roundNumber > 3 && roundNumber < 7) {
            // c is redrawn until it is below a + b, so the answer is at least 1; for example a = 4
            // and b = 3 keep only c up to 6, and 4 + 3 - 5 = 2.
            do {
                Random r3 = new Random();
                thirdOperand = TextHelper.randomInRange(numberRange, -1, 1, r3, 1);
            } while (thirdOperand >= firstOperand + secondOperand);
        }

        if(roundNumber > 9 && roundNumber < 13) {
            // Redrawing until c < a x b keeps a x b - c at 1 or more. For example, a = 2 and b = 3
            // allow any c up to 5.
            // With a = b = 1 no c is below a x b, so b is drawn again from 2 first.
            if (firstOperand * secondOperand == 1)
                secondOperand = TextHelper.randomInRange(numberRange, -2, 1, new Random(), 2);
            do {
                Random r3 = new Random();
                thirdOperand = TextHelper.randomInRange(numberRange, -1, 1, r3, 1);
            } while (thirdOperand >= firstOperand * secondOperand);
        }

        if(roundNumber > 6 && roundNumber < 10) {  //this is for operation x,+
            Random r3 = new Random();
            thirdOperand = TextHelper.randomInRange(numberRange, -1, 1, r3, 1);
        }

        //display problem and get answer

        if(roundNumber < 4) {
            StringBuilder builder = new StringBuilder();
            TextHelper.appendNumberAndText(firstOperand, builder, " + ");
            TextHelper.appendNumberAndText(secondOperand, builder, " + ");
            TextHelper.setTextWithNumber(thirdOperand, builder, problemText);
            expectedAnswer = firstOperand + secondOperand + thirdOperand;
        }

        if(roundNumber > 3  && roundNumber < 7) {
            StringBuilder builder = new StringBuilder();
            TextHelper.appendNumberAndText(firstOperand, builder, " + ");
            TextHelper.appendNumberAndText(secondOperand, builder, " - ");
            TextHelper.setTextWithNumber(thirdOperand, builder, problemText);
            expectedAnswer = firstOperand + secondOperand - thirdOperand;
        }

        // Rounds 7 to 9: a x b + c, for example 3, 4 and 2 give 14.
        if(roundNumber > 6 && roundNumber < 10) {
            StringBuilder builder = new StringBuilder();
            TextHelper.appendNumberAndText(firstOperand, builder, " x ");
            TextHelper.appendNumberAndText(secondOperand, builder, " + ");
            TextHelper.setTextWithNumber(thirdOperand, builder, problemText);
            expectedAnswer = firstOperand * secondOperand + thirdOperand;
        }

        // Rounds 10 to 12: a x b - c, for example 2, 3 and 5 give 1.
        if(roundNumber > 9  && roundNumber < 13) {
            StringBuilder builder = new StringBuilder();
            TextHelper.appendNumberAndText(firstOperand, builder, " x ");
            TextHelper.appendNumberAndText(secondOperand, builder, " - ");
            TextHelper.setTextWithNumber(thirdOperand, builder, problemText);
            expectedAnswer = firstOperand * secondOperand - thirdOperand;
        }

        // The problem stays on screen for displayDelayMs before ShowAnswerHintRunnable runs on the
        // main thread.
        handler1.postDelayed(new ShowAnswerHintRunnable(MainActivity4.this), displayDelayMs);

    }

    /**
     * Runs after inputStep has been raised, so step 2 shows one digit, step 3 two and step 4
     * three; from step 5 on the text is left unchanged.
     */
    public void showTypedValue() {


        if(inputStep ==2) {
            problemText.setText(String.valueOf(typedOne));
        }
        if(inputStep ==3) {
            problemText.setText(String.valueOf(typedTwo));
        }
        if(inputStep ==4) {
            problemText.setText(String.valueOf(typedThree));
        }

    }

    /**
     * With inputStep 1 (no digit yet) or above 4 (more than three presses) no branch matches, and
     * enteredValue keeps the 0 set by startNewProblem. For example digits 1 and 4 leave inputStep
     * 3, so enteredValue is 14.
     */
    public void DoEnter(View view) {
        //take typed number and compare with expected answer
        if(answered == 1) return;
        answered = 1;

        if(inputStep ==4) enteredValue = typedThree;
        if(inputStep ==3) enteredValue = typedTwo;
        if(inputStep ==2) enteredValue = typedOne;

        problemText.setText(String.valueOf(enteredValue));

        if(expectedAnswer == enteredValue){
            correctSound.start();
            correctCount++;

        }
        else{
            wrongSound.start();
            wrongCount++;
        }
        // The score line is built from correctCount and wrongCount and replaces the status text
        // after every scored press.
        StringBuilder builder = TextHelper.newStringBuilder("  C : ");
        TextHelper.appendNumberAndText(correctCount, builder, ";   W : ");
        statusText.setText(builder.append(String.valueOf(wrongCount)).toString());

        // SharpScoreRunnable runs 2000 ms after the scored press; a repeated enter returns earlier
        // and queues nothing.
        handler1.postDelayed(new SharpScoreRunnable(MainActivity4.this), 2000);

    }

    /**
     * At step 1 the digit becomes typedOne, at step 2 it is appended to typedOne, and at step 3 to
     * typedTwo; later presses only raise the step. For example 1, 2 then 1 give 1, 12 and 121.
     */
    public void DoOne(View view) {

        if(inputStep ==1) typedOne = 1;
        if(inputStep ==2) typedTwo = typedOne * 10 + 1;
        if(inputStep ==3) typedThree = typedTwo * 10 + 1;

        // The step rises even after three digits, which is why showTypedValue and DoEnter then
        // match no branch.
        ++inputStep ;


        showTypedValue();

    }

    /**
     * Same pattern as DoOne with digit 2, for example 2 then 2 gives typedTwo 22.
     */
    public void DoTwo(View view) {

        if(inputStep ==1) typedOne = 2;
        if(inputStep ==2) typedTwo = typedOne * 10 + 2;
        if(inputStep ==3) typedThree = typedTwo * 10 + 2;

        ++inputStep ;


        showTypedValue();

    }

    public void DoThree(View view) {

        if(inputStep ==1) typedOne = 3;
        if(inputStep ==2) typedTwo = typedOne * 10 + 3;
        if(inputStep ==3) typedThree = typedTwo * 10 + 3;

        ++inputStep ;


        showTypedValue();

    }

    public void DoFour(View view) {

        if(inputStep ==1) typedOne = 4;
        if(inputStep ==2) typedTwo = typedOne * 10 + 4;
        if(inputStep ==3) typedThree = typedTwo * 10 + 4;

        ++inputStep ;


        showTypedValue();

    }

    /**
     * Same pattern with digit 5; pressed third after 1 and 2 it gives typedThree 125.
     */
    public void DoFive(View view) {

        if(inputStep ==1) typedOne = 5;
        if(inputStep ==2) typedTwo = typedOne * 10 + 5;
        if(inputStep ==3) typedThree = typedTwo * 10 + 5;

        ++inputStep ;


        showTypedValue();

    }

    public void DoSix(View view) {

        if(inputStep ==1) typedOne = 6;
        if(inputStep ==2) typedTwo = typedOne * 10 + 6;
        if(inputStep ==3) typedThree = typedTwo * 10 + 6;

        ++inputStep ;


        showTypedValue();

    }

    public void DoSeven(View view) {

        if(inputStep ==1) typedOne = 7;
        if(inputStep ==2) typedTwo = typedOne * 10 + 7;
        if(inputStep ==3) typedThree = typedTwo * 10 + 7;

        ++inputStep ;


        showTypedValue();

    }

    public void DoEight(View view) {

        if(inputStep ==1) typedOne = 8;
        if(inputStep ==2) typedTwo = typedOne * 10 + 8;
        if(inputStep ==3) typedThree = typedTwo * 10 + 8;

        ++inputStep ;


        showTypedValue();

    }

    public void DoNine(View view) {

        if(inputStep ==1) typedOne = 9;
        if(inputStep ==2) typedTwo = typedOne * 10 + 9;
        if(inputStep ==3) typedThree = typedTwo * 10 + 9;

        ++inputStep ;


        showTypedValue();

    }

    /**
     * A leading zero leaves typedOne 0, so 0 then 7 gives typedTwo 7 and enter reads 7.
     */
    public void DoZero(View view) {

        if(inputStep ==1) typedOne = 0;
        if(inputStep ==2) typedTwo = typedOne * 10 + 0;
        if(inputStep ==3) typedThree = typedTwo * 10 + 0;

        ++inputStep ;

        showTypedValue();

    }

}
