/*
 * Launcher screen: it styles its top bar through a LevelActivity helper, shows the crystal count
 * kept under "crystals" in the "pref" preferences, and passes three click handlers on to the level
 * list, the tap game and the Crystal Stake intro. A count that was never stored reads as 0.
 */
package com.mellarix.guessinggames;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Launcher screen: the top bar with the stored crystal count, and the way to the levels, the tap
 * game and Crystal Stake.
 */
public class MainActivity extends Activity {

    TextView levelsTitle, crystalsTv;
    ImageView crystalImg;
    LevelActivity levelActivity;
    SharedPreferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        preferences = getSharedPreferences("pref", MODE_PRIVATE);

        // Never started as a screen; here it only supplies fillTopBar for this screen's own views
        // and font.
        levelActivity = new LevelActivity();
        levelsTitle = (TextView) findViewById(R.id.levelsTitle);
        crystalsTv = (TextView) findViewById(R.id.crystals);
        crystalImg = (ImageView) findViewById(R.id.crystalImage);

        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/VarelaRound-Regular.ttf");
        levelActivity.fillTopBar(levelsTitle, crystalsTv, crystalImg, tf);
        crystalsTv.setText(String.valueOf(preferences.getInt("crystals", 0)));
        levelsTitle.setText("GUESSING GAMES");
    }

    /**
     * Each handler is public void with a View argument, as a layout onClick handler must be; the
     * view itself is not read.
     */
    public void levels(View v) {
        startActivity(new Intent(this, LevelActivity.class));
    }

    public void tapGame(View v) {
        startActivity(new Intent(this, TapScreen.class));
    }

    /**
     * Opens the intro screen, CrystalStake, which starts CrystalStakePlay from its Play button.
     */
    public void crystalStake(View v) {
        startActivity(new Intent(this, CrystalStake.class));
    }
}
