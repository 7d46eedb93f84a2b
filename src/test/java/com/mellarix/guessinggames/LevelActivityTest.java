/*
 * Checks the level list screen against the shared preferences it reads: unlock thresholds, the
 * screen each button opens, back navigation and the daily crystal reward. The four arrays run in
 * parallel, so index i describes level i + 2 and all four must stay aligned. Each check seeds
 * preferences, starts a fresh LevelActivity and reads its views or the preferences it wrote.
 */
package com.mellarix.guessinggames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import org.junit.Test;

public class LevelActivityTest extends AppTest {

    /**
     * THRESHOLDS[i] is the combined answered count that unlocks level i + 2, and TOTALS[i] is the
     * suffix its label shows once unlocked.
     */
    static final int[] THRESHOLDS = {10, 30, 50, 80, 100, 130, 150, 180, 200};
    static final String[] TOTALS = {"/30", "/26", "/30", "/22", "/26", "/30", "/10", "/10", "/10"};
    static final int[] BUTTONS = {R.id.level2Btn, R.id.level3Btn, R.id.level4Btn, R.id.level5Btn,
            R.id.level6Btn, R.id.level7Btn, R.id.level8Btn, R.id.level9Btn, R.id.level10Btn};
    static final int[] TEXTS = {R.id.identifyLevel2, R.id.identifyLevel3, R.id.identifyLevel4,
            R.id.identifyLevel5, R.id.identifyLevel6, R.id.identifyLevel7, R.id.identifyLevel8,
            R.id.identifyLevel9, R.id.identifyLevel10};

    @Test
    public void eachLevelUnlocksWhenAllAnswersReachItsThreshold() {
        for (int i = 0; i < THRESHOLDS.length; i++) {
            String key = "level" + (i + 2) + "answered";
            // Just below the threshold: answers of level 1 and of the level itself both count.
            prefs.edit().clear().putInt(key, 3).putInt("level1answered", THRESHOLDS[i] - 4).commit();
            LevelActivity below = start(LevelActivity.class);
            // Level 1's label shows only its own answered count, out of 30, whatever other levels
            // hold.
            assertEquals((THRESHOLDS[i] - 4) + "/30", text(below, R.id.level1Text));
            assertEquals("Identify 1 more things to unlock", text(below, TEXTS[i]));
            assertEquals(View.INVISIBLE, below.findViewById(BUTTONS[i]).getVisibility());

            // One more level 1 answer reaches the threshold exactly: for level 2, 7 + 3 = 10, so
            // the label switches to the level's own count "3/30" and the button appears.
            store("level1answered", THRESHOLDS[i] - 3);
            LevelActivity at = start(LevelActivity.class);
            assertEquals("3" + TOTALS[i], text(at, TEXTS[i]));
            assertEquals(View.VISIBLE, at.findViewById(BUTTONS[i]).getVisibility());
        }
    }

    @Test
    public void levelButtonsOpenTheirGridsAndBackOpensTheLauncherAlone() {
        // 200 meets the highest threshold, so every level button is visible and can be clicked.
        store("level1answered", 200);
        LevelActivity levels = start(LevelActivity.class);
        click(withText(levels.getWindow().getDecorView(), "Level 1"));
        assertStarted(LevelOne.class, nextStarted(levels));
        for (int i = 0; i < BUTTONS.length; i++) {
            Button button = levels.findViewById(BUTTONS[i]);
            click(button);
            // Button i opens level i + 2, whose row in LEVELS is i + 1 because level 1 sits at row
            // 0; column 0 holds the class that row's button must start.
            assertStarted((Class<?>) LEVELS[i + 1][0], nextStarted(levels));
        }

        pressBack(levels);
        Intent back = nextStarted(levels);
        assertStarted(MainActivity.class, back);
        // The flags must match exactly: NEW_TASK with CLEAR_TASK replaces the task rather than
        // stacking the launcher on top of it.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, back.getFlags());
    }

    @Test
    public void dailyRewardAddsSevenCrystalsOnceADayAfterTheFirstVisit() {
        store("crystals", 5);
        LevelActivity first = start(LevelActivity.class);
        long deadline = prefs.getLong("futureTime", 0);
        // 86400000 ms is one day; the 1000 ms slack covers time passed since the activity stored
        // its deadline. The first visit grants nothing.
        assertTrue(deadline >= System.currentTimeMillis() + 86400000 - 1000);
        assertEquals(5, prefs.getInt("crystals", 0));
        assertEquals("5", text(first, R.id.crystals));

        // Moving the deadline into the past makes the next start due: 5 + 7 = 12 crystals, and a
        // new deadline lands in the future.
        prefs.edit().putLong("futureTime", System.currentTimeMillis() - 1).commit();
        LevelActivity due = start(LevelActivity.class);
        assertEquals(12, prefs.getInt("crystals", 0));
        assertEquals("12", text(due, R.id.crystals));
        assertTrue(prefs.getLong("futureTime", 0) > System.currentTimeMillis());

        // An immediate third start finds the new deadline still ahead, so the count stays at 12.
        start(LevelActivity.class);
        assertEquals(12, prefs.getInt("crystals", 0));
    }
}
