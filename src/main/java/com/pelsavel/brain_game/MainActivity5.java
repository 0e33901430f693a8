/*
 * Runs a five-level arithmetic drill of multiplication, age-ratio and percentage questions,
 * answered on a digit keypad. startLevel shows a narrated worked example for levels 1 to 3 while
 * no answers are scored, then scheduleNextQuestion calls chooseOperands after advanceDelay;
 * otherwise chooseOperands runs at once. chooseOperands draws operands for the current level,
 * chooseMultiplier adds a scale for the ratio levels, and showQuestion prints the question, stores
 * correctAnswer and starts the timer runnable. Digit handlers build the typed number through
 * entryStep, and DoEnter scores it once and hands off to ProblemScoreRunnable two seconds later.
 * DoAdvance and DoRepeat move to the next level or replay the current one.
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

import app.runnables.CounterTickRunnable;
import app.runnables.ProblemScoreRunnable;

import java.util.Random;

public class MainActivity5 extends Activity {
    /**
     * Drawn by chooseOperands: the multiplicands on level 1, the two ratio terms on levels 2 and
     * 3, and the percent and the base factor on levels 4 and 5.
     */
    public int firstOperand = 0;
    public int secondOperand = 0;
    public int userAnswer = 0;
    /**
     * correctAnswer is set by showQuestion; the other three hold the typed number after one, two
     * and three digit presses.
     */
    public int correctAnswer, firstDigit, twoDigitAnswer, threeDigitAnswer;
    /**
     * Starts at 1 after startLevel or DoStartNext, and each digit press adds 1, so entryStep minus
     * 1 is the count of digits typed; DoEnter reads it to pick which partial number to score.
     */
    public int entryStep = 0;
    /**
     * When both counts are zero, startLevel shows the worked example instead of a question.
     */
    public int correctCount = 0;
    public int wrongCount = 0;
    public int level = 1;
    /**
     * Scratch bounds, inclusive at both ends, overwritten before every random draw.
     */
    public int rangeMin, rangeMax;
    public Handler handler = new Handler();
    /**
     * secondsTaken is zeroed by showQuestion and reported by DoEnter; answered is 1 from the
     * moment an answer is scored until showQuestion clears it.
     */
    public int secondsTaken = 0, answered = 0;
    /**
     * Milliseconds that scheduleNextQuestion waits before the first question, so 28000 is 28
     * seconds.
     */
    public int advanceDelay;
    /**
     * Scales the ratio terms to actual ages on levels 2 and 3.
     */
    public int multiplier;

    public MediaPlayer correctSound, wrongSound;
    public MediaPlayer multiplySound, nextSound;
    public MediaPlayer ratio1Sound, ratio2Sound;
    public MediaPlayer startSound;

    public TextView questionText, scoreText;
    public ImageButton advanceButton, repeatButton;

    public void DoEnter(View v) {
        // showQuestion sets this back to 0 for the next question; until then a second press
        // scores nothing.
        if (answered == 1)
            return;
        answered = 1;
        // After two digits entryStep is 3, so twoDigitAnswer is scored; with no digit typed
        // (entryStep 1) userAnswer keeps the 0 that startLevel set.
        if (entryStep == 4)
            userAnswer = threeDigitAnswer;
        if (entryStep == 3)
            userAnswer = twoDigitAnswer;
        if (entryStep == 2)
            userAnswer = firstDigit;
        questionText.setText(String.valueOf(userAnswer));

        if (correctAnswer == userAnswer) {
            correctSound.start();
            correctCount++;
            scoreText.setText("  C : " + correctCount + ";   W : " + wrongCount);
        } else {
            wrongSound.start();
            wrongCount++;
            scoreText.setText("  C : " + correctCount + ";   W : " + wrongCount);
        }
        questionText.setText(" You answered in  " + String.valueOf(secondsTaken) + " seconds");
        // The scoring follow-up runs 2000 ms later on the main thread through the shared handler,
        // so onDestroy can still cancel it.
        handler.postDelayed(new ProblemScoreRunnable(this), 2000);
    }

    /**
     * Picks operands for the current level, then reaches showQuestion either directly or through
     * chooseMultiplier. Each draw uses nextInt(max - min + 1) + min, which spans min to max
     * inclusive; for level 1 that is 10 to 99.
     */
    public void chooseOperands() {

        switch (level) {
            case 5:
                rangeMax = 25;
                rangeMin = 1;
                break;
            case 4:
                rangeMax = 20;
                rangeMin = 1;
                break;
            case 3:
                rangeMax = 7;
                rangeMin = 2;
                break;
            case 2:
                rangeMax = 9;
                rangeMin = 1;
                break;
            case 1:
                rangeMax = 99;
                rangeMin = 10;
                break;
        }

        // Redraws until the value is a multiple of 4 (level 4) or 5 (level 5); in 1 to 20 only 4,
        // 8, 12, 16 and 20 pass, so about four draws are needed on average. This keeps the
        // percentage answers whole.
        if (level == 4) {
            do {
                firstOperand = new Random().nextInt(rangeMax - rangeMin + 1) + rangeMin;
            } while (firstOperand % 4 != 0);
        } else if (level == 5) {
            do {
                firstOperand = new Random().nextInt(rangeMax - rangeMin + 1) + rangeMin;
            } while (firstOperand % 5 != 0);
        } else
            firstOperand = new Random().nextInt(rangeMax - rangeMin + 1) + rangeMin;

        // Bounds are set again here because the first switch left them holding the first operand's
        // range.
        switch (level) {
            case 5:
                rangeMax = 30;
                rangeMin = 2;
                secondOperand = new Random().nextInt(rangeMax - rangeMin + 1) + rangeMin;
                break;
            case 4:
                rangeMax = 30;
                rangeMin = 1;
                secondOperand = new Random().nextInt(rangeMax - rangeMin + 1) + rangeMin;
                break;
            case 3:
                rangeMax = 7;
                rangeMin = 2;
                // On the ratio levels the two terms must differ, so a draw equal to firstOperand
                // is repeated.
                do {
                    secondOperand = new Random().nextInt(rangeMax - rangeMin + 1) + rangeMin;
                } while (secondOperand == firstOperand);
                // Return rather than break: chooseMultiplier already calls showQuestion, and
                // falling through would show the question twice.
                chooseMultiplier();
                return;
            case 2:
                rangeMax = 9;
                rangeMin = 1;
                do {
                    secondOperand = new Random().nextInt(rangeMax - rangeMin + 1) + rangeMin;
                } while (secondOperand == firstOperand);
                chooseMultiplier();
                return;
            case 1:
                rangeMax = 9;
                rangeMin = 1;
                secondOperand = new Random().nextInt(rangeMax - rangeMin + 1) + rangeMin;
                break;
            // A level outside 1 to 5 shows no question.
            default:
                return;
        }
        showQuestion();
    }

    /**
     * Clears answered so DoEnter scores again, zeroes the timer, posts CounterTickRunnable one
     * second ahead, and computes correctAnswer for the level.
     */
    public void showQuestion() {
        answered = 0;
        secondsTaken = 0;
        handler.postDelayed(new CounterTickRunnable(this), 1000);

        if (level == 1) {
            questionText.setText(" Find  " + firstOperand + " X " + secondOperand);
            correctAnswer = firstOperand * secondOperand;
        }
        // Example: terms 3 and 5 with multiplier 4 give a sum of 32, and John's age is 4 x 3 = 12.
        if (level == 2) {
            questionText.setText("John’s and Tom's age is in ratio " + firstOperand + " : " + secondOperand
                    + " Sum of their ages is " + String.valueOf((firstOperand + secondOperand) * multiplier) + " How old is john ?");
            correctAnswer = multiplier * firstOperand;
        }
        // Example: terms 4 and 6 with multiplier 3 make John 12, so Tom is 3 x 6 = 18.
        if (level == 3) {
            questionText.setText("John’s and Tom's age is in ratio " + firstOperand + " : " + secondOperand
                    + " John is " + String.valueOf(firstOperand * multiplier) + " old. How old is Tom ?");
            correctAnswer = multiplier * secondOperand;
        }
        // The base shown is secondOperand x 25, so the answer equals firstOperand x secondOperand
        // / 4, whole because firstOperand is a multiple of 4; 8 and 3 give 8% of 75 = 600 / 100 =
        // 6.
        if (level == 4) {
            questionText.setText("What is  " + firstOperand + " % of " + String.valueOf(secondOperand * 25));
            correctAnswer = 25 * firstOperand * secondOperand / 100;
        }
        // Same shape with base secondOperand x 20; 15 and 4 give 15% of 80 = 1200 / 100 = 12. The
        // largest answer here and on level 4 is 150, and on level 1 it is 99 x 9 = 891, all within
        // three digits.
        if (level == 5) {
            questionText.setText("What is  " + firstOperand + " % of " + String.valueOf(secondOperand * 20));
            correctAnswer = 20 * firstOperand * secondOperand / 100;
        }

    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending runnables are dropped before the players are released, so none of them can start
        // a released player afterwards.
        handler.removeCallbacksAndMessages(null);
        for (MediaPlayer sound : new MediaPlayer[]{startSound, correctSound, wrongSound, nextSound, multiplySound,
                ratio1Sound, ratio2Sound})
            sound.release();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main5);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Seven players are created here and all seven are released in onDestroy.
        startSound = MediaPlayer.create(this, R.raw.startaudio);
        correctSound = MediaPlayer.create(this, R.raw.correct);
        wrongSound = MediaPlayer.create(this, R.raw.wrong);
        nextSound = MediaPlayer.create(this, R.raw.next);
        multiplySound = MediaPlayer.create(this, R.raw.multiply);
        ratio1Sound = MediaPlayer.create(this, R.raw.ratio1);
        ratio2Sound = MediaPlayer.create(this, R.raw.ratio2);

        startSound.start();
        questionText = (TextView) findViewById(R.id.text1);
        advanceButton = (ImageButton) findViewById(R.id.advannce_btn);
        repeatButton = (ImageButton) findViewById(R.id.repeat_btn);
        // The advance and repeat buttons stay hidden while a level is being played; DoAdvance and
        // DoRepeat hide them again.
        advanceButton.setVisibility(View.INVISIBLE);
        repeatButton.setVisibility(View.INVISIBLE);
        scoreText = (TextView) findViewById(R.id.text3);
    }

    @Override
    public void onStart() {
        super.onStart();

        secondOperand = 1;
        AdView mAdView = (AdView) findViewById(R.id.adViewMain);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    /**
     * After the last level the activity closes; otherwise the level rises by one and startLevel
     * shows its example or first question.
     */
    public void DoAdvance(View view) {
        if (level == 5) {
            finish();
        } else {
            advanceButton.setVisibility(View.INVISIBLE);
            repeatButton.setVisibility(View.INVISIBLE);
            scoreText.setVisibility(View.VISIBLE);

            level++;
            startLevel();
        }

    }

    /**
     * Builds the number one digit at a time. Pressing 4, 9, 2 sets firstDigit to 4, then
     * twoDigitAnswer to 49, then threeDigitAnswer to 492, leaving entryStep at 4. The other digit
     * handlers work the same way, differing only in the digit.
     */
    public void DoEight(View view) {
        if (entryStep == 1)
            firstDigit = 8;
        if (entryStep == 2)
            twoDigitAnswer = firstDigit * 10 + 8;
        if (entryStep == 3)
            threeDigitAnswer = twoDigitAnswer * 10 + 8;

        // Advancing after the assignments matters: the next press must read the number built by
        // this one.
        entryStep++;
        showEntry();
    }

    public void DoFive(View view) {
        if (entryStep == 1)
            firstDigit = 5;
        if (entryStep == 2)
            twoDigitAnswer = firstDigit * 10 + 5;
        if (entryStep == 3)
            threeDigitAnswer = twoDigitAnswer * 10 + 5;
        entryStep++;
        showEntry();
    }

    public void DoFour(View view) {
        if (entryStep == 1)
            firstDigit = 4;
        if (entryStep == 2)
            twoDigitAnswer = firstDigit * 10 + 4;
        if (entryStep == 3)
            threeDigitAnswer = twoDigitAnswer * 10 + 4;
        entryStep++;
        showEntry();
    }

    public void DoNine(View view) {
        if (entryStep == 1)
            firstDigit = 9;
        if (entryStep == 2)
            twoDigitAnswer = firstDigit * 10 + 9;
        if (entryStep == 3)
            threeDigitAnswer = twoDigitAnswer * 10 + 9;
        entryStep++;
        showEntry();
    }

    public void DoOne(View view) {
        if (entryStep == 1)
            firstDigit = 1;
        if (entryStep == 2)
            twoDigitAnswer = firstDigit * 10 + 1;
        if (entryStep == 3)
            threeDigitAnswer = twoDigitAnswer * 10 + 1;
        entryStep++;
        showEntry();
    }

    /**
     * Replays the current level; the example appears again only if both counts are zero when
     * startLevel runs.
     */
    public void DoRepeat(View view) {
        advanceButton.setVisibility(View.INVISIBLE);
        repeatButton.setVisibility(View.INVISIBLE);
        scoreText.setVisibility(View.VISIBLE);

        startLevel();
    }

    public void DoSeven(View view) {
        if (entryStep == 1)
            firstDigit = 7;
        if (entryStep == 2)
            twoDigitAnswer = firstDigit * 10 + 7;
        if (entryStep == 3)
            threeDigitAnswer = twoDigitAnswer * 10 + 7;
        entryStep++;
        showEntry();
    }

    public void DoSix(View view) {
        if (entryStep == 1)
            firstDigit = 6;
        if (entryStep == 2)
            twoDigitAnswer = firstDigit * 10 + 6;
        if (entryStep == 3)
            threeDigitAnswer = twoDigitAnswer * 10 + 6;
        entryStep++;
        showEntry();
    }

    /**
     * Resets the game to level 1 with empty entry state and hides the start button, whose image
     * becomes the next drawable.
     */
    public void DoStartNext(View view) {
        final ImageButton startButton = (ImageButton) findViewById(R.id.start_btn);
        startButton.setBackgroundResource(R.drawable.next);
        level = 1;
        firstDigit = 0;
        twoDigitAnswer = 0;
        threeDigitAnswer = 0;
        entryStep = 1;
        userAnswer = 0;

        startButton.setVisibility(View.INVISIBLE);
        startLevel();
    }

    public void DoThree(View view) {
        if (entryStep == 1)
            firstDigit = 3;
        if (entryStep == 2)
            twoDigitAnswer = firstDigit * 10 + 3;
        if (entryStep == 3)
            threeDigitAnswer = twoDigitAnswer * 10 + 3;
        entryStep++;
        showEntry();
    }

    public void DoTwo(View view) {
        if (entryStep == 1)
            firstDigit = 2;
        if (entryStep == 2)
            twoDigitAnswer = firstDigit * 10 + 2;
        if (entryStep == 3)
            threeDigitAnswer = twoDigitAnswer * 10 + 2;
        entryStep++;
        showEntry();
    }

    public void DoZero(View view) {
        // A leading zero adds nothing, so pressing 0 then 7 gives 7 at entryStep 3.
        if (entryStep == 1)
            firstDigit = 0;
        if (entryStep == 2)
            twoDigitAnswer = firstDigit * 10 + 0;
        if (entryStep == 3)
            threeDigitAnswer = twoDigitAnswer * 10 + 0;
        entryStep++;
        showEntry();
    }

    public void Game2exit(View view) {
        secondOperand = 11;
        if (startSound.isPlaying())
            startSound.pause();
        correctSound.reset();
        finish();
    }

    /**
     * Shows the number typed so far; once more than three digits are pressed the display stays at
     * the three-digit value.
     */
    public void showEntry() {
        if (entryStep == 2)
            questionText.setText(String.valueOf(firstDigit));
        if (entryStep == 3)
            questionText.setText(String.valueOf(twoDigitAnswer));
        if (entryStep == 4)
            questionText.setText(String.valueOf(threeDigitAnswer));
    }

    /**
     * Clears the typed number so digit entry starts over at entryStep 1 for the level.
     */
    public void startLevel() {
        firstDigit = 0;
        twoDigitAnswer = 0;
        threeDigitAnswer = 0;
        entryStep = 1;
        userAnswer = 0;
        // Before the first answer of a level, show a worked example first
        // (levels 4 and 5 have none and go straight to their questions)
        if ((correctCount + wrongCount) == 0 && level < 4) {
            // ProblemScoreRunnable resets correctCount and wrongCount after each ten answers, so
            // each of levels 1 to 3 starts with its example.
            if (level == 1) {
                questionText.setText("Example: 98x5= 5x(90+8)=450+40=490.");
                multiplySound.start();
                advanceDelay = 28000;
                scheduleNextQuestion();
            }
            if (level == 2) {
                questionText.setText(" Ratio of John’s age to Tom’s age is 7:4 Sum of their ages is 55. \nAnswer =7x ( 55/ 11)=35.");
                ratio1Sound.start();
                advanceDelay = 31000;
                scheduleNextQuestion();
            }
            if (level == 3) {
                questionText.setText(" Ratio of John’s age to Tom’s age is 7:4. John’s is 28 year old. How old Tom is? \n Answer = (28 / 7)x4=16.");
                ratio2Sound.start();
                advanceDelay = 26500;
                scheduleNextQuestion();
            }
        } else {
            chooseOperands();

        }

    }

    /**
     * Chooses the scale that turns ratio terms into ages, then shows the question. On level 2 it
     * must differ from secondOperand; with secondOperand 5, a draw of 5 is repeated, leaving 2, 3,
     * 4, 6 or 7.
     */
    public void chooseMultiplier() {
        switch (level) {
            case 3:
                rangeMax = 5;
                rangeMin = 2;
                multiplier = new Random().nextInt(rangeMax - rangeMin + 1) + rangeMin;
                break;
            case 2:
                rangeMax = 7;
                rangeMin = 2;
                do {
                    multiplier = new Random().nextInt(rangeMax - rangeMin + 1) + rangeMin;
                } while (multiplier == secondOperand);
        }
        showQuestion();
    }

    /**
     * After advanceDelay plays the next sound and draws the first question; the runnable is posted
     * to the shared handler, so onDestroy cancels it if the screen closes first.
     */
    public void scheduleNextQuestion() {
        handler.postDelayed(new Runnable() {
            public void run() {
                nextSound.start();
                chooseOperands();
            }
        }, advanceDelay);
    }

}
