package com.mellarix.guessinggames;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Random;

/**
 * Crystal Stake: one of three picks, drawn at random each round, hides the prize. The right pick
 * adds twice the stake, a wrong one takes the stake.
 */
public class CrystalStakePlay extends Activity {
	TextView levelsTitle;
	TextView crystalsTv;
	ImageView crystalImg;

	LevelActivity levelActivity;

	EditText stakeText;
	SharedPreferences preferences;
	SharedPreferences.Editor editor;
	Random rand = new Random();
	// index of the pick (the button's tag) that hides the prize this round
	int prize;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_crystal_stake_play);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN); // to full the screen

		preferences = getSharedPreferences("pref", MODE_PRIVATE);
		editor = preferences.edit();

		levelActivity = new LevelActivity();

		levelsTitle = (TextView) findViewById(R.id.levelsTitle);
		crystalsTv = (TextView) findViewById(R.id.crystals);
		crystalImg = (ImageView) findViewById(R.id.crystalImage);
		stakeText = (EditText) findViewById(R.id.stake);

		// Loaded the font from the assets folder
		Typeface fontFace = Typeface.createFromAsset(getAssets(), "fonts/VarelaRound-Regular.ttf");

		levelActivity.fillTopBar(levelsTitle, crystalsTv, crystalImg, fontFace);
		levelsTitle.setText("CRYSTAL STAKE");
		crystalsTv.setText(String.valueOf(preferences.getInt("crystals", 0)));

		prize = rand.nextInt(3);
	}

	/**
	 * Click handler of the three picks; the stake is checked against the stored count first.
	 */
	public void pick(View v) {
		String entered = stakeText.getText().toString();
		int stake = entered.isEmpty() ? 0 : Integer.parseInt(entered);
		int myCrystals = preferences.getInt("crystals", 0);
		if (stake == 0) {
			Toast.makeText(CrystalStakePlay.this, "Enter a stake first!", Toast.LENGTH_SHORT).show();
			return;
		}
		if (stake > myCrystals) {
			Toast.makeText(CrystalStakePlay.this, "You do not have enough crystals!", Toast.LENGTH_SHORT).show();
			return;
		}
		if (Integer.parseInt((String) v.getTag()) == prize) {
			Toast.makeText(CrystalStakePlay.this, "Correct", Toast.LENGTH_SHORT).show();
			myCrystals = myCrystals + 2 * stake;
		}
		else {
			Toast.makeText(CrystalStakePlay.this, "Oopsie! You missed it!", Toast.LENGTH_SHORT).show();
			myCrystals = myCrystals - stake;
		}
		crystalsTv.setText(String.valueOf(myCrystals));
		editor.putInt("crystals", myCrystals);
		editor.commit();
		// the next round hides the prize anew
		prize = rand.nextInt(3);
	}
}
