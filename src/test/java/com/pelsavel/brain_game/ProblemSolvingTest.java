/*
 * Drives the game opened by level4_btn through its screens using timed waits and keyed answers,
 * checking the prompt in text1 and the score line in text3. solve reads the numbers out of the
 * question shown and works out its answer for the level. answer uses solve to key in a right or
 * deliberately wrong value, so each test can set the percentage shown when a level ends. Each test
 * opens the game from the menu and presses start, and its waits must outlast any example screen
 * before a question appears.
 */
package com.pelsavel.brain_game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

public class ProblemSolvingTest extends AppScreens {

    /** Works out a question of the level from the numbers it shows. */
    private static int solve(String question, int level) {
        // The level's formula picks numbers by position, so they are collected in the order they
        // appear in the question text.
        List<Integer> n = new ArrayList<>();
        for (Matcher m = Pattern.compile("\\d+").matcher(question); m.find(); )
            n.add(Integer.parseInt(m.group()));
        switch (level) {
            case 1: // Find a X b
                return n.get(0) * n.get(1);
            case 2: // ratio a : b, sum s, John's age
                // Divides before multiplying, in whole numbers: for ratio 7 : 4 and a sum of 66,
                // 66 / 11 gives 6 per part, and 6 times 7 gives 42 for John.
                return n.get(2) / (n.get(0) + n.get(1)) * n.get(0);
            case 3: // ratio a : b, John is j, Tom's age
                // For ratio 7 : 4 with John at 28, 28 / 7 gives 4 per part, and 4 times 4 gives 16
                // for Tom.
                return n.get(2) / n.get(0) * n.get(1);
            default: // p % of b
                // Levels 4 and 5 both land here. Multiplying first keeps the percentage from being
                // lost to integer division: 25 % of 80 is 25 * 80 / 100 = 20.
                return n.get(0) * n.get(1) / 100;
        }
    }

    /** Waits three seconds on the question shown, then keys in the answer, right or wrong. */
    private static String answer(MainActivity5 game, int level, boolean right) {
        // The question is read before the wait because keying in an answer replaces it; a wrong
        // answer is the right value plus one.
        int value = solve(text(game, R.id.text1), level);
        idle(3000);
        keyIn(game, right ? value : value + 1);
        // After keying in, text1 holds the answer-time message, which is returned for the caller
        // to check.
        String told = text(game, R.id.text1);
        idle(2000);
        return told;
    }

    /**
     * Indexed by level minus one: levels 2 and 3 share an opening, and so do levels 4 and 5.
     */
    private static final String[] QUESTIONS = {" Find ", "John’s and Tom's age is in ratio",
            "John’s and Tom's age is in ratio", "What is ", "What is "};

    @Test
    public void playsEveryLevelFromStartToTheEnd() {
        MainActivity5 game = openFromMenu(R.id.level4_btn, MainActivity5.class);
        press(game.findViewById(R.id.start_btn));
        assertTrue(text(game, R.id.text1).startsWith("Example: 98x5"));
        // Level 1 opens on an example, and this 28-second wait lets it give way to the first
        // question.
        idle(28000);
        assertTrue(text(game, R.id.text1).startsWith(" Find "));
        answer(game, 1, true);
        assertEquals("  C : 1;   W : 0", text(game, R.id.text3));
        // answer waited three seconds before keying in, so the reported time is 3, and the wrong
        // value adds one to W.
        assertEquals(" You answered in  3 seconds", answer(game, 1, false));
        assertEquals("  C : 1;   W : 1", text(game, R.id.text3));
        // Eight more right answers make 9 right out of 10, which is shown as 90%.
        for (int i = 0; i < 8; i++)
            answer(game, 1, true);
        assertEquals("You got 90% correct.Click ADVANCE button to goto next level or REPEAT to replay current level",
                text(game, R.id.text1));
        assertTrue(shown(game, R.id.advannce_btn) && shown(game, R.id.repeat_btn));

        // Each later level gets 6 of 10 right, so levels 2 to 4 end at 60%, while level 5 ends the
        // game instead.
        for (int level = 2; level <= 5; level++) {
            press(game.findViewById(R.id.advannce_btn));
            // Only levels 2 and 3 open on the 7:4 example, which needs 31 seconds before a
            // question shows.
            if (level < 4) {
                assertTrue(text(game, R.id.text1).contains("Ratio of John’s age to Tom’s age is 7:4"));
                idle(31000);
            }
            assertTrue(text(game, R.id.text1).startsWith(QUESTIONS[level - 1]));
            for (int i = 0; i < 10; i++)
                answer(game, level, i < 6);
            if (level < 5)
                assertTrue(text(game, R.id.text1).startsWith("You got 60% correct."));
        }
        assertEquals("PROBLEM SOLVING ended. Click REPEAT to replay last level or ADVANCE to exit to the Main Menu",
                text(game, R.id.text1));
        assertAdvanceCloses(game);
    }

    @Test
    public void repeatReplaysTheLevelWithItsExample() {
        MainActivity5 game = openFromMenu(R.id.level4_btn, MainActivity5.class);
        press(game.findViewById(R.id.start_btn));
        idle(28000);
        for (int i = 0; i < 10; i++)
            answer(game, 1, true);
        // Repeat restarts level 1 with its example again, and the score line starts over from
        // zero.
        press(game.findViewById(R.id.repeat_btn));
        assertTrue(text(game, R.id.text1).startsWith("Example: 98x5"));
        idle(28000);
        answer(game, 1, true);
        assertEquals("  C : 1;   W : 0", text(game, R.id.text3));
    }

    @Test
    public void digitKeysBuildTheNumberAndEnterScoresIt() {
        MainActivity5 game = openFromMenu(R.id.level4_btn, MainActivity5.class);
        press(game.findViewById(R.id.start_btn));
        idle(28000);
        // A leading zero is replaced by the next digit rather than kept in front of it.
        pressText(game, "0");
        assertEquals("0", text(game, R.id.text1));
        pressText(game, "7");
        assertEquals("7", text(game, R.id.text1));
        pressText(game, "3");
        assertEquals("73", text(game, R.id.text1));
        pressText(game, "1");
        assertEquals("a fourth digit is left out", "73", text(game, R.id.text1));
        pressText(game, "ENTER");
        assertEquals(" You answered in  0 seconds", text(game, R.id.text1));
        assertEquals("  C : 0;   W : 1", text(game, R.id.text3));
        pressText(game, "ENTER");
        assertEquals("a second ENTER scores nothing", "  C : 0;   W : 1", text(game, R.id.text3));
    }

    @Test
    public void leavingReleasesItsSounds() {
        MainActivity5 game = openFromMenu(R.id.level4_btn, MainActivity5.class);
        press(game.findViewById(R.id.start_btn));
        pressText(game, "EXIT");
        // Each of the seven sound players must be released once the game has been exited and
        // destroyed.
        destroy(game);
        assertReleased(game.startSound, game.correctSound, game.wrongSound, game.nextSound, game.multiplySound,
                game.ratio1Sound, game.ratio2Sound);
    }

    @Test
    public void exitAndBackCloseTheGame() {
        assertExitAndBackClose(() -> openFromMenu(R.id.level4_btn, MainActivity5.class));
    }
}
