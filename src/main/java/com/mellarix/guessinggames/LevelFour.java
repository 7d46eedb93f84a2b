/*
 * Shows a grid of thirty character icons on the "GUESS THE CHARACTER" screen and opens
 * AnswerLevelFour for whichever icon is tapped. onCreate loads the icon and tag lists, reads the
 * crystal count from the "pref" preferences, measures the screen, and then calls
 * calculateRowsLevel1, which recursively appends rows of icons to the root layout. Entry i of
 * icons, tags and optionsAlphabetsLevel1 describe the same character, and the shared counter
 * appNumber walks all three together. A tick appears over an icon whose tag has a nonzero
 * preference value. Pressing back starts LevelActivity.
 */
package com.mellarix.guessinggames;

import android.app.Activity;
import android.content.Context;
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

public class LevelFour extends Activity {

    /**
     * Thirty rows of fourteen single letters, one row per character. Row i goes with icons.get(i)
     * and tags.get(i), and the whole row is sent to the answer screen as the letters on offer.
     */
    String[][] optionsAlphabetsLevel1 = {
            {	"H"	,	"E"	,	"U"	,	"N"	,	"P"	,	"S"	,	"A"	,	"T"	,	"O"	,	"U"	,	"H"	,	"R"	,	"P"	,	"C"	},
            {	"P"	,	"M"	,	"H"	,	"N"	,	"L"	,	"T"	,	"L"	,	"E"	,	"E"	,	"A"	,	"I"	,	"E"	,	"I"	,	"D"	},
            {	"E"	,	"M"	,	"R"	,	"Y"	,	"A"	,	"H"	,	"O"	,	"R"	,	"T"	,	"L"	,	"R"	,	"P"	,	"K"	,	"T"	},
            {	"H"	,	"O"	,	"L"	,	"E"	,	"L"	,	"K"	,	"S"	,	"H"	,	"O"	,	"M"	,	"R"	,	"C"	,	"E"	,	"S"	},
            {	"M"	,	"E"	,	"S"	,	"E"	,	"K"	,	"A"	,	"I"	,	"Y"	,	"U"	,	"R"	,	"E"	,	"M"	,	"C"	,	"O"	},
            {	"P"	,	"I"	,	"E"	,	"L"	,	"C"	,	"V"	,	"R"	,	"M"	,	"G"	,	"L"	,	"O"	,	"N"	,	"A"	,	"S"	},
            {	"H"	,	"T"	,	"R"	,	"I"	,	"M"	,	"R"	,	"F"	,	"D"	,	"A"	,	"I"	,	"E"	,	"R"	,	"A"	,	"N"	},
            {	"S"	,	"T"	,	"Y"	,	"R"	,	"I"	,	"N"	,	"G"	,	"K"	,	"A"	,	"I"	,	"P"	,	"T"	,	"L"	,	"E"	},
            {	"W"	,	"A"	,	"R"	,	"E"	,	"K"	,	"L"	,	"Y"	,	"K"	,	"E"	,	"U"	,	"K"	,	"S"	,	"L"	,	"E"	},
            {	"H"	,	"F"	,	"A"	,	"E"	,	"C"	,	"V"	,	"A"	,	"T"	,	"U"	,	"N"	,	"A"	,	"K"	,	"M"	,	"R"	},
            {	"H"	,	"P"	,	"S"	,	"Y"	,	"C"	,	"M"	,	"R"	,	"E"	,	"L"	,	"I"	,	"A"	,	"E"	,	"M"	,	"E"	},
            {	"S"	,	"O"	,	"O"	,	"E"	,	"S"	,	"H"	,	"R"	,	"N"	,	"V"	,	"N"	,	"O"	,	"A"	,	"E"	,	"J"	},
            {	"T"	,	"Y"	,	"R"	,	"M"	,	"I"	,	"P"	,	"S"	,	"A"	,	"S"	,	"O"	,	"R"	,	"B"	,	"N"	,	"G"	},
            {	"H"	,	"B"	,	"P"	,	"R"	,	"A"	,	"T"	,	"E"	,	"P"	,	"Y"	,	"S"	,	"O"	,	"M"	,	"V"	,	"U"	},
            {	"L"	,	"U"	,	"R"	,	"S"	,	"I"	,	"A"	,	"A"	,	"J"	,	"U"	,	"B"	,	"F"	,	"N"	,	"T"	,	"N"	},
            {	"D"	,	"D"	,	"Q"	,	"E"	,	"R"	,	"A"	,	"S"	,	"Y"	,	"I"	,	"O"	,	"T"	,	"E"	,	"P"	,	"R"	},
            {	"L"	,	"A"	,	"E"	,	"U"	,	"O"	,	"P"	,	"E"	,	"I"	,	"M"	,	"L"	,	"I"	,	"N"	,	"A"	,	"O"	},
            {	"R"	,	"N"	,	"L"	,	"Z"	,	"C"	,	"K"	,	"E"	,	"A"	,	"C"	,	"O"	,	"I"	,	"S"	,	"H"	,	"B"	},
            {	"I"	,	"E"	,	"S"	,	"O"	,	"C"	,	"H"	,	"K"	,	"N"	,	"E"	,	"M"	,	"O"	,	"O"	,	"T"	,	"R"	},
            {	"T"	,	"R"	,	"T"	,	"U"	,	"A"	,	"E"	,	"W"	,	"O"	,	"E"	,	"W"	,	"N"	,	"L"	,	"H"	,	"I"	},
            {	"K"	,	"R"	,	"I"	,	"C"	,	"U"	,	"F"	,	"M"	,	"H"	,	"C"	,	"N"	,	"R"	,	"Y"	,	"N"	,	"E"	},
            {	"L"	,	"R"	,	"O"	,	"I"	,	"M"	,	"A"	,	"U"	,	"K"	,	"M"	,	"D"	,	"P"	,	"C"	,	"M"	,	"Y"	},
            {	"T"	,	"I"	,	"E"	,	"E"	,	"T"	,	"S"	,	"A"	,	"R"	,	"D"	,	"O"	,	"M"	,	"H"	,	"O"	,	"K"	},
            {	"T"	,	"I"	,	"E"	,	"E"	,	"G"	,	"S"	,	"Z"	,	"R"	,	"D"	,	"O"	,	"M"	,	"H"	,	"O"	,	"K"	},
            {	"P"	,	"P"	,	"E"	,	"S"	,	"R"	,	"C"	,	"F"	,	"A"	,	"I"	,	"N"	,	"U"	,	"R"	,	"V"	,	"L"	},
            {	"T"	,	"K"	,	"C"	,	"E"	,	"O"	,	"B"	,	"S"	,	"B"	,	"K"	,	"R"	,	"I"	,	"G"	,	"R"	,	"B"	},
            {	"R"	,	"B"	,	"S"	,	"M"	,	"A"	,	"E"	,	"G"	,	"L"	,	"P"	,	"R"	,	"I"	,	"G"	,	"S"	,	"N"	},
            {	"W"	,	"E"	,	"I"	,	"Y"	,	"R"	,	"S"	,	"N"	,	"E"	,	"C"	,	"L"	,	"N"	,	"V"	,	"P"	,	"E"	},
            {	"O"	,	"J"	,	"I"	,	"E"	,	"D"	,	"N"	,	"C"	,	"S"	,	"T"	,	"B"	,	"S"	,	"A"	,	"M"	,	"I"	},
            {	"R"	,	"E"	,	"D"	,	"L"	,	"D"	,	"E"	,	"F"	,	"K"	,	"U"	,	"R"	,	"Y"	,	"G"	,	"R"	,	"E"	}
    };
    /**
     * The same thirty names in the same order as fillITags; the list the screen reads is tags.
     */
    String[] myTags = {"NEO",
                        "PINHEAD",
                            "HARRYPOTTER",
                                "SHERLOCKHOLMES",
                                    "MICKEYMOUSE",
                                        "VENOM",
                                            "MARTIAN",
                                                "TRINITY",
                                                    "LUKESKYWALKER",
                                                        "AVATAR",
                                                            "MICHAELMYERS",
                                                                "JASONVOORHEES",
                                                                    "BARTSIMPSON",
                                                                        "MORPHEUS",
                                                                            "BRUTUS",
                                                                                "PREDATOR",
                                                                                    "AMELIEPOULAIN",
                                                                                            "RICKSANCHEZ",
                                                                                                "COOKIEMONSTER",
                                                                                                        "WALTERWHITE",
                                                                                                            "CHUCKY",
                                                                                                                "MUMMY",
                                                                                                                    "DEATHSTROKE",
                                                                                                                        "GIZMO",
                                                                                                                            "LUCIFER",
                                                                                                                                "ORC",
                                                                                                                                    "GREMLIN",
                                                                                                                                        "PENNYWISE",
                                                                                                                                            "JAMESBOND",
                                                                                                                                                "FREDDYKRUEGER"
                                                                                                                                                    };
    /**
     * Root layout from activity_level_two; calculateRowsLevel1 adds every row of icons to it.
     */
    LinearLayout activityLevelFour;

    /**
     * Set from DisplayMetrics in onCreate before any row is built; every icon size and margin is a
     * fraction of deviceWidth.
     */
    public int deviceHeight, deviceWidth;
    /**
     * Drawable ids in display order, filled by fillIcons; its size sets how many icons are laid
     * out.
     */
    ArrayList<Integer> icons;
    /**
     * Answer strings parallel to icons; each also serves as the preferences key that controls that
     * icon's tick.
     */
    ArrayList<String> tags;
    /**
     * appNumber is the index of the next character to place. It starts at 0 as a field default and
     * is never reset, so calculateRowsLevel1 can run only once per instance; a second run would
     * index past entry 29.
     */
    int appNumber, appNumberLevel2;
    ArrayList<String> tagsLevel2;
    ArrayList<Integer> iconsLevel2;
    /**
     * Drawable ids in the same order as fillIcons; the grid is built from the icons list, not this
     * array.
     */
    int[] myIcons = {
                        R.drawable.neo,
                            R.drawable.hellraiserpinhead,
                                R.drawable.harrypotter,
                                    R.drawable.sherlockholmes,
                                        R.drawable.mickeymouse,
                                            R.drawable.venom,
                                                R.drawable.martian,
                                                    R.drawable.trinity,
                                                        R.drawable.lukeskywalker,
                                                            R.drawable.avatar,
                                                                R.drawable.michaelmyers,
                                                                    R.drawable.jasonvoorhees,
                                                                        R.drawable.bartsimpson,
                                                                            R.drawable.morpheus,
                                                                                R.drawable.brutus,
                                                                                    R.drawable.predator,
                                                                                        R.drawable.ameliepoulain,
                                                                                                R.drawable.ricksanchez,
                                                                                                    R.drawable.cookiemonster,
                                                                                                            R.drawable.walterwhite,
                                                                                                                R.drawable.chucky,
                                                                                                                    R.drawable.mummy,
                                                                                                                        R.drawable.deathstorke,
                                                                                                                            R.drawable.gizmo,
                                                                                                                                R.drawable.lucifer,
                                                                                                                                    R.drawable.orc,
                                                                                                                                        R.drawable.gremlin,
                                                                                                                                            R.drawable.pennywise,
                                                                                                                                                R.drawable.jamesbond,
                                                                                                                                                    R.drawable.freddykrueger



    };
    /**
     * Created directly with new and used only to call fillTopBar on this screen's top-bar views.
     */
    LevelActivity levelActivity;
    TextView levelsTitle, crystals;

    /**
     * The "pref" file holds the "crystals" count and one int per character tag.
     */
    SharedPreferences preferences;
    ImageView crystalImg;
    /**
     * Order matters here: fillIcons and fillITags must run before calculateRowsLevel1, which reads
     * icons.size() and indexes tags. deviceWidth must also be set first, or every width and margin
     * would be 0.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level_two);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activityLevelFour = (LinearLayout) findViewById(R.id.activity_level_two);
        preferences = getSharedPreferences("pref", Context.MODE_PRIVATE);
        fillIcons();
        fillITags();
        levelActivity = new LevelActivity();
        levelsTitle = (TextView) findViewById(R.id.levelsTitle);
        crystals = (TextView) findViewById(R.id.crystals);
        crystalImg = (ImageView) findViewById(R.id.crystalImage);
        // Loads the round font from the app's assets and hands it to fillTopBar along with the
        // title, crystal text and crystal image.
        Typeface tf = Typeface.createFromAsset(getAssets(),"fonts/VarelaRound-Regular.ttf");
        levelActivity.fillTopBar(levelsTitle, crystals, crystalImg, tf);
        // Shows 0 when no "crystals" value has been stored yet.
        int myCrystals = preferences.getInt("crystals", 0);
        crystals.setText(String.valueOf(myCrystals));
        levelsTitle.setText("GUESS THE CHARACTER");
        //To get the device dimensions
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        deviceHeight = displayMetrics.heightPixels;
        deviceWidth = displayMetrics.widthPixels;
        // icons.size() is passed as the "rows" argument, but it is really the number of icons
        // still to place; counter starts at 0 alongside appNumber.
        calculateRowsLevel1(icons.size(),0);
    }

    // Adds full rows of four icons recursively, then a last row with the rest
    public void calculateRowsLevel1(int rows, int counter){
        // For a 1080 px wide screen, every row is 180 px tall with a 108 px gap above it. Full
        // rows span the parent's width; the last row (llp2) is only 540 px wide.
        LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, deviceWidth/6);
        llp.topMargin = deviceWidth/10;

        LinearLayout.LayoutParams llp2 = new LinearLayout.LayoutParams((deviceWidth/2), deviceWidth/6);
        llp2.topMargin = deviceWidth/10;
        if(rows>4){

            // A white, horizontal row; the final row built below gets no background colour.
            LinearLayout ll = new LinearLayout(this);
            ll.setOrientation(LinearLayout.HORIZONTAL);
            ll.setBackgroundColor(Color.WHITE);
            ll.setLayoutParams(llp);

            for(int i=0;i<4;i++){
                // c is a per-iteration final copy so each click listener keeps its own position.
                // For example, the second icon of the third row gets c = 9, even though counter
                // keeps rising.
                final int c = counter;
                counter++;
                final ImageView tick = new ImageView(this);
                // The tick is a fixed 40 x 40 px. Its negative left margin (-54 px at 1080 px
                // width) pulls it back over the right edge of the icon before it.
                LinearLayout.LayoutParams imageViewParams2 = new LinearLayout.LayoutParams(40,40);
                imageViewParams2.leftMargin = -deviceWidth/20;
                tick.setLayoutParams(imageViewParams2);
                tick.setScaleType(ImageView.ScaleType.FIT_CENTER);
                tick.setImageResource(R.drawable.tick2);
                // Hidden by default and shown below only if preferences hold a nonzero value for
                // this tag.
                tick.setVisibility(View.INVISIBLE);
                final ImageView imageView = new ImageView(this);
                LinearLayout.LayoutParams imageViewParams = new LinearLayout.LayoutParams(deviceWidth/6,deviceWidth/6);
                imageViewParams.gravity = Gravity.CENTER_HORIZONTAL;
                imageView.setLayoutParams(imageViewParams);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setImageResource(icons.get(appNumber));
                // The answer and the letter row are stored on the view under resource ids, and the
                // click listener reads them back from v.
                imageView.setTag(R.id.answerStringLevel1,tags.get(appNumber));
                imageView.setTag(R.id.optionsAlphabetsLevel1,optionsAlphabetsLevel1[appNumber]);

                LinearLayout myLayout = new LinearLayout(this);
                LinearLayout.LayoutParams myViewParams = new LinearLayout.LayoutParams(deviceWidth/6, deviceWidth/6);
                // The four cells share one weight each, so spare width is split evenly. At 1080
                // px, 4 x 180 = 720 px leaves 360 px, and each cell ends up 270 px wide.
                myViewParams.weight = 0.25f;
                myLayout.setLayoutParams(myViewParams);

                // The cell is added to the row and then filled: the icon first, then the tick, so
                // the tick draws after the icon.
                ll.addView(myLayout);
                myLayout.addView(imageView);
                myLayout.addView(tick);

                if (preferences.getInt(tags.get(appNumber), 0)!=0){
                    tick.setVisibility(View.VISIBLE);
                }

                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Renders the icon view into its drawing cache so the answer screen gets
                        // the image as a Bitmap under "icon", instead of a drawable id.
                        imageView.buildDrawingCache();
                        Bitmap image = imageView.getDrawingCache();
                        String answerStringLevel1 = (String) v.getTag(R.id.answerStringLevel1);
                        String[] optionsAlphabetsLevel1 = (String[]) v.getTag(R.id.optionsAlphabetsLevel1);
                        Bundle extras = new Bundle();
                        extras.putParcelable("icon", image);
                        Intent intent = new Intent(LevelFour.this, AnswerLevelFour.class);
                        intent.putExtras(extras);
                        // Besides the bitmap, the answer screen receives the grid position under
                        // "counter", the answer string, and the fourteen letters.
                        intent.putExtra("counter", c);
                        intent.putExtra("answerStringLevel1", answerStringLevel1);
                        intent.putExtra("optionsAlphabetsLevel1", optionsAlphabetsLevel1);
                        startActivity(intent);
                    }
                });
                // Advances to the next character so icons, tags and optionsAlphabetsLevel1 stay in
                // step with counter.
                appNumber++;
            }
            activityLevelFour.addView(ll);
            // Recurses on the remaining icon count; the updated counter carries the position into
            // the next row.
            calculateRowsLevel1(rows-4,counter);
        }else{
            LinearLayout ll = new LinearLayout(this);
            ll.setOrientation(LinearLayout.HORIZONTAL);
            // The last row is half the screen wide. Its cells still use weight 0.25, but the
            // imageView gets no centring gravity here, unlike in full rows.
            ll.setLayoutParams(llp2);
            // Builds one cell for each remaining icon: 1 to 4 cells, or none if the list is empty.
            for(int i=0;i<(rows);i++){
                final int c = counter;
                counter++;
                final ImageView tick = new ImageView(this);
                LinearLayout.LayoutParams imageViewParams2 = new LinearLayout.LayoutParams(40,40);
                imageViewParams2.leftMargin = -deviceWidth/20;
                tick.setLayoutParams(imageViewParams2);
                tick.setScaleType(ImageView.ScaleType.FIT_CENTER);
                tick.setImageResource(R.drawable.tick2);
                tick.setVisibility(View.INVISIBLE);
                final ImageView imageView = new ImageView(this);
                LinearLayout.LayoutParams imageViewParams = new LinearLayout.LayoutParams(deviceWidth/6,deviceWidth/6);
                imageView.setLayoutParams(imageViewParams);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setImageResource(icons.get(appNumber));
                imageView.setTag(R.id.answerStringLevel1,tags.get(appNumber));
                imageView.setTag(R.id.optionsAlphabetsLevel1,optionsAlphabetsLevel1[appNumber]);
                // Writes each last-row tag to standard output.
                System.out.println("29 tag =>"+tags.get(appNumber));

                LinearLayout myLayout = new LinearLayout(this);
                LinearLayout.LayoutParams myViewParams = new LinearLayout.LayoutParams(deviceWidth/6, deviceWidth/6);
                myViewParams.weight = 0.25f;
                myLayout.setLayoutParams(myViewParams);

                ll.addView(myLayout);
                myLayout.addView(imageView);
                myLayout.addView(tick);

                // Same tick rule as in full rows: any nonzero int stored under the character's tag
                // name shows the tick.
                if (preferences.getInt(tags.get(appNumber), 0)!=0){
                    tick.setVisibility(View.VISIBLE);
                }

                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        imageView.buildDrawingCache();
                        Bitmap image = imageView.getDrawingCache();
                        String answerStringLevel1 = (String) v.getTag(R.id.answerStringLevel1);
                        String[] optionsAlphabetsLevel1 = (String[]) v.getTag(R.id.optionsAlphabetsLevel1);
                        Bundle extras = new Bundle();
                        extras.putParcelable("icon", image);
                        Intent intent = new Intent(LevelFour.this, AnswerLevelFour.class);
                        intent.putExtras(extras);
                        intent.putExtra("counter", c);
                        intent.putExtra("answerStringLevel1", answerStringLevel1);
                        intent.putExtra("optionsAlphabetsLevel1", optionsAlphabetsLevel1);
                        startActivity(intent);
                    }
                });

                appNumber++;


            }
            activityLevelFour.addView(ll);
        }
    }

    /**
     * Drawable order here defines character index i. Reordering it without reordering fillITags
     * and optionsAlphabetsLevel1 would pair images with the wrong answers.
     */
    public void fillIcons(){
        icons = new ArrayList<>();
        icons.add(R.drawable.neo);
        icons.add(R.drawable.hellraiserpinhead);
        icons.add(R.drawable.harrypotter);
        icons.add(R.drawable.sherlockholmes);
        icons.add(R.drawable.mickeymouse);
        icons.add(R.drawable.venom);
        icons.add(R.drawable.martian);
        icons.add(R.drawable.trinity);
        icons.add(R.drawable.lukeskywalker);
        icons.add(R.drawable.avatar);
        icons.add(R.drawable.michaelmyers);
        icons.add(R.drawable.jasonvoorhees);
        icons.add(R.drawable.bartsimpson);
        icons.add(R.drawable.morpheus);
        icons.add(R.drawable.brutus);
        icons.add(R.drawable.predator);
        icons.add(R.drawable.ameliepoulain);
        icons.add(R.drawable.ricksanchez);
        icons.add(R.drawable.cookiemonster);
        icons.add(R.drawable.walterwhite);
        icons.add(R.drawable.chucky);
        icons.add(R.drawable.mummy);
        icons.add(R.drawable.deathstorke);
        icons.add(R.drawable.gizmo);
        icons.add(R.drawable.lucifer);
        icons.add(R.drawable.orc);
        icons.add(R.drawable.gremlin);
        icons.add(R.drawable.pennywise);
        icons.add(R.drawable.jamesbond);
        icons.add(R.drawable.freddykrueger);



    }


    /**
     * The numbered comments below count from 1, while list and array indices count from 0. So
     * entry //30 is index 29, the last index calculateRowsLevel1 reaches.
     */
    public void fillITags(){

        tags = new ArrayList<>();


        //1
        tags.add("NEO");
        //2
        tags.add("PINHEAD");
        //3
        tags.add("HARRYPOTTER");
        //4
        tags.add("SHERLOCKHOLMES");
        //5
        tags.add("MICKEYMOUSE");
        //6
        tags.add("VENOM");
        //7
        tags.add("MARTIAN");
       //8
        tags.add("TRINITY");
        //9
        tags.add("LUKESKYWALKER");
        //10
        tags.add("AVATAR");
        //11
        tags.add("MICHAELMYERS");
        //12
        tags.add("JASONVOORHEES");
        //13
        tags.add("BARTSIMPSON");
        //14
        tags.add("MORPHEUS");
        //15
        tags.add("BRUTUS");
        //16
        tags.add("PREDATOR");
        //17
        tags.add("AMELIEPOULAIN");
        //18
        tags.add("RICKSANCHEZ");
        //19
        tags.add("COOKIEMONSTER");
        //20
        tags.add("WALTERWHITE");
        //21
        tags.add("CHUCKY");
        //22
        tags.add("MUMMY");
        //23
        tags.add("DEATHSTROKE");
        //24
        tags.add("GIZMO");
        //25
        tags.add("LUCIFER");
        //26
        tags.add("ORC");
        //27
        tags.add("GREMLIN");
        //28
        tags.add("PENNYWISE");
        //29
        tags.add("JAMESBOND");
        //30
        tags.add("FREDDYKRUEGER");

    }
    /**
     * On back, opens LevelActivity. It then still passes the event to the default handling instead
     * of consuming it, so the platform's normal back behaviour for this screen also runs.
     */
    @Override
    public boolean onKeyDown(int keyCode,KeyEvent event){
        if(keyCode == KeyEvent.KEYCODE_BACK)
        {
            Intent intent = new Intent(this, LevelActivity.class);
            startActivity(intent);
        }
        return super.onKeyDown(keyCode, event);
    }
}
