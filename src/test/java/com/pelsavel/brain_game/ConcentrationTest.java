/*
 * Plays the concentration game from the menu through every stage, reading the hint text to find
 * the cell that shows the named cow, then pressing the cover over it or over another cell. Time
 * moves only through idle on the main looper: 20 s lets a round's covers appear, and 2.5 s lets
 * the result show after ten answers. The cell, cover and cow tables are indexed in parallel, and
 * MemoryTest reuses CELLS, COVERS, cellShowing and coversShown.
 */
package com.pelsavel.brain_game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class ConcentrationTest extends AppScreens {

    /**
     * CELLS[i] shows cell i+1's picture and COVERS[i] is its cover.
     */
    static final int[] CELLS = {R.id.image1, R.id.image2, R.id.image3, R.id.image4, R.id.image5, R.id.image6,
            R.id.image7};
    static final int[] COVERS = {R.id.imagea1, R.id.imagea2, R.id.imagea3, R.id.imagea4, R.id.imagea5, R.id.imagea6,
            R.id.imagea7};
    /**
     * COWS, BLANKETS and BELLS run in parallel: the cow at index i wears BLANKETS[i] and the bell
     * BELLS[i].
     */
    private static final int[] COWS = {R.drawable.black_cow, R.drawable.blue_cow, R.drawable.green_cow,
            R.drawable.grey_cow, R.drawable.orange_cow, R.drawable.pink_cow, R.drawable.red_cow};
    private static final String[] BLANKETS = {"Black", "Blue", "Green", "Grey", "Orange", "Pink", "Red"};
    private static final String[] BELLS = {"Yellow", "Red", "Orange", "Pink", "Grey", "Blue", "Black"};

    /** The cow that the hint names, by the colour of its bell or of its blanket. */
    private static int namedCow(String hint) {
        // Splitting on runs of spaces leaves "Bell" or "Blanket" last and the colour just before
        // it; "Pink Bell" is index 3 of BELLS, so grey_cow.
        String[] words = hint.trim().split(" +");
        String colour = words[words.length - 2];
        String[] colours = words[words.length - 1].equals("Bell") ? BELLS : BLANKETS;
        return COWS[Arrays.asList(colours).indexOf(colour)];
    }

    /** Number 1 to 7 of the cell that shows the picture, among the first count cells. */
    static int cellShowing(android.app.Activity game, int picture, int count) {
        // Only the first count cells are searched, since the stage is the number of cells in play.
        for (int cell = 1; cell <= count; cell++)
            if (pictureOf(game, CELLS[cell - 1]) == picture)
                return cell;
        throw new AssertionError("no cell shows the picture");
    }

    static int coversShown(android.app.Activity game) {
        int shown = 0;
        for (int cover : COVERS)
            shown += shown(game, cover) ? 1 : 0;
        return shown;
    }

    /** Waits for the round's covers and presses the one over the named cow, or another. */
    private static void answer(Main2Activity game, boolean right) {
        idle(20000);
        int cell = cellShowing(game, namedCow(text(game, R.id.text2)), game.stage);
        // For a wrong answer, cell % stage is the 0-based index of the next cell, wrapping around:
        // at stage 4, cell 4 gives index 0, so cell 1.
        press(game.findViewById(COVERS[right ? cell - 1 : cell % game.stage]));
    }

    private static void playTen(Main2Activity game, int right) {
        for (int i = 0; i < 10; i++)
            answer(game, i < right);
        idle(2500);
    }

    @Test
    public void playsEveryStageFromStartToTheEnd() {
        Main2Activity game = openFromMenu(R.id.level1_btn, Main2Activity.class);
        assertWordsGoWithTheirButtons(game);
        press(game.findViewById(R.id.start_btn));
        answer(game, true);
        assertEquals("  C : 1;   W : 0", text(game, R.id.text3));
        press(game.findViewById(COVERS[game.pickedCard % game.stage]));
        assertEquals("a second cover scores nothing", "  C : 1;   W : 0", text(game, R.id.text3));
        answer(game, false);
        assertEquals("  C : 1;   W : 1", text(game, R.id.text3));
        // Eight more right answers make 9 of 10, hence 90%.
        for (int i = 0; i < 8; i++)
            answer(game, true);
        idle(2500);
        assertEquals("You got 90% correct.Click ADVANCE button to goto next level or REPEAT Button to replay current level",
                text(game, R.id.text2));
        assertTrue(shown(game, R.id.advannce_btn) && shown(game, R.id.repeat_btn));

        press(game.findViewById(R.id.repeat_btn));
        idle(20000);
        // REPEAT replays stage 4, which shows four covers.
        assertEquals(4, coversShown(game));
        playTen(game, 3);
        assertTrue(text(game, R.id.text2).startsWith("You got 30% correct."));
        // Each ADVANCE goes up one stage, and the covers shown match the stage, up to 7; after
        // stage 7 the end text shows.
        for (int stage = 5; stage <= 7; stage++) {
            press(game.findViewById(R.id.advannce_btn));
            idle(20000);
            assertEquals(stage, coversShown(game));
            playTen(game, 5);
        }
        assertEquals("CONCENTRATION Development ended. Click REPEAT to replay last level or ADVANCE to go back to the Main Menu",
                text(game, R.id.text2));
        assertAdvanceCloses(game);
    }

    @Test
    public void theHintNamesABlanketOnOddRoundsAndABellOnEvenOnes() {
        Main2Activity game = openFromMenu(R.id.level1_btn, Main2Activity.class);
        press(game.findViewById(R.id.start_btn));
        answer(game, true);
        // The first round's hint named a blanket; after 20 s the next round's hint names a bell.
        assertTrue(text(game, R.id.text2).endsWith("Blanket"));
        idle(20000);
        assertTrue(text(game, R.id.text2).endsWith("Bell"));
    }

    @Test
    public void leavingBetweenRoundsStartsNoOther() {
        Main2Activity game = openFromMenu(R.id.level1_btn, Main2Activity.class);
        press(game.findViewById(R.id.start_btn));
        answer(game, true);
        pressText(game, "EXIT");
        destroy(game);
        // 30 s is longer than a round's 20 s wait, so a roundCount still at 1 shows no round began
        // after the game was destroyed.
        idle(30000);
        assertEquals(1, game.roundCount);
    }

    @Test
    public void exitAndBackCloseTheGame() {
        assertExitAndBackClose(() -> openFromMenu(R.id.level1_btn, Main2Activity.class));
    }
}
