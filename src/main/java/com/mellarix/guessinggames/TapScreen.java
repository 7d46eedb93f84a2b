/*
 * Runs a reflex game. A target number from 1 to 10 is picked once, and a handler loop keeps
 * showing a fresh random number from the same range. Each screen press compares the number on
 * screen with the target, adds or removes one crystal, and saves the total to the "pref"
 * preferences under "crystals". The count is read once at startup and then kept in a field, so
 * each press builds on that copy instead of reading storage again.
 */
package com.mellarix.guessinggames;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Random;

public class TapScreen extends Activity {
	TextView levelsTitle;
    TextView crystalsTv;
    ImageView crystalImg;
    
    LevelActivity levelActivity;
    
    TextView ourNumber;
	TextView whichNumber;
	SharedPreferences preferences;
	SharedPreferences.Editor editor;
	/**
	 * Target the player must tap on; fixed for the life of the activity.
	 */
	int numberToKill;
	/**
	 * Number currently on screen. It stays 0 until the first tick at 600 ms, so a press before
	 * then can never match the target and costs a crystal.
	 */
	int ourNum;
	int myCrystals;
	Handler handler;
	
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tap_screen);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN); // to full the screen
		
		/** Preferences page */
    	preferences = getSharedPreferences("pref", MODE_PRIVATE);
    	
    	editor = preferences.edit();
		
		levelActivity = new LevelActivity();
			
		levelsTitle = (TextView) findViewById(R.id.levelsTitle);
		crystalsTv = (TextView) findViewById(R.id.crystals);
		crystalImg = (ImageView) findViewById(R.id.crystalImage);

		// Loaded the font from the assets folder
		Typeface fontFace = Typeface.createFromAsset(getAssets(), "fonts/VarelaRound-Regular.ttf");
		
		levelActivity.fillTopBar(levelsTitle, crystalsTv, crystalImg, fontFace);	
		
		myCrystals = preferences.getInt("crystals", 0);
		
		crystalsTv.setText(String.valueOf(myCrystals));
		
		preferences = getSharedPreferences("pref", MODE_PRIVATE);

		editor = preferences.edit();
		
		whichNumber = (TextView) findViewById(R.id.whichNumber);
		ourNumber = (TextView) findViewById(R.id.ourNumber);
		
		final Random rand = new Random();
		// nextInt(10) yields 0 to 9, so adding 1 gives 1 to 10, the same range as the displayed
		// numbers.
		numberToKill = rand.nextInt(10) + 1;
		
		whichNumber.setText("Tap if you can on " + numberToKill);
		
		handler = new Handler();
		
		// Shows a new random number every 570 ms, starting after 600 ms
		handler.postDelayed(new Runnable() {
			
			@Override
			public void run() {
				ourNum = rand.nextInt(10) + 1;
				ourNumber.setText(String.valueOf(ourNum));
				// Reposting itself keeps the loop going until onDestroy removes its callbacks.
				handler.postDelayed(this, 570);
			}
		}, 600);
	}

	@Override
	protected void onDestroy() {
		// Stops the number changes, which would otherwise go on after the screen is gone.
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	@Override
	public boolean onTouchEvent(final MotionEvent e) {
		// Only the press is scored, so one tap counts once even though its release also reaches
		// this method.
		if(e.getAction() == MotionEvent.ACTION_DOWN) {
			if(ourNum == numberToKill) {
				Toast.makeText(TapScreen.this, "Correct", Toast.LENGTH_SHORT).show();
				myCrystals = myCrystals + 1;
				crystalsTv.setText(String.valueOf(myCrystals));
				editor.putInt("crystals", myCrystals);
				editor.commit();
			}			
			else {
				Toast.makeText(TapScreen.this, "Oopsie! You missed it!", Toast.LENGTH_SHORT).show();
				// There is no lower bound, so a miss at 0 crystals stores -1.
				myCrystals = myCrystals - 1;
				crystalsTv.setText(String.valueOf(myCrystals));
				editor.putInt("crystals", myCrystals);
				editor.commit();
			}
			}
		
		return super.onTouchEvent(e);
	}
}
