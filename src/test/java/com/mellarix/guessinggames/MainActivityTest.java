/*
 * Starts the launcher screen with 12 crystals stored, checks that count is shown, then clicks each
 * labelled button and checks which activity it starts.
 */
package com.mellarix.guessinggames;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MainActivityTest extends AppTest {

    @Test
    public void launcherShowsTheCrystalsAndLeadsToEachGame() {
        store("crystals", 12);
        MainActivity main = start(MainActivity.class);
        assertEquals("12", text(main, R.id.crystals));

        click(withText(main.getWindow().getDecorView(), "Play Levels"));
        assertStarted(LevelActivity.class, nextStarted(main));
        click(withText(main.getWindow().getDecorView(), "Tap Game"));
        assertStarted(TapScreen.class, nextStarted(main));
        click(withText(main.getWindow().getDecorView(), "Crystal Stake"));
        assertStarted(CrystalStake.class, nextStarted(main));
    }
}
