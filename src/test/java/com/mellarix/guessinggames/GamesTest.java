/*
 * Plays the tap game and Crystal Stake with Robolectric, idling the main looper by hand so the tap
 * game's timed number changes happen on demand. Crystals are set in the preferences first, and
 * each test checks the toast, the stored count and the count on screen.
 */
package com.mellarix.guessinggames;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The tap game and Crystal Stake. */
public class GamesTest extends AppTest {

    /**
     * A press and release 50 ms apart at one point of the window; the looper is not idled, so the
     * caller reads the toast and the count straight after.
     */
    static void tap(TapScreen game) {
        long t = SystemClock.uptimeMillis();
        game.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 160, 300, 0));
        game.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 160, 300, 0));
    }

    /** Lets the shown number change until it is, or is not, the target. */
    static void waitFor(TapScreen game, String target, boolean match) {
        // After a first 600 ms, idles in 570 ms steps, at most 1000 of them, until the shown
        // number matches the target or not as asked; if the steps run out, the final assertion
        // fails.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        for (int tick = 0; tick < 1000 && text(game, R.id.ourNumber).equals(target) != match; tick++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(570));
        }
        assertEquals(match, text(game, R.id.ourNumber).equals(target));
    }

    @Test
    public void aTapOnTheTargetAddsACrystalAndAnyOtherTapTakesOne() {
        store("crystals", 4);
        ActivityController<TapScreen> screen = Robolectric.buildActivity(TapScreen.class).setup();
        TapScreen game = screen.get();
        // The target comes from the label once its fixed prefix is stripped.
        String target = text(game, R.id.whichNumber).replace("Tap if you can on ", "");
        int number = Integer.parseInt(target);
        assertEquals(true, number >= 1 && number <= 10);

        // 4 crystals become 5 on the target and 4 again on another number.
        waitFor(game, target, true);
        tap(game);
        assertEquals("Correct", toast());
        assertEquals(5, prefs.getInt("crystals", 0));
        assertEquals("5", text(game, R.id.crystals));

        waitFor(game, target, false);
        tap(game);
        assertEquals("Oopsie! You missed it!", toast());
        assertEquals(4, prefs.getInt("crystals", 0));

        // Once the screen is gone, its number stops changing.
        screen.pause().stop().destroy();
        game.ourNumber.setText("");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals("", text(game, R.id.ourNumber));
    }

    @Test
    public void playOpensCrystalStakeAndATickedBoxSkipsTheIntroLater() {
        // Without the tick, Play opens the play screen but a later intro opens nothing; once
        // ticked, a later intro goes straight to CrystalStakePlay.
        CrystalStake intro = start(CrystalStake.class);
        click(withText(intro.getWindow().getDecorView(), "Play"));
        assertStarted(CrystalStakePlay.class, nextStarted(intro));
        assertEquals(null, nextStarted(start(CrystalStake.class)));

        CrystalStake ticked = start(CrystalStake.class);
        ((CheckBox) ticked.findViewById(R.id.checkBox)).setChecked(true);
        click(withText(ticked.getWindow().getDecorView(), "Play"));
        assertStarted(CrystalStakePlay.class, nextStarted(ticked));
        assertStarted(CrystalStakePlay.class, nextStarted(start(CrystalStake.class)));
    }

    /**
     * Index i finds the button labelled Pick i+1, so prize 0 is Pick 1.
     */
    static Button pick(CrystalStakePlay game, int i) {
        return (Button) withText(game.getWindow().getDecorView(), "Pick " + (i + 1));
    }

    @Test
    public void theRightPickPaysTwiceTheStakeAndAWrongOneTakesIt() {
        store("crystals", 10);
        CrystalStakePlay game = start(CrystalStakePlay.class);
        ((EditText) game.findViewById(R.id.stake)).setText("3");
        // From 10 with a stake of 3, the right pick adds 6, giving 16.
        click(pick(game, game.prize));
        assertEquals("Correct", toast());
        assertEquals(16, prefs.getInt("crystals", 0));
        assertEquals("16", text(game, R.id.crystals));

        // The first pick drew a new prize, so this reads the new one; the next index modulo three
        // is always a losing pick, and it takes 3, giving 13.
        click(pick(game, (game.prize + 1) % 3));
        assertEquals("Oopsie! You missed it!", toast());
        assertEquals(13, prefs.getInt("crystals", 0));
        assertEquals("13", text(game, R.id.crystals));
    }

    @Test
    public void anEmptyOrTooHighStakeChangesNothing() {
        store("crystals", 10);
        CrystalStakePlay game = start(CrystalStakePlay.class);
        // No text reads as a stake of 0, the same as "0" itself, and 11 is more than the 10 held;
        // none of the three changes the count.
        click(pick(game, game.prize));
        assertEquals("Enter a stake first!", toast());
        ((EditText) game.findViewById(R.id.stake)).setText("0");
        click(pick(game, game.prize));
        assertEquals("Enter a stake first!", toast());
        ((EditText) game.findViewById(R.id.stake)).setText("11");
        click(pick(game, game.prize));
        assertEquals("You do not have enough crystals!", toast());
        assertEquals(10, prefs.getInt("crystals", 0));
        assertEquals("10", text(game, R.id.crystals));
    }
}
