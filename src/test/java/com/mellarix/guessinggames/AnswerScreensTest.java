/*
 * Drives each level's answer screen as a user would, looping over all ten rows of LEVELS in every
 * test and reading views by id: answer boxes are ids 0 up to the answer's length minus one, and
 * the fourteen letter tiles are ids 100 to 113. Crystals are set with store before a screen opens,
 * and the tests trace the payments seen here: a right answer adds 2, the first-letter hint costs
 * 1, removing wrong tiles costs 3 and showing the full answer costs 7. Solved flags under the
 * answer word and each level's answered count carry between screens through the preferences.
 */
package com.mellarix.guessinggames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class AnswerScreensTest extends AppTest {

    /**
     * Joins the texts of boxes 0 to length-1; empty boxes add nothing, so boxes E, L and empty
     * give "EL", and an unfilled answer gives "".
     */
    static String boxes(Activity answer, int length) {
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < length; i++) {
            shown.append(text(answer, i));
        }
        return shown.toString();
    }

    /**
     * Returns the first tile, from 100 up, that shows the letter; a tile that gave its letter to a
     * box shows "", so a repeated letter comes from the next tile holding it, and when none is
     * left the test fails.
     */
    static TextView tileWith(Activity answer, String letter) {
        for (int id = 100; id < 114; id++) {
            if (text(answer, id).equals(letter)) {
                return answer.findViewById(id);
            }
        }
        throw new AssertionError("no tile " + letter);
    }

    /**
     * Since Java 8, split("") gives one string per character with no leading empty one, so "OWL"
     * taps O, W, then L.
     */
    static void spell(Activity answer, String word) {
        for (String letter : word.split("")) {
            click(tileWith(answer, letter));
        }
    }

    /** Taps a hint button and OK in the dialog that it opens. */
    static void hint(Activity answer, int button) {
        click(answer.findViewById(button));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** A horizontal fling at the foot of the screen, below the tiles, where no view takes it. */
    static void swipe(Activity answer, float fromX, float toX) {
        // Eight pixels above the bottom of the window; the down, the middle move and the up span
        // 40 ms, and idling the main looper runs what the gesture posted before the caller checks
        // the screen. Callers pass 300 to 20 for the next puzzle and 20 to 300 for the previous
        // one.
        float y = answer.getWindow().getDecorView().getHeight() - 8;
        long t = SystemClock.uptimeMillis();
        answer.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, y, 0));
        answer.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, y, 0));
        answer.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, toX, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aRightAnswerPaysTwoCrystalsCountsAndMarksThePuzzleInEveryLevel() throws Exception {
        // Each level starts at 5 crystals, so a right answer on its first puzzle must leave 7, set
        // the word's flag to 1 and the level count to 1.
        for (int level = 0; level < LEVELS.length; level++) {
            String word = ((String[]) puzzles(level, "myTags"))[0];
            store("crystals", 5);
            Activity answer = openPuzzle(level, 0);
            spell(answer, word);
            assertEquals(word, "Correct Answer!", toast());
            assertEquals(7, prefs.getInt("crystals", 0));
            assertEquals("7", text(answer, R.id.crystals));
            assertEquals(1, prefs.getInt((String) LEVELS[level][2], 0));
            assertEquals(1, prefs.getInt(word, 0));
            // The solved puzzle is locked at once: its hints are off and a box keeps its letter.
            assertFalse(answer.findViewById(R.id.oneWord).isEnabled());
            click(answer.findViewById(word.length() - 1));
            assertEquals(word, boxes(answer, word.length()));

            // Opened again, the solved puzzle is filled in and its hints are locked.
            Activity again = openPuzzle(level, 0);
            // A new grid and answer screen, so the filled boxes can come only from the stored
            // flag.
            assertEquals(word, boxes(again, word.length()));
            assertFalse(again.findViewById(R.id.oneWord).isEnabled());
            assertFalse(again.findViewById(R.id.showFull).isEnabled());
        }
    }

    @Test
    public void aWrongAnswerPaysNothingAndATappedBoxTakesItsLetterBackInEveryLevel() throws Exception {
        for (int level = 0; level < LEVELS.length; level++) {
            String[] tags = (String[]) puzzles(level, "myTags");
            // The test needs a tile left over once every box is full: an answer of 14 letters
            // would use tiles 100 to 113 and leave none, so puzzle 1 is taken instead. With 8
            // letters, tiles 100 to 107 fill the boxes and 108 is the spare.
            int puzzle = tags[0].length() < 14 ? 0 : 1;
            String word = tags[puzzle];
            store("crystals", 5);
            Activity answer = openPuzzle(level, puzzle);
            // The tiles in their own order, which spell no answer here.
            int id = 100;
            for (int i = 0; i < word.length(); i++) {
                click(answer.findViewById(id++));
            }
            assertNotEquals(word, boxes(answer, word.length()));
            // The wrong toast comes once the last box is filled, and the count stays at 5.
            assertEquals(word, "Wrong Answer!", toast());
            assertEquals(5, prefs.getInt("crystals", 0));
            assertEquals(0, prefs.getInt(word, 0));

            // A tap with every box full changes nothing; the last box then gives its letter back
            // to its tile, and a tile tap fills that box again.
            TextView spare = answer.findViewById(id);
            String spareLetter = spare.getText().toString();
            click(spare);
            assertEquals(spareLetter, spare.getText().toString());
            TextView lastBox = answer.findViewById(word.length() - 1);
            String lastLetter = lastBox.getText().toString();
            click(lastBox);
            assertEquals("", lastBox.getText().toString());
            // The letter goes back to tile id - 1, the tile that filled that box.
            assertEquals(lastLetter, text(answer, id - 1));
            click(spare);
            assertEquals(word, spareLetter, lastBox.getText().toString());
        }
    }

    @Test
    public void eachHintSpendsItsPriceAfterOkInEveryLevel() throws Exception {
        for (int level = 0; level < LEVELS.length; level++) {
            // Trace from 11 crystals: the first-letter hint takes it to 10, removing wrong tiles
            // to 7, the right answer to 9, then the full answer on puzzle 2 to 2; that last one
            // pays nothing, marks the word solved and raises the level count to 2.
            String word = ((String[]) puzzles(level, "myTags"))[1];
            store("crystals", 11);
            Activity answer = openPuzzle(level, 1);

            hint(answer, R.id.oneWord);
            assertEquals(word, word.substring(0, 1), text(answer, 0));
            assertEquals(10, prefs.getInt("crystals", 0));

            hint(answer, R.id.removeWrongs);
            String[] row = ((String[][]) puzzles(level, "optionsAlphabetsLevel1"))[1];
            // A tile keeps its letter whenever the answer contains it at all, so extra copies of a
            // needed letter stay too; every other tile shows "".
            for (int id = 100; id < 114; id++) {
                String tile = row[id - 100];
                assertEquals(word + " " + tile, word.contains(tile) ? tile : "", text(answer, id));
            }
            assertEquals(7, prefs.getInt("crystals", 0));
            assertFalse(answer.findViewById(R.id.removeWrongs).isEnabled());
            // The first letter shown and the tiles left still spell the answer.
            spell(answer, word.substring(1));
            assertEquals(word, "Correct Answer!", toast());
            assertEquals(9, prefs.getInt("crystals", 0));

            Activity next = openPuzzle(level, 2);
            String third = ((String[]) puzzles(level, "myTags"))[2];
            hint(next, R.id.showFull);
            assertEquals(third, boxes(next, third.length()));
            assertEquals(2, prefs.getInt("crystals", 0));
            assertEquals(1, prefs.getInt(third, 0));
            assertEquals(2, prefs.getInt((String) LEVELS[level][2], 0));
            // The shown answer locks the puzzle: the other hints are off and tiles fill no box.
            assertFalse(next.findViewById(R.id.oneWord).isEnabled());
            for (int id = 100; id < 114; id++) {
                click(next.findViewById(id));
            }
            assertEquals(third, boxes(next, third.length()));
        }
    }

    @Test
    public void hintsWithTooFewCrystalsSpendNothingInEveryLevel() throws Exception {
        for (int level = 0; level < LEVELS.length; level++) {
            String word = ((String[]) puzzles(level, "myTags"))[0];
            // Each store puts the count one short of a price: 6 against the full answer's 7, 2
            // against wrong tiles' 3, and 0 against the first letter's 1.
            store("crystals", 6);
            Activity answer = openPuzzle(level, 0);
            hint(answer, R.id.showFull);
            assertEquals("You do not have enough crystals!", toast());
            assertEquals(0, prefs.getInt(word, 0));
            store("crystals", 2);
            hint(answer, R.id.removeWrongs);
            assertEquals("You do not have enough crystals!", toast());
            store("crystals", 0);
            // No toast is checked here; the boxes stay empty and the count stays 0.
            hint(answer, R.id.oneWord);
            assertEquals("", boxes(answer, word.length()));
            assertEquals(0, prefs.getInt("crystals", -1));
        }
    }

    @Test
    public void swipesOpenTheNextAndThePreviousPuzzleInEveryLevel() throws Exception {
        for (int level = 0; level < LEVELS.length; level++) {
            String[] tags = (String[]) puzzles(level, "myTags");
            String[][] rows = (String[][]) puzzles(level, "optionsAlphabetsLevel1");
            // Marks puzzle 1 solved beforehand, so swiping to it must show it filled, with the
            // full-answer hint off.
            store(tags[1], 1);
            Activity answer = openPuzzle(level, 0);

            swipe(answer, 300, 20);
            assertEquals(tags[1], tags[1], boxes(answer, tags[1].length()));
            // Tile 113 holds the last letter of the shown puzzle's row, which tells which puzzle
            // is on screen.
            assertEquals(rows[1][13], text(answer, 113));
            assertFalse(answer.findViewById(R.id.showFull).isEnabled());

            swipe(answer, 20, 300);
            assertEquals(tags[0], "", boxes(answer, tags[0].length()));
            assertEquals(rows[0][13], text(answer, 113));
            assertTrue(answer.findViewById(R.id.showFull).isEnabled());
            spell(answer, tags[0]);
            assertEquals("Correct Answer!", toast());
        }
    }

    @Test
    public void onlyTheLastFilledBoxGivesItsLetterBackAndHintsAndSwipesKeepTheRowInEveryLevel() throws Exception {
        for (int level = 0; level < LEVELS.length; level++) {
            String[] tags = (String[]) puzzles(level, "myTags");
            String[][] rows = (String[][]) puzzles(level, "optionsAlphabetsLevel1");
            // Two crystals pay for the two first-letter hints below, at 1 each.
            store("crystals", 2);
            Activity answer = openPuzzle(level, 0);
            click(answer.findViewById(100));
            click(answer.findViewById(101));
            // Box 0 and the empty box 2 are not the last filled box, so taps on them change nothing.
            click(answer.findViewById(0));
            click(answer.findViewById(2));
            // The first three boxes read the first two tiles' letters and then nothing; tile 101
            // stays "" while its letter is placed.
            assertEquals(tags[0], rows[0][0] + rows[0][1], boxes(answer, 3));
            assertEquals("", text(answer, 101));

            // The first-letter hint sends the placed letters back to their tiles first.
            hint(answer, R.id.oneWord);
            assertEquals(tags[0], tags[0].substring(0, 1), boxes(answer, tags[0].length()));
            // Both tiles show their own letters again after the hint.
            assertEquals(rows[0][0] + rows[0][1], text(answer, 100) + text(answer, 101));

            // A swipe before the first puzzle keeps it on screen.
            swipe(answer, 20, 300);
            assertEquals(rows[0][13], text(answer, 113));

            // A tile placed before a swipe is not given the next puzzle's letters.
            click(answer.findViewById(100));
            swipe(answer, 300, 20);
            hint(answer, R.id.oneWord);
            // Box 0 holds puzzle 1's hinted letter and keeps it when tapped, and tile 100 shows
            // row 1's letter rather than staying empty from the tap before the swipe.
            click(answer.findViewById(0));
            assertEquals(tags[1].substring(0, 1), text(answer, 0));
            assertEquals(rows[1][0], text(answer, 100));

            // On the last puzzle, a right-to-left swipe has no next puzzle and keeps it on screen.
            int last = tags.length - 1;
            Activity end = openPuzzle(level, last);
            swipe(end, 300, 20);
            assertEquals(rows[last][13], text(end, 113));
        }
    }

    @Test
    public void backFromAnAnswerScreenOpensItsGridAlone() throws Exception {
        for (int level = 0; level < LEVELS.length; level++) {
            Activity answer = openPuzzle(level, 0);
            // Back must start the level's grid with exactly NEW_TASK and CLEAR_TASK, so the grid
            // opens in a fresh task with the screens below it cleared.
            pressBack(answer);
            Intent back = nextStarted(answer);
            assertStarted((Class<?>) LEVELS[level][0], back);
            assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, back.getFlags());
        }
    }

    @Test
    public void everyLevelsTilesHoldTheLettersOfTheirAnswer() throws Exception {
        for (int level = 0; level < LEVELS.length; level++) {
            String[] tags = (String[]) puzzles(level, "myTags");
            String[][] rows = (String[][]) puzzles(level, "optionsAlphabetsLevel1");
            assertEquals(tags.length, rows.length);
            for (int i = 0; i < tags.length; i++) {
                assertEquals(tags[i], 14, rows[i].length);
                // Each answer letter is removed from a copy of the row when found, so a repeated
                // letter needs as many tiles: the two E's of ELEPHANT need two E tiles.
                StringBuilder left = new StringBuilder(String.join("", rows[i]));
                for (char letter : tags[i].toCharArray()) {
                    int at = left.indexOf(String.valueOf(letter));
                    assertTrue(tags[i] + " lacks " + letter, at >= 0);
                    left.deleteCharAt(at);
                }
            }
        }
    }
}
