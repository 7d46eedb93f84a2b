/*
 * Builds a grid of picture puzzles from three parallel tables (drawable ids, answer words and
 * 14-letter option sets) and opens an answer screen when a picture is tapped. onCreate fills the
 * lists, shows the stored crystal count in the top bar, reads the screen size and then hands the
 * item count to calculateRowsLevel1, which adds rows to the root layout by recursion. The field
 * appNumber is the cursor into all three tables, shared across those recursive calls, while
 * counter travels as a parameter and is sent with each tap. Solved state is read from shared
 * preferences, keyed by each answer word.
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

public class LevelOne extends Activity {
	
	/**
	 * Drawable ids in grid order; index i must match tags index i and row i of
	 * optionsAlphabetsLevel1, since all three are read with the same appNumber.
	 */
	ArrayList<Integer> icons;
	ArrayList<Integer> iconsLevel2;
	/**
	 * Screen size in pixels, taken from the display metrics in onCreate; deviceWidth sets every
	 * cell, margin and row size in the grid, so it must be set before calculateRowsLevel1 runs.
	 */
	public int deviceHeight, deviceWidth;
	/**
	 * Answer words in grid order; each one is both the answer sent to AnswerLevelOne and the
	 * preference key that marks its puzzle solved.
	 */
	ArrayList<String> tags;
	ArrayList<String> tagsLevel2;
	SharedPreferences preferences;
	LevelActivity levelActivity;
    TextView levelsTitle, crystals;
	ImageView crystalImg;
	
	LinearLayout activityLevelOne;
	
	/**
	 * Running index into icons, tags and optionsAlphabetsLevel1, advanced once per placed icon and
	 * not reset anywhere in this class, so the grid is built from entry zero once per instance.
	 */
	int appNumber;
	int appNumberLevel2;
	
	/**
	 * Letter choices per puzzle: 30 rows of 14 letters, row i belonging to icon i; the whole row
	 * is attached to the icon's view and later passed on as a String array extra.
	 */
	String[][] optionsAlphabetsLevel1 = {
			{"G","T","R","W","O","F","T","U","Y","S","K","N","A","P"},
			{"L","H","M","L","T","S","V","R","E","O","B","U","A","Y"},
			{"P","E","A","I","P","E","M","N","H","C","Y","O","R","E"},
			{"G","C","S","L","A","O","B","C","N","S","U","C","W","I"},
			{"Y","T","B","R","D","L","P","R","G","H","O","I","A","O"},
			{"H","P","O","I","R","Z","K","N","C","A","E","U","A","V"},
			{"T","K","L","N","A","P","G","A","E","T","I","W","E","Q"},
			{"D","A","E","T","U","T","C","L","A","N","S","V","I","R"},
			{"T","G","F","E","S","K","T","H","P","D","W","E","A","I"},
			{"L","A","I","D","R","K","U","S","R","G","I","N","E","V"},
			{"S","R","N","E","F","T","E","G","E","C","E","D","K","O"},
			{"G","Y","R","S","P","A","U","S","R","W","L","O","E","N"},
			{"L","O","E","A","N","Z","M","I","R","A","N","D","P","K"},
			{"P","S","K","O","D","A","E","K","L","I","A","O","O","C"},
			{"M","T","R","P","I","N","O","U","E","K","W","T","O","U"},
			{"K","R","H","T","K","P","A","O","E","L","H","E","O","Y"},
			{"W","G","T","Y","H","F","H","G","S","A","R","I","N","A"},
			{"K","V","F","T","Y","P","I","T","E","A","E","R","L","Z"},
			{"K","V","L","T","Y","P","I","I","E","A","L","R","N","Z"},
            
			{"M","U","P","T","Y","P","R","T","S","A","E","R","L","M"},
			{"P","V","F","P","H","B","I","T","E","A","E","R","L","Z"},
			{"K","C","N","T","Y","P","I","T","B","A","E","C","L","H"},
			{"K","F","U","T","Y","U","I","T","B","A","E","C","L","H"},
			{"D","C","N","T","Y","P","I","S","B","N","E","O","L","C"},
			{"K","C","N","A","M","P","I","T","O","A","E","C","W","H"},
			{"K","C","N","T","Y","P","I","T","B","A","E","C","L","H"},
			{"K","C","N","T","Y","P","I","T","B","A","E","C","L","H"},
			{"R","M","G","U","C","P","I","P","H","A","E","C","L","H"},
			{"K","C","E","T","Y","R","I","T","B","A","E","S","W","K"},
			{"S","C","N","T","O","P","I","T","R","A","Z","C","L","H"},
			};
    
    /**
     * Same drawables, in the same order, as fillIcons adds to icons; the grid itself reads from
     * the list.
     */
    int[] myIcons = {R.drawable.old, R.drawable.north, R.drawable.sad, R.drawable.fast, R.drawable.night, R.drawable.zip, R.drawable.doctor, R.drawable.fire, R.drawable.victory,
    		 R.drawable.like, R.drawable.attack, R.drawable.minus, R.drawable.light, R.drawable.find, R.drawable.rich, R.drawable.sick, R.drawable.low, R.drawable.dead, R.drawable.hero,
    		 R.drawable.snowman, R.drawable.love, R.drawable.throwing, R.drawable.ugly, R.drawable.connect, R.drawable.man, R.drawable.fat,
    		 R.drawable.dirty, R.drawable.cry, R.drawable.sour, R.drawable.tall};
    
    /**
     * Same words, in the same order, as fillITags adds to tags; the grid itself reads from the
     * list.
     */
    String[] myTags = {"YOUNG", "SOUTH","HAPPY", "SLOW", "DAY", "UNZIP", "PATIENT", "ICE", "DEFEAT", "DISLIKE", "DEFENSE", "PLUS", "DARK", "LOOSE", "POOR", "HEALTHY", "HIGH", "ALIVE", "VILLAIN",
    		"SUMMER", "HATE", "CATCH", "BEAUTIFUL", "DISCONNECT", "WOMAN", "THIN", "CLEAN", "LAUGH", "SWEET", "SHORT"};
	
		@Override
		protected void onCreate(Bundle savedInstanceState) {
		      super.onCreate(savedInstanceState);
		      // The views looked up below live in this layout, so it must be inflated before the
		      // findViewById calls.
		      setContentView(R.layout.activity_level_two);
		      getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		      
		      activityLevelOne = (LinearLayout) findViewById(R.id.activity_level_two);
		      preferences = getSharedPreferences("pref", MODE_PRIVATE);
		      
		      // Both lists must be filled before calculateRowsLevel1, which reads icons.size() and
		      // indexes into both.
		      fillIcons();
		      fillITags();
		      levelActivity = new LevelActivity();
		      
		      levelsTitle = (TextView)findViewById(R.id.levelsTitle);
		      crystals = (TextView)findViewById(R.id.crystals);
		      crystalImg = (ImageView)findViewById(R.id.crystalImage);
		      
		      Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/VarelaRound-Regular.ttf");
		      
		      levelActivity.fillTopBar(levelsTitle, crystals, crystalImg,tf);
		      
		      // Crystal balance as saved in preferences, shown as 0 when nothing has been stored
		      // yet.
		      int myCrystals = preferences.getInt("crystals", 0);
		      crystals.setText(String.valueOf(myCrystals));
		      levelsTitle.setText("GUESS THE OPPOSITE");
		      
		      DisplayMetrics displayMetrics = new DisplayMetrics();
				getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
			    deviceHeight = displayMetrics.heightPixels;
			    deviceWidth = displayMetrics.widthPixels;
		      // With 30 icons this recurses with 30, 26, 22, 18, 14, 10, 6 and finally 2, giving
		      // seven full rows of four and a last row of two; counter starts at 0 and keeps pace
		      // with appNumber.
		      calculateRowsLevel1(icons.size(), 0);
		}
		
		// Lays out the icons four per row, recursing on the remaining ones
		public void calculateRowsLevel1(int rows, int counter){
			
			// Full rows span the width, are deviceWidth/6 tall and have a deviceWidth/10 gap
			// above; on a screen 1080 pixels wide that is 180 pixels tall with a 108-pixel gap.
			LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, deviceWidth / 6);
			llp.topMargin = deviceWidth / 10;
			
			
			// The last row is only half the screen wide, with the same height and gap as a full
			// row.
			LinearLayout.LayoutParams llp2 = new LinearLayout.LayoutParams(deviceWidth / 2, deviceWidth / 6);
			llp2.topMargin = deviceWidth / 10;
			
			
				// Only a remainder of more than four icons takes this branch; a remainder of
				// exactly four, like any smaller one, is laid out by the other branch, which ends
				// the recursion.
				if(rows > 4){ 
					LinearLayout ll = new LinearLayout(this);
					ll.setOrientation(LinearLayout.HORIZONTAL);
					ll.setBackgroundColor(Color.WHITE);
					ll.setLayoutParams(llp);
					for (int i=0; i <4; i++){
						final ImageView tick;
						ImageView imageView;
						LinearLayout.LayoutParams imageViewParams;
						LinearLayout.LayoutParams tparams;
						tick = new ImageView(this);
						// The tick is a fixed 40x40 pixel badge; the negative left margin of
						// deviceWidth/20 pulls it back over the right part of the image cell, and
						// it stays hidden unless the puzzle is solved.
						tparams = new LinearLayout.LayoutParams(40, 40);
						tparams.leftMargin = -(deviceWidth / 20);
						tick.setLayoutParams(tparams);
						tick.setScaleType(ImageView.ScaleType.FIT_CENTER);
						tick.setImageResource(R.drawable.tick2);
						tick.setVisibility(View.INVISIBLE);
						
						imageView = new ImageView(this);
						imageViewParams = new LinearLayout.LayoutParams(deviceWidth / 6, deviceWidth / 6);
						imageViewParams.gravity = Gravity.CENTER_HORIZONTAL;
						imageView.setLayoutParams(imageViewParams);
						imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
						imageView.setImageResource(icons.get(appNumber));
						imageView.setTag(R.id.answerStringLevel1, tags.get(appNumber));
						imageView.setTag(R.id.optionsAlphabetsLevel1, optionsAlphabetsLevel1[appNumber]);
						
						LinearLayout myLayout = new LinearLayout(this);
						LinearLayout.LayoutParams myViewParams = new LinearLayout.LayoutParams(deviceWidth / 6, deviceWidth / 6);
						// Each of the four cells gets a quarter of the row's weight, so they share
						// the width evenly.
						myViewParams.weight = 0.25f;
						myLayout.setLayoutParams(myViewParams);
						ll.addView(myLayout);
						myLayout.addView(imageView);
						myLayout.addView(tick);
						// A non-zero preference under the tag marks the puzzle as solved
						if(preferences.getInt(tags.get(appNumber), 0) !=0){
							tick.setVisibility(View.VISIBLE);
						}
						
						// Copied before the increment so each listener keeps the position of its
						// own icon rather than the counter's later value.
						final int c = counter;
						counter++;
						
						final ImageView finalImage = imageView;
						imageView.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								// The bitmap of the drawn image, taken from the view's drawing
								// cache, goes to AnswerLevelOne as the "icon" extra, together with
								// the position and with the answer word and letter options read
								// back from the view's tags.
								finalImage.buildDrawingCache();
								Bitmap image= finalImage.getDrawingCache();
								String answerStringLevel1 = (String) v.getTag(R.id.answerStringLevel1);
								String[] optionsAlphabetsLevel1 = (String[]) v.getTag(R.id.optionsAlphabetsLevel1);
								Bundle extras = new Bundle();
								extras.putParcelable("icon", image);
								Intent intent = new Intent(LevelOne.this, AnswerLevelOne.class);
								intent.putExtras(extras);
								intent.putExtra("counter", c);
								intent.putExtra("answerStringLevel1", answerStringLevel1);
								intent.putExtra("optionsAlphabetsLevel1", optionsAlphabetsLevel1);
								startActivity(intent);
							}
						});
						
						// Moves the shared cursor to the next table entry; the recursive call
						// below continues from here.
						appNumber++;
					}
					activityLevelOne.addView(ll);
					// Counter is passed on so the next row continues numbering where this one
					// stopped.
					calculateRowsLevel1(rows-4, counter);
					
				}else{
					LinearLayout ll = new LinearLayout(this);
					ll.setOrientation(LinearLayout.HORIZONTAL);
					ll.setLayoutParams(llp2);
					// Lays out the remaining one to four icons the same way as a full row, but
					// inside the half-width row, and then stops.
					for(int i=0; i<rows; i++){
						
							final ImageView tick;
							ImageView imageView;
							LinearLayout.LayoutParams tparams;
							LinearLayout.LayoutParams imageViewParams;
							tick = new ImageView(this);
							tparams = new LinearLayout.LayoutParams(40, 40);
							tparams.leftMargin = -(deviceWidth / 20);
							tick.setLayoutParams(tparams);
							tick.setScaleType(ImageView.ScaleType.FIT_CENTER);
							tick.setImageResource(R.drawable.tick2);
							tick.setVisibility(View.INVISIBLE);
							
							imageView = new ImageView(this);
							imageViewParams = new LinearLayout.LayoutParams(deviceWidth / 6, deviceWidth / 6);
							imageView.setLayoutParams(imageViewParams);
							imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
							imageView.setImageResource(icons.get(appNumber));
							imageView.setTag(R.id.answerStringLevel1, tags.get(appNumber));
							imageView.setTag(R.id.optionsAlphabetsLevel1, optionsAlphabetsLevel1[appNumber]);
							System.out.println("29 tag =>"+tags.get(appNumber));
							
							LinearLayout myLayout = new LinearLayout(this);
							LinearLayout.LayoutParams myViewParams = new LinearLayout.LayoutParams(deviceWidth / 6, deviceWidth / 6);
							myViewParams.weight = 0.25f;
							myLayout.setLayoutParams(myViewParams);
							ll.addView(myLayout);
							myLayout.addView(imageView);
							myLayout.addView(tick);
							// Same solved check as in full rows: a non-zero stored value under the
							// answer word shows the tick.
							if(preferences.getInt(tags.get(appNumber), 0) !=0){
								tick.setVisibility(View.VISIBLE);
							}
							
							final int c = counter;
							counter++;
							
							final ImageView finalImage = imageView;
							imageView.setOnClickListener(new View.OnClickListener() {	
								@Override
								public void onClick(View v) {
									finalImage.buildDrawingCache();
									Bitmap image= finalImage.getDrawingCache();
									String answerStringLevel1 = (String) v.getTag(R.id.answerStringLevel1);
									String[] optionsAlphabetsLevel1 = (String[]) v.getTag(R.id.optionsAlphabetsLevel1);
									Bundle extras = new Bundle();
									extras.putParcelable("icon", image);
									Intent intent = new Intent(LevelOne.this, AnswerLevelOne.class);
									intent.putExtras(extras);
									intent.putExtra("counter", c);
									intent.putExtra("answerStringLevel1", answerStringLevel1);
									intent.putExtra("optionsAlphabetsLevel1", optionsAlphabetsLevel1);
									startActivity(intent);
								}
							});
							
							appNumber++;
					
						
					}
					
					// Last row added; no further call follows, so the grid is complete at this
					// point.
					activityLevelOne.addView(ll);
				}	
		}
		
		/**
		 * Rebuilds the icon list from scratch in grid order; this order must line up with
		 * fillITags and optionsAlphabetsLevel1.
		 */
		public void fillIcons(){
			icons = new ArrayList<Integer>();
			
			icons.add(R.drawable.old);
			icons.add(R.drawable.north);
			icons.add(R.drawable.sad);
			icons.add(R.drawable.fast);
			icons.add(R.drawable.night);
			icons.add(R.drawable.zip);
			icons.add(R.drawable.doctor);
			icons.add(R.drawable.fire);
			icons.add(R.drawable.victory);
			icons.add(R.drawable.like);
			icons.add(R.drawable.attack);
			icons.add(R.drawable.minus);
			icons.add(R.drawable.light);
			icons.add(R.drawable.find);
			icons.add(R.drawable.rich);
			icons.add(R.drawable.sick);	
			icons.add(R.drawable.low);
			icons.add(R.drawable.dead);
			icons.add(R.drawable.hero);
			icons.add(R.drawable.snowman);
			icons.add(R.drawable.love);
			icons.add(R.drawable.throwing);
			icons.add(R.drawable.ugly);
			icons.add(R.drawable.connect);
			icons.add(R.drawable.man);
			icons.add(R.drawable.fat);
			icons.add(R.drawable.dirty);
			icons.add(R.drawable.cry);
			icons.add(R.drawable.sour);
			icons.add(R.drawable.tall);
		}

		/**
		 * Rebuilds the answer words in the order of fillIcons; they double as the preference keys
		 * for solved puzzles.
		 */
		public void fillITags(){
			tags = new ArrayList<String>();
			tags.add("YOUNG");
			tags.add("SOUTH"); 
			tags.add("HAPPY");
			tags.add("SLOW");
			tags.add("DAY"); 
			tags.add("UNZIP"); 
			tags.add("PATIENT"); 
			tags.add("ICE"); 
			tags.add("DEFEAT");
			tags.add("DISLIKE"); 
			tags.add("DEFENSE"); 
			tags.add("PLUS"); 
			tags.add("DARK"); 
			tags.add("LOOSE"); 
			tags.add("POOR"); 
			tags.add("HEALTHY"); 
			tags.add("HIGH");
			tags.add("ALIVE"); 
			tags.add("VILLAIN"); 
			tags.add("SUMMER"); 
			tags.add("HATE"); 
			tags.add("CATCH"); 
			tags.add("BEAUTIFUL"); 
			tags.add("DISCONNECT"); 
			tags.add("WOMAN"); 
			tags.add("THIN"); 
			tags.add("CLEAN");
			tags.add("LAUGH");
			tags.add("SWEET");
			tags.add("SHORT");
		}
		
		  @Override
			public boolean onKeyDown(int keyCode, KeyEvent event) {
				// Back opens LevelActivity, and the event still goes on to the superclass handler
				// rather than being consumed here.
				if(keyCode==KeyEvent.KEYCODE_BACK){
					Intent intent = new Intent(LevelOne.this, LevelActivity.class);
					startActivity(intent);
				}
				
				return super.onKeyDown(keyCode, event);
			}
}
