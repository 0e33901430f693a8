/*
 * Plays the memory game through levels 4 to 7, using the cell and cover tables from
 * ConcentrationTest. Pictures show for the level's time, then the covers return, and the hint
 * names one picture whose cover the test presses. A hint names an animal by one word or a shape by
 * its name followed by "Shape". Odd rounds show animals and even rounds shapes.
 */
package com.pelsavel.brain_game;

import static com.pelsavel.brain_game.ConcentrationTest.COVERS;
import static com.pelsavel.brain_game.ConcentrationTest.CELLS;
import static com.pelsavel.brain_game.ConcentrationTest.cellShowing;
import static com.pelsavel.brain_game.ConcentrationTest.coversShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class MemoryTest extends AppScreens {

    /**
     * SHAPE_NAMES and SHAPES run in parallel, as do ANIMAL_NAMES and ANIMALS; "Oval" maps to the
     * ellipse drawable, and "cube" is matched in lower case as the hint writes it.
     */
    private static final List<String> SHAPE_NAMES = Arrays.asList("Circle", "Heart", "Rectangle", "Triangle",
            "cube", "Oval", "Star");
    private static final int[] SHAPES = {R.drawable.circle, R.drawable.heart, R.drawable.rectangle,
            R.drawable.triangle, R.drawable.cube, R.drawable.ellipse, R.drawable.star};
    private static final List<String> ANIMAL_NAMES = Arrays.asList("Parrot", "Dog", "Elephant", "Horse", "Tiger",
            "Ostrich", "Frog");
    private static final int[] ANIMALS = {R.drawable.parrot, R.drawable.dog, R.drawable.elephant, R.drawable.horse,
            R.drawable.tiger, R.drawable.ostrich, R.drawable.frog};

    /** The picture that the hint names: "... uncover Dog" or "... uncover Oval Shape". */
    private static int namedPicture(String hint) {
        String[] words = hint.trim().split(" +");
        // A last word of "Shape" means the shape's name is the word before it; otherwise the last
        // word is the animal.
        if (words[words.length - 1].equals("Shape"))
            return SHAPES[SHAPE_NAMES.indexOf(words[words.length - 2])];
        return ANIMALS[ANIMAL_NAMES.indexOf(words[words.length - 1])];
    }

    /** Waits for the round's covers and presses the one over the named picture, or another. */
    private static void answer(MainActivity3 game, boolean right) {
        // 15 s covers the longest showing time, 13 s at level 7, so the covers are back before the
        // press.
        idle(15000);
        int cell = cellShowing(game, namedPicture(text(game, R.id.text2)), game.level);
        press(game.findViewById(COVERS[right ? cell - 1 : cell % game.level]));
    }

    /** The pictures show for the level's time, 10 s at level 4 and 1 s more a level; then the covers return. */
    private static void assertCoversReturnAfterTheLevelsTime(MainActivity3 game, int level) {
        // The time is 6000 + 1000 × level ms, so 10000 ms at level 4; the covers are counted 100
        // ms before and 100 ms after it.
        idle(6000 + 1000 * level - 100);
        assertEquals(0, coversShown(game));
        idle(200);
        assertEquals(level, coversShown(game));
    }

    private static void playTen(MainActivity3 game, int right) {
        for (int i = 0; i < 10; i++)
            answer(game, i < right);
        idle(1000);
    }

    @Test
    public void playsEveryLevelFromStartToTheEnd() {
        MainActivity3 game = openFromMenu(R.id.level2_btn, MainActivity3.class);
        press(game.findViewById(R.id.start_btn));
        assertCoversReturnAfterTheLevelsTime(game, 4);
        answer(game, true);
        assertEquals("  C : 1;   W : 0", text(game, R.id.text3));
        press(game.findViewById(COVERS[game.selectedIndex % game.level]));
        assertEquals("a second cover scores nothing", "  C : 1;   W : 0", text(game, R.id.text3));
        answer(game, false);
        assertEquals("  C : 1;   W : 1", text(game, R.id.text3));
        // Five right of these eight, with the earlier one right and one wrong, make 6 of 10, hence
        // 60%.
        for (int i = 0; i < 8; i++)
            answer(game, i < 5);
        idle(1000);
        assertEquals("You got 60% correct.Click ADVANCE button to goto next level or REPEAT to replay current level",
                text(game, R.id.text2));
        assertTrue(shown(game, R.id.advannce_btn) && shown(game, R.id.repeat_btn));

        press(game.findViewById(R.id.repeat_btn));
        idle(15000);
        assertEquals(4, coversShown(game));
        // All ten right gives 100%.
        playTen(game, 10);
        assertTrue(text(game, R.id.text2).startsWith("You got 100% correct."));
        for (int level = 5; level <= 7; level++) {
            press(game.findViewById(R.id.advannce_btn));
            assertCoversReturnAfterTheLevelsTime(game, level);
            playTen(game, 4);
        }
        assertEquals("MEMORY development ended. Click REPEAT to replay last level or ADVANCE to exit to the Main Menu",
                text(game, R.id.text2));
        assertAdvanceCloses(game);
    }

    private static void assertFourCellsShowPicturesOf(MainActivity3 game, int[] set) {
        for (int cell = 0; cell < 4; cell++) {
            int picture = pictureOf(game, CELLS[cell]);
            // Each of the first four cells must show a picture from the given set.
            assertTrue(Arrays.stream(set).anyMatch(p -> p == picture));
        }
    }

    @Test
    public void oddRoundsShowAnimalsAndEvenRoundsShapes() {
        MainActivity3 game = openFromMenu(R.id.level2_btn, MainActivity3.class);
        press(game.findViewById(R.id.start_btn));
        idle(15000);
        assertFourCellsShowPicturesOf(game, ANIMALS);
        answer(game, true);
        idle(15000);
        assertFourCellsShowPicturesOf(game, SHAPES);
    }

    @Test
    public void exitAndBackCloseTheGame() {
        assertExitAndBackClose(() -> openFromMenu(R.id.level2_btn, MainActivity3.class));
    }
}
