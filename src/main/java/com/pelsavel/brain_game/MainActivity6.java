/*
 * Shows spoken and written help for one of four games, chosen by its button. Each button sets
 * selectedGame and calls showHelp, which stops any narration already playing, starts the chosen
 * one, fills the help text and scrolls the view down at a steady speed. After a per-game delay,
 * showHelp hands the activity to InstructionsScrollRunnable through the shared handler. Leaving by
 * back or the exit button pauses the narrations, and onDestroy cancels pending runnables and
 * releases the four players.
 */
package com.pelsavel.brain_game;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import app.runnables.InstructionsScrollRunnable;

public class MainActivity6 extends Activity {
    /**
     * 1 memory, 2 concentration, 3 sharp thinking, 4 problem solving; set by the four buttons just
     * before showHelp.
     */
    public int selectedGame;
    public int closeDelay;
    /**
     * Milliseconds before InstructionsScrollRunnable runs, set per game by showHelp; 39000 is 39
     * seconds.
     */
    public int helpDelay;

    public MediaPlayer concentrationSound;
    public MediaPlayer memorySound;
    public MediaPlayer problemSolvingSound;
    public MediaPlayer sharpThinkingSound;
    public TextView helpText;
    public TextView moreHelpText;
    public Handler handler = new Handler();

    public void showHelp() {
        final ScrollView scrollView = (ScrollView) this.findViewById(R.id.scrollView);
        // The narration of a game chosen before stops, so only one plays at a time.
        for (MediaPlayer narration : new MediaPlayer[]{memorySound, concentrationSound, sharpThinkingSound,
                problemSolvingSound})
            if (narration.isPlaying()) narration.pause();
        // Each branch starts one narration, fills the text and sets helpDelay; a selectedGame
        // outside 1 to 4 starts nothing and keeps the previous delay.
        if (selectedGame == 1) {
            memorySound.start();
            helpText.setText("     MEMORY HELP  \n After you  select MEMORY from the main Menu, you will be asked to click  the START Button to start the process of developing memory. In the process you will see pictures of Animals, or geometric shapes for a short period of time, After the time is over, all pictures will be covered by red buttons, and you will be asked to click the button covering picture of a certain Animal, or shape. \n  After every 10 turns, you will be shown percentage of correct answers ");

            helpDelay = 39000;
        }
        if (selectedGame == 2) {
            concentrationSound.start();
            helpText.setText("   CONCENTRATION HELP  \n After you  have select CONCENTRATION from the Main Menu, you will be asked to Click the START Button to start the process of Developing CONCENTRATION. In the process you will see Pictures of Cows with a Blanket on each cow’s back and a Bell on her neck. After a short period of time, all pictures will be covered by Red Buttons, and you will be asked to Click the Red Button covering a cow with certain color of Bell, or Blanket. \n  After every");

            helpDelay = 37100;
        }
        if (selectedGame == 3) {
            sharpThinkingSound.start();
            helpText.setText("SHARP THINKING HELP  \n In Developing SHARP THINKING process, you will be asked to solve simple problems of addition, subtraction and multiplication. On each Level, the time period of showing the mathematical expression will become shorter. \n  After every 10 questions, you will be Shown the Percentage of Correct Answers and asked to Click either the ADVANCE BUTTON to start the NEXT LEVEL,  or the REPEAT BUTTON to Replay the Same Level. \n At end of the last levels, you will Click the ADVANCE");

            helpDelay = 33400;
        }
        if (selectedGame == 4) {
            problemSolvingSound.start();
            helpText.setText("PROBLEM SOLVING HELP  \n In this process you will solve problems of multiplication,  ratios, and calculating percentages. \n At end of the last levels, you will Click the ADVANCE button to go back to the Main Menu, or the REPEAT button to replay the last level. \n  TIPS \n  Multipication, to multiply a large number:  for example to multiply 98 by 5, break 98 into two parts and multiply each part by 5, then  add the two result, e.g. 98x5= 5x(90+8)=450+40=490 \n  Ratios \n Example:");

            helpDelay = 55200;
        }

        // The scroll target is the height of the text just set; the ScrollView stops at its end.
        ObjectAnimator scrollAnimator = ObjectAnimator.ofInt(scrollView, "scrollY",
                helpText.getLineCount() * helpText.getLineHeight());
        // With the linear interpolator the scroll moves at a constant speed over 30 seconds; a
        // target of 2000 pixels moves about 67 pixels per second.
        scrollAnimator.setDuration(30000);
        scrollAnimator.setInterpolator(new LinearInterpolator());  // Set up the animator
        scrollAnimator.start();                    // Start the animation

        // A runnable is posted on every button press, so repeated presses each schedule their own
        // runnable; onDestroy drops those still pending.
        handler.postDelayed(new InstructionsScrollRunnable(this), helpDelay);
    }

    @Override
    public void onBackPressed() {
        // Each narration is paused only if playing, and the players are kept for onDestroy to
        // release.
        if (memorySound.isPlaying())
            memorySound.pause();
        if (concentrationSound.isPlaying())
            concentrationSound.pause();
        if (sharpThinkingSound.isPlaying())
            sharpThinkingSound.pause();
        if (problemSolvingSound.isPlaying())
            problemSolvingSound.pause();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending runnables are removed before the players are released, so none runs against a
        // released player.
        handler.removeCallbacksAndMessages(null);
        for (MediaPlayer narration : new MediaPlayer[]{memorySound, concentrationSound, sharpThinkingSound,
                problemSolvingSound})
            narration.release();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main6);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        helpText = (TextView) this.findViewById(R.id.text1);
        moreHelpText = (TextView) this.findViewById(R.id.text2);
        // The four narration players are created once here and reused on every button press;
        // showHelp restarts them with start.
        memorySound = MediaPlayer.create(this, R.raw.memory);
        concentrationSound = MediaPlayer.create(this, R.raw.concentration);
        sharpThinkingSound = MediaPlayer.create(this, R.raw.sharp_thinking);
        problemSolvingSound = MediaPlayer.create(this, R.raw.problem_solving);
    }

    @Override
    public void onStart() {
        super.onStart();

        // A new ad request is loaded each time the screen becomes visible.
        final AdView mAdView = (AdView) this.findViewById(R.id.adViewMain);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    public void DoConcentration(View view) {
        selectedGame = 2;
        showHelp();
    }

    /**
     * Same steps as onBackPressed, for the on-screen exit button.
     */
    public void DoGameExit(View view) {
        if (memorySound.isPlaying())
            memorySound.pause();
        if (concentrationSound.isPlaying())
            concentrationSound.pause();
        if (sharpThinkingSound.isPlaying())
            sharpThinkingSound.pause();
        if (problemSolvingSound.isPlaying())
            problemSolvingSound.pause();
        finish();
    }

    public void DoMemory(View view) {
        selectedGame = 1;
        showHelp();
    }

    public void DoSolveProblem(View view) {
        selectedGame = 4;
        showHelp();
    }

    public void DoThinkSharp(View view) {
        selectedGame = 3;
        showHelp();
    }

}
