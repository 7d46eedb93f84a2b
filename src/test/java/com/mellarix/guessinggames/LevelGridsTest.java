/*
 * Covers every level's grid and the answer screens it opens, looping over all rows of LEVELS. Each
 * grid's own tag and option tables are read through puzzles, so the expected values track the data
 * rather than copies of it.
 */
package com.mellarix.guessinggames;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import org.junit.Test;

public class LevelGridsTest extends AppTest {

    @Test
    public void gridsLayTheIconsInRowsOfFourWithATickOnEachSolvedOne() throws Exception {
        for (int level = 0; level < LEVELS.length; level++) {
            String[] tags = (String[]) puzzles(level, "myTags");
            // Storing a puzzle's tag marks it solved; only the second puzzle gets one.
            store(tags[1], 1);
            Activity grid = grid(level);
            // A cell's parent is its row, and the row's parent holds every row.
            ViewGroup rows = (ViewGroup) cell(grid, 0).getParent().getParent();
            // (n + 3) / 4 rounds up to whole rows of four: 30 tags give 33 / 4 = 8 rows, the last
            // holding 2 cells.
            assertEquals((tags.length + 3) / 4, rows.getChildCount());
            assertEquals(4, ((LinearLayout) rows.getChildAt(0)).getChildCount());
            for (int i = 0; i < tags.length; i++) {
                // Child 1 of a cell is the tick; child 0 is the icon that gets clicked.
                View tick = cell(grid, i).getChildAt(1);
                assertEquals(tags[i], i == 1 ? View.VISIBLE : View.INVISIBLE, tick.getVisibility());
            }
        }
    }

    @Test
    public void tappingAnIconOpensItsAnswerScreenOnThatPuzzle() throws Exception {
        for (int level = 0; level < LEVELS.length; level++) {
            String[] tags = (String[]) puzzles(level, "myTags");
            String[][] rows = (String[][]) puzzles(level, "optionsAlphabetsLevel1");
            // The last puzzle is used so the index passed on is checked at the far end of the
            // grid.
            int last = tags.length - 1;
            Activity grid = grid(level);
            click(cell(grid, last).getChildAt(0));
            Intent opened = nextStarted(grid);
            assertStarted((Class<?>) LEVELS[level][1], opened);
            // The answer screen receives the puzzle's index, answer tag and letter row as extras.
            assertEquals(last, opened.getIntExtra("counter", -1));
            assertEquals(tags[last], opened.getStringExtra("answerStringLevel1"));
            assertArrayEquals(rows[last], opened.getStringArrayExtra("optionsAlphabetsLevel1"));
        }
    }

    @Test
    public void aLevelEightPuzzleOpensOnItsAnswerAndTiles() throws Exception {
        // Level index 7 is Level 8, and puzzle 2 is its third icon.
        Activity answer = openPuzzle(7, 2);
        // The answer's boxes are split over two containers, so only their sum must equal the seven
        // letters.
        assertEquals("PENGUIN".length(), ((ViewGroup) answer.findViewById(R.id.boxContainer1)).getChildCount()
                + ((ViewGroup) answer.findViewById(R.id.boxContainer2)).getChildCount());
        String[] row = ((String[][]) puzzles(7, "optionsAlphabetsLevel1"))[2];
        // Tiles carry view ids 100 to 113, one per entry of the 14-letter option row, in order.
        for (int i = 0; i < 14; i++) {
            assertEquals(row[i], text(answer, 100 + i));
        }
        assertEquals("Level 8", text(answer, R.id.levelsTitle));
    }

    @Test
    public void backFromAGridOpensTheLevelList() {
        for (int level = 0; level < LEVELS.length; level++) {
            Activity grid = grid(level);
            pressBack(grid);
            assertStarted(LevelActivity.class, nextStarted(grid));
        }
    }
}
