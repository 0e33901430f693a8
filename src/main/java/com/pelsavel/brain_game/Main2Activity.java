/*
 * Runs rounds of a cover-and-reveal memory game, and a single Handler, h1, drives every delayed
 * step. startRound hides the board, reveals the cells for the current stage, plays a sound chosen
 * by round parity and shows the covers again. It then schedules CowBoardSetup after 3500 ms, and
 * StartRoundRunnable runs after revealDelay. showLevelHint and applyCowImage paint the hinted cow
 * and the target cell. CheckId turns a cover press into one scored answer through checkAnswer,
 * which schedules ScoreCheckRunnable. onDestroy cancels all pending h1 work before it releases the
 * five sounds.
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

import app.runnables.CowBoardSetup;
import app.runnables.ScoreCheckRunnable;
import app.runnables.StartRoundRunnable;

/**
 * Concentration game. stage (4–7) is how many cells and cover buttons are in play. Each round plays
 * a sound chosen by roundCount parity, shows the board, and schedules follow-up work through
 * runnables in app.runnables. The fields are public because those runnables are in another package
 * and receive this activity.
 */
public class Main2Activity extends Activity {
	/**
	 * Holds the cell that showLevelHint picked by hintCow, and applyCowImage paints into it; it
	 * stays null until showLevelHint has run once with hintCow in 1–7.
	 */
	public ImageView selectedImage;
	public MediaPlayer startSound,correctSound,wrongSound,bellSound,blanketSound;
	public ImageView cellImage1,cellImage2,cellImage3,cellImage4,cellImage5,cellImage6,cellImage7;
	public ImageButton  coverButton1,coverButton2,coverButton3,coverButton4,coverButton5,coverButton6,coverButton7,startButton,advanceButton,repeatButton;
    public TextView hintText;
    public TextView scoreText;
    /**
     * Starts at 1, but onCreate sets it to 4 before any round, and DoAdvance raises it by one up
     * to 7; the stage switches in startRound, showCardButtons and revealCells handle only 4–7.
     */
    public int stage = 1;
    public int cellCount = 1;

    public ImageView cowImage;
    /**
     * Colour code 1–7 shared with hintCow: 1 black, 2 blue, 3 green, 4 grey, 5 orange, 6 pink, 7
     * red.
     */
    public int cowType = 0;
    /**
     * Selects both the hint shown and the cell that receives the cow; onStart sets it to 1, and
     * showLevelHint ignores any value outside 1–7.
     */
    public int hintCow = 0;

    /**
     * Cover number 1–7, written by CheckId just before checkAnswer compares it with cowType.
     */
    public int pickedCard = 0;
    /**
     * Set to 1 by checkAnswer, so a second cover pressed in the same round scores nothing;
     * startRound sets it back to 0.
     */
    public int answered = 0;


	/**
	 * Incremented at the start of each round, so the first round is 1 (odd: blanket sound and
	 * blanket hint) and the second is 2 (even: bell sound and bell hint).
	 */
	public int roundCount = 0;
	/**
	 * Running totals for the whole activity; neither DoAdvance nor DoRepeat resets them, so the
	 * score carries across stages and repeats.
	 */
	public int correctCount = 0;
    public int wrongCount = 0;
    /**
     * Every delayed step in this class is posted to h1, which lets onDestroy cancel them all in
     * one call.
     */
    public Handler h1 = new Handler();
    Handler h2 = new Handler();

    public void checkAnswer(){

        // Only the first cover press after startRound is scored; later presses in the same round
        // return here.
        if (answered == 1) return;
        answered = 1;

        // Example: with cowType 3, pressing cover 3 gives pickedCard 3, which matches, so C rises;
        // pressing cover 5 instead raises W.
        if (pickedCard == cowType)
        {
            correctSound.start();
            correctCount=correctCount+1;
            // Both branches write the same format, so C 2 and W 1 show as "  C : 2;   W : 1".
            scoreText.setText("  C : " + correctCount + ";   W : " + String.valueOf(wrongCount));

        }
        else
        {
            wrongSound.start();
            wrongCount=wrongCount+1;
            scoreText.setText("  C : " + correctCount + ";   W : " + String.valueOf(wrongCount));

        }

        // h1 was made on the main thread, so ScoreCheckRunnable runs there, unless onDestroy drops
        // it first.
        h1.postDelayed(new ScoreCheckRunnable(this), 2500);

    }

    /**
     * Shows hintCow's cow in cowImage and the hint text, then puts cowType's drawable into the cell
     * whose number equals hintCow. A hintCow outside 1–7 changes neither view and returns before
     * applyCowImage.
     */
    public void showLevelHint(){

        // The hint wording follows roundCount parity, in step with the sound startRound played:
        // even rounds name a bell colour, and odd rounds name a blanket in the cow's own colour.
        // Example: hintCow 2 in round 3 shows the blue cow and asks for the Blue Blanket.
        switch (hintCow) {

            case 1:

                cowImage.setBackgroundResource(R.drawable.black_cow);

                if (roundCount % 2 == 0)
                {hintText.setText("     Click button to uncover cow with Yellow Bell");}
                else
                {hintText.setText("     Click button to uncover cow with Black Blanket");}
                break;

            case 2:

                cowImage.setBackgroundResource(R.drawable.blue_cow);

                if (roundCount % 2 == 0)
                {hintText.setText("     Click button to uncover cow with Red Bell");}
                else
                {hintText.setText("     Click button to uncover cow with Blue  Blanket");}
                break;

            case 3:

                cowImage.setBackgroundResource(R.drawable.green_cow);

                if (roundCount % 2 == 0)
                {hintText.setText("     Click button to uncover cow with Orange Bell");}
                else
                {hintText.setText("     Click button to uncover cow with Green  Blanket");}
                break;

            case 4:

                cowImage.setBackgroundResource(R.drawable.grey_cow);

                if (roundCount % 2 == 0)
                {hintText.setText("     Click button to uncover cow with Pink Bell");}
                else
                {hintText.setText("     Click button to uncover cow with Grey  Blanket");}
                break;

            case 5:

                cowImage.setBackgroundResource(R.drawable.orange_cow);

                if (roundCount % 2 == 0)
                {hintText.setText("     Click button to uncover cow with Grey Bell");}
                else
                {hintText.setText("      Click button to uncover cow with Orange  Blanket");}
                break;
            case 6:

                cowImage.setBackgroundResource(R.drawable.pink_cow);

                if (roundCount % 2 == 0)
                {hintText.setText("     Click button to uncover cow with Blue Bell");}
                else
                {hintText.setText("      Click button to uncover cow with Pink  Blanket");}
                break;

            case 7:

                cowImage.setBackgroundResource(R.drawable.red_cow);

                if (roundCount % 2 == 0)
                {hintText.setText("     Click button to uncover cow with Black Bell");}
                else
                {hintText.setText("      Click button to uncover cow with Red  Blanket");}
                break;
        }


        // The cell is looked up again by id rather than taken from cellImage1–7; the ids are the
        // same, so hintCow 4 selects the same view as cellImage4.
        switch (hintCow)
        {
            case 1:
                selectedImage = (ImageView) findViewById(R.id.image1);
                break;
            case 2:
                selectedImage = (ImageView) findViewById(R.id.image2);
                break;
            case 3:
                selectedImage = (ImageView) findViewById(R.id.image3);
                break;
            case 4:
                selectedImage = (ImageView) findViewById(R.id.image4);
                break;
            case 5:
                selectedImage = (ImageView) findViewById(R.id.image5);
                break;
            case 6:
                selectedImage = (ImageView) findViewById(R.id.image6);
                break;
            case 7:
                selectedImage = (ImageView) findViewById(R.id.image7);
                break;
            default:
                // Returning here skips applyCowImage, so for an out-of-range hintCow no cover is
                // hidden and no StartRoundRunnable is scheduled.
                return;
        }

        applyCowImage();

    }

	/**
	 * Milliseconds from a reveal until StartRoundRunnable runs; startRound sets it per stage, and
	 * any other stage leaves the previous value (0 before the first round).
	 */
	public int revealDelay   ;
    /**
     * hideCardButtons sets this to 5, and the revealCells call right after it clears it, so only a
     * reveal that comes through hideCardButtons schedules StartRoundRunnable; the revealCells call
     * in CheckId sees 0 and schedules nothing.
     */
    public int pendingReveals=0;

    public void startRound() {

        // More cells give a longer wait: stage 4 waits 9 s, 5 waits 10 s, 6 waits 12 s and 7 waits
        // 13 s.
        switch (stage)
        {
            case 4:
                revealDelay = 9000;
                break;
            case 5:
                revealDelay = 10000;
                break;
            case 6:
                revealDelay = 12000;
                break;
            case 7:
                revealDelay = 13000;
                break;
        }

        // hideCells first clears all seven cells, so cells beyond the new stage stay hidden;
        // hideCardButtons then reveals only the stage's cells and schedules StartRoundRunnable
        // after revealDelay.
        hideCells();
        hideCardButtons();

        roundCount=roundCount+1;
        // Re-arms checkAnswer for the new round.
        answered = 0;

		if (roundCount % 2 == 0)
        {
            bellSound.start();
        }
		else
        {
            blanketSound.start();
        }

        // The covers come back after hideCardButtons hid them, so the stage's cells and covers are
        // both visible when this method returns.
        showCardButtons();

        // CowBoardSetup runs 3.5 s after this call, before the 9–13 s StartRoundRunnable delay set
        // above.
        h1.postDelayed(new CowBoardSetup(this), 3500);

    }

    public void hideCells()
    {
        cellImage1.setVisibility(View.INVISIBLE);
        cellImage2.setVisibility(View.INVISIBLE);
        cellImage3.setVisibility(View.INVISIBLE);
        cellImage4.setVisibility(View.INVISIBLE);
        cellImage5.setVisibility(View.INVISIBLE);
        cellImage6.setVisibility(View.INVISIBLE);
        cellImage7.setVisibility(View.INVISIBLE);
    }

    public void hideCardButtons()
    {
        coverButton1.setVisibility(View.INVISIBLE);
        coverButton2.setVisibility(View.INVISIBLE);
        coverButton3.setVisibility(View.INVISIBLE);
        coverButton4.setVisibility(View.INVISIBLE);
        coverButton5.setVisibility(View.INVISIBLE);
        coverButton6.setVisibility(View.INVISIBLE);
        coverButton7.setVisibility(View.INVISIBLE);
        // Marks this reveal as the one that must schedule the next StartRoundRunnable; see
        // pendingReveals.
        pendingReveals =5;
        revealCells();
    }

    /**
     * cowType decides the drawable; an out-of-range value returns before hideCardButtons, so the
     * covers stay as they are and nothing is scheduled.
     */
    public void applyCowImage(){

        switch (cowType) {

            case 1:
                selectedImage.setBackgroundResource(R.drawable.black_cow);
                break;
            case 2:
                selectedImage.setBackgroundResource(R.drawable.blue_cow);
                break;
            case 3:
                selectedImage.setBackgroundResource(R.drawable.green_cow);
                break;
            case 4:
                selectedImage.setBackgroundResource(R.drawable.grey_cow);
                break;
            case 5:
                selectedImage.setBackgroundResource(R.drawable.orange_cow);
                break;
            case 6:
                selectedImage.setBackgroundResource(R.drawable.pink_cow);
                break;
            case 7:
                selectedImage.setBackgroundResource(R.drawable.red_cow);
                break;
            default:
                return;
        }

        // After the target cell is painted, every cover is hidden and the stage's cells are
        // revealed again, which also schedules StartRoundRunnable after revealDelay.
        hideCardButtons();

    }

    /**
     * Stage n shows covers 1 to n; a stage outside 4–7 shows none.
     */
    public void showCardButtons(){

        if (stage == 4)
        {
            coverButton1.setVisibility(View.VISIBLE);
            coverButton2.setVisibility(View.VISIBLE);
            coverButton3.setVisibility(View.VISIBLE);
            coverButton4.setVisibility(View.VISIBLE);
        }

        if (stage == 5)
        {
            coverButton1.setVisibility(View.VISIBLE);
            coverButton2.setVisibility(View.VISIBLE);
            coverButton3.setVisibility(View.VISIBLE);
            coverButton4.setVisibility(View.VISIBLE);
            coverButton5.setVisibility(View.VISIBLE);
        }

        if (stage == 6)
        {
            coverButton1.setVisibility(View.VISIBLE);
            coverButton2.setVisibility(View.VISIBLE);
            coverButton3.setVisibility(View.VISIBLE);
            coverButton4.setVisibility(View.VISIBLE);
            coverButton5.setVisibility(View.VISIBLE);
            coverButton6.setVisibility(View.VISIBLE);
        }

        if (stage == 7)
        {
            coverButton1.setVisibility(View.VISIBLE);
            coverButton2.setVisibility(View.VISIBLE);
            coverButton3.setVisibility(View.VISIBLE);
            coverButton4.setVisibility(View.VISIBLE);
            coverButton5.setVisibility(View.VISIBLE);
            coverButton6.setVisibility(View.VISIBLE);
            coverButton7.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Shows cells 1 to stage for stages 4–7, then schedules the next StartRoundRunnable only when
     * hideCardButtons has just set pendingReveals to 5.
     */
    public void revealCells(){

        if (stage == 4)
        {
            cellImage1.setVisibility(View.VISIBLE);
            cellImage2.setVisibility(View.VISIBLE);
            cellImage3.setVisibility(View.VISIBLE);
            cellImage4.setVisibility(View.VISIBLE);
        }

        if (stage == 5)

        {
            cellImage1.setVisibility(View.VISIBLE);
            cellImage2.setVisibility(View.VISIBLE);
            cellImage3.setVisibility(View.VISIBLE);
            cellImage4.setVisibility(View.VISIBLE);
            cellImage5.setVisibility(View.VISIBLE);
        }

        if (stage == 6)
        {
            cellImage1.setVisibility(View.VISIBLE);
            cellImage2.setVisibility(View.VISIBLE);
            cellImage3.setVisibility(View.VISIBLE);
            cellImage4.setVisibility(View.VISIBLE);
            cellImage5.setVisibility(View.VISIBLE);
            cellImage6.setVisibility(View.VISIBLE);
        }

        if (stage == 7)
        {
            cellImage1.setVisibility(View.VISIBLE);
            cellImage2.setVisibility(View.VISIBLE);
            cellImage3.setVisibility(View.VISIBLE);
            cellImage4.setVisibility(View.VISIBLE);
            cellImage5.setVisibility(View.VISIBLE);
            cellImage6.setVisibility(View.VISIBLE);
            cellImage7.setVisibility(View.VISIBLE);
        }

        if (pendingReveals ==5)
        {
            pendingReveals =0;
            h1.postDelayed(new StartRoundRunnable(this), revealDelay);
        }

    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main2);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		// Each sound is created once here, reused in every round and released in onDestroy.
		startSound = MediaPlayer.create(this, R.raw.startaudio);
        correctSound = MediaPlayer.create(this, R.raw.correct);
        wrongSound = MediaPlayer.create(this, R.raw.wrong);
        bellSound = MediaPlayer.create(this, R.raw.bell);
        blanketSound = MediaPlayer.create(this, R.raw.blanket);

        startButton = (ImageButton) findViewById(R.id.start_btn);

        hintText = (TextView) findViewById(R.id.text2);
        scoreText = (TextView) findViewById(R.id.text3);

        cellImage1 =(ImageView)findViewById(R.id.image1);
        cellImage2 =(ImageView)findViewById(R.id.image2);
        cellImage3 =(ImageView)findViewById(R.id.image3);
        cellImage4 =(ImageView)findViewById(R.id.image4);
        cellImage5 =(ImageView)findViewById(R.id.image5);
        cellImage6 =(ImageView)findViewById(R.id.image6);
        cellImage7 =(ImageView)findViewById(R.id.image7);

        coverButton1=(ImageButton)findViewById(R.id.imagea1);
        coverButton2=(ImageButton)findViewById(R.id.imagea2);
        coverButton3=(ImageButton)findViewById(R.id.imagea3);
        coverButton4=(ImageButton)findViewById(R.id.imagea4);
        coverButton5=(ImageButton)findViewById(R.id.imagea5);
        coverButton6=(ImageButton)findViewById(R.id.imagea6);
        coverButton7=(ImageButton)findViewById(R.id.imagea7);

        advanceButton = (ImageButton)findViewById(R.id.advannce_btn);
        repeatButton = (ImageButton)findViewById(R.id.repeat_btn);

        // Advance and repeat stay hidden until something else makes them visible; DoAdvance and
        // DoRepeat hide them again.
        advanceButton.setVisibility(View.INVISIBLE);
        repeatButton.setVisibility(View.INVISIBLE);

		// The first round uses the four-cell board.
		stage = 4;

		// Plays once each time the activity is created, not once per round.
		startSound.start();

	}

	@Override
	public void onStart() {
		super.onStart();
		// Reset on every onStart, so coming back to this activity restarts the hint and cell from
		// cow 1.
		hintCow = 1;
		AdView mAdView = (AdView) findViewById(R.id.adViewMain);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Drops any queued CowBoardSetup, StartRoundRunnable and ScoreCheckRunnable tasks before
		// the players are released, so no delayed step runs after the activity is destroyed.
		h1.removeCallbacksAndMessages(null);
		for (MediaPlayer sound : new MediaPlayer[]{startSound, correctSound, wrongSound, bellSound, blanketSound})
			sound.release();
	}

	// Android button callbacks

    public void DoAdvance(View view)
    {

        // Stage 7 is the last board, so advancing from it finishes the activity; otherwise the
        // next stage adds one cell and one cover, so stage 5 becomes 6 with a 12 s delay.
        if (stage == 7)
        {
            finish();}
        else
        {
            advanceButton.setVisibility(View.INVISIBLE);
            repeatButton.setVisibility(View.INVISIBLE);

            hintText.setVisibility(View.INVISIBLE);
            scoreText.setVisibility(View.VISIBLE);

            stage=stage+1;

            startRound();

        }
    }


    /**
     * Replays the current stage; stage, scores and roundCount carry on, so the parity, and with it
     * the sound and hint wording, flips on the next round.
     */
    public void DoRepeat(View view)
    {
        advanceButton.setVisibility(View.INVISIBLE);
        repeatButton.setVisibility(View.INVISIBLE);
        hintText.setVisibility(View.INVISIBLE);
        scoreText.setVisibility(View.VISIBLE);
        startRound();

    }

    public void DoStartNext(View view)
    {
        // Nothing in this class makes the start button visible again.
        startButton.setVisibility(View.INVISIBLE);

        startRound();
    }

    public void CheckId(View view)
    {
        // The cells are hidden while the pressed cover is handled and shown again by revealCells
        // at the end, which schedules nothing because pendingReveals is 0 at that point.
        hideCells();

        // A view id not in this list sets no pickedCard and skips checkAnswer, but the cells are
        // still revealed again.
        switch (view.getId()) {
            case R.id.imagea1:
                pickedCard=1;
                coverButton1.setVisibility(View.INVISIBLE);
                checkAnswer();
                break;
            case R.id.imagea2:
                pickedCard=2;
                coverButton2.setVisibility(View.INVISIBLE);
                checkAnswer();
                break;
            case R.id.imagea3:
                pickedCard=3;
                coverButton3.setVisibility(View.INVISIBLE);
                checkAnswer();
                break;
            case R.id.imagea4:
                pickedCard=4;
                coverButton4.setVisibility(View.INVISIBLE);
                checkAnswer();
                break;
            case R.id.imagea5:
                pickedCard=5;
                coverButton5.setVisibility(View.INVISIBLE);
                checkAnswer();
                break;
            case R.id.imagea6:
                pickedCard=6;
                coverButton6.setVisibility(View.INVISIBLE);
                checkAnswer();
                break;
            case R.id.imagea7:
                pickedCard=7;
                coverButton7.setVisibility(View.INVISIBLE);
                checkAnswer();
                break;
        }

        revealCells();
    }

	public void Game2exit(View view) {
		finish();
	}

	@Override
	public void onBackPressed() {
		finish();

	}
}
