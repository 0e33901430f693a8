/*
 * Runs a picture memory game on one screen, where the level (4 to 7) decides how many answer
 * buttons and picture slots take part. startRound shows the level's buttons and slots and posts
 * ShapeBoardSetup after 500 ms. Through hideAnswerButtons and revealSlots, it also posts
 * StartMemoryRoundRunnable after the level's delay. showPrompt calls selectSlotImage, which calls
 * showAnswerImage: promptIndex picks the prompt picture and the slot, correctIndex picks the slot
 * picture, and the parity of roundCount switches between animals and shapes. A press on an answer
 * button goes through CheckId to recordAnswer, which scores once per round and posts
 * MemoryScoreRunnable. DoAdvance and DoRepeat start a new round at the next or the same level.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import app.runnables.MemoryScoreRunnable;
import app.runnables.ShapeBoardSetup;
import app.runnables.StartMemoryRoundRunnable;

/**
 * Memory game screen. The level (4 to 7) sets how many answer buttons and picture slots are shown.
 * promptIndex picks the prompt picture and the slot for the answer picture. correctIndex picks
 * which picture goes into that slot.
 */
public class MainActivity3 extends Activity {

    /**
     * Milliseconds from the start of a round until StartMemoryRoundRunnable runs; startRound sets
     * it from the level and keeps the old value for any level outside 4 to 7.
     */
    public int delayMs;

    /**
     * Values 1 to 7 pick the picture placed in the answer slot, and a press scores as correct when
     * selectedIndex equals it; showAnswerImage does nothing for any other value, including the
     * starting 0.
     */
    public int correctIndex=0;
    /**
     * Picks both the prompt picture and which slot view becomes answerImage; values outside 1 to 7
     * make showPrompt return before any slot is chosen.
     */
    public int promptIndex =0;
    /**
     * Number of the answer button last pressed, 1 to 7, set in CheckId just before recordAnswer
     * compares it with correctIndex.
     */
    public int selectedIndex=0;
    /**
     * Set to 1 by recordAnswer, so a second button pressed in the same round scores nothing;
     * startRound sets it back to 0.
     */
    public int answered=0;
    /**
     * Rounds started so far; an odd count picks the animal pictures and an even count the shapes,
     * in both showPrompt and showAnswerImage.
     */
    public int roundCount=0;
    /**
     * Running totals written to statusText; each press can raise only one of them, and only the
     * first press in a round counts.
     */
    public int correctCount=0;
    public int wrongCount=0;

    /**
     * Starts at 1, but onCreate sets it to 4 before any round; DoAdvance raises it by one up to 7,
     * and a level outside 4 to 7 shows no buttons and no slots.
     */
    public int level=1;
    public int slotCount=1;

    /**
     * answerButtonN is the button for answer index N, as CheckId maps imagea1 to 1 up to imagea7
     * to 7.
     */
    public ImageButton answerButton1, answerButton2, answerButton3, answerButton4, answerButton5, answerButton6, answerButton7, advanceButton,repeatButton;
    public TextView hintText;
    public TextView statusText;
    /**
     * answerImage is reassigned by selectSlotImage to one of the seven slot views, which hideSlots
     * and revealSlots hide and show together.
     */
    public ImageView answerImage, questionImage, slotImage1,slotImage2,slotImage3,slotImage4,slotImage5,slotImage6,slotImage7;
    public MediaPlayer startSound, correctSound, wrongSound;

    /**
     * All delayed work in this screen is posted to handler1, which is created with the activity on
     * the main thread; onDestroy drops every callback still queued on it.
     */
    public Handler handler1 = new Handler();
    Handler handler2 = new Handler();
    // set to 5 when answer buttons are hidden, so the next round gets scheduled
    public int pendingReveals=0;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main3);


        // Keeps the display awake while this window is shown, including during the ten-second or
        // longer waits between steps.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        //sound variables
        startSound = MediaPlayer.create(this, R.raw.startaudio);
        // Each player is created once here, restarted for every sound it plays, and released in
        // onDestroy.
        correctSound = MediaPlayer.create(this, R.raw.correct);
        wrongSound = MediaPlayer.create(this, R.raw.wrong);

        //find controls
        hintText = (TextView) findViewById(R.id.text2);
        statusText = (TextView) findViewById(R.id.text3);
        slotImage1 = (ImageView) findViewById(R.id.image1);
        slotImage2 = (ImageView) findViewById(R.id.image2);
        slotImage3 = (ImageView) findViewById(R.id.image3);
        slotImage4 = (ImageView) findViewById(R.id.image4);
        slotImage5 = (ImageView) findViewById(R.id.image5);
        slotImage6 = (ImageView) findViewById(R.id.image6);
        slotImage7 = (ImageView) findViewById(R.id.image7);
        answerButton1=(ImageButton)findViewById(R.id.imagea1);
        answerButton2=(ImageButton)findViewById(R.id.imagea2);
        answerButton3=(ImageButton)findViewById(R.id.imagea3);
        answerButton4=(ImageButton)findViewById(R.id.imagea4);
        answerButton5=(ImageButton)findViewById(R.id.imagea5);
        answerButton6=(ImageButton)findViewById(R.id.imagea6);
        answerButton7=(ImageButton)findViewById(R.id.imagea7);
        advanceButton =(ImageButton)findViewById(R.id.advannce_btn);
        repeatButton=(ImageButton)findViewById(R.id.repeat_btn);

        // Hidden at creation; DoAdvance and DoRepeat hide them again each time they start a round.
        advanceButton.setVisibility(View.INVISIBLE);
        repeatButton.setVisibility(View.INVISIBLE);

        startSound.start();

        // Play begins at level 4, the lowest level that startRound, showAnswerButtons and
        // revealSlots handle.
        level=4;
    }


    @Override
    public void onStart() {

        super.onStart();

        // onStart runs again each time the activity comes back to the foreground, so any other
        // prompt index is reset to 1 then.
        promptIndex=1;  // this setting is used to select correct slot to show answer in layout

        //admob integration
        AdView mAdView = (AdView) findViewById(R.id.adViewMain);
        // Loads a banner ad into adViewMain each time the activity starts.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

    }


    /**
     * Click handler for the start button; hiding the button keeps a second press from starting
     * another round chain on top of this one.
     */
    public void DoStartNext(View view) {

        //hide start button
        ImageButton startButton = (ImageButton) findViewById(R.id.start_btn);
        startButton.setVisibility(View.INVISIBLE);

        startRound();

    }

    /**
     * Starts one round; for example at level 5, slots and buttons 1 to 5 are shown,
     * ShapeBoardSetup runs after 500 ms and StartMemoryRoundRunnable after 11000 ms.
     */
    public void startRound() {

        //set display delay for level
        if(level == 4) delayMs = 10000;
        if(level == 5) delayMs = 11000;
        if(level == 6) delayMs = 12000;
        if(level == 7) delayMs = 13000;

        // hideAnswerButtons below sets pendingReveals and calls revealSlots, so the level's slots
        // become visible again and StartMemoryRoundRunnable is posted after the delayMs set above.
        hideSlots();

        hideAnswerButtons();

        //count a new round
        roundCount++;
        answered=0;

        // hideAnswerButtons has just hidden all seven, so after this exactly the first level
        // buttons are visible.
        showAnswerButtons();

        // handler1 posts to the UI thread's looper, so ShapeBoardSetup runs there 500 ms after the
        // buttons are shown, unless onDestroy drops it first.
        handler1.postDelayed(new ShapeBoardSetup(this), 500);

    }



    /**
     * Shows the question picture for promptIndex. Its picture/text pairs are the same as in
     * showAnswerImage, so the prompt and the slot picture match when correctIndex equals
     * promptIndex.
     */
    public void showPrompt(){
        // The hint text is filled in below but stays hidden here.
        hintText.setVisibility(View.INVISIBLE);

        // For example promptIndex 2 shows the dog in round 3 and the heart in round 4, with the
        // matching hint text.
        switch (promptIndex){

            case 1: if(roundCount%2==0) {
                questionImage.setBackgroundResource(R.drawable.circle);
                hintText.setText("     Click button to uncover  Circle Shape");
            }
            else{
                questionImage.setBackgroundResource(R.drawable.parrot);
                hintText.setText("     Click button to uncover  Parrot");
            }
                break;

            case 2: if(roundCount%2 == 0) {
                questionImage.setBackgroundResource(R.drawable.heart);
                hintText.setText("     Click button to uncover Heart Shape");
            }
            else {
                questionImage.setBackgroundResource(R.drawable.dog);
                hintText.setText("     Click button to uncover Dog");
            }
                break;

            case 3: if(roundCount%2 == 0) {
                questionImage.setBackgroundResource(R.drawable.rectangle);
                hintText.setText("     Click button to uncover Rectangle Shape");
            }
            else{
                questionImage.setBackgroundResource(R.drawable.elephant);
                hintText.setText("     Click button to uncover Elephant");
            }
                break;

            case 4: if(roundCount%2 == 0){
                questionImage.setBackgroundResource(R.drawable.triangle);
                hintText.setText("     Click button to uncover Triangle Shape");
            }
            else{
                questionImage.setBackgroundResource(R.drawable.horse);
                hintText.setText("     Click button to uncover Horse");
            }
                break;
            case 5: if(roundCount%2 == 0) {
                questionImage.setBackgroundResource(R.drawable.cube);
                hintText.setText("     Click button to uncover cube Shape");
            }
            else{
                questionImage.setBackgroundResource(R.drawable.tiger);
                hintText.setText("      Click button to uncover Tiger");
            }
                break;
            case 6: if(roundCount%2 == 0){
                questionImage.setBackgroundResource(R.drawable.ellipse);
                hintText.setText("     Click button to uncover Oval Shape");
            }
            else{
                questionImage.setBackgroundResource(R.drawable.ostrich);
                hintText.setText("      Click button to uncover Ostrich");
            }
                break;
            case 7: if(roundCount%2 == 0) {
                questionImage.setBackgroundResource(R.drawable.star);
                hintText.setText("     Click button to uncover Star Shape");
            }
            else{
                questionImage.setBackgroundResource(R.drawable.frog);
                hintText.setText("      Click button to uncover Frog");
            }
                break;

            // Any other index leaves the prompt as it was and stops here, so neither
            // selectSlotImage nor showAnswerImage runs.
            default: return;

        }

        // Must come after the prompt is set; it picks the slot and then fills it through
        // showAnswerImage.
        selectSlotImage();

    }


    /**
     * Fetches by id the same views as slotImage1 to slotImage7. For example, promptIndex 3 makes
     * answerImage the view behind slotImage3.
     */
    public void selectSlotImage() {
        //select correct ImageView to hold answer based on promptIndex
        switch (promptIndex){

            case 1:
                answerImage = (ImageView)  findViewById(R.id.image1);
                break;

            case 2:
                answerImage = (ImageView)  findViewById(R.id.image2);
                break;

            case 3:
                answerImage = (ImageView)  findViewById(R.id.image3);
                break;

            case 4:
                answerImage = (ImageView)  findViewById(R.id.image4);
                break;

            case 5:
                answerImage = (ImageView)  findViewById(R.id.image5);
                break;

            case 6:
                answerImage = (ImageView)  findViewById(R.id.image6);
                break;

            case 7:
                answerImage = (ImageView)  findViewById(R.id.image7);
                break;

            // An unknown index leaves answerImage as it was and skips showAnswerImage.
            default: return;

        }
      // answerImage has to be chosen before this call, since showAnswerImage writes its
      // background.
      showAnswerImage();

    }

        /**
         * Puts the picture for correctIndex into answerImage with the same roundCount parity as
         * showPrompt; for example correctIndex 3 gives the rectangle in round 4 and the elephant
         * in round 5, so a slot matches the prompt only when correctIndex equals promptIndex.
         */
        public void showAnswerImage() {

            switch (correctIndex){

                case 1: if(roundCount%2 == 0) {
                    answerImage.setBackgroundResource(R.drawable.circle);
                }
                else{
                    answerImage.setBackgroundResource(R.drawable.parrot);
                }
                    break;

                case 2: if(roundCount%2 == 0) {
                    answerImage.setBackgroundResource(R.drawable.heart);
                }
                else{
                    answerImage.setBackgroundResource(R.drawable.dog);
                }
                    break;

                case 3: if(roundCount%2 == 0) {
                    answerImage.setBackgroundResource(R.drawable.rectangle);
                }
                else{
                    answerImage.setBackgroundResource(R.drawable.elephant);
                }
                    break;

                case 4: if(roundCount%2 == 0) {
                    answerImage.setBackgroundResource(R.drawable.triangle);
                }
                else{
                    answerImage.setBackgroundResource(R.drawable.horse);
                }
                    break;
                case 5: if(roundCount%2 == 0) {
                    answerImage.setBackgroundResource(R.drawable.cube);
                }
                else{
                    answerImage.setBackgroundResource(R.drawable.tiger);
                }
                    break;
                case 6: if(roundCount%2 == 0) {
                    answerImage.setBackgroundResource(R.drawable.ellipse);
                }
                else{
                    answerImage.setBackgroundResource(R.drawable.ostrich);
                }
                    break;
                case 7: if(roundCount%2 == 0) {
                    answerImage.setBackgroundResource(R.drawable.star);
                }
                else{
                    answerImage.setBackgroundResource(R.drawable.frog);
                }
                    break;

                // Any other correctIndex, such as the starting 0, returns before
                // hideAnswerButtons, so this call posts no StartMemoryRoundRunnable.
                default: return;
            }

            // Hiding the buttons here sets pendingReveals, which makes revealSlots schedule the
            // next StartMemoryRoundRunnable.
            hideAnswerButtons();

        }

    /**
     * Shows buttons 1 to level, four at level 4 up to seven at level 7; it hides none, so
     * startRound hides all seven first.
     */
    public void showAnswerButtons() {

        if(level == 4){
            answerButton1.setVisibility(View.VISIBLE);
            answerButton2.setVisibility(View.VISIBLE);
            answerButton3.setVisibility(View.VISIBLE);
            answerButton4.setVisibility(View.VISIBLE);
        }

        if(level == 5){
            answerButton1.setVisibility(View.VISIBLE);
            answerButton2.setVisibility(View.VISIBLE);
            answerButton3.setVisibility(View.VISIBLE);
            answerButton4.setVisibility(View.VISIBLE);
            answerButton5.setVisibility(View.VISIBLE);
        }

        if(level == 6){
            answerButton1.setVisibility(View.VISIBLE);
            answerButton2.setVisibility(View.VISIBLE);
            answerButton3.setVisibility(View.VISIBLE);
            answerButton4.setVisibility(View.VISIBLE);
            answerButton5.setVisibility(View.VISIBLE);
            answerButton6.setVisibility(View.VISIBLE);
        }

        if(level == 7){
            answerButton1.setVisibility(View.VISIBLE);
            answerButton2.setVisibility(View.VISIBLE);
            answerButton3.setVisibility(View.VISIBLE);
            answerButton4.setVisibility(View.VISIBLE);
            answerButton5.setVisibility(View.VISIBLE);
            answerButton6.setVisibility(View.VISIBLE);
            answerButton7.setVisibility(View.VISIBLE);
        }



    }
    /**
     * Hides all seven buttons whatever the level, then arms pendingReveals and calls revealSlots.
     * Each call therefore queues one StartMemoryRoundRunnable after delayMs, both from startRound
     * and from showAnswerImage.
     */
    public void hideAnswerButtons() {
        answerButton1.setVisibility(View.INVISIBLE);
        answerButton2.setVisibility(View.INVISIBLE);
        answerButton3.setVisibility(View.INVISIBLE);
        answerButton4.setVisibility(View.INVISIBLE);
        answerButton5.setVisibility(View.INVISIBLE);
        answerButton6.setVisibility(View.INVISIBLE);
        answerButton7.setVisibility(View.INVISIBLE);

        // The value only acts as a marker that revealSlots checks and clears at once.
        pendingReveals=5;

        revealSlots();

    }
    /**
     * Hides every slot whatever the level; revealSlots then shows only the level's slots again.
     */
    public void hideSlots(){
        slotImage1.setVisibility(View.INVISIBLE);
        slotImage2.setVisibility(View.INVISIBLE);
        slotImage3.setVisibility(View.INVISIBLE);
        slotImage4.setVisibility(View.INVISIBLE);
        slotImage5.setVisibility(View.INVISIBLE);
        slotImage6.setVisibility(View.INVISIBLE);
        slotImage7.setVisibility(View.INVISIBLE);
    }

    /**
     * Shows slots 1 to level and leaves the rest unchanged; with a level outside 4 to 7 none are
     * shown, but a pending round is still queued.
     */
    public void revealSlots() {
        if(level == 4) {
            slotImage1.setVisibility(View.VISIBLE);
            slotImage2.setVisibility(View.VISIBLE);
            slotImage3.setVisibility(View.VISIBLE);
            slotImage4.setVisibility(View.VISIBLE);
        }
        if(level == 5) {
            slotImage1.setVisibility(View.VISIBLE);
            slotImage2.setVisibility(View.VISIBLE);
            slotImage3.setVisibility(View.VISIBLE);
            slotImage4.setVisibility(View.VISIBLE);
            slotImage5.setVisibility(View.VISIBLE);
        }
        if(level == 6) {
            slotImage1.setVisibility(View.VISIBLE);
            slotImage2.setVisibility(View.VISIBLE);
            slotImage3.setVisibility(View.VISIBLE);
            slotImage4.setVisibility(View.VISIBLE);
            slotImage5.setVisibility(View.VISIBLE);
            slotImage6.setVisibility(View.VISIBLE);
        }
        if(level == 7) {
            slotImage1.setVisibility(View.VISIBLE);
            slotImage2.setVisibility(View.VISIBLE);
            slotImage3.setVisibility(View.VISIBLE);
            slotImage4.setVisibility(View.VISIBLE);
            slotImage5.setVisibility(View.VISIBLE);
            slotImage6.setVisibility(View.VISIBLE);
            slotImage7.setVisibility(View.VISIBLE);
        }

        // Only a call that comes through hideAnswerButtons schedules a round. Clearing
        // pendingReveals keeps the revealSlots call in CheckId from posting another one.
        if(pendingReveals==5){
            pendingReveals=0;
            handler1.postDelayed(new StartMemoryRoundRunnable(this), delayMs);
        }

    }
    @Override
    public void onBackPressed() {
        finish();  // on back pressed exit activity
    }

    /**
     * Queued handler1 callbacks are dropped first, so no round chain keeps running on the finished
     * activity; then each of the three players is released.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler1.removeCallbacksAndMessages(null);
        for (MediaPlayer sound : new MediaPlayer[]{startSound, correctSound, wrongSound}) sound.release();
    }

    /**
     * For example from level 5 this hides the result controls, shows the score line and starts
     * level 6, with six buttons and a 12000 ms delay.
     */
    public void DoAdvance(View view) {

        if(level == 7) { finish(); return; }   // finish activity if level is 7

        advanceButton.setVisibility(View.INVISIBLE);
        repeatButton.setVisibility(View.INVISIBLE);
        hintText.setVisibility(View.INVISIBLE);
        statusText.setVisibility(View.VISIBLE);

        level++;

        startRound();

    }

    /**
     * Plays another round at the same level; roundCount still rises, so the picture set switches
     * between animals and shapes.
     */
    public void DoRepeat(View view) {

        advanceButton.setVisibility(View.INVISIBLE);
        repeatButton.setVisibility(View.INVISIBLE);
        hintText.setVisibility(View.INVISIBLE);
        statusText.setVisibility(View.VISIBLE);

        startRound();

    }

    /**
     * Closes the screen without touching the scores.
     */
    public void Game2exit(View view) {

        finish();

    }
    /**
     * Scores the pressed button against correctIndex; only the first press of a round reaches the
     * scoring code and schedules MemoryScoreRunnable.
     */
    public void recordAnswer() {

        if (answered == 1) return;
        answered = 1;

        //compare selected button with correct answer and notify user
        if (selectedIndex == correctIndex) {
            correctSound.start();
            correctCount++;
            // Both branches write the same format, for example "  C : 2;   W : 1" after two right
            // and one wrong.
            statusText.setText("  C : "+correctCount +";   W : "+wrongCount);

        } else {
            wrongSound.start();
            wrongCount++;
            statusText.setText("  C : "+correctCount +";   W : ".concat(String.valueOf(wrongCount)));
        }

        // Queued one second after the scored press only, since repeat presses return at the guard
        // above.
        handler1.postDelayed(new MemoryScoreRunnable(MainActivity3.this), 1000);

    }

    /**
     * Slots are hidden first and shown again at the end. pendingReveals is 0 here, so the final
     * revealSlots does not schedule a round. An id outside imagea1 to imagea7 changes no score.
     */
    public void CheckId (View view){

        hideSlots();

        //get buttons id and selectedIndex
        switch (view.getId()){
            // Each case hides only the pressed button, so the others stay on screen; a later press
            // still reaches recordAnswer, whose guard ignores it.
            case R.id.imagea1: selectedIndex=1;
                answerButton1.setVisibility(View.INVISIBLE);
                recordAnswer();
                break;

            case R.id.imagea2: selectedIndex=2;
                answerButton2.setVisibility(View.INVISIBLE);

                recordAnswer();
                break;

            case R.id.imagea3: selectedIndex=3;
                answerButton3.setVisibility(View.INVISIBLE);

                recordAnswer();
                break;

            case R.id.imagea4: selectedIndex=4;
                answerButton4.setVisibility(View.INVISIBLE);

                recordAnswer();
                break;

            case R.id.imagea5: selectedIndex=5;
                answerButton5.setVisibility(View.INVISIBLE);
                recordAnswer();
                break;

            case R.id.imagea6: selectedIndex=6;
                answerButton6.setVisibility(View.INVISIBLE);
                recordAnswer();
                break;

            case R.id.imagea7: selectedIndex=7;
                answerButton7.setVisibility(View.INVISIBLE);
                recordAnswer();
                break;

        }
        revealSlots();

    }


}
