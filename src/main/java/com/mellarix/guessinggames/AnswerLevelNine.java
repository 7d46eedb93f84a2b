/*
 * Runs one question screen of level 9 in a letter-guessing game. The intent supplies an icon, the
 * answer string, the letter tiles and the question index, and the activity builds one answer box
 * per letter plus fourteen tiles. Tapping a tile moves its letter into the next empty box and
 * records that tile on a stack; tapping the last filled box undoes the move, and filling every box
 * compares the boxes with the answer. Crystals, per-answer solved flags and the level's solved
 * count live in the "pref" SharedPreferences and are changed by the answer check and the three
 * paid hints. Horizontal flings rebuild the screen for the neighbouring question from LevelNine's
 * arrays, and all lookups go by view id, boxes from 0 and tiles from 100.
 */
package com.mellarix.guessinggames;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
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
 * Question state lives in plain fields shared by all listeners: counter picks the question,
 * mPointer marks the next empty box, and alreadyAnswered locks tiles, boxes and hints once the
 * shown question is solved.
 */
public class AnswerLevelNine extends Activity {

    ImageView iconImageView, showFull, oneWord, removeWrongsImg, fbAsk;
    LinearLayout boxContainer1, optionContainer1,optionContainer2, boxContainer2;
    /**
     * Index of the current question into LevelNine's arrays; the hint dialogs and flings read it,
     * and flings keep it between 0 and myTags.length - 1.
     */
    int counter;
    LevelNine LevelNine;
    /**
     * Count of solved questions in this level, loaded from "level9answered" and incremented and
     * saved on each solve.
     */
    int answered = 0;
    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    /**
     * Id of the next empty box, which equals the number of filled boxes; e.g. with three letters
     * placed it is 3 and box 2 is the only box a tap can clear.
     */
    int mPointer = 0;
    /**
     * Scratch buffer for the box texts once all boxes are full; reset to empty after every
     * comparison so the next check starts clean.
     */
    String answer = "";
    GestureDetectorCompat gestureObject;
    int deviceHeight;
    /**
     * Screen width in pixels, set in onCreate before any view is built; box and tile sizes are
     * fractions of it.
     */
    int deviceWidth;

    MediaPlayer mp, correct;
    TextView crystalsTv, levelsTitle;
    LevelActivity levelActivity;
    ImageView crystalImg;
    /**
     * Stack of tile ids in the order their letters were placed, so a tap on the last filled box can
     * return the most recent letter to its tile.
     */
    ArrayList<Integer> currentOptionPos;
    /**
     * True once the shown question is solved; it blocks tile taps and box undo, and each fling
     * recomputes it from preferences.
     */
    boolean alreadyAnswered = false;

    /**
     * Sets up views and preferences, reads the question from the intent, builds boxes and tiles,
     * wires the hint dialogs, and opens an earlier-solved answer already filled in and locked.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answer_level_one);


        mp = MediaPlayer.create(this, R.raw.blop);
        correct = MediaPlayer.create(this, R.raw.correct);

        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);



        gestureObject = new GestureDetectorCompat(AnswerLevelNine.this,new MyGestureListener());
        currentOptionPos = new ArrayList<Integer>();

        iconImageView = (ImageView)findViewById(R.id.icon);
        LevelNine = new LevelNine();
        boxContainer1 = (LinearLayout)findViewById(R.id.boxContainer1);
        boxContainer2 = (LinearLayout)findViewById(R.id.boxContainer2);
        optionContainer1 = (LinearLayout)findViewById(R.id.optionContainer1);
        optionContainer2 = (LinearLayout)findViewById(R.id.optionContainer2);
        // The width must be read before createBoxes and createOptions, which size every box and
        // tile from it.
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        deviceWidth =  metrics.widthPixels;
        deviceHeight = metrics.heightPixels;
        System.out.println("width=>"+deviceWidth);

        // Every game value lives in the private "pref" file: "crystals" for the balance,
        // "level9answered" for the solved count, and each answer string as its own solved flag.
        preferences = getSharedPreferences("pref",MODE_PRIVATE);
        editor = preferences.edit();
        levelActivity = new LevelActivity();
        levelsTitle = (TextView)findViewById(R.id.levelsTitle);
        crystalsTv = (TextView)findViewById(R.id.crystals);
        crystalImg = (ImageView)findViewById(R.id.crystalImage);
        fbAsk = (ImageView)findViewById(R.id.fbAsk);
        oneWord = (ImageView)findViewById(R.id.oneWord) ;
        removeWrongsImg = (ImageView)findViewById(R.id.removeWrongs);
        showFull = (ImageView)findViewById(R.id.showFull);


        Typeface tf = Typeface.createFromAsset(getAssets(),"fonts/VarelaRound-Regular.ttf");

        levelActivity.fillTopBar(levelsTitle, crystalsTv, crystalImg, tf);
        int myCrystals = preferences.getInt("crystals",0);
        crystalsTv.setText(String.valueOf(myCrystals));
        levelsTitle.setText("Level 9");
        fbAsk.setImageResource(R.drawable.greenfb);
        oneWord.setImageResource(R.drawable.oneletter);
        removeWrongsImg.setImageResource(R.drawable.remove);
        showFull.setImageResource(R.drawable.next);
        answered = preferences.getInt("level9answered",0);

        // The intent must carry the icon, answer, tile letters and counter; with no extras at all
        // the next line throws a NullPointerException.
        Bundle extras = getIntent().getExtras();
        Bitmap bm = extras.getParcelable("icon");
        final String answerString = extras.getString("answerStringLevel1");
        final String[] optionsAlphabets = extras.getStringArray("optionsAlphabetsLevel1");
        System.out.println("TAg =>"+answerString);
        counter = extras.getInt("counter");
        iconImageView.setImageBitmap(bm);
        // Boxes are built before tiles so ids 0 to length-1 exist before any tile tap looks them
        // up.
        createBoxes(answerString);
        createOptions(optionsAlphabets, answerString);

        // Each hint first opens a confirm dialog; the crystal check and charge happen only in the
        // hint method after OK. The answer passed is LevelNine.myTags[counter], so hints follow
        // the question chosen by flings.
        showFull.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new AlertDialog.Builder(AnswerLevelNine.this).setMessage("Hint: Show Full Answer\n\nCost: 7 Crystals").setCancelable(true)
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                showFullAnswer(LevelNine.myTags[counter]);
                            }
                        })
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {

                            }
                        }).show();
            }
        });
        oneWord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new AlertDialog.Builder(AnswerLevelNine.this).setMessage("Hint: Show First Letter\n\nCost: 1 Crystal").setCancelable(true)
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                showFirstLetter(LevelNine.myTags[counter]);
                            }
                        })
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {

                            }
                        }).show();
            }
        });
        // Costs 3 crystals; see removeWrongs for what it clears.
        removeWrongsImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new AlertDialog.Builder(AnswerLevelNine.this).setMessage("Hint: Remove all the Wrong Letters\n\nCost: 3 Crystals").setCancelable(true)
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                removeWrongs(LevelNine.myTags[counter]);
                            }
                        })
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {

                            }
                        }).show();
            }
        });

        // An answer string stored with a nonzero value was solved earlier, so the question opens
        // filled and locked instead of playable.
        if (preferences.getInt(answerString,0) != 0) {
            alreadyAnswered = true;
            disableHintButtons();
            // split("") gives one letter per element, so box i gets answerArray[i].
            String[] answerArray = answerString.split("");
            for (int i = 0; i < answerArray.length; i++) {
                TextView tv = (TextView) findViewById(i);
                tv.setText(answerArray[i]);
            }
        }

    }

    /**
     * Makes one box per answer letter with ids 0 to length-1; the first seven go on the top row
     * and the rest on the second, e.g. a 10-letter answer puts boxes 0-6 above and 7-9 below. Each
     * box's tap handler undoes the latest placement.
     */
    public void createBoxes(String answerString){
        for (int i = 0; i < answerString.length(); i++) {
            if(i < 7){
                final TextView boxView = createBoxesTextView(i);
                boxContainer1.addView(boxView);
                boxView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only the last filled box responds, so letters come off in reverse order;
                        // with mPointer at 3 only box 2 reacts.
                        if(!alreadyAnswered && boxView.getId() == mPointer - 1) {
                            mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                @Override
                                public void onPrepared(MediaPlayer mp) {
                                    mp.start();
                                }
                            });
                            try{
                                // The top of the stack is the tile this letter came from, so the
                                // letter goes back there and the stack and mPointer shrink
                                // together. Any exception, such as an empty stack, is swallowed
                                // before the box is changed, so the box keeps its letter.
                                TextView textView = (TextView) findViewById(currentOptionPos.get(currentOptionPos.size() - 1));
                                textView.setText(boxView.getText().toString());
                                boxView.setText("");
                                currentOptionPos.remove(currentOptionPos.size() - 1);
                                mPointer--;
                            }catch(Exception e){}
                        }
                    }
                });
            }else{
                // Same undo handler as above, for boxes 7 and up on the second row.
                final TextView boxView = createBoxesTextView(i);
                boxContainer2.addView(boxView);
                boxView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(!alreadyAnswered && boxView.getId() == mPointer - 1) {
                            mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                @Override
                                public void onPrepared(MediaPlayer mp) {
                                    mp.start();
                                }
                            });
                            try{
                                TextView textView = (TextView) findViewById(currentOptionPos.get(currentOptionPos.size() - 1));
                                textView.setText(boxView.getText().toString());
                                boxView.setText("");
                                currentOptionPos.remove(currentOptionPos.size() - 1);
                                mPointer--;
                            }catch(Exception e){}
                        }
                    }
                });
            }
        }
    }

    /**
     * Builds 14 tiles with ids 100-113, seven per row, taking letters from optionsAlphabets in
     * order, so the array needs at least 14 entries or the build throws an index exception.
     */
    public void createOptions(String [] optionsAlphabets, final String answerString){
        int alphabetCounter = 100;
        int mAlphabet = 0;
        for(int i = alphabetCounter; i<(alphabetCounter+7); i++ ) {
            final int optionCounter = i;
            final TextView optionView = createOptionsTextView(optionCounter);
            optionView.setText(optionsAlphabets[mAlphabet]);
            mAlphabet++;
            optionContainer1.addView(optionView);
            optionView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Exceptions from a tap are dropped, so a tap that fails midway keeps
                        // whatever it had already changed.
                        optionsOnClick(optionView, view, answerString, optionCounter);
                    }catch(Exception e){

                    }
                }
            });
        }

        for(int i = (alphabetCounter+7); i<(alphabetCounter+14); i++ ) {
            final int optionCounter = i;
            final TextView optionView = createOptionsTextView(optionCounter);
            optionView.setText(optionsAlphabets[mAlphabet]);
            mAlphabet++;
            optionContainer2.addView(optionView);

            optionView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        optionsOnClick(optionView, view, answerString, optionCounter);
                    }catch(Exception e){

                    }
                }
            });
        }
    }

    /**
     * Charges 1 crystal to put the answer's first letter into box 0; with too few crystals nothing
     * happens and no message is shown.
     */
    public void showFirstLetter(String answerString){
        int crystals = preferences.getInt("crystals",0);
        if(crystals >= 1){
            int firstLetterId = 0;
            // Letters already placed go back to their tiles, so the hint overwrites none of them.
            for (int i = mPointer - 1; i >= 0; i--) {
                // Each click runs that box's undo handler, which lowers mPointer, so the next box
                // down then matches mPointer - 1; e.g. mPointer 3 clicks boxes 2, 1, 0 and ends at
                // 0.
                findViewById(i).performClick();
            }
            String[] answerArray = answerString.split("");
            TextView tv = (TextView)findViewById(firstLetterId);
            tv.setText(answerArray[0]);
            // Box 0 now counts as filled so the next tile goes to box 1, but no tile id is pushed
            // for it, so tapping box 0 meets an empty stack and the hinted letter stays.
            mPointer = 1;
            editor.putInt("crystals", crystals-1);
            editor.commit();
            crystalsTv.setText(String.valueOf(crystals-1));
            oneWord.setEnabled(false);
            oneWord.setImageResource(R.drawable.greyletter);
        }

    }

    /**
     * Charges 7 crystals to mark the question solved and write every letter into the boxes; unlike
     * a solve by tiles, which adds 2 crystals, it pays no reward.
     */
    public void showFullAnswer(String answerString){
        int crystals = preferences.getInt("crystals",0);
        if(crystals>=7) {
            correct.start();
            Toast.makeText(AnswerLevelNine.this, "Correct Answer!", Toast.LENGTH_SHORT).show();
            answered++;
            // Same solved flag and count that a correct tile solve writes, so both paths look
            // alike on the next visit.
            editor.putInt(answerString, 1);
            editor.putInt("level9answered", answered);
            editor.putInt("crystals", crystals - 7);
            editor.commit();
            crystalsTv.setText(String.valueOf(crystals - 7));
            // Overwrites any letters already placed in the boxes; tiles that were emptied by
            // earlier placements stay empty.
            String[] answerArray = answerString.split("");
            for (int i = 0; i < answerArray.length; i++) {
                TextView tv = (TextView) findViewById(i);
                tv.setText(answerArray[i]);
            }
            alreadyAnswered = true;
            disableHintButtons();
        }else{
            Toast.makeText(AnswerLevelNine.this, "You do not have enough crystals!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Charges 3 crystals to blank every tile whose letter occurs nowhere in the answer. Matching
     * is by letter, not by count: with answer "BOOK", every tile showing O stays, even if there
     * are more O tiles than the answer needs.
     */
    public void removeWrongs(String answerString){
        int crystals = preferences.getInt("crystals",0);
        if(crystals >= 3) {
            System.out.println("Answer is => " + answerString);
            String[] answerArray = answerString.split("");
            // Ids 100-113 are exactly the 14 tiles made by createOptions.
            for (int j = 100; j < 114; j++) {
                boolean isMatched = false;
                TextView tv2 = (TextView) findViewById(j);
                String optionText = tv2.getText().toString();
                for (int i = 0; i < answerArray.length; i++) {
                    String answerText = answerArray[i];
                    System.out.println("OptionText => " + optionText + ", answerText=> " + answerText);
                    if (optionText.equals(answerText)) {
                        isMatched = true;
                    }
                }
                // A tile already emptied by a placement is set to empty again, which changes
                // nothing.
                if (!isMatched) {
                    tv2.setText("");
                }
            }
            crystalsTv.setText(String.valueOf(crystals - 3));
            editor.putInt("crystals", crystals - 3);
            editor.commit();
            removeWrongsImg.setEnabled(false);
            removeWrongsImg.setImageResource(R.drawable.greyboom);
        }else{
            Toast.makeText(AnswerLevelNine.this, "You do not have enough crystals!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Handles a tile tap: moves the tile's letter into box mPointer, pushes the tile id, and when
     * the last box fills checks the spelled word.
     */
    public void optionsOnClick(TextView optionView, View view, String answerString, int optionCounter){

        if(!alreadyAnswered) {
            mp.start();
            String mChar = optionView.getText().toString();
            // Looked up before the guard, so with all boxes full this finds no answer box; the
            // guard below keeps it from being used then.
            TextView tv = (TextView) findViewById(mPointer);
            System.out.println("You just clicked => " + optionView);
            // An emptied tile with text "" or a full set of boxes makes the tap do nothing beyond
            // the sound.
            if (!mChar.equals("") && (mPointer < answerString.length())) {
                mPointer++;
                tv.setText(mChar);
                optionView.setText("");
                currentOptionPos.add(optionCounter);
                // E.g. for "CAT", tapping C, A, T raises mPointer to 1, 2, 3; at 3 boxes 0-2 are
                // read back as "CAT" and compared.
                if (mPointer == answerString.length()) {
                    for (int j = 0; j < answerString.length(); j++) {
                        TextView tvm = (TextView) findViewById(j);
                        answer += tvm.getText().toString();
                    }
                    // equals needs the same letters, case and order, so a right set of letters in
                    // the wrong order counts as wrong.
                    if (answer.equals(answerString)) {
                        correct.start();
                        Toast.makeText(AnswerLevelNine.this, "Correct Answer!", Toast.LENGTH_SHORT).show();
                        answered++;
                        // The solved flag is keyed by the answer text, so two questions with the
                        // same answer share one flag.
                        editor.putInt(answerString, 1);
                        editor.putInt("level9answered", answered);
                        // The balance is read fresh from preferences so the 2-crystal reward adds
                        // to the latest value, after any hint charges.
                        int crystals = preferences.getInt("crystals", 0);
                        crystalsTv.setText(String.valueOf(crystals + 2));
                        editor.putInt("crystals", crystals + 2);
                        editor.commit();
                        alreadyAnswered = true;
                        disableHintButtons();
                        answer = "";
                    } else {
                        Toast.makeText(AnswerLevelNine.this, "Wrong Answer!", Toast.LENGTH_SHORT).show();
                        // A wrong word stays in the boxes; the player must tap them off one by one
                        // from the end to try again.
                        answer = "";
                    }
                }
            }
        }
    }

    /**
     * Tiles are square, a tenth of the screen width plus 10 px, e.g. 118 px on a 1080 px screen
     * against 108 px boxes.
     */
    public TextView createOptionsTextView(int optionCounter){
        TextView optionView = new TextView(AnswerLevelNine.this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(deviceWidth / 10 + 10, deviceWidth / 10 + 10);
        params.setMarginEnd(10);
        optionView.setId(optionCounter);
        optionView.setLayoutParams(params);
        // The theme-aware getDrawable exists from API 21; older versions use the one-argument
        // form.
        if(Build.VERSION.SDK_INT >= 21)
            optionView.setBackground(this.getResources().getDrawable(R.drawable.option_border, getTheme()));
        else
            optionView.setBackground(getResources().getDrawable(R.drawable.option_border));
        optionView.setGravity(Gravity.CENTER);
        optionView.setTextSize(20);
        optionView.setTextColor(Color.BLACK);
        optionView.setTypeface(null, Typeface.BOLD);
        return optionView;
    }

    /**
     * Box id i is the letter position, the key every findViewById(i) in this class relies on.
     */
    public TextView createBoxesTextView(int i){
        TextView boxView = new TextView(AnswerLevelNine.this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(deviceWidth / 10, deviceWidth / 10);
        params.setMarginEnd(10);
        boxView.setLayoutParams(params);
        boxView.setId(i);
        boxView.setTextColor(Color.WHITE);
        boxView.setPadding(12, 0, 10, 3);
        boxView.setTextSize(20);
        boxView.setTypeface(null, Typeface.BOLD);
        if(Build.VERSION.SDK_INT >= 21)
            boxView.setBackground(this.getResources().getDrawable(R.drawable.answer_border, getTheme()));
        else
            boxView.setBackground(getResources().getDrawable(R.drawable.answer_border));
        return boxView;
    }

    /**
     * Back starts a fresh LevelNine screen in a new, cleared task, then still passes the key to
     * the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent(this, LevelNine.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Touches that reach the activity feed the gesture detector that drives fling navigation, then
     * get the default handling.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event){
        gestureObject.onTouchEvent(event);
        return super.onTouchEvent(event);
    }




    /**
     * A fling moves between questions of the level. A right swipe goes to the previous index and a
     * left swipe to the next. Both rebuild all boxes and tiles from LevelNine's arrays; at the first
     * or last question the index stays.
     */
    class MyGestureListener extends
            GestureDetector.SimpleOnGestureListener {
        /**
         * Letters placed on the old screen are discarded with its views, since mPointer and the
         * placement stack are reset before the rebuild.
         */
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // check the swipe
            mPointer = 0;
            currentOptionPos.clear();
            // Only the horizontal direction is compared. A fling with equal start and end X
            // changes nothing except resetting mPointer and the placed tiles.
            if (e2.getX() > e1.getX()) { //Perform the right swipe here
                try{
                    // At index 0 the same question is rebuilt, which clears any letters placed on
                    // it.
                    counter = Math.max(counter - 1, 0);

                    boxContainer1.removeAllViews();
                    boxContainer2.removeAllViews();
                    optionContainer1.removeAllViews();
                    optionContainer2.removeAllViews();


                    final String answerString = LevelNine.myTags[counter];
                    final String[] optionsAlphabets = LevelNine.optionsAlphabetsLevel1[counter];
                    createBoxes(answerString);
                    createOptions(optionsAlphabets, answerString);
                    iconImageView.setImageResource(LevelNine.myIcons[counter]);
                    // This value is overwritten by the branch below in both cases.
                    alreadyAnswered = true;
                    // Solved state comes from the answer's preference flag, the same key
                    // optionsOnClick and showFullAnswer write.
                    if(preferences.getInt(answerString, 0) !=0 ){
                        alreadyAnswered = true;
                        disableHintButtons();
                        String[] answerArray = answerString.split("");
                        for (int i = 0; i < answerArray.length; i++) {
                            TextView tv = (TextView) findViewById(i);
                            tv.setText(answerArray[i]);
                        }                    }else{
                        alreadyAnswered = false;
                        // Turns all four hint buttons back on for an unsolved question, including
                        // a hint already bought on another question.
                        enableHintButtons();
                    }
                    }catch (Exception exception){}
            }else if (e2.getX() < e1.getX()) { //Perform the left swipe here
                try{
                    // At the last question the same question is rebuilt, clearing its placed
                    // letters.
                    counter = Math.min(counter + 1, LevelNine.myTags.length - 1);

                    boxContainer1.removeAllViews();
                    boxContainer2.removeAllViews();
                    optionContainer1.removeAllViews();
                    optionContainer2.removeAllViews();

                    final String answerString = LevelNine.myTags[counter];
                    System.out.println("The answer is => "+answerString);
                    final String[] optionsAlphabets = LevelNine.optionsAlphabetsLevel1[counter];
                    createBoxes(answerString);
                    createOptions(optionsAlphabets, answerString);
                    iconImageView.setImageResource(LevelNine.myIcons[counter]);
                    if(preferences.getInt(answerString, 0)!=0){
                        alreadyAnswered = true;
                        disableHintButtons();
                        String[] answerArray = answerString.split("");
                        for (int i = 0; i < answerArray.length; i++) {
                            TextView tv = (TextView) findViewById(i);
                            tv.setText(answerArray[i]);
                        }
                    }else{
                        alreadyAnswered = false;
                        enableHintButtons();
                    }

                    }catch (Exception exception){}
            }

            // The fling is always reported as handled, whatever its direction.
            return true;
        }
    }

    /**
     * Enables all four hint images and restores their coloured icons, undoing disableHintButtons.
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
     * Disables all four hint images and swaps in grey icons, so no hint can be bought while the
     * shown question is solved.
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
