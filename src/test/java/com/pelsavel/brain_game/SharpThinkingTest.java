/*
 * Plays the game opened by level3_btn through its twelve rounds. Each answer reads the problem
 * shown, works it out left to right and keys in a right or deliberately wrong value. solve also
 * checks that the problem's operators match those expected for the round, so a round mismatch
 * fails when the problem is read rather than at the score. answer needs the problem to stay
 * readable during the two seconds before the prompt replaces it. One test sets the round field and
 * calls startNewProblem directly to check many generated problems without going through the
 * screens.
 */
package com.pelsavel.brain_game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SharpThinkingTest extends AppScreens {

    /** The operators of rounds 1 to 3, 4 to 6, 7 to 9 and 10 to 12. */
    private static final String[] OPERATORS = {"+ +", "+ -", "x +", "x -"};

    /** Works a problem such as "7 x 3 - 5" out from left to right, as its groups are written. */
    private static int solve(String problem, int round) {
        String[] terms = problem.split(" ");
        // (round - 1) / 3 picks the operator pair: round 7 gives 6 / 3 = 2, which is "x +".
        assertEquals(problem, OPERATORS[(round - 1) / 3], terms[1] + " " + terms[3]);
        int value = Integer.parseInt(terms[0]);
        // Applies each operator in turn with no precedence: "7 x 3 - 5" gives 21, then 21 - 5 =
        // 16.
        for (int i = 1; i < terms.length; i += 2) {
            int next = Integer.parseInt(terms[i + 1]);
            value = terms[i].equals("+") ? value + next : terms[i].equals("-") ? value - next : value * next;
        }
        return value;
    }

    /** Reads the problem shown, waits for the prompt and keys in the answer, right or wrong. */
    private static void answer(MainActivity4 game, int round, boolean right) {
        // Read before the wait, because after two seconds text1 shows the prompt; a wrong answer
        // is the value plus one.
        int value = solve(text(game, R.id.text1), round);
        idle(2000);
        assertEquals("Key in the answer", text(game, R.id.text1));
        keyIn(game, right ? value : value + 1);
        idle(2000);
    }

    @Test
    public void playsEveryRoundFromStartToTheEnd() {
        MainActivity4 game = openFromMenu(R.id.level3_btn, MainActivity4.class);
        assertWordsGoWithTheirButtons(game);
        press(game.findViewById(R.id.start_btn));
        answer(game, 1, true);
        assertEquals("  C : 1;   W : 0", text(game, R.id.text3));
        answer(game, 1, false);
        assertEquals("  C : 1;   W : 1", text(game, R.id.text3));
        for (int i = 0; i < 8; i++)
            answer(game, 1, true);
        assertEquals("You got 90% correct.Click ADVANCE button to goto next level or REPEAT to replay current level",
                text(game, R.id.text1));
        assertTrue(shown(game, R.id.advannce_btn) && shown(game, R.id.repeat_btn));

        press(game.findViewById(R.id.repeat_btn));
        for (int i = 0; i < 10; i++)
            answer(game, 1, i < 7);
        assertTrue(text(game, R.id.text1).startsWith("You got 70% correct."));
        // Rounds 2 to 12 each get 5 of 10 right, and after round 12 the end message is shown.
        for (int round = 2; round <= 12; round++) {
            press(game.findViewById(R.id.advannce_btn));
            for (int i = 0; i < 10; i++)
                answer(game, round, i < 5);
        }
        assertEquals("SHARP THINKING ended. Click REPEAT to replay last level or ADVANCE to exit to the Main Menu",
                text(game, R.id.text1));
        assertAdvanceCloses(game);
    }

    @Test
    public void digitKeysBuildTheNumberAndEnterScoresIt() {
        MainActivity4 game = openFromMenu(R.id.level3_btn, MainActivity4.class);
        press(game.findViewById(R.id.start_btn));
        idle(2000);
        pressText(game, "0");
        assertEquals("0", text(game, R.id.text1));
        pressText(game, "4");
        assertEquals("4", text(game, R.id.text1));
        pressText(game, "2");
        assertEquals("42", text(game, R.id.text1));
        pressText(game, "ENTER");
        // ENTER leaves the keyed number on screen and counts it as wrong for this problem.
        assertEquals("42", text(game, R.id.text1));
        assertEquals("  C : 0;   W : 1", text(game, R.id.text3));
        pressText(game, "ENTER");
        assertEquals("a second ENTER scores nothing", "  C : 0;   W : 1", text(game, R.id.text3));

        idle(4000);
        pressText(game, "ENTER");
        assertEquals("a key-less answer is 0", "0", text(game, R.id.text1));
    }

    @Test(timeout = 60000)
    public void everyProblemOfTheLastGroupHasAnAnswerOfOneOrMore() {
        MainActivity4 game = openFromMenu(R.id.level3_btn, MainActivity4.class);
        // Sets the round straight to the last group, "x -", and generates problems without the
        // screens; the timeout bounds the 1000 passes.
        game.roundNumber = 10;
        for (int i = 0; i < 1000; i++) {
            game.startNewProblem();
            // The game's stored answer must equal the left-to-right reading of the text shown, and
            // the subtraction must never bring it below 1.
            assertEquals(solve(text(game, R.id.text1), 10), game.expectedAnswer);
            assertTrue(game.expectedAnswer >= 1);
        }
    }

    @Test
    public void exitAndBackCloseTheGame() {
        assertExitAndBackClose(() -> openFromMenu(R.id.level3_btn, MainActivity4.class));
    }
}
