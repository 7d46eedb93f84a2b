package com.mellarix.guessinggames;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/**
 * Host setup and the steps a user takes, shared by the tests.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /** The grids and answer screens of the ten levels, with each level's answer count key. */
    static final Object[][] LEVELS = {
            {LevelOne.class, AnswerLevelOne.class, "level1answered"},
            {LevelTwo.class, AnswerLevelTwo.class, "level2answered"},
            {LevelThree.class, AnswerLevelThree.class, "level3answered"},
            {LevelFour.class, AnswerLevelFour.class, "level4answered"},
            {LevelFive.class, AnswerLevelFive.class, "level5answered"},
            {LevelSix.class, AnswerLevelSix.class, "level6answered"},
            {LevelSeven.class, AnswerLevelSeven.class, "level7answered"},
            {LevelEight.class, AnswerLevelEight.class, "level8answered"},
            {LevelNine.class, AnswerLevelNine.class, "level9answered"},
            {LevelTen.class, AnswerLevelTen.class, "level10answered"},
    };

    SharedPreferences prefs;

    @Before
    public void setUpHost() {
        // Robolectric's MediaPlayer.create gives null for a source it has no media info for.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("pref", Context.MODE_PRIVATE);
    }

    void store(String key, int value) {
        prefs.edit().putInt(key, value).commit();
    }

    static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T start(Intent intent) throws ClassNotFoundException {
        Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    static void assertStarted(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void pressBack(Activity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    @SuppressWarnings("unchecked")
    static Activity grid(int level) {
        return Robolectric.buildActivity((Class<Activity>) LEVELS[level][0]).setup().get();
    }

    /** A field of a level's grid (myTags, optionsAlphabetsLevel1, myIcons), read as its answer screen reads it. */
    static Object puzzles(int level, String name) throws Exception {
        Object grid = ((Class<?>) LEVELS[level][0]).getDeclaredConstructor().newInstance();
        for (Class<?> type = grid.getClass(); ; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(grid);
            } catch (NoSuchFieldException inSuperclass) {
                // LevelEight to LevelTen inherit their fields
            }
        }
    }

    /** The cell (icon, then tick) of puzzle i in a grid: row i / 4, place i % 4. */
    static ViewGroup cell(Activity grid, int i) {
        ViewGroup rows = grid.findViewById(grid instanceof LevelSix ? R.id.activity_level_one : R.id.activity_level_two);
        return (ViewGroup) ((ViewGroup) rows.getChildAt(i / 4)).getChildAt(i % 4);
    }

    /** Opens puzzle i of a level as a user does: its grid, then a tap on its icon. */
    static Activity openPuzzle(int level, int i) throws Exception {
        Activity grid = grid(level);
        click(cell(grid, i).getChildAt(0));
        return start(nextStarted(grid));
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Finds the first view under root, in layout order, that shows the given text. */
    static View withText(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
