/*
 * Shows a screen of celebrity pictures and opens AnswerLevelFive for the picture the player taps.
 * Three parallel sources share one index, appNumber: the icons list, the tags list and the rows of
 * optionsAlphabetsLevel1, so entry i of each describes the same picture. onCreate fills the lists,
 * reads the crystal count and the screen size, then calls calculateRowsLevel1, which adds rows of
 * picture cells to the root layout. Each cell carries its answer and letters as view tags, and
 * shows a tick when the "pref" preferences hold a nonzero value under its tag.
 */
package com.mellarix.guessinggames;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class LevelFive extends  Activity
{
	/**
	 * Set in onCreate before any row is built; every cell, margin and row size below is a fraction
	 * of deviceWidth.
	 */
	public int deviceHeight;
	public int deviceWidth;
	/**
	 * Index of the next picture to place, shared by both branches of calculateRowsLevel1 and never
	 * reset, so rows must be built only once per activity instance or the lists are read past
	 * their end.
	 */
	int appNumber = 0;
	int appNumberLevel2 = 0;
	SharedPreferences preferences;
	
	LinearLayout activityLevelFive;
	ArrayList<Integer> icons;
	ArrayList<String> tags;
	TextView crystals, levelsTitle;
	ImageView crystalImg;
	
	ArrayList<String> tagsLevel2;
	ArrayList<Integer> iconsLevel2;
	LevelActivity levelActivity;
	
	/**
	 * Row i holds the letters offered for picture i, in the same order as fillIcons and fillITags.
	 * There are 22 rows, one per picture. Each row has 14 letters, as many as the longest tag,
	 * SCHWARZENEGGER.
	 */
	String[][] optionsAlphabetsLevel1=
		{
		{"C","T","I","P","D","S","A","T","E","U","I","R","E","O"},
		{"C","I","U","E","L","T","E","R","E","A","I","V","B","T"},
		{"K","M","C","Y","R","H","O","N","T","L","O","E","P","M"},
		{"N","E","O","M","E","E","G","A","Z","L","R","C","O","S"},
		{"E","N","S","E","Z","G","H","R","C","R","E","A","G","W"},
		{"P","I","E","L","C","H","R","H","C","L","A","N","A","I"},
		{"I","N","R","A","T","N","F","O","A","W","K","N","S","O"},
		{"O","T","Y","N","H","N","H","O","A","N","P","S","K","I"},
		{"S","A","B","E","I","J","S","R","E","T","V","O","I","E"},
		{"E","I","H","E","L","C","R","H","U","N","A","O","E","S"},
		{"H","M","I","S","A","D","R","I","K","A","A","K","N","O"},
		{"N","B","E","J","L","N","R","E","P","I","E","K","P","Y"},
		{"A","A","R","E","I","N","L","A","S","D","R","M","O","D"},
		{"N","O","P","R","A","M","E","L","Y","M","N","I","R","O"},
		{"L","B","E","W","I","E","L","C","Y","O","T","S","T","N"},
		{"A","I","N","W","B","R","I","L","O","I","L","S","N","M"},
		{"D","C","N","E","H","A","P","Y","O","P","J","E","N","V"},
		{"E","N","H","L","O","A","P","C","S","Z","L","O","R","I"},
		{"P","A","H","I","O","A","F","R","S","W","E","N","R","Y"},
		{"D","A","R","U","N","T","E","E","A","T","E","K","H","R"},
		{"U","H","H","K","K","A","A","H","E","S","A","H","N","R"},
		{"U","E","T","U","R","P","G","O","D","V","H","L","I","J"}
		};
	
	int myIcons[] = {R.drawable.leonardodicaprio, R.drawable.brucelee, R.drawable.therock,
						R.drawable.selenagomez, R.drawable.schwarzenegger, R.drawable.charliechaplin,
						R.drawable.rowanatkinson, R.drawable.anthonyhopkins, R.drawable.stevejobs,
						R.drawable.charliesheen, R.drawable.kimkardashian, R.drawable.kyliejenner,
						R.drawable.adamsandler, R.drawable.marilynmonroe, R.drawable.beyonce,
						R.drawable.robinwilliams, R.drawable.johnnydepp, R.drawable.sophialoren,
						R.drawable.oprahwinfrey, R.drawable.theundertaker, R.drawable.srk, 
						R.drawable.hitler};
	
	String[] myTags = {"DICAPRIO", "BRUCELEE", "THEROCK",
						"SELENAGOMEZ", "SCHWARZENEGGER", "CHARLIECHAPLIN",
						"ROWANATKINSON", "ANTHONYHOPKINS", "STEVEJOBS",
						"CHARLIESHEEN", "KIMKARDASHIAN", "KYLIEJENNER",
						"ADAMSANDLER", "MARILYNMONROE", "BEYONCE",
						"ROBINWILLIAMS", "JOHNNYDEPP", "SOPHIALOREN",
						"OPRAHWINFREY", "THEUNDERTAKER", "SHAHRUKHKHAN",
						"HITLER"};

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The rows are added to the LinearLayout with id activity_level_two inside this layout.
		setContentView(R.layout.activity_level_two);
		
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		activityLevelFive = (LinearLayout)findViewById(R.id.activity_level_two);
		// The crystal count and the solved flags for each tag are read from this file.
		preferences = getSharedPreferences("pref", MODE_PRIVATE);

		// Both lists must exist before calculateRowsLevel1 runs, because it reads them by
		// appNumber.
		fillIcons();
		fillITags();
		levelActivity = new LevelActivity();
		
		levelsTitle = (TextView)findViewById(R.id.levelsTitle);
		crystals =(TextView)findViewById(R.id.crystals);
		crystalImg = (ImageView)findViewById(R.id.crystalImage);
		
		Typeface tf = Typeface.createFromAsset(getAssets(),"fonts/VarelaRound-Regular.ttf");
		levelActivity.fillTopBar(levelsTitle, crystals, crystalImg, tf);

		// Shows 0 when no crystal count has been saved yet.
		int myCrystals = preferences.getInt("crystals", 0);
		crystals.setText(String.valueOf(myCrystals));
		levelsTitle.setText("GUESS THE CELEBRITY");
		
		// The width must be known before the rows are built, since every size in
		// calculateRowsLevel1 divides it.
		DisplayMetrics displayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		deviceHeight = displayMetrics.heightPixels;
		deviceWidth = displayMetrics.widthPixels;
		
		// Starts with all 22 pictures left to place and the counter at 0.
		calculateRowsLevel1(icons.size(), 0);
	}

	// Adds full-width rows of four icons recursively, then the remaining icons on a half-width row
	public void calculateRowsLevel1(final int rows, int counter)
	{
		
		// On a 1080 pixel wide screen, a row is 180 pixels high with a 108 pixel top margin, and
		// the half-width row is 540 pixels wide.
		LinearLayout.LayoutParams llp = 
			    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, deviceWidth/6);
		llp.topMargin = deviceWidth/10;
		LinearLayout.LayoutParams llp2 = 
			    new LinearLayout.LayoutParams(deviceWidth/2, deviceWidth/6);
		llp2.topMargin = deviceWidth/10;

		if(rows > 4)
		{
			LinearLayout ll = new LinearLayout(this);
			ll.setOrientation(LinearLayout.HORIZONTAL);
			ll.setBackgroundColor(Color.WHITE);
			ll.setLayoutParams(llp);
			
			
			for(int i=0; i<4; i++)
			{
				final ImageView tick = new ImageView(this);
				// The tick is a 40 by 40 pixel image. Its negative left margin, -54 pixels on a
				// 1080 pixel screen, pulls it back over the right edge of the picture before it.
				LinearLayout.LayoutParams imageViewParams2 =new LinearLayout.LayoutParams(40,40);
				imageViewParams2.leftMargin = -deviceWidth/20;
				tick.setLayoutParams(imageViewParams2);
				tick.setScaleType(ImageView.ScaleType.FIT_CENTER);
				tick.setImageResource(R.drawable.tick2);
				tick.setVisibility(View.INVISIBLE);

				final ImageView imageView= new ImageView(this);
				LinearLayout.LayoutParams imageViewParams=new LinearLayout.LayoutParams(deviceWidth/6,deviceWidth/6);
				imageViewParams.gravity = Gravity.CENTER_HORIZONTAL;
				imageView.setLayoutParams(imageViewParams);
				imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
				imageView.setImageResource(icons.get(appNumber));
				// The answer and the letters are stored on the view itself, so the click handler
				// reads them from the clicked view rather than from appNumber, which will have
				// moved on by then.
				imageView.setTag(R.id.answerStringLevel1, tags.get(appNumber));
				imageView.setTag(R.id.optionsAlphabetsLevel1, optionsAlphabetsLevel1[appNumber]);
				
				LinearLayout myLayout = new LinearLayout(this);
				LinearLayout.LayoutParams myViewParams =new LinearLayout.LayoutParams(deviceWidth/6,deviceWidth/6);
				// The equal weights share the row's spare width evenly among the four cells.
				myViewParams.weight = 0.25f;
				myLayout.setLayoutParams(myViewParams);
				
				ll.addView(myLayout);
				myLayout.addView(imageView);
				myLayout.addView(tick);
				
				// A nonzero value stored under the picture's tag marks it as solved. A missing key
				// reads as 0 and keeps the tick hidden.
				if(preferences.getInt(tags.get(appNumber), 0) != 0)
				{
					tick.setVisibility(View.VISIBLE);
				}
				
				// Copies counter at this point in the loop. The listener cannot capture counter
				// itself, because counter keeps changing after the listener is set.
				final int c = counter;
				imageView.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v)
					{
						// Takes the picture as it is drawn on screen as a Bitmap and passes it as
						// the "icon" extra, along with this cell's position, answer and letters.
						imageView.buildDrawingCache();
						Bitmap image = imageView.getDrawingCache();
						String answerStringLevel1 =(String)v.getTag(R.id.answerStringLevel1);
						String[] optionsAlphabetsLevel1 = (String[]) v.getTag(R.id.optionsAlphabetsLevel1);
						Bundle extras = new Bundle();
						extras.putParcelable("icon", image);
				    	Intent intent = new Intent(LevelFive.this, AnswerLevelFive.class);
				    	intent.putExtras(extras);
				    	intent.putExtra("counter", c);
				    	intent.putExtra("answerStringLevel1", answerStringLevel1);
				    	intent.putExtra("optionsAlphabetsLevel1", optionsAlphabetsLevel1);
				    	startActivity(intent);
					}
				});
				
				
				
				appNumber++;
				++counter;
			}
			activityLevelFive.addView(ll);
			calculateRowsLevel1(rows-4, counter);
		}
		
		else
		{
			LinearLayout ll = new LinearLayout(this);
			ll.setOrientation(LinearLayout.HORIZONTAL);
			// Uses the half-width params, so the last cells are not spread across the full screen.
			ll.setLayoutParams(llp2);
			for(int i=0; i<rows; i++)
			{
				final ImageView tick = new ImageView(this);
				LinearLayout.LayoutParams imageViewParams2 =new LinearLayout.LayoutParams(40,40);
				imageViewParams2.leftMargin = -deviceWidth/20;
				tick.setLayoutParams(imageViewParams2);
				tick.setScaleType(ImageView.ScaleType.FIT_CENTER);
				tick.setImageResource(R.drawable.tick2);
				tick.setVisibility(View.INVISIBLE);

				// Unlike the full rows, this image has no centering gravity and the row has no
				// white background.
				final ImageView imageView= new ImageView(this);
				LinearLayout.LayoutParams imageViewParams=new LinearLayout.LayoutParams(deviceWidth/6,deviceWidth/6);
				imageView.setLayoutParams(imageViewParams);
				imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
				imageView.setImageResource(icons.get(appNumber));
				imageView.setTag(R.id.answerStringLevel1, tags.get(appNumber));
				imageView.setTag(R.id.optionsAlphabetsLevel1, optionsAlphabetsLevel1[appNumber]);
				System.out.println("29 tag =>"+tags.get(appNumber));
				
				LinearLayout myLayout = new LinearLayout(this);
				LinearLayout.LayoutParams myViewParams =new LinearLayout.LayoutParams(deviceWidth/6,deviceWidth/6);
				myViewParams.weight = 0.25f;
				myLayout.setLayoutParams(myViewParams);
				
				ll.addView(myLayout);
				myLayout.addView(imageView);
				myLayout.addView(tick);
				
				// Same solved check as in the full rows: a nonzero value under the tag shows the
				// tick.
				if(preferences.getInt(tags.get(appNumber), 0) != 0)
				{
					tick.setVisibility(View.VISIBLE);
				}
				
				// Freezes this cell's position for its listener, as in the full-row loop.
				final int c = counter;
				imageView.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v)
					{
						imageView.buildDrawingCache();
						Bitmap image = imageView.getDrawingCache();
						String answerStringLevel1 =(String)v.getTag(R.id.answerStringLevel1);
						String[] optionsAlphabetsLevel1 = (String[]) v.getTag(R.id.optionsAlphabetsLevel1);
						Bundle extras = new Bundle();
						extras.putParcelable("icon", image);
				    	Intent intent = new Intent(LevelFive.this, AnswerLevelFive.class);
				    	intent.putExtras(extras);
				    	intent.putExtra("counter", c);
				    	intent.putExtra("answerStringLevel1", answerStringLevel1);
				    	intent.putExtra("optionsAlphabetsLevel1", optionsAlphabetsLevel1);
				    	startActivity(intent);
					}
				});
				
				
				
				appNumber++;
				++counter;
			}
			activityLevelFive.addView(ll);
		}
		
	}

	/**
	 * Order matters: position i must match tags.get(i) and optionsAlphabetsLevel1[i]. Adding or
	 * moving a picture means changing all three together.
	 */
	public void fillIcons()
	{
		icons = new ArrayList<Integer>();
		
		icons.add(R.drawable.leonardodicaprio);
		icons.add(R.drawable.brucelee);
		icons.add(R.drawable.therock);
		icons.add(R.drawable.selenagomez);
		icons.add(R.drawable.schwarzenegger);
		icons.add(R.drawable.charliechaplin);
		icons.add(R.drawable.rowanatkinson);
		icons.add(R.drawable.anthonyhopkins);
		icons.add(R.drawable.stevejobs);
		icons.add(R.drawable.charliesheen);
		icons.add(R.drawable.kimkardashian);
		icons.add(R.drawable.kyliejenner);
		icons.add(R.drawable.adamsandler);
		icons.add(R.drawable.marilynmonroe);
		icons.add(R.drawable.beyonce);
		icons.add(R.drawable.robinwilliams);
		icons.add(R.drawable.johnnydepp);
		icons.add(R.drawable.sophialoren);
		icons.add(R.drawable.oprahwinfrey);
		icons.add(R.drawable.theundertaker);
		icons.add(R.drawable.srk);
		icons.add(R.drawable.hitler);
		
		
	}
		
		
	
	/**
	 * Each tag is both the expected answer passed to AnswerLevelFive and the preferences key for
	 * that picture's solved flag. Renaming a tag therefore hides any progress already stored under
	 * the old name.
	 */
	public void fillITags()
	{
		tags = new ArrayList<String>();
		
		
		tags.add("DICAPRIO");
		tags.add("BRUCELEE");
		tags.add("THEROCK");
		tags.add("SELENAGOMEZ");
		tags.add("SCHWARZENEGGER");
		tags.add("CHARLIECHAPLIN");
		tags.add("ROWANATKINSON");
		tags.add("ANTHONYHOPKINS");
		tags.add("STEVEJOBS");
		tags.add("CHARLIESHEEN");
		tags.add("KIMKARDASHIAN");
		tags.add("KYLIEJENNER");
		tags.add("ADAMSANDLER");
		tags.add("MARILYNMONROE");
		tags.add("BEYONCE");
		tags.add("ROBINWILLIAMS");
		tags.add("JOHNNYDEPP");
		tags.add("SOPHIALOREN");
		tags.add("OPRAHWINFREY");
		tags.add("THEUNDERTAKER");
		tags.add("SHAHRUKHKHAN");
		tags.add("HITLER");
		
		
	}

	/**
	 * On the back key, opens LevelActivity, then still hands the event to the default handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		if ((keyCode == KeyEvent.KEYCODE_BACK)) 
	    {
			Intent intent = new Intent(LevelFive.this, LevelActivity.class);
			startActivity(intent);
	    }
		
		return super.onKeyDown(keyCode, event);
	}
	
	
	
}
