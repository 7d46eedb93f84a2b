/*
 * Runs one movie-guessing question: a picture, a row of empty answer boxes and fourteen letter
 * tiles, where tapping a tile moves its letter into the next empty box and tapping the last filled
 * box sends the letter back. Boxes carry view ids 0 to length-1 and tiles ids 100 to 113, and
 * boxes and tiles are looked up by those numbers. mPointer, currentOptionPos and alreadyAnswered
 * are shared by the tap handlers, the paid hints and the swipe handler, which rebuilds the screen
 * for the neighbouring question. Progress and the crystal balance live in the "pref"
 * SharedPreferences, with each solved answer stored under its own text as key.
 */
package com.mellarix.guessinggames;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.GestureDetectorCompat;
import android.support.v7.app.AlertDialog;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

/**
 * Box ids start at 0 and tile ids at 100, so an answer is assumed to be shorter than 100 letters;
 * a longer one would give two views the same id.
 */
public class AnswerLevelTwo extends Activity{
    //Building objects of xml views
    LinearLayout boxContainer1,boxContainer2;
    LinearLayout optionContainer1,optionContainer2;
    ImageView iconImageView, oneWord,removeWrongsImg,showFull, fbAsk;
    TextView levelsTitle,crystalsTv;

    //Creating objects for use of java
    int deviceWidth,deviceHeight;
    /**
     * Count of questions solved in this level, read from "level2answered" and written back, one
     * higher, on each solve.
     */
    int answered = 0;
    /**
     * Index of the next empty box, which is also the number of filled boxes; a tile tap fills box
     * mPointer and raises it, a box tap lowers it.
     */
    int mPointer=0;
    /**
     * Letters read back from the boxes once all are filled; reset to "" after each comparison so
     * the next check starts empty.
     */
    String answer="";
    /**
     * Option tile ids in the order their letters were placed; a tap on the last filled box returns
     * its letter to the last one added.
     */
    ArrayList<Integer> currentOptionPos;
    MediaPlayer mp,correct;
    SharedPreferences.Editor editor;
    SharedPreferences preferences;
    LevelTwo levelTwo;
    LevelActivity levelActivity;
    ImageView crystalImg;
    /**
     * Set once the current question counts as solved; while true, tile and box taps do nothing.
     */
    boolean alreadyAnswered = false;
    /**
     * Index of the shown question in the LevelTwo arrays myTags, myIcons and
     * optionsAlphabetsLevel1.
     */
    int counter;
    GestureDetectorCompat gestureObject;

    //OnCreate of the AnswerLevelTwo activity
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answer_level_one);
        //Adding gesture to the context
        gestureObject = new GestureDetectorCompat(this, new MyGestureListener());
        // Both players come from MediaPlayer.create, so they are ready to start; mp plays on taps,
        // correct on a solve.
        mp=MediaPlayer.create(AnswerLevelTwo.this,R.raw.blop);
        correct = MediaPlayer.create(AnswerLevelTwo.this, R.raw.correct);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        currentOptionPos = new ArrayList<Integer>();

        // LevelTwo and LevelActivity are created with new only to reach their arrays and
        // fillTopBar; they are not started as screens.
        levelTwo = new LevelTwo();

        //Assigning views to built objects
        iconImageView = (ImageView) findViewById(R.id.icon);
        boxContainer1 = (LinearLayout) findViewById(R.id.boxContainer1);
        boxContainer2 = (LinearLayout) findViewById(R.id.boxContainer2);
        optionContainer1 = (LinearLayout) findViewById(R.id.optionContainer1);
        optionContainer2 = (LinearLayout) findViewById(R.id.optionContainer2);

        //setting up the size of the device
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        deviceWidth = dm.widthPixels;
        deviceHeight = dm.heightPixels;
        System.out.println("width=>" +deviceWidth);

        //Modifying SharedPreferences
        preferences = getSharedPreferences("pref", MODE_PRIVATE);
        // One editor is kept for the whole screen, and each change is saved with commit, which
        // writes synchronously.
        editor = preferences.edit();

        levelActivity = new LevelActivity();

        //Assigning the views
        levelsTitle = (TextView) findViewById(R.id.levelsTitle);
        crystalsTv = (TextView) findViewById(R.id.crystals);
        crystalImg = (ImageView) findViewById(R.id.crystalImage);
        fbAsk = (ImageView) findViewById(R.id.fbAsk);
        oneWord = (ImageView) findViewById(R.id.oneWord);
        removeWrongsImg = (ImageView) findViewById(R.id.removeWrongs);
        showFull = (ImageView) findViewById(R.id.showFull);

        //Creating and setting up custom fonts
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/VarelaRound-Regular.ttf");

//        Calling method to fill top bar of the screen
        levelActivity.fillTopBar(levelsTitle,crystalsTv,crystalImg,tf);
        // The balance shown comes straight from the "crystals" preference, defaulting to 0 on
        // first run.
        int myCrystals = preferences.getInt("crystals", 0);
        crystalsTv.setText(String.valueOf(myCrystals));

        levelsTitle.setText("GUESS THE MOVIE");

        fbAsk.setImageResource(R.drawable.greenfb);
        oneWord.setImageResource(R.drawable.oneletter);
        removeWrongsImg.setImageResource(R.drawable.remove);
        showFull.setImageResource(R.drawable.next);

        // Loaded so a solve on this screen adds to the level's running total instead of restarting
        // it.
        answered = preferences.getInt("level2answered", 0);
        //Getting all the data from previous Activity of what activity it came
        Bundle extras = getIntent().getExtras();
        //fetching the answer string
        String answerString = extras.getString("answerStringLevel1");
        //fetching the optionsAlphabets
        String[] optionsAlphabets = extras.getStringArray("optionsAlphabetsLevel1");
        System.out.println("TAg =>"+answerString);
        //fetching the value of the counter to check which question is it
        counter = extras.getInt("counter");

        //Setting image resource to the image view
        iconImageView.setImageResource(levelTwo.myIcons[counter]);
        //Creating box by calling box creation method
        createBoxes(answerString);
        // Boxes go first so ids 0 to length-1 exist; createOptions then needs at least 14 letters
        // in optionsAlphabets or it throws out of onCreate.
        createOptions(optionsAlphabets,answerString);

        //giving the full answer
        showFull.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Calling alert box to ask the user before using the hint
                AlertDialog.Builder ad = new AlertDialog.Builder(AnswerLevelTwo.this);
                ad
                        .setMessage("Hint: Show Full Answer\n\nCost: 7 Hints")
                        .setCancelable(true)
                        .setPositiveButton("OK",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        // The hints read the answer from levelTwo.myTags[counter],
                                        // which the swipe handler keeps in step with the shown
                                        // question, not from the launch extra.
                                        showFullAnswer(levelTwo.myTags[counter]);
                                    }
                                })
                        .setNegativeButton("Cancel",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {

                                    }
                                });

                // create alert dialog
                AlertDialog alertDialog = ad.create();

                // show it
                alertDialog.show();
            }
        });

        //only giving one letter
        oneWord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Calling alert box to ask the user before using the hint
                AlertDialog.Builder ad = new AlertDialog.Builder(AnswerLevelTwo.this);
                ad
                        .setMessage("Hint: Show First Letter\n\nCost: 1 Hint")
                        .setCancelable(true)
                        .setPositiveButton("OK",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        showFirstLetter(levelTwo.myTags[counter]);
                                    }
                                })
                        .setNegativeButton("Cancel",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {

                                    }
                                });

                // create alert dialog
                AlertDialog alertDialog = ad.create();

                // show it
                alertDialog.show();
            }
        });

        //only removing wrong answers
        removeWrongsImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //Calling alert box to ask the user before using the hint
                AlertDialog.Builder ad = new AlertDialog.Builder(AnswerLevelTwo.this);
                ad
                        .setMessage("Hint: Remove all the Wrong Letters\n\nCost: 3 Hints")
                        .setCancelable(true)
                        .setPositiveButton("OK",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        removeWrongs(levelTwo.myTags[counter]);
                                    }
                                })
                        .setNegativeButton("Cancel",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {

                                    }
                                });

                // create alert dialog
                AlertDialog alertDialog = ad.create();

                // show it
                alertDialog.show();
            }
        });

        // A nonzero value under the answer's own text marks the question as solved earlier, so it
        // is shown filled and locked.
        int check  = preferences.getInt(answerString,0);
        if (check != 0) {
            alreadyAnswered = true;
            disableHintButtons();
            // split("") gives one letter per element, so box i gets answerArray[i].
            String[] answerArray = answerString.split("");
            for (int i = 0; i < answerArray.length; i++) {
                // Box i is looked up by its id i, set in createBoxes.
                TextView tv = (TextView) this.findViewById(i);
                tv.setText(answerArray[i]);
            }
        }
    }
    //creates the boxes for the answer
    public void createBoxes(final String s){
        // Boxes 0 to 6 go in the first row and any from 7 on in the second, e.g. a 10-letter
        // answer gives rows of 7 and 3.
        for (int i = 0; i < s.length() ; i++) {
            if (i < 7) {
                final TextView ll = createBoxesTextView(i);

                boxContainer1.addView(ll);

                ll.setOnClickListener(new TextView.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the last filled box (id mPointer - 1) reacts, so letters come back
                        // in reverse order of placement and the filled boxes stay contiguous from
                        // 0.
                        if (alreadyAnswered != true && ll.getId() == mPointer - 1) {
                            mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                @Override
                                public void onPrepared(MediaPlayer mp) {
                                    mp.start();
                                }
                            });
                            try {
                                // Puts the last filled box's letter back on the most recently used
                                // option tile and drops that tile from the list.
                                TextView tv = (TextView) findViewById(currentOptionPos.get(currentOptionPos.size() - 1));

                                tv.setText(ll.getText().toString());
                                ll.setText("");

                                currentOptionPos.remove(currentOptionPos.size() - 1);

                                // Lowering the pointer makes this box the target of the next tile
                                // tap.
                                mPointer--;
                            } catch (Exception e) {

                            }
                        }
                    }
                });
            }
            else {
                final TextView ll = createBoxesTextView(i);

                boxContainer2.addView(ll);

                ll.setOnClickListener(new TextView.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same undo as the first-row boxes; ids here continue from 7.
                        if (alreadyAnswered != true && ll.getId() == mPointer - 1) {
                            mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                @Override
                                public void onPrepared(MediaPlayer mp) {
                                    mp.start();
                                }
                            });
                            try {
                                TextView tv = (TextView) findViewById(currentOptionPos.get(currentOptionPos.size() - 1));

                                tv.setText(ll.getText().toString());
                                ll.setText("");

                                currentOptionPos.remove(currentOptionPos.size() - 1);

                                mPointer--;
                            } catch (Exception e) {

                            }
                        }
                    }
                });
            }
        }
    }

    //creates the options
    public void createOptions(String[] optionsAlphabets, final String s){
        // Index into optionsAlphabets; the first row reads letters 0 to 6.
        int ck=0;
        // Tiles get ids 100 to 106; each keeps its own id as oc so the undo list can find it
        // again.
        for (int optionCounter = 100; optionCounter < 107; optionCounter++) {
            final int oc = optionCounter;
            final TextView ll = createOptionsTextView(optionCounter);

            ll.setText(optionsAlphabets[ck++]);

            optionContainer1.addView(ll);

            ll.setOnClickListener(new TextView.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try{
                        // Any exception in the tap handling is swallowed here, so the tap ends
                        // without an error shown.
                        optionsOnClick(ll,v,s,oc);
                    }catch (Exception e){

                    }
                }
            });
        }

        // The second row continues at letter 7 and id 107, ending at 113; fewer than 14 letters
        // throws.
        ck=7;
        for (int optionCounter = 107; optionCounter < 114; optionCounter++) {
            final int oc = optionCounter;
            final TextView ll = createOptionsTextView(optionCounter);

            ll.setText(optionsAlphabets[ck++]);

            optionContainer2.addView(ll);
            ll.setOnClickListener(new TextView.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        optionsOnClick(ll,v,s,oc);
                    }catch (Exception e){

                    }
                }
            });
        }
    }

    //Below are functions for layouts like question image views and buttons

    //function to fill in the first letter
    public void showFirstLetter(String s){
        // Costs 1 crystal; with none, nothing happens and no message is shown.
        int crystals = preferences.getInt("crystals", 0);
        if (crystals >= 1) {
            int position = 0;
            // Letters already placed go back to their tiles, so the hint overwrites none of them.
            for (int i = mPointer - 1; i >= 0; i--) {
                // Descending order matters: a box only gives its letter back when its id equals
                // mPointer - 1, and each click lowers mPointer by one, so boxes mPointer-1 down to
                // 0 each accept in turn.
                findViewById(i).performClick();
            }
            String answerArray[] = s.split("");
            // Box 0 always gets the hint letter.
            TextView tv = (TextView) this.findViewById(position);
            tv.setText(answerArray[position]);
            // Filling resumes at box 1; no tile id is pushed onto currentOptionPos for the hint
            // letter.
            mPointer = position + 1;

                editor.putInt("crystals", crystals - 1);
                editor.commit();
                crystalsTv.setText(String.valueOf(crystals - 1));
                // Only this hint is greyed out; the other hints stay usable.
                oneWord.setEnabled(false);
                oneWord.setImageResource(R.drawable.greyletter);
        }
    }

    //function to fill in the answer
    public void showFullAnswer(String s){
        int crystals = preferences.getInt("crystals", 0);
        // A full reveal costs 7 crystals and, unlike typing the answer, grants no +2 reward; the
        // question still counts as solved.
        if (crystals >= 7) {

            correct.start();
            Toast toast = Toast.makeText(AnswerLevelTwo.this, "Correct Answer!", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER, 0, 0);
            toast.show();

            answered++;
            // Marks this answer solved under its own text, the same key that onCreate and the
            // swipe handler check.
            editor.putInt(s, 1);
            editor.putInt("level2answered", answered);
            editor.putInt("crystals", crystals - 7);
            editor.commit();
            crystalsTv.setText(String.valueOf(crystals - 7));

            String[] answerArray = s.split("");
            // Fills every box, overwriting letters already placed; tile contents are left
            // unchanged.
            for (int i = 0; i < answerArray.length ; i++) {
                TextView tv = (TextView) this.findViewById(i);
                tv.setText(answerArray[i]);
            }
            alreadyAnswered = true;
            disableHintButtons();

        }
        else{
            // Too few crystals leaves the boxes and the balance unchanged.
            Toast.makeText(AnswerLevelTwo.this, "You do not have enough crystals!", Toast.LENGTH_SHORT).show();

        }}
    //function to remove all the wrong letters
    public void removeWrongs(String s){
        int crystals = preferences.getInt("crystals", 0);
        // Costs 3 crystals; the tile letters are tested against the answer one element of the
        // split at a time.
        if (crystals >= 3) {
            System.out.println("Answer is => " + s);
            String answerArray[] = s.split("");
            for (int optionCounter = 100; optionCounter < 114; optionCounter++) {

                boolean isMatched = false;

                // Scans all 14 tiles by id, including ones already emptied by a tap.
                TextView tv2 = (TextView) this.findViewById(optionCounter);
                String optionText = tv2.getText().toString();
                for (int i = 0; i < answerArray.length; i++) {
                    String answerText = answerArray[i];
                    System.out.println("OptionText => " + optionText + ", answerText=> " + answerText);
                    // A tile survives if its letter appears anywhere in the answer; e.g. for
                    // "JAWS" tiles J, A, W and S stay, every other letter is cleared, and a second
                    // S tile is kept too.
                    if (optionText.equals(answerText)) {
                        isMatched = true;
                    }
                }
                if (isMatched == false) {
                    tv2.setText("");
                }
            }
            // Cleared tiles have empty text, which optionsOnClick refuses to place.
            crystalsTv.setText(String.valueOf(crystals - 3));
            editor.putInt("crystals", crystals - 3);
            editor.commit();
            removeWrongsImg.setEnabled(false);
            removeWrongsImg.setImageResource(R.drawable.greyboom);
        }
        else {
            Toast.makeText(AnswerLevelTwo.this, "You do not have enough crystals!", Toast.LENGTH_SHORT).show();

        }
    }

    //function handling onclick of options
    public void optionsOnClick(TextView ll,View v,String s,int optionCounter){

        // Taps are ignored once the question is solved.
        if (alreadyAnswered != true) {

            // The blop sound plays on every tap, even on an emptied tile or when all boxes are
            // full.
            mp.start();
            String mChar = ll.getText().toString();
            // Fetched before the bounds check; when mPointer equals the answer length no box has
            // that id, but tv is then never used.
            TextView tv = (TextView) findViewById(mPointer);
            System.out.println("You just clicked => " + ll);
            // A letter moves only from a non-empty tile into a box that exists.
            if (mChar.equals("") ==false && mPointer < s.length()) {
                mPointer++;
                tv.setText(mChar);
                ll.setText("");
                // Recorded so the box-tap undo knows which tile to refill.
                currentOptionPos.add(optionCounter);

                // The answer is checked only when the last box gets filled, e.g. on the fourth
                // placed letter for a 4-letter answer.
                if (mPointer == s.length()) {

                    //Checking whether answer is right or wrong
                    for (int j = 0; j < s.length(); j++) {

                        TextView tvm = (TextView) findViewById(j);
                        // Builds the guess from box text in order 0 to length-1.
                        answer += tvm.getText().toString();
                    }

                    // Exact, case-sensitive comparison with the stored answer.
                    if (answer.equals(s)) {
                        correct.start();
                        //Showing the toast of correct answer
                        Toast toast = Toast.makeText(AnswerLevelTwo.this, "Correct Answer!", Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER, 0, 0);
                        toast.show();

                        //Updating the answered in the SharedPreference and editing it
                        answered++;
                        editor.putInt(s, 1);
                        editor.putInt("level2answered", answered);
                        //Updating and getting crystal value
                        int crystals = preferences.getInt("crystals", 0);
                        // A typed solve earns 2 crystals; the balance is re-read so hint costs
                        // paid on this screen are counted.
                        crystalsTv.setText(String.valueOf(crystals + 2));
                        editor.putInt("crystals", crystals + 2);
                        editor.commit();
                        alreadyAnswered = true;
                        disableHintButtons();
                        answer = "";

                    } else {
                        //Showing toast of wrong answer
                        Toast.makeText(AnswerLevelTwo.this, "Wrong Answer!", Toast.LENGTH_SHORT).show();
                        // A wrong guess leaves the boxes filled; the player must tap them back one
                        // by one before trying again.
                        answer = "";
                    }
                }
            }
        }

    }

    //layout view creation function of options
    public TextView createOptionsTextView(int optionCounter){
        TextView ll = new TextView(this);
        // Tiles are square, a tenth of the screen width plus 10 px, e.g. 118 px on a 1080 px wide
        // screen, with a 10 px end margin.
        LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(deviceWidth / 10 + 10, deviceWidth / 10 + 10);
        llp.setMarginEnd(10);
        // The id set here is the one tile lookups and currentOptionPos rely on.
        ll.setId(optionCounter);
        ll.setLayoutParams(llp);
        // Lollipop and later use the themed getDrawable overload; older versions use the
        // single-argument one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ll.setBackground(getResources().getDrawable(R.drawable.option_border, getTheme()));
        } else {
            ll.setBackground(getResources().getDrawable(R.drawable.option_border));
        }
        ll.setGravity(Gravity.CENTER);
        ll.setTextSize(20);
        ll.setTextColor(Color.BLACK);
        ll.setTypeface(null, Typeface.BOLD);
        return ll;
    }

    //layout view creation function of boxes
    public TextView createBoxesTextView(int i){
        TextView ll = new TextView(this);
        // Boxes are square, a tenth of the screen width, e.g. 108 px at 1080 px, so 10 px smaller
        // than tiles.
        LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(deviceWidth / 10, deviceWidth / 10);
        llp.setMarginEnd(10);
        ll.setLayoutParams(llp);
        // A box's id equals its position in the answer.
        ll.setId(i);
        ll.setTextColor(Color.WHITE);
        ll.setPadding(12, 0, 10, 3);
        ll.setTextSize(20);
        ll.setTypeface(null, Typeface.BOLD);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ll.setBackground(getResources().getDrawable(R.drawable.answer_border, getTheme()));
        } else {
            ll.setBackground(getResources().getDrawable(R.drawable.answer_border));
        }
        return ll;
    }

    //function to take a previous activity on back button pressed in activity
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent i = new Intent(AnswerLevelTwo.this, LevelTwo.class);
            // These flags clear the task's activity stack, so LevelTwo starts as the only screen.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
        }
        // The key still goes to the default handling after the new screen is launched.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event){

        // Touches on the activity feed the gesture detector so horizontal flings switch questions.
        this.gestureObject.onTouchEvent(event);
        return super.onTouchEvent(event);

    }
    class MyGestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onFling(MotionEvent event1, MotionEvent event2, float velocityX, float velocityY) {
            // The new question's boxes start empty, so filling restarts at box 0 with no placed
            // tiles.
            mPointer=0;
            currentOptionPos.clear();
                // Dragging rightwards (end x greater than start x) goes to the previous question,
                // leftwards to the next; a purely vertical fling changes nothing else but still
                // resets the pointer and undo list.
                if(event2.getX()>event1.getX()){
                    try{
                        // Clamped at 0.
                        counter = Math.max(counter - 1, 0);
                        boxContainer1.removeAllViews();
                        boxContainer2.removeAllViews();
                        optionContainer1.removeAllViews();
                        optionContainer2.removeAllViews();
                        // At the first question the counter stays, so that question is rebuilt.
                        String answerString =  levelTwo.myTags[counter];
                        // Tile letters come from optionsAlphabetsLevel1 in LevelTwo, indexed like
                        // myTags.
                        String[] optionsAlphabets = levelTwo.optionsAlphabetsLevel1[counter];
                        createBoxes(answerString);
                        createOptions(optionsAlphabets, answerString);
                        iconImageView.setImageResource(levelTwo.myIcons[counter]);
                        // This value is replaced in both branches below.
                        alreadyAnswered = true;
                        int check  = preferences.getInt(answerString,0);
                        if (check != 0) {
                            alreadyAnswered = true;
                            disableHintButtons();
                            String[] answerArray = answerString.split("");
                            for (int i = 0; i < answerArray.length; i++) {
                                TextView tv = (TextView) AnswerLevelTwo.this.findViewById(i);
                                tv.setText(answerArray[i]);
                            }
                        }
                        else{
                            alreadyAnswered = false;
                            enableHintButtons();
                        }
                    }catch (Exception e){

                    }
                }
                else if(event2.getX()<event1.getX()){
                    try{
                        // Clamped to the last question, so at the end the same question is
                        // rebuilt.
                        counter = Math.min(counter + 1, levelTwo.myTags.length - 1);
                        boxContainer1.removeAllViews();
                        boxContainer2.removeAllViews();
                        optionContainer1.removeAllViews();
                        optionContainer2.removeAllViews();
                        String answerString =  levelTwo.myTags[counter];
                        System.out.println("The answer is => "+answerString);
                        String[] optionsAlphabets = levelTwo.optionsAlphabetsLevel1[counter];
                        createBoxes(answerString);
                        createOptions(optionsAlphabets, answerString);
                        iconImageView.setImageResource(levelTwo.myIcons[counter]);

                        // Same solved check as onCreate; an unsolved question re-enables all
                        // hints, including ones used earlier on another question.
                        int check  = preferences.getInt(answerString,0);
                        if (check != 0) {
                            alreadyAnswered = true;
                            disableHintButtons();
                            String[] answerArray = answerString.split("");
                            for (int i = 0; i < answerArray.length; i++) {
                                TextView tv = (TextView) AnswerLevelTwo.this.findViewById(i);
                                tv.setText(answerArray[i]);
                            }
                        }
                        else{
                            alreadyAnswered = false;
                            enableHintButtons();
                        }
                    }catch (Exception e){

                    }
                }
            // Returning true reports the fling as consumed.
            return true;
        }
    }
    /**
     * Restores all four hint buttons and their coloured images.
     */
    public void enableHintButtons(){
        showFull.setEnabled(true);
        oneWord.setEnabled(true);
        removeWrongsImg.setEnabled(true);
        fbAsk.setEnabled(true);
        showFull.setImageResource(R.drawable.next);
        oneWord.setImageResource(R.drawable.oneletter);
        removeWrongsImg.setImageResource(R.drawable.remove);
        fbAsk.setImageResource(R.drawable.greenfb);
    }

    /**
     * Greys out and disables all four hint buttons; called whenever the shown question is solved.
     */
    public void disableHintButtons(){
        showFull.setEnabled(false);
        oneWord.setEnabled(false);
        removeWrongsImg.setEnabled(false);
        fbAsk.setEnabled(false);
        showFull.setImageResource(R.drawable.greynext);
        oneWord.setImageResource(R.drawable.greyletter);
        removeWrongsImg.setImageResource(R.drawable.greyboom);
        fbAsk.setImageResource(R.drawable.greyfb);
    }
}
