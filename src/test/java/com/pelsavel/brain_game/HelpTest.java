/*
 * Opens the help screen from the menu and checks, for each of the four games, that its button
 * shows that game's help and plays its narration. The screen then swaps to a second scroll view
 * after a first delay and closes after a second. All per-game arrays are indexed in the order of
 * BUTTONS, which is also the order of narration's sounds.
 */
package com.pelsavel.brain_game;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.media.MediaPlayer;

import org.junit.Test;

public class HelpTest extends AppScreens {

    private static final String[] BUTTONS = {"MEMORY", "CONCENTRATION", "SHARP THINKING", "PROBLEM SOLVING"};
    private static final String[] REST = {" and asked to press either ADVANCE", " 10 such turns,", " button to go back",
            " the Ratio of John"};
    /**
     * Delays in ms: the first runs until the rest of the text shows, the second from then until
     * the screen finishes.
     */
    private static final int[] FIRST_DELAY = {39000, 37100, 33400, 55200};
    private static final int[] SECOND_DELAY = {32000, 39300, 17000, 55900};

    private static MediaPlayer narration(MainActivity6 help, int game) {
        MediaPlayer[] sounds = {help.memorySound, help.concentrationSound, help.sharpThinkingSound,
                help.problemSolvingSound};
        return sounds[game];
    }

    @Test
    public void eachGameShowsItsHelpThenTheRestThenCloses() {
        for (int game = 0; game < 4; game++) {
            MainActivity6 help = openFromMenu(R.id.help_btn, MainActivity6.class);
            pressText(help, BUTTONS[game]);
            assertTrue(text(help, R.id.text1).contains(BUTTONS[game] + " HELP"));
            assertTrue(narration(help, game).isPlaying());
            // Checked just before and just after each delay.
            idle(FIRST_DELAY[game] - 100);
            assertTrue(shown(help, R.id.scrollView) && !shown(help, R.id.scrollView2));
            idle(200);
            assertTrue(shown(help, R.id.scrollView2) && !shown(help, R.id.scrollView));
            assertTrue(text(help, R.id.text2).startsWith(REST[game]));
            // Time so far is FIRST + 100, so this idle reaches FIRST + SECOND − 100, 100 ms before
            // the close; the next idle goes 100 ms past it.
            idle(SECOND_DELAY[game] - 200);
            assertFalse(help.isFinishing());
            idle(200);
            assertTrue(help.isFinishing());
        }
    }

    @Test
    public void aSecondGameStopsTheFirstNarration() {
        MainActivity6 help = openFromMenu(R.id.help_btn, MainActivity6.class);
        pressText(help, "MEMORY");
        pressText(help, "SHARP THINKING");
        assertFalse(help.memorySound.isPlaying());
        assertTrue(help.sharpThinkingSound.isPlaying());
    }

    @Test
    public void exitAndBackPauseTheNarrationCloseAndLetGo() {
        MainActivity6 help = openFromMenu(R.id.help_btn, MainActivity6.class);
        pressText(help, "CONCENTRATION");
        pressText(help, "EXIT");
        assertFalse(help.concentrationSound.isPlaying());
        assertTrue(help.isFinishing());
        destroy(help);
        // Destroying releases all four narrations, not only the one that played.
        assertReleased(narration(help, 0), narration(help, 1), narration(help, 2), narration(help, 3));
        // 40 s passes CONCENTRATION's 37.1 s first delay, yet the first scroll view stays shown:
        // the swap no longer runs once the screen is destroyed.
        idle(40000);
        assertTrue("the rest of the text waits no more", shown(help, R.id.scrollView));

        help = openFromMenu(R.id.help_btn, MainActivity6.class);
        pressText(help, "PROBLEM SOLVING");
        help.onBackPressed();
        assertFalse(help.problemSolvingSound.isPlaying());
        assertTrue(help.isFinishing());
    }
}
