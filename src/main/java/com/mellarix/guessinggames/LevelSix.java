/*
 * Shows a fullscreen grid of picture icons, each of which opens AnswerLevelSix to be guessed
 * letter by letter. onCreate fills the parallel icon and tag lists, sets up the top bar with the
 * stored crystal count, reads the screen size, and then calls calculateRowsLevel1. That method
 * recursively appends rows of four icons to the root layout, ending with one shorter row. Every
 * icon carries its answer string, its letter options and its grid index into the launched
 * activity. A tick overlays icons whose tag has a nonzero stored preference value.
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
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class LevelSix extends Activity {
    /**
     * Answer strings, index-aligned with icons and with the rows of optionsAlphabetsLevel1. The
     * shared appNumber index reads all three lists together.
     */
    public ArrayList<String> tags;
    public ArrayList<Integer> icons;
    public ArrayList<String> tagsLevel2;
    public ArrayList<Integer> iconsLevel2;
    LevelActivity levelActivity;
    SharedPreferences preferences;
    LinearLayout activityLevelSix;
    /**
     * Running index into icons, tags and optionsAlphabetsLevel1. It is advanced once per icon as
     * rows are built and is never reset, so the grid is built once per activity instance.
     */
    int appNumber;
    int appNumberLevel2;
    /**
     * Display pixel sizes read in onCreate. Every row, icon and margin size in calculateRowsLevel1
     * is a fraction of deviceWidth, so the metrics must be set before that method runs.
     */
    public int deviceHeight;
    public int deviceWidth;
    TextView levelsTitle;
    TextView crystals;
    ImageView crystalImg;



    public String[] myTags = {"JIGGLYPUFF","BULBASAUR","CATERPIE","PIKACHU","SQUIRTEL","ZUBAT","EEVEE","SNORLAX","PSYDUCK","BACKPACK","RATTATA","BELLSPROUT","ULTRABALL","CHARMANDER","WEEDLE","ABRA","MANKEY","DRATINI","MEW","POKEBALL","RAICHU","MEOWTH","PIDGEY","VENONAT","COMPASS","MYSTIC"};
    public int[] myIcons = {R.drawable.jugglypuff,R.drawable.bulbasaur,R.drawable.caterpie,R.drawable.pikachu,R.drawable.squirtle,R.drawable.zubat,R.drawable.eevee,R.drawable.snorlax,R.drawable.psyduck,R.drawable.backpack,R.drawable.rattata,R.drawable.bellsprout,R.drawable.ultraball,R.drawable.charmander,R.drawable.weedle,R.drawable.abra,R.drawable.mankey,R.drawable.dratini,R.drawable.mew,R.drawable.pokeball,R.drawable.raichu,R.drawable.meowth,R.drawable.pidgey,R.drawable.venonat,R.drawable.compass,R.drawable.mystic};
    /**
     * One row of fourteen letters per icon, picked by the same index as tags. A click passes the
     * row to AnswerLevelSix as the choices for that icon's answer, so its order must match
     * fillITags.
     */
    public String [][] optionsAlphabetsLevel1 =
            {
                    {"H","G","L","F","P","I","J","Y","B","G","O","F","W","U"},
                    {"X","I","Y","L","B","H","B","U","A","S","O","A","R","U"},
                    {"G","T","I","A","R","G","C","E","S","D","F","P","E","U"},
                    {"K","A","C","K","T","U","H","P","O","I","W","U","S","P"},
                    {"E","L","Q","U","O","I","W","F","O","A","S","R","T","R"},
                    {"M","B","T","T","E","Z","U","L","O","A","E","E","I","L"},
                    {"E","V","U","F","E","G","L","P","U","J","Y","E","F","E"},
                    {"T","M","R","N","R","O","I","T","X","A","V","S","L","T"},
                    {"B","K","D","C","E","L","X","S","O","P","U","A","Y","J"},
                    {"K","C","F","R","H","O","C","A","D","P","K","M","B","A"},
                    {"L","T","T","K","O","A","N","A","C","T","R","A","T","E"},
                    {"U","R","T","L","S","O","P","L","E","M","E","B","N","I"},
                    {"L","A","L","F","I","T","R","A","F","M","B","P","U","L"},
                    {"H","M","E","R","A","A","N","D","U","R","N","E","I","C"},
                    {"E","A","H","N","E","A","X","I","L","T","D","E","O","W"},
                    {"C","N","B","E","K","U","A","I","P","I","R","N","R","A"},
                    {"Y","K","U","A","S","N","H","M","E","O","Z","Q","T","P"},
                    {"T","R","D","R","A","H","A","I","W","N","C","T","K","I"},
                    {"Y","K","R","Z","W","E","U","A","E","N","B","M","T","L"},
                    {"B","G","L","K","P","T","E","H","E","O","A","S","I","L"},
                    {"S","G","A","H","U","O","C","L","R","P","H","P","T","I"},
                    {"S","H","W","A","M","Y","N","I","E","O","G","T","G","Y"},
                    {"D","U","Y","L","I","G","U","N","E","L","N","P","I","R"},
                    {"S","N","I","T","Q","O","N","Y","L","V","A","C","U","E"},
                    {"S","U","A","E","M","Y","P","O","E","A","C","G","S","I"},
                    {"R","M","K","Q","I","O","S","P","C","U","I","T","Z","Y"}
            };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level_one);
        // Hides the status bar so the grid and top bar take the whole screen.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activityLevelSix = ((LinearLayout) findViewById(R.id.activity_level_one));
        // The "pref" file holds both the crystal total and one integer per tag string. The per-tag
        // integer drives the tick overlays.
        preferences = getSharedPreferences("pref", MODE_PRIVATE);
        // The lists must be filled before calculateRowsLevel1, which takes icons.size() as its row
        // count and indexes both lists.
        fillIcons();
        fillITags();
        levelActivity = new LevelActivity();
        levelsTitle = (TextView) findViewById(R.id.levelsTitle);
        crystals = (TextView) findViewById(R.id.crystals);
        crystalImg = (ImageView) findViewById(R.id.crystalImage);
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/VarelaRound-Regular.ttf");
        levelActivity.fillTopBar(levelsTitle,crystals,crystalImg,tf);
        int myCrystals = preferences.getInt("crystals", 0);
        crystals.setText(String.valueOf(myCrystals));
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        this.deviceHeight = displayMetrics.heightPixels;
        this.deviceWidth = displayMetrics.widthPixels;
        // Starts the recursive build with all 26 icons and grid index 0. The index stays equal to
        // appNumber because both begin at zero and rise together.
        calculateRowsLevel1(this.icons.size(),0);

    }


    /**
     * Builds rows into activityLevelSix, taking rows as the number of icons still to place and
     * counter as the grid index of the next one. With 26 icons, the recursion places four icons at
     * 26, 22, 18, 14, 10 and 6. It then reaches 2, which is not above 4, so the final row holds 2
     * icons, giving seven rows in all.
     */
    public void calculateRowsLevel1(int rows,final int counter) {
        LinearLayout.LayoutParams llp;
        final LinearLayout.LayoutParams llp2;
        // Settings for the final row, which is half the screen wide rather than full width. For
        // example, on a 1080-pixel-wide screen each row is 180 pixels tall with a 108-pixel top
        // margin.
        llp2 = new LinearLayout.LayoutParams(deviceWidth/2,deviceWidth/6);
        llp2.topMargin = deviceWidth/10;
        llp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,deviceWidth/6);
        llp.topMargin = deviceWidth/10;
        LinearLayout.LayoutParams imageViewParams;
        LinearLayout.LayoutParams imageViewParams2;
        LinearLayout.LayoutParams myViewParams;
        // Only counts above four take this branch. A remainder of exactly four therefore becomes
        // the last row through the else branch.
        if (rows > 4){
            // Full row of four icons, then recurse for the rest
            LinearLayout ll = new LinearLayout(this);
            ll.setOrientation(LinearLayout.HORIZONTAL);
            ll.setBackgroundColor(Color.WHITE);
            ll.setLayoutParams(llp);
            // The local c numbers each icon in this row and is handed on to the recursive call, so
            // indices continue across rows.
            int c = counter;
            for (int i=0;i<4;i++){
                final ImageView tick = new ImageView(this);
                // The tick is a fixed 40-by-40 pixel image. Its negative left margin of
                // deviceWidth/20 (54 pixels at 1080 wide) pulls it back over the right side of the
                // icon beside it.
                imageViewParams2 = new LinearLayout.LayoutParams(40,40);
                imageViewParams2.leftMargin = -deviceWidth/20;
                tick.setLayoutParams(imageViewParams2);
                tick.setScaleType(ImageView.ScaleType.FIT_CENTER);
                tick.setImageResource(R.drawable.tick2);
                tick.setVisibility(View.INVISIBLE);
                final ImageView imageView= new ImageView(this);
                imageViewParams = new LinearLayout.LayoutParams(deviceWidth / 6, deviceWidth / 6);
                imageViewParams.gravity = Gravity.CENTER_HORIZONTAL;
                imageView.setLayoutParams(imageViewParams);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setImageResource(icons.get(appNumber));
                // The answer and option letters are stored as view tags so the click handler can
                // read them from the clicked view. The handler does not need the shared appNumber,
                // which has moved on by the time of the click.
                imageView.setTag(R.id.answerStringLevel1,tags.get(appNumber));
                imageView.setTag(R.id.optionsAlphabetsLevel1, optionsAlphabetsLevel1[appNumber]);
                final LinearLayout myLayout = new LinearLayout(this);
                myViewParams = new LinearLayout.LayoutParams(deviceWidth / 6, deviceWidth / 6);
                // Each icon cell gets weight one half in full rows. The final row uses one
                // quarter.
                myViewParams.weight = 1 / ((float) 2);
                myLayout.setLayoutParams(myViewParams);
                ll.addView(myLayout);
                myLayout.addView(imageView);
                myLayout.addView(tick);
                // A nonzero value stored under this icon's tag makes the tick visible; a missing
                // key reads as 0 and leaves it hidden.
                if (preferences.getInt(tags.get(appNumber), 0) != 0) {
                    tick.setVisibility(View.VISIBLE);
                }
                // Copies the current index into an effectively final local so each listener keeps
                // its own value. Otherwise the closure would share the changing c.
                int finalC = c;
                ++c;
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The icon is captured from the view's drawing cache as a bitmap and sent
                        // as a parcelable extra. AnswerLevelSix therefore receives the pixels as
                        // drawn, not a resource id.
                        imageView.buildDrawingCache();
                        Bitmap image = imageView.getDrawingCache();
                        String answerStringLevel1 = (String)v.getTag(R.id.answerStringLevel1);
                        String [] optionsAlphabetsLevel1 = (String[]) v.getTag(R.id.optionsAlphabetsLevel1);
                        Bundle extras = new Bundle();
                        extras.putParcelable("icon", image);
                        Intent intent = new Intent(LevelSix.this, AnswerLevelSix.class);
                        intent.putExtras(extras);
                        // "counter" is this icon's grid index, from 0 for the first icon to 25 for
                        // the last.
                        intent.putExtra("counter", finalC);
                        intent.putExtra("answerStringLevel1", answerStringLevel1);
                        intent.putExtra("optionsAlphabetsLevel1",optionsAlphabetsLevel1);
                        startActivity(intent);
                    }
                });
                appNumber ++;
            }
            activityLevelSix.addView(ll);
            // Recurses with four fewer icons and the next index. Each level adds its row before
            // recursing, so rows appear top to bottom.
            calculateRowsLevel1(rows - 4,c);
        }else {
            // Final, shorter row: it holds the remaining one to four icons and has no white
            // background, unlike the full rows.
            LinearLayout ll = new LinearLayout(this);
            ll.setOrientation(LinearLayout.HORIZONTAL);
            ll.setLayoutParams(llp2);
            int c = counter;
            // Loops over the leftover count rather than four, for example twice for the 26-icon
            // list.
            for (int i=0;i<rows;i++){
                final ImageView tick = new ImageView(this);
                imageViewParams2 = new LinearLayout.LayoutParams(40,40);
                imageViewParams2.leftMargin = -deviceWidth/20;
                tick.setLayoutParams(imageViewParams2);
                tick.setScaleType(ImageView.ScaleType.FIT_CENTER);
                tick.setImageResource(R.drawable.tick2);
                tick.setVisibility(View.INVISIBLE);
                final ImageView imageView= new ImageView(this);
                imageViewParams = new LinearLayout.LayoutParams(deviceWidth / 6, deviceWidth / 6);
                imageView.setLayoutParams(imageViewParams);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setImageResource(icons.get(appNumber));
                imageView.setTag(R.id.answerStringLevel1, tags.get(appNumber));
                imageView.setTag(R.id.optionsAlphabetsLevel1, optionsAlphabetsLevel1[appNumber]);
                // Writes the tag of each final-row icon to standard output.
                System.out.println("29 tag =>"+tags.get(appNumber));
                final LinearLayout myLayout = new LinearLayout(this);
                myViewParams = new LinearLayout.LayoutParams(deviceWidth / 6, deviceWidth / 6);
                // Cell weight here is one quarter, against one half in full rows.
                myViewParams.weight = 1 / ((float) 4);
                myLayout.setLayoutParams(myViewParams);
                ll.addView(myLayout);
                myLayout.addView(imageView);
                myLayout.addView(tick);
                if (preferences.getInt(tags.get(appNumber), 0) != 0){
                    tick.setVisibility(View.VISIBLE);
                }
                // Same per-icon index capture as in the full-row branch, so indices keep counting
                // from where the earlier rows stopped.
                int finalC = c;
                ++c;
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        imageView.buildDrawingCache();
                        Bitmap image = imageView.getDrawingCache();
                        String answerStringLevel1 = (String)v.getTag(R.id.answerStringLevel1);
                        String [] optionsAlphabetsLevel1 = (String[]) v.getTag(R.id.optionsAlphabetsLevel1);
                        Bundle extras = new Bundle();
                        extras.putParcelable("icon", image);
                        Intent intent = new Intent(LevelSix.this, AnswerLevelSix.class);
                        intent.putExtras(extras);
                        intent.putExtra("counter", finalC);
                        intent.putExtra("answerStringLevel1", answerStringLevel1);
                        intent.putExtra("optionsAlphabetsLevel1",optionsAlphabetsLevel1);
                        startActivity(intent);
                    }
                });
                appNumber ++;
            }
            activityLevelSix.addView(ll);
        }
    }

    /**
     * Resource ids in grid order. Position n must match tags position n and optionsAlphabetsLevel1
     * row n, because calculateRowsLevel1 indexes all three with the same counter.
     */
    public void fillIcons() {
        this.icons = new ArrayList<Integer>();
            this.icons.add(R.drawable.jugglypuff);
            this.icons.add(R.drawable.bulbasaur);
            this.icons.add(R.drawable.caterpie);
            this.icons.add(R.drawable.pikachu);
            this.icons.add(R.drawable.squirtle);
            this.icons.add(R.drawable.zubat);
            this.icons.add(R.drawable.eevee);
            this.icons.add(R.drawable.snorlax);
            this.icons.add(R.drawable.psyduck);
            this.icons.add(R.drawable.backpack);
            this.icons.add(R.drawable.rattata);
            this.icons.add(R.drawable.bellsprout);
            this.icons.add(R.drawable.ultraball);
            this.icons.add(R.drawable.charmander);
            this.icons.add(R.drawable.weedle);
            this.icons.add(R.drawable.abra);
            this.icons.add(R.drawable.mankey);
            this.icons.add(R.drawable.dratini);
            this.icons.add(R.drawable.mew);
            this.icons.add(R.drawable.pokeball);
            this.icons.add(R.drawable.raichu);
            this.icons.add(R.drawable.meowth);
            this.icons.add(R.drawable.pidgey);
            this.icons.add(R.drawable.venonat);
            this.icons.add(R.drawable.compass);
            this.icons.add(R.drawable.mystic);
    }

    /**
     * Answer strings in the same order as fillIcons. Each string also serves as the preference key
     * read for the tick overlay.
     */
    public void fillITags() {
        this.tags = new ArrayList<String>();
        this.tags.add("JIGGLYPUFF");
        this.tags.add("BULBASAUR");
        this.tags.add("CATERPIE");
        this.tags.add("PIKACHU");
        this.tags.add("SQUIRTEL");
        this.tags.add("ZUBAT");
        this.tags.add("EEVEE");
        this.tags.add("SNORLAX");
        this.tags.add("PSYDUCK");
        this.tags.add("BACKPACK");
        this.tags.add("RATTATA");
        this.tags.add("BELLSPROUT");
        this.tags.add("ULTRABALL");
        this.tags.add("CHARMANDER");
        this.tags.add("WEEDLE");
        this.tags.add("ABRA");
        this.tags.add("MANKEY");
        this.tags.add("DRATINI");
        this.tags.add("MEW");
        this.tags.add("POKEBALL");
        this.tags.add("RAICHU");
        this.tags.add("MEOWTH");
        this.tags.add("PIDGEY");
        this.tags.add("VENONAT");
        this.tags.add("COMPASS");
        this.tags.add("MYSTIC");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {


        // Back opens LevelActivity as a new activity before the key is passed on to the default
        // handling below.
        if(keyCode == KeyEvent.KEYCODE_BACK)
        {
            Intent intent = new Intent(this, LevelActivity.class);
            startActivity(intent);
        }

        // The superclass still receives every key, including back, after the launch above.
        return super.onKeyDown(keyCode, event);
    }
}
