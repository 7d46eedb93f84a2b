/*
 * Builds the level-selection screen: onCreate binds the views, grants a once-a-day crystal bonus
 * through giveDailyReward, and reads per-level answer counts from the "pref" SharedPreferences to
 * decide which of levels 2 to 10 are open. A level opens when the sum of answers across all ten
 * levels reaches its threshold. Open levels show their own progress and get a visible button,
 * while the rest show how many answers remain. Every level click and the Back key call showAd
 * before starting the next activity, so the interstitial loaded in onCreate may appear over it.
 * The preferences and editor fields are shared by onCreate and giveDailyReward and must be set
 * before giveDailyReward runs.
 */
package com.mellarix.guessinggames;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class LevelActivity extends Activity {


    /**
     * levelsTitle and crystals form the top bar with crystalImg; crystals shows the stored crystal
     * count.
     */
    TextView levelsTitle,crystals;
    ImageView crystalImg;
    int deviceWidth, deviceHeight;
    boolean locked2, locked3, locked4, locked5, locked6, locked7, locked8, locked9, locked10;
    /**
     * Sum of the stored answered counts of all ten levels, computed once in onCreate; every unlock
     * threshold is compared against this total, not against any single level's count.
     */
    int totalAnswers;
    TextView level1Answered, level2Answered, level3Answered, identifyLevel2Text, identifyLevel3Text, identifyLevel4Text, identifyLevel5Text, identifyLevel6Text, identifyLevel7Text, identifyLevel8Text, identifyLevel9Text, identifyLevel10Text;
    Button level2Btn, level3Btn, level4Btn, level5Btn, level6Btn, level7Btn, level8Btn, level9Btn, level10Btn;
    /**
     * Cumulative answer thresholds for levels 2 to 10. Each is larger than the one before, so
     * levels open in order as the total grows.
     */
    int toAnswer2, toAnswer3, toAnswer4, toAnswer5, toAnswer6, toAnswer7, toAnswer8, toAnswer9, toAnswer10;
    LinearLayout level2Bar, level3Bar, level4Bar, level5Bar, level6Bar, level7Bar, level8Bar, level9Bar, level10Bar;
    /**
     * One "pref" store holds crystals, futureTime and the levelNanswered counts; editor writes to
     * it, and its changes are written only on commit.
     */
    public SharedPreferences preferences;
    SharedPreferences.Editor editor;

    /**
     * Interstitial loaded once per onCreate and shown through showAd.
     */
    private InterstitialAd ad;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);


        //store deviceWidth and deviceHeight of user's device
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Fills displayMetrics with the display size in pixels, which is then copied into
        // deviceHeight and deviceWidth.
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        deviceHeight = displayMetrics.heightPixels;
        deviceWidth = displayMetrics.widthPixels;

        //initialize preferences
        preferences = getSharedPreferences("pref", MODE_PRIVATE);

        // A single editor is kept for the activity's life, and giveDailyReward commits through it.
        editor = preferences.edit();

        //set up the interstitial ad
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        ad = new InterstitialAd(this);
        ad.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        AdRequest adRequest = new AdRequest.Builder()
                .build();

        // The ad starts loading now and is only shown later by the level and Back handlers: at
        // once if it has loaded, else from the listener that they set.
        ad.loadAd(adRequest);

        level1Answered = (TextView) findViewById(R.id.level1Text);
        level2Answered = (TextView) findViewById(R.id.level2Text);
        level3Answered = (TextView) findViewById(R.id.level3Text);

        identifyLevel2Text = (TextView)findViewById(R.id.identifyLevel2);
        identifyLevel3Text = (TextView)findViewById(R.id.identifyLevel3);
        identifyLevel4Text = (TextView)findViewById(R.id.identifyLevel4);
        identifyLevel5Text = (TextView)findViewById(R.id.identifyLevel5);
        identifyLevel6Text = (TextView)findViewById(R.id.identifyLevel6);
        identifyLevel7Text = (TextView)findViewById(R.id.identifyLevel7);
        identifyLevel8Text = (TextView)findViewById(R.id.identifyLevel8);
        identifyLevel9Text = (TextView)findViewById(R.id.identifyLevel9);
        identifyLevel10Text = (TextView)findViewById(R.id.identifyLevel10);

        level2Btn = (Button)findViewById(R.id.level2Btn);
        level3Btn = (Button)findViewById(R.id.level3Btn);
        level4Btn = (Button)findViewById(R.id.level4Btn);
        level5Btn = (Button)findViewById(R.id.level5Btn);
        level6Btn = (Button)findViewById(R.id.level6Btn);
        level7Btn = (Button)findViewById(R.id.level7Btn);
        level8Btn = (Button)findViewById(R.id.level8Btn);
        level9Btn = (Button)findViewById(R.id.level9Btn);
        level10Btn = (Button)findViewById(R.id.level10Btn);
        crystalImg = (ImageView)findViewById(R.id.crystalImage);

        level2Bar = (LinearLayout) findViewById(R.id.level2Bar);
        level3Bar = (LinearLayout) findViewById(R.id.level3Bar);
        level4Bar = (LinearLayout) findViewById(R.id.level4Bar);
        level5Bar = (LinearLayout) findViewById(R.id.level5Bar);
        level6Bar = (LinearLayout) findViewById(R.id.level6Bar);
        level7Bar = (LinearLayout) findViewById(R.id.level7Bar);
        level8Bar = (LinearLayout) findViewById(R.id.level8Bar);
        level9Bar = (LinearLayout) findViewById(R.id.level9Bar);
        level10Bar = (LinearLayout) findViewById(R.id.level10Bar);


        levelsTitle = (TextView)findViewById(R.id.levelsTitle);
        crystals = (TextView)findViewById(R.id.crystals);

        // Must run after preferences, editor and the crystals view are set, because it uses all
        // three. It also runs before the crystal count is read below, so a reward committed here
        // is already included in that read.
        giveDailyReward();

        //font
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/VarelaRound-Regular.ttf");

        fillTopBar(levelsTitle, crystals, crystalImg, tf);
        // Reading the count after giveDailyReward makes the +7 bonus, when granted, appear, and it
        // overwrites the text giveDailyReward set with the same value.
        int myCrystals = preferences.getInt("crystals", 0);
        crystals.setText(String.valueOf(myCrystals));

        //all levels start locked
        locked2 = true;
        locked3 = true;
        locked4 = true;
        locked5 = true;
        locked6 = true;
        locked7 = true;
        locked8 = true;
        locked9 = true;
        locked10 = true;

        // Example: with a total of 85 answers, levels 2 to 5 (10, 30, 50, 80) are open and level 6
        // still needs 100 - 85 = 15.
        toAnswer2 = 10;
        toAnswer3 = 30;
        toAnswer4 = 50;
        toAnswer5 = 80;
        toAnswer6 = 100;
        toAnswer7 = 130;
        toAnswer8 = 150;
        toAnswer9 = 180;
        toAnswer10 = 200;

        //set up level 1
        level1Answered.setText(""+preferences.getInt("level1answered", 0) + "/30");

        // Level 1 has no threshold and always shows its count out of 30. Missing keys read as 0,
        // so on a fresh install the total is 0 and every level shows its full threshold as the
        // number still needed.
        totalAnswers = preferences.getInt("level1answered", 0) + preferences.getInt("level2answered", 0) + preferences.getInt("level3answered", 0) + preferences.getInt("level4answered", 0) +
                preferences.getInt("level5answered", 0) + preferences.getInt("level6answered", 0) + preferences.getInt("level7answered", 0) + preferences.getInt("level8answered", 0) +
                preferences.getInt("level9answered", 0) + preferences.getInt("level10answered", 0);

        editor.putInt("totalAnswers", 0);

        // Remaining answers per level. With totalAnswers 25, level 2 gets 10 - 25 = -15 and opens,
        // while level 3 gets 30 - 25 = 5 and reads "Identify 5 more things to unlock".
        int level2Number = toAnswer2 - totalAnswers;
        int level3Number = toAnswer3 - totalAnswers;
        int level4Number = toAnswer4 - totalAnswers;
        int level5Number = toAnswer5 - totalAnswers;
        int level6Number = toAnswer6 - totalAnswers;
        int level7Number = toAnswer7 - totalAnswers;
        int level8Number = toAnswer8 - totalAnswers;
        int level9Number = toAnswer9 - totalAnswers;
        int level10Number = toAnswer10 - totalAnswers;

        // Every level first gets the remaining-count message. The checks below overwrite it for
        // each level whose remaining number is zero or less, so a negative number is never left on
        // screen.
        identifyLevel2Text.setText("Identify "+level2Number+" more things to unlock");
        identifyLevel3Text.setText("Identify "+level3Number+" more things to unlock");
        identifyLevel4Text.setText("Identify "+level4Number+" more things to unlock");
        identifyLevel5Text.setText("Identify "+level5Number+" more things to unlock");
        identifyLevel6Text.setText("Identify "+level6Number+" more things to unlock");
        identifyLevel7Text.setText("Identify "+level7Number+" more things to unlock");
        identifyLevel8Text.setText("Identify "+level8Number+" more things to unlock");
        identifyLevel9Text.setText("Identify "+level9Number+" more things to unlock");
        identifyLevel10Text.setText("Identify "+level10Number+" more things to unlock");

        // Levels 2 to 10 are checked here, each showing its own total after the slash.
        if(level2Number <= 0){
            //level2 is unlocked
            identifyLevel2Text.setText(""+preferences.getInt("level2answered", 0) + "/30");
            // Buttons are made visible only in these branches; a level that has not opened gets no
            // visibility change here and keeps whatever the layout gives it.
            level2Btn.setVisibility(View.VISIBLE);
        }
        // A remaining count of exactly 0 also opens the level, so reaching the threshold is
        // enough, as for every level in these checks.
        if(level3Number <= 0){
            //level3 is unlocked
            identifyLevel3Text.setText(""+preferences.getInt("level3answered", 0) + "/26");
            level3Btn.setVisibility(View.VISIBLE);
        }
        if(level4Number <= 0){
            //level4 is unlocked
            identifyLevel4Text.setText(""+preferences.getInt("level4answered", 0) + "/30");
            level4Btn.setVisibility(View.VISIBLE);
        }
        if(level5Number <= 0){
            //level5 is unlocked
            identifyLevel5Text.setText(""+preferences.getInt("level5answered", 0) + "/22");
            level5Btn.setVisibility(View.VISIBLE);
        }
        if(level6Number <= 0){
            //level 6 is unlocked
            identifyLevel6Text.setText(""+preferences.getInt("level6answered", 0) + "/26");
            level6Btn.setVisibility(View.VISIBLE);
        }
        if(level7Number <= 0){
            //level 7 is unlocked
            identifyLevel7Text.setText(""+preferences.getInt("level7answered", 0) + "/30");
            level7Btn.setVisibility(View.VISIBLE);
        }
        if(level8Number <= 0){
            //level 8 is unlocked
            identifyLevel8Text.setText(""+preferences.getInt("level8answered", 0) + "/10");
            level8Btn.setVisibility(View.VISIBLE);
        }
        if(level9Number <= 0){
            //level 9 is unlocked
            identifyLevel9Text.setText(""+preferences.getInt("level9answered", 0) + "/10");
            level9Btn.setVisibility(View.VISIBLE);
        }
        if(level10Number <= 0){
            //level 10 is unlocked
            identifyLevel10Text.setText(""+preferences.getInt("level10answered", 0) + "/10");
            level10Btn.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Grants 7 crystals at most once per 24-hour window, tracked by futureTime in epoch
     * milliseconds. On the first call futureTime is absent and reads 0, so the method only
     * schedules the first reward one day ahead, such as now + 86400000 ms. Later calls grant the
     * reward only once the clock has passed that time. The next deadline is then set a full day
     * from the current moment, not from the old deadline, so missed days do not add up.
     */
    public void giveDailyReward(){
        // 24 * 60 * 60 * 1000 milliseconds.
        final long aDay = 86400000;
        long futuretime = preferences.getLong("futureTime", 0);

        if(futuretime == 0){
            futuretime = System.currentTimeMillis() + aDay;
            editor.putLong("futureTime", futuretime);
            editor.commit();
        }else{
            // The test is strictly later; a call before the deadline changes nothing and writes
            // nothing.
            if(System.currentTimeMillis() > futuretime){
                //give reward and set the next future time
                int crystalsNumber = preferences.getInt("crystals", 0);
                // The new crystal count and the new deadline go into the same editor and are
                // written together by the single commit below.
                editor.putInt("crystals", crystalsNumber + 7);
                crystals.setText(String.valueOf(crystalsNumber + 7));
                Toast.makeText(LevelActivity.this, "Welceome back, 7 Crystals has been added in your treasure!", Toast.LENGTH_SHORT).show();
                long ftime = System.currentTimeMillis() + aDay;
                editor.putLong("futureTime", ftime);
                editor.commit();
            }
        }
    }

    /**
     * Applies the shared font to both top-bar texts and sets the crystal icon. It does not set the
     * count, which onCreate fills in after calling it.
     */
    public void fillTopBar(TextView lTitle, TextView cryst, ImageView crystImage, Typeface tf){
        lTitle.setTypeface(tf);
        cryst.setTypeface(tf);
        crystImage.setImageResource(R.drawable.jewels);
    }

    /**
     * Shows the interstitial ad now if it has loaded. A load that has already finished fires no
     * onAdLoaded, so otherwise the ad is shown from onAdLoaded, when the load started in onCreate
     * reports that it has finished. Each setAdListener call replaces the earlier listener.
     */
    private void showAd(){
        if (ad.isLoaded()) {
            ad.show();
        }
        ad.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                //show the ad
                ad.show();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event){
        // Back shows the ad and returns to MainActivity in a fresh task. NEW_TASK with CLEAR_TASK
        // removes the activities already in the task, this one included, before MainActivity
        // starts.
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            showAd();

            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);

        }
        // The key event is still passed to the default handling, both for Back and for every other
        // key.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Click handler for the level 1 button; all level handlers below follow the same pattern of
     * showing the ad and then starting that level's activity.
     */
    public void levelone(View view){

        // showAd runs before startActivity. If the ad has not loaded yet, its listener may show it
        // later, on top of the level activity.
        showAd();

        Intent intent = new Intent(this, LevelOne.class);
        startActivity(intent);
    }
    /**
     * This handler does not check whether level 2 has opened; the only gate is the button
     * visibility set in onCreate.
     */
    public void leveltwo(View view){

            showAd();

            Intent intent = new Intent(this, LevelTwo.class);
            startActivity(intent);
    }
    /**
     * Like level two, it relies only on the visibility that onCreate gives level3Btn.
     */
    public void levelthree(View view){
            showAd();

            Intent intent = new Intent(this, LevelThree.class);
            startActivity(intent);

    }
    public void levelfour(View view){
        showAd();

        Intent intent = new Intent(this, LevelFour.class);
        startActivity(intent);
    }
    public void levelfive(View view){
        showAd();

        Intent intent = new Intent(this, LevelFive.class);
        startActivity(intent);
    }
    public void levelsix(View view){
        showAd();

        Intent intent = new Intent(this, LevelSix.class);
        startActivity(intent);
    }

    /**
     * Same pattern as the earlier handlers: the ad request comes first, then LevelSeven starts
     * without any check of the unlock state.
     */
    public void levelseven(View view){
        showAd();

            Intent intent = new Intent(this, LevelSeven.class);
            startActivity(intent);
    }

    public void leveleight(View view){
        showAd();

            Intent intent = new Intent(this, LevelEight.class);
            startActivity(intent);
    }

    public void levelnine(View view){
        showAd();

            Intent intent = new Intent(this, LevelNine.class);
            startActivity(intent);
    }

    /**
     * Last handler. Level 10 needs a total of 200 answers before onCreate makes its button
     * visible.
     */
    public void levelten(View view){
        showAd();

            Intent intent = new Intent(this, LevelTen.class);
            startActivity(intent);
    }

}
