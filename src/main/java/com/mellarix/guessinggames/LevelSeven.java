/*
 * Shows a grid of food pictures for one guessing level and opens an answer screen when one is
 * tapped. onCreate sets up the screen, fills the parallel icons and tags lists, shows the crystal
 * count from preferences and reads the screen width, then starts calculateRowsLevel1. That method
 * adds rows recursively and advances the shared appNumber field, so icons, tags and
 * optionsAlphabetsLevel1 must stay aligned by index. A tick appears on each picture whose answer
 * word is stored in preferences with a nonzero value. The back key opens LevelActivity.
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
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class LevelSeven extends Activity {
	/**
	 * Both are read from the display metrics in onCreate before any row is built; every size in
	 * the grid comes from deviceWidth.
	 */
	public int deviceHeight, deviceWidth;
	// index of the next icon to place
	int appNumber, appNumberLevel2;
	/**
	 * Filled by fillIcons and fillITags; entry i of icons, entry i of tags and row i of
	 * optionsAlphabetsLevel1 describe the same picture.
	 */
	ArrayList<Integer> icons, iconsLevel2;
	ArrayList<String> tags, tagsLevel2;

	LinearLayout activityLevelSeven;
	LevelActivity levelActivity;
	TextView levelsTitle, crystals;
	ImageView crystalImg;
	SharedPreferences preferences;
	// The answer screen a tap opens and the title; LevelEight, LevelNine and LevelTen set their own.
	Class<?> answerScreen = AnswerLevelSeven.class;
	String title = "GUESS THE FOOD";

	/**
	 * Each row offers fourteen letters and is picked by the same appNumber that picks the icon and
	 * tag, so reordering rows without reordering the lists mismatches answers.
	 */
	String[][] optionsAlphabetsLevel1 = new String[][] {
			// letters offered for each answer
			{ "H", "T", "Y", "N", "J", "S", "A", "T", "A", "E", "H", "R", "L","D" }, // SALAD
			{ "U", "G", "K", "L", "P", "R", "H", "E", "F", "A", "I", "V", "O","Q" }, // FLOUR
			{ "B", "N", "T", "D", "C", "H", "B", "N", "T", "S", "A", "U", "W","I" }, // SANDWICH
			{ "T", "E", "L", "I", "K", "N", "F", "S", "A", "W", "R", "B", "Z","B" }, // FRIES
			{ "R", "T", "K", "N", "T", "L", "J", "S", "Z", "R", "E", "M", "E","A" }, // STEAK
			{ "A", "E", "O", "L", "C", "D", "R", "U", "G", "V", "O", "R", "A","S" }, //AVOCADO
			{ "F", "H", "T", "P", "Y", "G", "J", "M", "A", "I", "K", "E", "F","O" }, // TEA
			{ "S", "T", "R", "R", "C", "P", "Y", "R", "A", "E", "P", "W", "L","B" }, // STRAWBERRY
			{ "T", "A", "R", "E", "G", "B", "K", "R", "E", "U", "I", "O", "T","E" }, // BAGUETTE
			{ "H", "F", "R", "E", "G", "D", "N", "B", "U", "F", "A", "O", "M","R" }, // HAMBURGER
			{ "W", "L", "E", "T", "C", "S", "R", "H", "O", "U", "A", "D", "N","E" }, // CEREALS
			{ "A", "B", "C", "J", "R", "I", "R", "N", "Z", "E", "Q", "H", "P","Z" }, // PIZZA
			{ "P", "Y", "P", "C", "E", "T", "L", "A", "C", "O", "I", "E", "N","P" }, // PINEAPPLE
			{ "G", "B", "N", "R", "H", "T", "E", "S", "R", "I", "E", "C", "V","T" }, // CHERRIES
			{ "L", "I", "R", "S", "Q", "A", "O", "K", "W", "P", "V", "C", "P","E" }, // CAKE
			{ "I", "C", "T", "E", "W", "N", "S", "Y", "I", "K", "J", "E", "U", "R" }, // TURKEY
			{ "L", "A", "B", "L", "O", "I", "D", "I", "S", "K", "C", "N", "H","O" }, // CHILLI
			{ "R", "N", "F", "G", "C", "D", "E", "A", "D", "O", "S", "I", "H","P" }, // SPINACH
			{ "L", "O", "C", "E", "O", "H", "T", "N", "G", "A", "O", "S", "C","R" }, // CHOCOLATE
			{ "U", "K", "T", "H", "A", "P", "M", "O", "D", "R", "O", "S", "E","I" }, // SHRIMP
			{ "K", "E", "S", "C", "A", "T", "H", "A", "K", "N", "E", "Y", "P","E" }, // CHEESE
			{ "L", "R", "O", "I", "H", "E", "G", "F", "L", "W", "S", "C", "O","E" }, // FISH
			{ "P", "O", "A", "S", "R", "T", "K", "A", "I", "T", "E", "R", "O","H" }, // POTATO
			{ "U", "C", "A", "E", "C", "B", "P", "B", "K", "R", "I", "S", "R","F" }, // CUPCAKE
			{ "R", "L", "S", "K", "H", "E", "G", "I", "G", "R", "E", "D", "N","F" }, // FRIEDEGG
			{ "L", "E", "I", "E", "R", "O", "S", "B", "C", "L", "N", "O", "T","C" }, // BROCCOLI
			{ "O", "R", "I", "U", "D", "P", "U", "S", "T", "G", "N", "H", "S","T" }, // DOUGHNUT
			{ "B", "R", "Y", "L", "S", "R", "F", "P", "A", "I", "E", "T", "R","E" }, // RASPBERRY
			{ "A", "L", "Y", "D", "Z", "N", "E", "T", "S", "N", "R", "O", "O","I" }, // NOODLES
			{ "A", "E", "Y", "M", "Z", "N", "E", "L", "W", "N", "R", "O", "T","R" } //WATERMELON
			};
	/**
	 * Holds the same thirty words, in the same order, as fillITags; myIcons likewise matches
	 * fillIcons.
	 */
	String[] myTags = new String[] { "SALAD", "FLOUR", "SANDWICH", "FRIES",
			"STEAK", "AVOCADO", "TEA", "STRAWBERRY", "BAGUETTE", "HAMBURGER",
			"CEREALS", "PIZZA", "PINEAPPLE", "CHERRIES", "CAKE", "TURKEY",
			"CHILLI", "SPINACH", "CHOCOLATE", "SHRIMP", "CHEESE", "FISH",
			"POTATO", "CUPCAKE", "FRIEDEGG", "BROCCOLI", "DOUGHNUT",
			"RASPBERRY", "NOODLES", "WATERMELON" };
	int[] myIcons = new int[] { R.drawable.salad, R.drawable.flour,
			R.drawable.sandwich, R.drawable.fries, R.drawable.steak,
			R.drawable.avocado, R.drawable.tea, R.drawable.strawberry,
			R.drawable.baguette, R.drawable.hamburger, R.drawable.cereals,
			R.drawable.pizza, R.drawable.pineapple, R.drawable.cherries,
			R.drawable.cake, R.drawable.turkey, R.drawable.chili,
			R.drawable.spinach, R.drawable.chocolate, R.drawable.shrimp,
			R.drawable.cheese, R.drawable.fish, R.drawable.potatoes,
			R.drawable.cupcake, R.drawable.friedegg, R.drawable.broccoli,
			R.drawable.doughnut, R.drawable.raspberry, R.drawable.noodles,
			R.drawable.watermelon };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout is shared with another level; rows are added to its activity_level_two
		// container.
		setContentView(R.layout.activity_level_two);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		activityLevelSeven = (LinearLayout) findViewById(R.id.activity_level_two);

		// This "pref" file supplies both the crystal count and the per-word solved flags used for
		// ticks.
		preferences = getSharedPreferences("pref", MODE_PRIVATE);
		// Must run before calculateRowsLevel1, which reads icons.size() and indexes both lists.
		fillIcons();
		fillITags();

		levelActivity = new LevelActivity();
		levelsTitle = (TextView) findViewById(R.id.levelsTitle);
		crystals = (TextView) findViewById(R.id.crystals);
		crystalImg = (ImageView) findViewById(R.id.crystalImage);

		Typeface tf = Typeface.createFromAsset(getAssets(),
				"fonts/VarelaRound-Regular.ttf");

		levelActivity.fillTopBar(levelsTitle, crystals, crystalImg, tf);

		// A missing "crystals" entry shows as 0.
		int myCrystals = preferences.getInt("crystals", 0);
		crystals.setText(String.valueOf(myCrystals));
		levelsTitle.setText(title);
		// The metrics must be read before the rows are built, because deviceWidth is 0 until then
		// and every view would get zero size.
		DisplayMetrics displayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		deviceHeight = displayMetrics.heightPixels;
		deviceWidth = displayMetrics.widthPixels;

		// Starts with all thirty pictures left to place and position 0 for the first one.
		calculateRowsLevel1(icons.size(), 0);
	}

	// Builds rows of four icons recursively; the remaining icons go into a last row
	public void calculateRowsLevel1(int rows, final int counter) {
		// On a 1080 px wide screen a full row is 180 px high with a 108 px top margin; the final
		// row uses llp2, which is only 540 px wide.
		LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, deviceWidth / 6);
		llp.topMargin = deviceWidth / 10;
		LinearLayout.LayoutParams llp2 = new LinearLayout.LayoutParams(
				deviceWidth / 2, deviceWidth / 6);
		llp2.topMargin = deviceWidth / 10;

		// The check is strictly greater than four: 30 goes through 26, 22, 18, 14, 10 and 6,
		// building seven full rows of 28 pictures, and the 2 left go to the final row. A count of
		// exactly 4 also goes to the half-width final row.
		if (rows > 4) {
			// c carries the position into the click listeners and into the next recursive call; it
			// stays equal to appNumber because both begin at 0 and rise by one per picture.
			int c = counter;
			LinearLayout ll = new LinearLayout(LevelSeven.this);
			ll.setOrientation(LinearLayout.HORIZONTAL);
			ll.setBackgroundColor(Color.WHITE);
			ll.setLayoutParams(llp);

			for (int i = 0; i < 4; i++) {
				ImageView tick = new ImageView(this);
				LinearLayout.LayoutParams imageViewParams2 = new LinearLayout.LayoutParams(
						40, 40);
				// The negative margin pulls the 40 px tick back over the picture, for example -54
				// px on a 1080 px wide screen.
				imageViewParams2.leftMargin = (-deviceWidth / 20);
				tick.setLayoutParams(imageViewParams2);
				tick.setScaleType(ScaleType.FIT_CENTER);
				tick.setImageResource(R.drawable.tick2);
				tick.setVisibility(View.INVISIBLE);

				final ImageView imageView = new ImageView(this);
				LinearLayout.LayoutParams imageViewParams = new LinearLayout.LayoutParams(
						deviceWidth / 6, deviceWidth / 6);
				imageViewParams.gravity = Gravity.CENTER_HORIZONTAL;
				imageView.setLayoutParams(imageViewParams);
				imageView.setScaleType(ScaleType.FIT_CENTER);
				// appNumber must stay below thirty here; each call depends on the value the
				// previous row left in it.
				imageView.setImageResource(icons.get(appNumber));
				// put unique values tag
				imageView.setTag(R.id.answerStringLevel1,
						tags.get(appNumber));
				imageView.setTag(R.id.optionsAlphabetsLevel1,
						optionsAlphabetsLevel1[appNumber]);

				LinearLayout myLayout = new LinearLayout(this);
				LinearLayout.LayoutParams myViewParams = new LinearLayout.LayoutParams(
						deviceWidth / 6, deviceWidth / 6);
				// Four equal weights of 0.25 share the full row width evenly.
				myViewParams.weight = (float) 0.25;
				myLayout.setLayoutParams(myViewParams);

				ll.addView(myLayout);
				myLayout.addView(imageView);
				myLayout.addView(tick);

				// A nonzero value stored under the answer word marks the picture as solved.
				if (preferences.getInt(tags.get(appNumber), 0) != 0) {
					tick.setVisibility(View.VISIBLE);
				}

				// Post-increment captures the current position (0 for the first picture) in a
				// final copy, because c keeps changing as the loop goes on.
				final int counterFinal = c++;
				imageView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {

						// The picture as drawn on screen is passed to the answer screen as a
						// Bitmap under "icon".
						imageView.buildDrawingCache();
						Bitmap image = imageView.getDrawingCache();
						String answerStringLevel1 = (String) v
								.getTag(R.id.answerStringLevel1);
						String[] optionsAlphabetsLevel1 = (String[]) v
								.getTag(R.id.optionsAlphabetsLevel1);

						Bundle extras = new Bundle();
						extras.putParcelable("icon", image);
						// answerScreen is read when the tap happens, so whatever class the field
						// holds at that moment is opened.
						Intent intent = new Intent(LevelSeven.this,
								answerScreen);
						intent.putExtras(extras);
						intent.putExtra("counter", counterFinal);
						intent.putExtra("answerStringLevel1",
								answerStringLevel1);
						intent.putExtra("optionsAlphabetsLevel1",
								optionsAlphabetsLevel1);
						startActivity(intent);
					}
				});

				// Moves all three shared lookups on to the next picture.
				appNumber++;

			}
			activityLevelSeven.addView(ll);
			// Continues with four fewer pictures left and the next position, so the rows appear
			// top to bottom in list order.
			calculateRowsLevel1(rows - 4, c);
		} else {
			// Final row: it uses the half-width llp2 and, unlike the full rows, no white
			// background.
			int c1 = counter;
			LinearLayout ll2 = new LinearLayout(LevelSeven.this);
			ll2.setOrientation(LinearLayout.HORIZONTAL);
			ll2.setLayoutParams(llp2);

			// Places only the pictures left, from 0 to 4; with 0 an empty row is still added.
			for (int i = 0; i < rows; i++) {
				ImageView tick = new ImageView(this);
				LinearLayout.LayoutParams imageViewParams2 = new LinearLayout.LayoutParams(
						40, 40);
				imageViewParams2.leftMargin = (-deviceWidth / 20);
				tick.setLayoutParams(imageViewParams2);
				tick.setScaleType(ScaleType.FIT_CENTER);
				tick.setImageResource(R.drawable.tick2);
				tick.setVisibility(View.INVISIBLE);

				final ImageView imageView = new ImageView(this);
				LinearLayout.LayoutParams imageViewParams = new LinearLayout.LayoutParams(
						deviceWidth / 6, deviceWidth / 6);
				imageView.setLayoutParams(imageViewParams);
				imageView.setScaleType(ScaleType.FIT_CENTER);
				imageView.setImageResource(icons.get(appNumber));
				imageView.setTag(R.id.answerStringLevel1,
						tags.get(appNumber));
				imageView.setTag(R.id.optionsAlphabetsLevel1,
						optionsAlphabetsLevel1[appNumber]);
				// Writes the tag of each final-row picture to standard output.
				System.out.println("29 tag =>"+tags.get(appNumber));

				LinearLayout myLayout = new LinearLayout(this);
				LinearLayout.LayoutParams myViewParams = new LinearLayout.LayoutParams(
						deviceWidth / 6, deviceWidth / 6);
				myViewParams.weight = (float) 0.25;
				myLayout.setLayoutParams(myViewParams);

				ll2.addView(myLayout);
				myLayout.addView(imageView);
				myLayout.addView(tick);

				// Uses the same solved test as the full rows.
				if (preferences.getInt(tags.get(appNumber), 0) != 0) {
					tick.setVisibility(View.VISIBLE);
				}

				// Same captured-position rule as in the full rows.
				final int counterFinal2 = c1++;

				imageView.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {

						imageView.buildDrawingCache();
						Bitmap image = imageView.getDrawingCache();
						String answerStringLevel1 = (String) v
								.getTag(R.id.answerStringLevel1);

						String[] optionsAlphabetsLevel1 = (String[]) v
								.getTag(R.id.optionsAlphabetsLevel1);

						Bundle extras = new Bundle();
						extras.putParcelable("icon", image);
						Intent intent = new Intent(LevelSeven.this,
								answerScreen);
						intent.putExtras(extras);
						// The answer screen gets the same four extras from both branches: icon,
						// counter, word and letters.
						intent.putExtra("counter", counterFinal2);
						intent.putExtra("answerStringLevel1",
								answerStringLevel1);
						intent.putExtra("optionsAlphabetsLevel1",
								optionsAlphabetsLevel1);
						startActivity(intent);
					}
				});

				// After the last picture of the grid this leaves appNumber at thirty.
				appNumber++;

			}
			// No further call follows, which ends the recursion.
			activityLevelSeven.addView(ll2);
		}

	}

	public void fillIcons() {
		// The order here fixes which picture gets which tag and letter row, and each add must line
		// up with fillITags.
		icons = new ArrayList<Integer>();
		icons.add(R.drawable.salad);
		icons.add(R.drawable.flour);
		icons.add(R.drawable.sandwich);
		icons.add(R.drawable.fries);
		icons.add(R.drawable.steak);
		icons.add(R.drawable.avocado);
		icons.add(R.drawable.tea);
		icons.add(R.drawable.strawberry);
		icons.add(R.drawable.baguette);
		icons.add(R.drawable.hamburger);
		icons.add(R.drawable.cereals);
		icons.add(R.drawable.pizza);
		icons.add(R.drawable.pineapple);
		icons.add(R.drawable.cherries);
		icons.add(R.drawable.cake);
		icons.add(R.drawable.turkey);
		icons.add(R.drawable.chili);
		icons.add(R.drawable.spinach);
		icons.add(R.drawable.chocolate);
		icons.add(R.drawable.shrimp);
		icons.add(R.drawable.cheese);
		icons.add(R.drawable.fish);
		icons.add(R.drawable.potatoes);
		icons.add(R.drawable.cupcake);
		icons.add(R.drawable.friedegg);
		icons.add(R.drawable.broccoli);
		icons.add(R.drawable.doughnut);
		icons.add(R.drawable.raspberry);
		icons.add(R.drawable.noodles);
		icons.add(R.drawable.watermelon);

	}

	public void fillITags() {
		// These words are both the answers sent to the answer screen and the preference keys that
		// decide the ticks.
		tags = new ArrayList<String>();
		tags.add("SALAD");
		tags.add("FLOUR");
		tags.add("SANDWICH");
		tags.add("FRIES");
		tags.add("STEAK");
		tags.add("AVOCADO");
		tags.add("TEA");
		tags.add("STRAWBERRY");
		tags.add("BAGUETTE");
		tags.add("HAMBURGER");
		tags.add("CEREALS");
		tags.add("PIZZA");
		tags.add("PINEAPPLE");
		tags.add("CHERRIES");
		tags.add("CAKE");
		tags.add("TURKEY");
		tags.add("CHILLI");
		tags.add("SPINACH");
		tags.add("CHOCOLATE");
		tags.add("SHRIMP");
		tags.add("CHEESE");
		tags.add("FISH");
		tags.add("POTATO");
		tags.add("CUPCAKE");
		tags.add("FRIEDEGG");
		tags.add("BROCCOLI");
		tags.add("DOUGHNUT");
		tags.add("RASPBERRY");
		tags.add("NOODLES");
		tags.add("WATERMELON");
		

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back opens LevelActivity, then the event still goes to the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent intent = new Intent(this, LevelActivity.class);
			startActivity(intent);
		}

		return super.onKeyDown(keyCode, event);
	}
}
