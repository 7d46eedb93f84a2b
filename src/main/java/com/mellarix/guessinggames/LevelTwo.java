package com.mellarix.guessinggames;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Level screen that lays out the movie icons four per row, marks guessed ones with a tick, and
 * opens AnswerLevelTwo for the tapped movie.
 */
public class LevelTwo extends Activity {

	LinearLayout activityLevelTwo;	
	SharedPreferences preferences;
	
	/** The screen's height and width information */
	public int deviceHeight, deviceWidth;
	
	TextView levelsTitle;
    TextView crystals;
    ImageView crystalImg;
	
    /** ArrayLists for the movies */
    ArrayList<Integer> iconsLevel2;	
    /**
     * icons and tags are filled in the same order, so index i of each names the same movie.
     */
    ArrayList<Integer> icons;
    ArrayList<String> tagsLevel2;	
    ArrayList<String> tags;
    
    /** This vars is used for counting the ArrayLists */	
    int appNumberLevel2, appNumber;
    
    LevelActivity levelActivity;
    
    String[] myTags = { "KUCHKUCHHOTAHA", "ICEAGE", "HARRYPOTTER", "BAYWATCH", "PRETTYWOMAN", "BLADE", "QUEEN",
    		"THEDICTATOR", "HANGOVER", "MATRIX", "BRAVE", "CHARLIESANGELS", "HELLBOY", "BATMAN", "CARS",
    		"HULK", "UDTAPUNJAB", "MRANDMRSSMITH", "GHOSTRIDER", "BRIDESMAIDS", "JABWEMET", "GRAVITY",
    		"FANTASTICFOUR", "KINGKONG", "FINDINGNEMO", "HER", "MENINBLACK", "AVATAR", "MR.BEAN", "ASTROBOY" };
    
    /**
     * Row i holds the letter choices for the movie at index i of icons and tags. Rows are read by
     * that index, so their order matters, and there must be at least as many rows as icons (30
     * here, 14 letters each).
     */
    String[][] optionsAlphabetsLevel1 = { 
    		{ "K", "H", "H", "H", "U", "K", "C", "O", "U", "T", "A", "H", "A", "C"},
    		{ "U", "E", "R", "H", "U", "S", "C", "Y", "G", "O", "A", "N", "E", "I"},
    		{ "R", "P", "R", "A", "H", "Y", "E", "A", "O", "T", "R", "T", "I", "A"},
    		{ "H", "B", "N", "C", "S", "T", "A", "R", "A", "Y", "P", "W", "I", "O"},
    		{ "W", "Y", "T", "P", "T", "E", "S", "R", "N", "O", "L", "M", "X", "A"},
    		{ "O", "B", "P", "T", "A", "E", "L", "O", "D", "B", "J", "I", "D", "U"},
    		{ "R", "A", "E", "U", "W", "K", "N", "H", "O", "S", "Y", "Q", "N", "E"},
    		{ "T", "T", "R", "A", "R", "D", "C", "H", "E", "O", "P", "T", "I", "S"},
    		{ "N", "G", "R", "E", "W", "T", "V", "I", "Y", "A", "O", "H", "E", "K"},
    		{ "S", "T", "H", "D", "I", "N", "G", "X", "B", "A", "E", "M", "E", "R"},
    		{ "N", "A", "O", "R", "W", "M", "N", "B", "D", "V", "E", "O", "R", "W"},
    		{ "L", "S", "G", "A", "H", "R", "I", "S", "N", "C", "E", "E", "A", "L"},            
    		{ "A", "A", "N", "H", "S", "W", "O", "L", "C", "B", "Y", "D", "L", "E"},
    		{ "A", "R", "O", "H", "M", "T", "I", "H", "U", "B", "A", "D", "I", "N"},
    		{ "S", "L", "R", "N", "E", "A", "F", "I", "R", "T", "M", "H", "H", "C"},
    		{ "Y", "N", "T", "A", "P", "K", "C", "B", "M", "I", "L", "U", "R", "H"},
    		{ "M", "A", "T", "U", "O", "U", "C", "D", "A", "J", "P", "W", "N", "B"},
    		{ "I", "S", "K", "M", "S", "M", "R", "D", "T", "N", "M", "A", "R", "H"},
    		{ "S", "O", "R", "B", "T", "E", "I", "C", "D", "N", "R", "H", "G", "S"},
    		{ "M", "O", "L", "S", "D", "D", "R", "O", "A", "B", "I", "S", "E", "I"},
    		{ "M", "G", "J", "W", "A", "B", "E", "E", "N", "M", "B", "G", "T", "A"},
    		{ "C", "T", "C", "O", "V", "Y", "A", "I", "L", "O", "G", "U", "R", "Y"},
    		{ "F", "O", "F", "C", "A", "R", "T", "U", "S", "O", "T", "I", "A", "N"},
    		{ "C", "I", "G", "O", "K", "T", "S", "K", "N", "O", "R", "G", "P", "N"},
    		{ "M", "H", "N", "E", "D", "I", "S", "I", "L", "O", "G", "N", "N", "F"},
    		{ "E", "B", "R", "O", "R", "E", "S", "I", "A", "H", "G", "N", "R", "Y"},
    		{ "A", "B", "R", "O", "L", "E", "N", "I", "C", "M", "G", "N", "R", "K"},
    		{ "A", "B", "R", "O", "R", "T", "S", "I", "A", "O", "A", "N", "R", "V"},
    		{ "E", "M", "R", "O", ".", "E", "S", "B", "A", "O", "G", "N", "R", "S"},
    		{ "E", "B", "R", "O", "R", "B", "S", "T", "A", "O", "G", "S", "R", "Y"}};
	
	int[] myIcons = { R.drawable.kuchkuchhotahai, R.drawable.iceage, R.drawable.mharrypotter, 
			R.drawable.baywatch, R.drawable.prettywoman, R.drawable.blade, R.drawable.queen, 
			R.drawable.thedictator, R.drawable.hangover, R.drawable.matrix, R.drawable.brave,
			R.drawable.chaliesangels, R.drawable.hellboy, R.drawable.mbatman, R.drawable.cars,  
			R.drawable.mhulk, R.drawable.udtapunjab, R.drawable.smith, R.drawable.ghostrider, 
			R.drawable.bridesmaids, R.drawable.jabwemet, R.drawable.gravity, R.drawable.fantasticfour, 
			R.drawable.kingkong, R.drawable.findingnemo, R.drawable.her, R.drawable.meninblack, 
			R.drawable.mavatar, R.drawable.mrbean, R.drawable.astroboy };
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_level_two);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN); // to full the screen
		
		/** The order of the following lines is important. */
    	
    	/** This LinearLayout holds the mechanics of the Level */ 
    	activityLevelTwo = (LinearLayout)findViewById(R.id.activity_level_two);
    	
    	/** Preferences page */
    	preferences = getSharedPreferences("pref", MODE_PRIVATE);
    	
    	/** Fill the icons and their tags */
    	fillIcons();
		fillITags();
		
		levelActivity = new LevelActivity();
			
		levelsTitle = (TextView) findViewById(R.id.levelsTitle);
		crystals = (TextView) findViewById(R.id.crystals);
		crystalImg = (ImageView) findViewById(R.id.crystalImage);

		// Loaded the font from the assets folder
		Typeface fontFace = Typeface.createFromAsset(getAssets(), "fonts/VarelaRound-Regular.ttf");
		
		levelActivity.fillTopBar(levelsTitle, crystals, crystalImg, fontFace);	
		
		// The crystal count defaults to 0 when nothing has been stored yet.
		int myCrystals = preferences.getInt("crystals", 0);
		
		crystals.setText(String.valueOf(myCrystals));
		levelsTitle.setText("GUESS THE MOVIE");
    	
    	/** **********To set the values of screenHeight and screenWidth ************* */
    	
    	/** Gets the Display class representing the Activity's screen */
		Display display = getWindowManager().getDefaultDisplay(); 
		
		/** Allocating memory for a DisplayMetrics object that holds info about screen */
		DisplayMetrics displaymetrics = new DisplayMetrics();
		
		/** Fills the DisplayMetrics object displaymetrics */
		display.getMetrics(displaymetrics); 
		
		deviceHeight = displaymetrics.heightPixels;
		deviceWidth = displaymetrics.widthPixels;
		
		// Runs last because row building needs the icons and tags, the preferences for ticks, the
		// activityLevelTwo container, and deviceWidth for every size. Starting counter at 0
		// matches appNumber's initial 0, which keeps the slot number and the list index in step.
		calculateRowsLevel1(icons.size(), 0);
	}
		
	/**
	 * Builds the grid recursively. Each call with number > 4 adds one full row of four and
	 * recurses with four fewer, and the last call adds the rest. With 30 icons that is seven full
	 * rows (at 30, 26, 22, 18, 14, 10, 6) and then a final row of 2. Exactly 4 remaining takes the
	 * final-row branch. appNumber is instance state advanced per icon, so calling this again on
	 * the same instance continues from where it stopped, not from 0.
	 */
	public void calculateRowsLevel1(int number, int counter) {
		
		/** Defining the layout parameters of the LinearLayout which contains 4 icons */ 
		LinearLayout.LayoutParams myParams = new LayoutParams(LayoutParams.FILL_PARENT, deviceWidth/6);
		// All sizes scale with screen width. For deviceWidth 1080, rows are 180 px tall with a 108
		// px gap above.
		myParams.topMargin = deviceWidth/10;
		
		/** Defining the layout parameters of the LinearLayout which contains the remaining icons */
    	LinearLayout.LayoutParams myParams2 = new LayoutParams(deviceWidth/2, deviceWidth/6);
    	// The final row is half the screen wide: 540 px at deviceWidth 1080.
    	myParams2.topMargin = deviceWidth/10;
    	
		if(number > 4) {  // This part is for calculating rows which contain four icons
			
			/** Inside the activity, create a LinearLayout which will contain four icons and set its orientaion to horizontal */
	    	final LinearLayout myLinear = new LinearLayout(this);	    	
	    	myLinear.setOrientation(LinearLayout.HORIZONTAL);
	    	myLinear.setBackgroundColor(Color.WHITE);
	    	
	    	/** Set the layout params */
	    	myLinear.setLayoutParams(myParams);
			
			/** Drawing four icons and the corresponding tick images to faciltate the drawing and setting of click listeners */
	    	for(int i = 0; i < 4; i++) {
	    		
	    		/** Create the tick image */
	    		final ImageView tick = new ImageView(this);	
				
	    		
	    		/** Create the parameter for the tick images */
				android.widget.LinearLayout.LayoutParams layoutParams =  new LayoutParams(40, 40);
				// The negative margin pulls the 40x40 tick left over the icon's edge: -54 px at
				// deviceWidth 1080.
				layoutParams.leftMargin = -(deviceWidth/20);
				
				/** Set the layout parameters */
				tick.setLayoutParams(layoutParams);
				
				/** Fill the image inside the imageView */
				tick.setScaleType(ImageView.ScaleType.FIT_CENTER);
		 		tick.setImageResource(R.drawable.tick2);
		 		tick.setVisibility(ImageView.INVISIBLE);
				
		 		
		 		
				/** Create a movie image to be drawn */
				final ImageView imageView = new ImageView(LevelTwo.this);
				
				/** Create parameters for the corresponding movie image */
				LinearLayout.LayoutParams layoutParams2 = new LayoutParams(deviceWidth/6, deviceWidth/6);
				layoutParams2.gravity = Gravity.CENTER_HORIZONTAL;
				
				/** Set the parameters for the image */
				imageView.setLayoutParams(layoutParams2);
			    imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
			    // icons, tags and optionsAlphabetsLevel1 are all read at the same appNumber. A
			    // shorter source throws once appNumber passes its end.
			    imageView.setImageResource(icons.get(appNumber));
			    // Keyed setTag needs resource ids as keys, hence the R.id values; the listener
			    // reads both tags back from the clicked view. The tag string is also the
			    // preference key for this movie's guessed flag, so renaming a tag hides its tick.
			    imageView.setTag(R.id.answerStringLevel1, tags.get(appNumber));
			    imageView.setTag(R.id.optionsAlphabetsLevel1, optionsAlphabetsLevel1[appNumber]);
			    
			    
			    // Now create the LinearLayout where I am going to paste the image and the tick
			    LinearLayout myLayout = new LinearLayout(this);	    	
			    
			    // Now make its layout parameters now	
			    
			   LinearLayout.LayoutParams par = new LinearLayout.LayoutParams(deviceWidth/6, deviceWidth/6);
			    
			    // Equal weights share any leftover row width evenly among the cells.
			    par.weight = 0.25f;
			    
			    /** Set the layout params */
			    myLayout.setLayoutParams(par);
			    
			    /** Add the myLayout view to the topLayout */
			    myLinear.addView(myLayout);
			    
			    
			    /** Add the imageView to the myLayout linearlayout view*/
			    myLayout.addView(imageView);
				
				
				/** Add the tick to the myLayout view */
				myLayout.addView(tick);
				
				/** Show the tick if this movie has already been guessed */
				if(preferences.getInt(tags.get(appNumber), 0) != 0)
					tick.setVisibility(ImageView.VISIBLE);
				
				/** defining a constant to be able to access it from inside imageView.setOnClickListener function */
				final int position = counter;
				// position takes counter before the increment, so each listener keeps its own slot
				// number, which AnswerLevelTwo receives as "counter".
				counter++;
				
				/** Creating an OnClickListener for each corresponding image */
	    		imageView.setOnClickListener(new OnClickListener() {					
					@Override
					public void onClick(final View v) {
						
						// The cache is built before getDrawingCache so the icon bitmap exists to
						// pass along as the "icon" extra.
						imageView.buildDrawingCache();
						
						Bitmap image = imageView.getDrawingCache();
						
						String answerStringLevel1 = (String) v.getTag(R.id.answerStringLevel1);
						
						String[] optionsAlphabetsLevel1 = (String[]) v.getTag(R.id.optionsAlphabetsLevel1);
						
						/** Create the extras */
						Bundle extras = new Bundle();	
						extras.putParcelable("icon", image);
						
						/** Redirecting to next activity */
						Intent myIntent = new Intent(LevelTwo.this, AnswerLevelTwo.class);
						myIntent.putExtras(extras);
						myIntent.putExtra("counter", position);
						myIntent.putExtra("answerStringLevel1", answerStringLevel1);
						myIntent.putExtra("optionsAlphabetsLevel1", optionsAlphabetsLevel1);
						startActivity(myIntent);
					}
				});
					    			        	
		    	// The shared index advances only after this icon's image, tags and tick have been
		    	// read from it.
		    	appNumber++;
			}
	    	
	    	// Rows are appended in build order, so the grid reads top to bottom in list order.
	    	activityLevelTwo.addView(myLinear);
	    	
			// appNumber has also advanced by four, so it stays equal to the counter passed on.
			calculateRowsLevel1(number - 4, counter);
		}
		else { // This part is for calculating rows which contain four or fewer icons
			/** Here, we set up the properties of a LinearLayout which will contain the remaining icons */
			LinearLayout myLinear2 = new LinearLayout(this);
			myLinear2.setOrientation(LinearLayout.HORIZONTAL);
			myLinear2.setLayoutParams(myParams2);
			
			// number is 0 to 4 here. With 0 an empty row is still added.
			for(int i = 0; i < number; i++) {

				final ImageView tick = new ImageView(this);
				LayoutParams layoutParams =  new LayoutParams(40, 40);
				layoutParams.leftMargin = -(deviceWidth/20);
				tick.setLayoutParams(layoutParams);
				tick.setScaleType(ImageView.ScaleType.FIT_CENTER);
		 		tick.setImageResource(R.drawable.tick2);
		 		tick.setVisibility(ImageView.INVISIBLE);
		 		
				ImageView imageView = new ImageView(this);
				LinearLayout.LayoutParams layoutParams2 = new LayoutParams(deviceWidth/6, deviceWidth/6);
				imageView.setLayoutParams(layoutParams2);
			    imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
			    // Same indexing rule as in the full rows: all three sources are read at appNumber.
			    imageView.setImageResource(icons.get(appNumber));
			    imageView.setTag(R.id.answerStringLevel1, tags.get(appNumber));
			    imageView.setTag(R.id.optionsAlphabetsLevel1, optionsAlphabetsLevel1[appNumber]);
			    System.out.println("29 tag =>" + tags.get(appNumber));
			    
			    // Now create the LinearLayout where I am going to paste the image and the tick
			    LinearLayout myLayout = new LinearLayout(this);	    	
			    
			    // Now make its layout parameters now	
			    LinearLayout.LayoutParams par = new LinearLayout.LayoutParams(deviceWidth/6, deviceWidth/6);
			    par.weight = 0.25f;
			    myLayout.setLayoutParams(par);
			    
			    myLinear2.addView(myLayout);
			    
			    /** Add the imageView to the myLayout linearlayout view*/
			    myLayout.addView(imageView);
				
				/** Add the tick to the myLayout view */
				myLayout.addView(tick);
				
				
				/** Show the tick if this movie has already been guessed */
				if(preferences.getInt(tags.get(appNumber), 0) != 0)
					tick.setVisibility(ImageView.VISIBLE);
				
				// defining a constant so that I can access it inside the listener
				final int position = counter;
				counter++;
				
	    		imageView.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(final View v) {

						imageView.buildDrawingCache();
						
						Bitmap image = imageView.getDrawingCache();
						
						String answerStringLevel1 = (String) v.getTag(R.id.answerStringLevel1);
						
						String[] optionsAlphabetsLevel1 = (String[]) v.getTag(R.id.optionsAlphabetsLevel1);
						
						/** Create the extras */
						Bundle extras = new Bundle();	
						extras.putParcelable("icon", image);
						
						/** Redirecting to next activity */
						Intent myIntent = new Intent(LevelTwo.this, AnswerLevelTwo.class);
						myIntent.putExtras(extras);
						myIntent.putExtra("counter", position);
						myIntent.putExtra("answerStringLevel1", answerStringLevel1);
						myIntent.putExtra("optionsAlphabetsLevel1", optionsAlphabetsLevel1);
						startActivity(myIntent);
					}
				});
					    			        	
		    	appNumber++;
			}
			
			// The partial row goes in last, below all full rows.
			activityLevelTwo.addView(myLinear2);
		}
	}

	/**
	 * This order defines the grid order and must match fillITags and the rows of
	 * optionsAlphabetsLevel1.
	 */
	public void fillIcons() {
		
		icons = new ArrayList<Integer>();
		icons.add(R.drawable.kuchkuchhotahai); icons.add(R.drawable.iceage); icons.add(R.drawable.mharrypotter); 
		icons.add(R.drawable.baywatch); icons.add(R.drawable.prettywoman); 
		icons.add(R.drawable.blade); icons.add(R.drawable.queen);
		icons.add(R.drawable.thedictator); icons.add(R.drawable.hangover); icons.add(R.drawable.matrix);
		icons.add(R.drawable.brave); icons.add(R.drawable.chaliesangels); icons.add(R.drawable.hellboy); 
		icons.add(R.drawable.mbatman); icons.add(R.drawable.cars);
		icons.add(R.drawable.mhulk); icons.add(R.drawable.udtapunjab); icons.add(R.drawable.smith);
		icons.add(R.drawable.ghostrider); icons.add(R.drawable.bridesmaids); icons.add(R.drawable.jabwemet);
		icons.add(R.drawable.gravity); icons.add(R.drawable.fantasticfour); icons.add(R.drawable.kingkong);
		icons.add(R.drawable.findingnemo); icons.add(R.drawable.her); icons.add(R.drawable.meninblack); 
		icons.add(R.drawable.mavatar); icons.add(R.drawable.mrbean); icons.add(R.drawable.astroboy);		 				
	}
	
	/**
	 * Each tag is the answer string for the icon at the same index and also the preference key
	 * checked for its tick.
	 */
	public void fillITags() {
		
		tags = new ArrayList<String>();
		tags.add("KUCHKUCHHOTAHA"); tags.add("ICEAGE"); tags.add("HARRYPOTTER"); 
		tags.add("BAYWATCH"); tags.add("PRETTYWOMAN"); tags.add("BLADE"); tags.add("QUEEN");
		tags.add("THEDICTATOR"); tags.add("HANGOVER"); tags.add("MATRIX"); tags.add("BRAVE");
		tags.add("CHARLIESANGELS"); tags.add("HELLBOY"); tags.add("BATMAN"); tags.add("CARS");
		tags.add("HULK"); tags.add("UDTAPUNJAB"); tags.add("MRANDMRSSMITH"); tags.add("GHOSTRIDER");
		tags.add("BRIDESMAIDS"); tags.add("JABWEMET"); tags.add("GRAVITY"); tags.add("FANTASTICFOUR");
		tags.add("KINGKONG"); tags.add("FINDINGNEMO"); tags.add("HER"); tags.add("MENINBLACK");
		tags.add("AVATAR"); tags.add("MR.BEAN"); tags.add("ASTROBOY");
	}
	
	@Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
    	// Back opens LevelActivity. The call to super still handles the key, so this screen then
    	// closes as usual.
    	if(keyCode == KeyEvent.KEYCODE_BACK) {
    		Intent myIntent2 = new Intent(LevelTwo.this, LevelActivity.class);
    		startActivity(myIntent2);
    	}
    	return super.onKeyDown(keyCode, event);
    }
}
