/*
 * Shows a grid of tappable picture icons, reads the crystal count and a per-picture solved flag
 * from the "pref" shared preferences, and opens AnswerLevelThree for whichever icon is tapped.
 * onCreate fills the parallel icons and tags lists, measures the screen and then calls
 * calculateRowsLevel1, which recursively appends horizontal rows to the activity_level_two
 * container. Each icon carries its answer word and its row of letter choices as view tags, so the
 * click handler reads them back from the view rather than from the lists. The appNumber field is a
 * shared cursor into icons, tags and optionsAlphabetsLevel1, so those three sources must stay in
 * the same order and length. Pressing back starts LevelActivity.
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
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class LevelThree extends Activity {

	/**
	 * Screen size in pixels, set in onCreate before any row is built; every icon, row and margin
	 * size is a fraction of deviceWidth.
	 */
	public int deviceHeight;
	public int deviceWidth;
	ArrayList<Integer> icons;
	/**
	 * Running index of the next icon to place, advanced once per icon across all recursive calls
	 * to calculateRowsLevel1; it is never reset, so building the grid twice on one instance would
	 * index past the end of the lists.
	 */
	int appNumber=0;
	int appNumberLevel2=0;
	ArrayList<String> tags;
	ArrayList<String> tagsLevel2;
	ArrayList<Integer> iconsLevel2;
	TextView levelsTitle,crystals;
	LevelActivity levelActivity;
	SharedPreferences preferences;
	LinearLayout activityLevelThree;
	ImageView crystalImg;
	
	String [] myTags= {"IRONMAN","PUNISHER","CAPTAINAMERICA",
			"SPIDERMAN","SPAWN","DEADPOOL","HAWKEYE","SUPERMAN",
			"WOLVERINE","BIGHERO","WONDERWOMAN","DAREDEVIL",
			"HULK","THORHAMMER","FLASH","BATMAN","CATWOMAN",
			"NICKFURY","THOR","HUMANTORCH","BATARANG","CYCLOPS",
			"GREENLANTERN","FIRESTORM","CYBORG","GREENARROW"};
	
	int[] myIcons={R.drawable.ironman,R.drawable.punisher,R.drawable.captainamerica,
			R.drawable.spiderman, R.drawable.spawn, R.drawable.deadpool, R.drawable.hawkeye,
			R.drawable.superman, R.drawable.wolverine, R.drawable.bighero,
			R.drawable.wonderwoman,R.drawable.daredevil,R.drawable.hulk,R.drawable.thorhammer,
			R.drawable.flash,R.drawable.batman	,R.drawable.catwoman,R.drawable.nickfury,
			R.drawable.thor,R.drawable.humantorch,R.drawable.batarang,R.drawable.cyclops,
			R.drawable.greenlantern,R.drawable.firestorm, R.drawable.cyborg, R.drawable.greenarrow};

	/**
	 * One row of 14 letter choices per picture, in the same order as tags and icons; row n is
	 * handed to the answer screen for picture n, so there are 26 rows for the 26 pictures.
	 */
	String [][] optionsAlphabetsLevel1= { {"Y","N","I","T","Y","A","N","O","U","E","P","H","M","R"},
										 {"U","E","R","H","U","S","P","Y","L","O","A","N","Z","I"},
										 {"T","C","A","A","C","N","E","A","M","P","R","I","I","A"},
										 {"E","B","N","M","S","K","D","R","A","O","P","W","I","O"},
										 {"W","U","J","P","T","K","S","N","Q","K","L","Y","X","A"},
										 {"O","B","P","T","A","E","L","O","D","B","J","I","D","U"},
										 {"R","A","E","U","W","K","N","H","O","S","Y","G","R","E"},
										 {"M","B","R","A","R","K","N","G","E","O","P","U","I","S"},
										 {"N","G","R","E","W","T","V","I","Y","A","O","L","E","K"},
										 {"S","T","H","D","I","N","G","P","B","O","E","S","E","R"},
										 {"N","A","O","R","W","M","N","B","D","M","E","O","R","W"},
										 {"L","V","D","A","H","R","I","D","M","F","E","E","K","F"},
										 {"A","A","N","H","S","W","L","E","C","M","S","D","U","K"},
										 {"A","R","O","H","M","T","I","H","U","M","E","D","I","R"},
										 {"S","L","R","N","E","A","F","I","R","T","M","H","H","T"},
										 {"Y","N","T","A","P","X","C","B","M","I","L","N","R","A"},
										 {"M","A","T","R","O","N","C","S","A","O","Z","W","N","A"},
										 {"I","B","K","E","F","Y","R","Z","T","N","C","T","U","L"},
										 {"S","O","R","B","T","E","A","C","E","N","R","H","W","S"},
										 {"M","O","F","S","U","T","R","O","A","N","H","S","H","C"},
										 {"M","G","R","K","A","O","F","A","N","L","B","G","T","A"},
										 {"C","B","C","O","K","Y","S","I","L","O","G","U","P","Y"},
										 {"E","G","E","E","N","R","T","I","L","O","A","N","R","N"},
										 {"C","I","M","O","K","T","S","E","L","O","R","U","R","F"},
										 {"C","B","C","O","B","Y","S","I","L","O","G","U","R","Y"},
										 {"E","B","R","O","R","E","S","I","A","O","G","N","R","W"}
										};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_level_two);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// Container that every generated row is appended to, below whatever the inflated layout
		// already holds.
		activityLevelThree=(LinearLayout) findViewById(R.id.activity_level_two);
		
        preferences = getSharedPreferences("pref", MODE_PRIVATE);
        
		fillIcons();
		fillITags();

		
		levelActivity=new LevelActivity();
		levelsTitle=(TextView)findViewById(R.id.levelsTitle);
		crystals=(TextView)findViewById(R.id.crystals);
		crystalImg=(ImageView)findViewById(R.id.crystalImage);
		

		Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/VarelaRound-Regular.ttf");
		levelActivity.fillTopBar(levelsTitle,crystals,crystalImg,tf);
		
		// Defaults to 0 when no crystal count has been saved yet.
		int myCrystals = preferences.getInt("crystals", 0);
		crystals.setText(String.valueOf(myCrystals));
		
		DisplayMetrics displayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

		deviceHeight = displayMetrics.heightPixels;
		deviceWidth = displayMetrics.widthPixels;

		// Must run after fillIcons, fillITags and the screen measurement, because it reads the
		// lists and divides deviceWidth; it receives the number of icons, not the number of rows.
		calculateRowsLevel1(icons.size(),0);


	}

	// Builds rows of four icons recursively; the remaining icons go into a last, narrower row
	public void calculateRowsLevel1(int rows,int counter)
	{

		// Full rows span the parent width and are a sixth of the screen width tall; with a 1080 px
		// wide screen that is 180 px tall with a 108 px top margin.
		LinearLayout.LayoutParams llp= new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, deviceWidth/6);
		llp.topMargin=deviceWidth/10;

		// The last row is only half the screen width wide, so its icons are packed into that half.
		LinearLayout.LayoutParams llp2= new LinearLayout.LayoutParams(deviceWidth/2, deviceWidth/6);
		llp2.topMargin=deviceWidth/10;


		// Strictly greater than four, so exactly four leftover icons still land in the narrow last
		// row. With 26 icons the calls see 26, 22, 18, 14, 10 and 6, building six full rows of
		// four, and then 2, which becomes the last row.
		if(rows>4)
		{
			LinearLayout ll=new LinearLayout(this);
			ll.setOrientation(LinearLayout.HORIZONTAL);
			ll.setBackgroundColor(Color.WHITE);
			ll.setLayoutParams(llp);
			for(int i=0;i<4;i++)
			{

				// The listener needs a final copy, because counter keeps changing after the
				// listener is created.
				final int c=counter;
				
				final ImageView tick=new ImageView(this);

				LinearLayout.LayoutParams imageViewParams2= new LinearLayout.LayoutParams(40, 40);
				// The negative left margin pulls the tick leftwards, over the right edge of the
				// icon that precedes it in the same horizontal layout; with a 1080 px wide screen
				// the shift is 54 px.
				imageViewParams2.leftMargin=-deviceWidth/20;
				tick.setLayoutParams(imageViewParams2);
				tick.setScaleType(ScaleType.FIT_CENTER);
				tick.setImageResource(R.drawable.tick2);
				tick.setVisibility(ImageView.INVISIBLE);
				
				final ImageView imageView=new ImageView(this);
				LinearLayout.LayoutParams imageViewParams= new LinearLayout.LayoutParams(deviceWidth/6, deviceWidth/6);
				imageViewParams.gravity=Gravity.CENTER_HORIZONTAL;
				imageView.setLayoutParams(imageViewParams);

				imageView.setScaleType(ScaleType.FIT_CENTER);
				imageView.setImageResource(icons.get(appNumber));

				// Storing the answer and letter row on the view lets the click handler fetch the
				// right pair from v, whatever appNumber has become by the time of the click.
				imageView.setTag(R.id.answerStringLevel1,tags.get(appNumber));
				imageView.setTag(R.id.optionsAlphabetsLevel1,optionsAlphabetsLevel1[appNumber]);

				LinearLayout myLayout=new LinearLayout(this);
				LinearLayout.LayoutParams myViewParams=new LinearLayout.LayoutParams(deviceWidth/6, deviceWidth/6);
				myViewParams.weight=0.25f;
				myLayout.setLayoutParams(myViewParams);

				ll.addView(myLayout);
				myLayout.addView(imageView);
				myLayout.addView(tick);
				
				// A picture counts as solved when any nonzero int is stored under its tag name; an
				// absent key reads as 0 and leaves the tick hidden.
				if(preferences.getInt(tags.get(appNumber), 0) !=0)
				{
					tick.setVisibility(ImageView.VISIBLE);
				}

				imageView.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// Captures the icon as currently drawn into a bitmap, which travels to the
						// answer screen under the "icon" key.
						imageView.buildDrawingCache();
						Bitmap image= imageView.getDrawingCache();
						
						String answerStringLevel1=(String) v.getTag(R.id.answerStringLevel1);
						String [] optionsAlphabetsLevel1=(String []) v.getTag(R.id.optionsAlphabetsLevel1);

						Bundle extras=new Bundle();
						extras.putParcelable("icon", image);
						Intent intent=new Intent(LevelThree.this,AnswerLevelThree.class);
						intent.putExtras(extras);
						// counter equals the icon's position in the lists, because both counter
						// and appNumber start at 0 and rise together.
						intent.putExtra("counter", c);
						intent.putExtra("answerStringLevel1", answerStringLevel1);
						intent.putExtra("optionsAlphabetsLevel1", optionsAlphabetsLevel1);
						startActivity(intent);
					}
				});
				counter++;
				appNumber++;
			}
			// The row is added before recursing, so rows appear top to bottom in list order.
			activityLevelThree.addView(ll);
			// Each call removes four icons, so recursion depth is roughly the icon count divided
			// by four.
			calculateRowsLevel1(rows-4,counter);
		}
		else
		{

			// Reached with zero to four icons left; with zero, an empty narrow row is still added.
			LinearLayout ll2=new LinearLayout(this);
			ll2.setOrientation(LinearLayout.HORIZONTAL);
			ll2.setLayoutParams(llp2);
			for(int i=0;i<rows;i++)
			{

				final int c=counter;
				
				final ImageView tick=new ImageView(this);
				LinearLayout.LayoutParams imageViewParams2= new LinearLayout.LayoutParams(40, 40);
				imageViewParams2.leftMargin=-deviceWidth/20;
				tick.setLayoutParams(imageViewParams2);
				tick.setScaleType(ScaleType.FIT_CENTER);
				tick.setImageResource(R.drawable.tick2);
				tick.setVisibility(ImageView.INVISIBLE);
				
				
				final ImageView imageView=new ImageView(this);
				LinearLayout.LayoutParams imageViewParams= new LinearLayout.LayoutParams(deviceWidth/6,deviceWidth/6);
				imageView.setLayoutParams(imageViewParams);
				imageView.setScaleType(ScaleType.FIT_CENTER);
				imageView.setImageResource(icons.get(appNumber));
				imageView.setTag(R.id.answerStringLevel1,tags.get(appNumber));
				imageView.setTag(R.id.optionsAlphabetsLevel1,optionsAlphabetsLevel1[appNumber]);
				System.out.println("29 tag =>"+tags.get(appNumber));
				
				LinearLayout myLayout=new LinearLayout(this);
				LinearLayout.LayoutParams myViewParams=new LinearLayout.LayoutParams(deviceWidth/6, deviceWidth/6);
				myViewParams.weight=0.25f;
				myLayout.setLayoutParams(myViewParams);

				ll2.addView(myLayout);
				myLayout.addView(imageView);
				myLayout.addView(tick);
				
				if(preferences.getInt(tags.get(appNumber), 0) !=0)
				{
					tick.setVisibility(ImageView.VISIBLE);
				}

				imageView.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						imageView.buildDrawingCache();
						Bitmap image= imageView.getDrawingCache();
						
						String answerStringLevel1=(String) v.getTag(R.id.answerStringLevel1);
						String [] optionsAlphabetsLevel1=(String []) v.getTag(R.id.optionsAlphabetsLevel1);

						Bundle extras=new Bundle();
						extras.putParcelable("icon", image);
						Intent intent=new Intent(LevelThree.this,AnswerLevelThree.class);
						intent.putExtras(extras);
						intent.putExtra("counter", c);
						intent.putExtra("answerStringLevel1", answerStringLevel1);
						intent.putExtra("optionsAlphabetsLevel1", optionsAlphabetsLevel1);
						startActivity(intent);
					}
				});
				counter++;
				appNumber++;
			}
			activityLevelThree.addView(ll2);
		}
	}


	/**
	 * Order here defines each picture's index and must match fillITags and the rows of
	 * optionsAlphabetsLevel1.
	 */
	public void fillIcons()
	{
		icons=new ArrayList<Integer>();
		icons.add(R.drawable.ironman);
		icons.add(R.drawable.punisher);
		icons.add(R.drawable.captainamerica);
		icons.add(R.drawable.spiderman);
		icons.add(R.drawable.spawn);
		icons.add(R.drawable.deadpool);
		icons.add(R.drawable.hawkeye);
		icons.add(R.drawable.superman);
		icons.add(R.drawable.wolverine);
		icons.add(R.drawable.bighero);
		icons.add(R.drawable.wonderwoman);
		icons.add(R.drawable.daredevil);
		icons.add(R.drawable.hulk);
		icons.add(R.drawable.thorhammer);
		icons.add(R.drawable.flash);
		icons.add(R.drawable.batman);
		icons.add(R.drawable.catwoman);
		icons.add(R.drawable.nickfury);
		icons.add(R.drawable.thor);
		icons.add(R.drawable.humantorch);
		icons.add(R.drawable.batarang);
		icons.add(R.drawable.cyclops);
		icons.add(R.drawable.greenlantern);
		icons.add(R.drawable.firestorm);
		icons.add(R.drawable.cyborg);
		icons.add(R.drawable.greenarrow);
	}

	/**
	 * The strings serve both as answer words and as preference keys for the solved flag, so
	 * renaming one loses that picture's saved tick.
	 */
	public void fillITags()
	{
		tags=new ArrayList<String>();
		tags.add("IRONMAN");
		tags.add("PUNISHER");
		tags.add("CAPTAINAMERICA");
		tags.add("SPIDERMAN");
		tags.add("SPAWN");
		tags.add("DEADPOOL");
		tags.add("HAWKEYE");
		tags.add("SUPERMAN");
		tags.add("WOLVERINE");
		tags.add("BIGHERO");
		tags.add("WONDERWOMAN");
		tags.add("DAREDEVIL");
		tags.add("HULK");
		tags.add("THORHAMMER");
		tags.add("FLASH");
		tags.add("BATMAN");
		tags.add("CATWOMAN");
		tags.add("NICKFURY");
		tags.add("THOR");
		tags.add("HUMANTORCH");
		tags.add("BATARANG");
		tags.add("CYCLOPS");
		tags.add("GREENLANTERN");
		tags.add("FIRESTORM");
		tags.add("CYBORG");
		tags.add("GREENARROW");
	}


	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		 // Back opens LevelActivity and then still passes the key on to the default handling.
		 if (keyCode == KeyEvent.KEYCODE_BACK) {
			 Intent intent=new Intent(LevelThree.this,LevelActivity.class);
			 startActivity(intent);
	        }
		return super.onKeyDown(keyCode, event);
	}

}
