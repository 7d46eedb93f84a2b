/*
 * Runs one puzzle screen of the third level. It shows a picture, one empty box per letter of the
 * answer and fourteen letter tiles, and the player spells the answer by tapping tiles. Tapping a
 * tile fills the next box and pushes the tile's id on a stack; tapping the last filled box pops
 * that id and returns the letter, so mPointer and currentOptionPos move together. When every box
 * is full the letters are joined and compared with the answer, and a match stores the puzzle as
 * solved, adds crystals and locks input through alreadyAnswered. Three paid hints spend the
 * crystal balance kept in shared preferences, and horizontal flings rebuild the screen for the
 * previous or next puzzle from LevelThree's arrays.
 */
package com.mellarix.guessinggames;

import android.app.Activity;
import android.content.Context;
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
 * Views built in code use their ids as positions: box i has id i, counted from 0, and tiles have
 * ids 100 to 113. That lets findViewById with a plain number reach a box or tile directly, and the
 * two ranges stay apart while an answer has fewer than 100 letters.
 */
public class AnswerLevelThree extends Activity {

    /**
     * mp is the short sound played on taps; correct plays when a puzzle is solved.
     */
    MediaPlayer mp, correct;
    LinearLayout boxContainer1, boxContainer2, optionContainer1, optionContainer2;
    LevelThree levelThree;
    /**
     * Ids of the tiles whose letters now sit in boxes, in placement order; the last entry belongs
     * to box mPointer - 1.
     */
    ArrayList<Integer> currentOptionPos;
    TextView crystalsTv, levelsTitle;
    ImageView crystalImg;
    /**
     * counter indexes the current puzzle in LevelThree's arrays. It starts from the intent extra
     * and changes with each fling.
     */
    int deviceWidth, deviceHeight, counter;
    /**
     * Count of solved puzzles, loaded from "level3answered" and written back after each solve, one
     * higher each time.
     */
    int answered = 0;
    /**
     * Number of filled boxes, and so the id of the next box to fill; it stays between 0 and the
     * answer length.
     */
    int mPointer = 0;
    /**
     * Scratch buffer for the joined box letters; it is reset to "" after every check so the next
     * check starts empty.
     */
    String answer = "";
    ImageView iconImageView, fbAsk, oneWord, removeWrongsImg, showFull;
    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    GestureDetectorCompat gestureObject;
    /**
     * Once true, taps on tiles and boxes change nothing.
     */
    boolean alreadyAnswered = false;
    LevelActivity levelActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_answer_level_one);
        mp = MediaPlayer.create(this, R.raw.blop);
        correct = MediaPlayer.create(this, R.raw.correct);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        gestureObject = new GestureDetectorCompat(this, new MyGestureListener());

        currentOptionPos = new ArrayList<>();
        levelThree = new LevelThree();
        iconImageView = (ImageView) findViewById(R.id.icon);
        boxContainer1 = (LinearLayout) findViewById(R.id.boxContainer1);
        boxContainer2 = (LinearLayout) findViewById(R.id.boxContainer2);
        optionContainer1 = (LinearLayout) findViewById(R.id.optionContainer1);
        optionContainer2 = (LinearLayout) findViewById(R.id.optionContainer2);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        deviceWidth = displayMetrics.widthPixels;
        deviceHeight = displayMetrics.heightPixels;
        System.out.println("width=>" + deviceWidth);
        // The "pref" file holds "crystals", "level3answered" and one key per solved answer, stored
        // with the value 1.
        preferences = getSharedPreferences("pref", Context.MODE_PRIVATE);
        editor = preferences.edit();
        levelActivity = new LevelActivity();

        levelsTitle = (TextView) findViewById(R.id.levelsTitle);
        crystalsTv = (TextView) findViewById(R.id.crystals);
        crystalImg = (ImageView) findViewById(R.id.crystalImage);
        fbAsk = (ImageView) findViewById(R.id.fbAsk);
        oneWord = (ImageView) findViewById(R.id.oneWord);
        removeWrongsImg = (ImageView) findViewById(R.id.removeWrongs);
        showFull = (ImageView) findViewById(R.id.showFull);

        Typeface tf = Typeface.createFromAsset(getAssets(),
                "fonts/VarelaRound-Regular.ttf");

        levelActivity.fillTopBar(levelsTitle, crystalsTv, crystalImg, tf);

        // A balance that was never saved reads as 0.
        int myCrystals = preferences.getInt("crystals", 0);
        crystalsTv.setText(String.valueOf(myCrystals));
        levelsTitle.setText("GUESS THE SUPERHERO");
        fbAsk.setImageResource(R.drawable.greenfb);
        oneWord.setImageResource(R.drawable.oneletter);
        removeWrongsImg.setImageResource(R.drawable.remove);
        showFull.setImageResource(R.drawable.next);

        answered = preferences.getInt("level3answered", 0);

        // The launching intent must carry the icon bitmap, the answer, at least fourteen option
        // letters and the counter. If it has no extras at all, getExtras returns null and the next
        // line throws.
        Bundle extras = getIntent().getExtras();
        Bitmap bm = extras.getParcelable("icon");
        final String answerStringLevel1;
        final String[] optionsAlphabetsLevel1;
        answerStringLevel1 = extras.getString("answerStringLevel1");
        optionsAlphabetsLevel1 = extras.getStringArray("optionsAlphabetsLevel1");
        System.out.println("TAg =>" + answerStringLevel1);
        // getInt gives 0 when the extra is absent, so the screen then treats the puzzle as the
        // first one.
        counter = extras.getInt("counter");


        iconImageView.setImageBitmap(bm);
        // One box per character of the answer, then the fourteen tiles.
        createBoxes(answerStringLevel1);
        createOptions(optionsAlphabetsLevel1, answerStringLevel1);


        // The three hint buttons share one pattern: a cancelable dialog whose OK runs the hint on
        // LevelThree's answer at counter, and whose Cancel does nothing. The hints therefore read
        // the answer through counter rather than from the answer extra, so the intent's counter
        // must point at the same puzzle.
        showFull.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new AlertDialog.Builder(AnswerLevelThree.this)
                        .setMessage("Hint: Show Full Answer\n\nCost: 7 Hints")
                        .setCancelable(true)
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Fills the whole answer for seven crystals; see showFullAnswer.
                                showFullAnswer(levelThree.myTags[counter]);

                            }
                        })
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        }).show();
            }
        });

        oneWord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new AlertDialog.Builder(AnswerLevelThree.this)
                        .setMessage("Hint: Show First Letter\n\nCost: 1 Hint")
                        .setCancelable(true)
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                showFirstLetter(levelThree.myTags[counter]);

                            }
                        })
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        }).show();
            }
        });

        removeWrongsImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new AlertDialog.Builder(AnswerLevelThree.this)
                        .setMessage("Hint: Remove all the Wrong Letters\n\nCost: 3 Hints")
                        .setCancelable(true)
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                removeWrongs(levelThree.myTags[counter]);

                            }
                        })
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        }).show();
            }
        });
        // Any nonzero value stored under the answer string marks this puzzle as solved, so the
        // boxes are shown filled and the hints are locked.
        if(preferences.getInt(answerStringLevel1, 0) != 0){
            alreadyAnswered = true;
            disableHintButtons();
            // split("") gives one letter per element, as in ["B", "A", "T"] for "BAT". Box i gets
            // letter i because createBoxes gave the boxes ids 0 to length-1.
            String[] answerArray = answerStringLevel1.split("");
            for(int i=0; i < answerArray.length; i++){
                TextView tv = (TextView) findViewById(i);
                tv.setText(answerArray[i]);
            }
        }
    }

    /**
     * Creates one box per character of s, seven in the top row and the rest in the second row; for
     * a nine-letter answer that is 7 boxes, then 2. A tap on a box acts only when it is the last
     * filled box (id mPointer - 1) and the puzzle is still open.
     */
    public void createBoxes(String s){

        for(int i=0; i<s.length(); i++){
            if (i < 7) {
                final TextView ll = createBoxesTextView(i);
                boxContainer1.addView(ll);
                ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!alreadyAnswered && ll.getId() == mPointer - 1) {
                            mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                public void onPrepared(MediaPlayer mp) {
                                    mp.start();
                                }
                            });
                            try {
                                // Only the last filled box answers. This pops the id of the last
                                // tile that was placed and puts the box's letter back on it. With nothing placed, get(-1)
                                // throws and the catch leaves everything unchanged.
                                TextView textView = (TextView) findViewById(currentOptionPos.get(currentOptionPos.size() - 1));
                                textView.setText(ll.getText().toString());
                                ll.setText("");
                                currentOptionPos.remove(currentOptionPos.size() - 1);
                                // The pointer steps back, so the next tile tap fills this same box
                                // again.
                                mPointer--;
                            } catch (Exception e) {

                            }
                        }
                    }
                });

            } else {
                // Boxes after the seventh behave the same way; only their row differs.
                final TextView ll = createBoxesTextView(i);
                boxContainer2.addView(ll);
                ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!alreadyAnswered && ll.getId() == mPointer - 1) {
                            mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                public void onPrepared(MediaPlayer mp) {
                                    mp.start();
                                }
                            });
                            try {
                                TextView textView = (TextView) findViewById(currentOptionPos.get(currentOptionPos.size() - 1));
                                textView.setText(ll.getText().toString());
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

    /**
     * Builds the fourteen tiles: array entries 0 to 6 go to the first row with ids 100 to 106, and
     * entries 7 to 13 go to the second row with ids 107 to 113. Each id minus 100 is the tile's
     * array index. An array shorter than fourteen entries throws while the tiles are built.
     */
    public void createOptions(String[] optionsAlphabetsLevel1, final String answerStringLevel1){
        int c=0;


        for(int i=100; i<107; i++){
            final int optionCounter = i;
            final TextView ll = createOptionsTextView(optionCounter);
            ll.setText(optionsAlphabetsLevel1[c]);
            c++;
            optionContainer1.addView(ll);
            ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try{
                        // Any exception from a tap is caught here and the tap is ignored.
                        optionsOnClick(ll, view,answerStringLevel1, optionCounter);
                    }catch(Exception e){

                    }
                }
            });


        }
        int ck=7;

        for(int i=107; i<114; i++){
            final int optionCounter = i;
            final TextView ll = createOptionsTextView(optionCounter);
            ll.setText(optionsAlphabetsLevel1[ck]);
            ck++;
            optionContainer2.addView(ll);
            ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try{
                        optionsOnClick(ll, view, answerStringLevel1, optionCounter);
                    }catch(Exception e){

                    }
                }
            });
        }

    }



    /**
     * Costs one crystal. With no crystals, nothing changes and no message appears.
     */
    public void showFirstLetter(String answer){
            int crystals = preferences.getInt("crystals", 0);
            if(crystals >= 1) {
                int position = 0;
                // Letters already placed go back to their tiles, so the hint overwrites none of them.
                for (int i = mPointer - 1; i >= 0; i--) {
                    findViewById(i).performClick();
                }
                String[] answerArray = answer.split("");
                TextView tv = (TextView) findViewById(position);
                // The letter is written straight into box 0, and no tile is emptied for it.
                tv.setText(answerArray[0]);
                // The next tile fills box 1. Box 0 has no tile id on the stack, so tapping it
                // finds nothing to pop and the hint letter stays.
                mPointer = 1;
                editor.putInt("crystals", crystals - 1);
                editor.commit();
                crystalsTv.setText(String.valueOf(crystals - 1));
                // Only this hint button is locked; the others stay usable.
                oneWord.setEnabled(false);
                oneWord.setImageResource(R.drawable.greyletter);
            }

    }

    /**
     * Costs seven crystals and gives no solve reward. The solved flag, the solved count and the
     * new balance go out in one commit before the boxes are filled from ans.
     */
    public void showFullAnswer(String ans){
        int crystals = preferences.getInt("crystals", 0);
        if(crystals >= 7) {
            correct.start();
            Toast.makeText(AnswerLevelThree.this, "Correct Answer!",
                    Toast.LENGTH_SHORT).show();
            answered++;
            editor.putInt(ans, 1);
            editor.putInt("level3answered", answered);
            editor.putInt("crystals", crystals - 7);
            editor.commit();
            crystalsTv.setText(String.valueOf(crystals - 7));
            String[] answerArray = ans.split("");
            for(int i=0; i < answerArray.length; i++){
                TextView tv = (TextView) findViewById(i);
                tv.setText(answerArray[i]);
            }
            alreadyAnswered = true;
            disableHintButtons();
        }
        else{

                Toast.makeText(AnswerLevelThree.this, "You do not have enough crystals!",
                        Toast.LENGTH_SHORT).show();

        }

    }


    /**
     * Costs three crystals. Each tile's text is compared with every letter of the answer, and a
     * tile is emptied when it equals none of them. For "BAT", tiles showing "X" or "Q" are
     * emptied, but every "A" tile is kept, spare copies included. Letters already in boxes are not
     * checked, and empty tiles stay empty.
     */
    public void removeWrongs(String answer){
        int crystals = preferences.getInt("crystals", 0);
        if(crystals >= 3) {
            System.out.println("Answer is => " + answer);
            String[] answerArray = answer.split("");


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


                if (!isMatched) {

                    tv2.setText("");
                }
            }
            crystalsTv.setText(String.valueOf(crystals - 3));
            editor.putInt("crystals", crystals - 3);
            editor.commit();
            removeWrongsImg.setEnabled(false);
            removeWrongsImg.setImageResource(R.drawable.greyboom);
        }
        else{

            Toast.makeText(AnswerLevelThree.this, "You do not have enough crystals!",
                    Toast.LENGTH_SHORT).show();

        }
    }


    /**
     * ll is the tapped tile, s is the answer and optionCounter is the tile's id, which is pushed
     * so the box tap can later find the tile. The blop sound plays on every tap while the puzzle
     * is open.
     */
    public void optionsOnClick(final TextView ll, View v, final String s,final int optionCounter){
        if (!alreadyAnswered) {
            mp.start();
            final String mChar = ll.getText().toString();
            // Once every box is full there is no box with id mPointer and tv is null, but the
            // guard below then fails, so tv is never used.
            final TextView tv = (TextView) findViewById(mPointer);
            System.out.println("You just clicked => " + ll);

            // An empty tile (already placed or removed by a hint) and a full row of boxes both
            // make the tap do nothing.
            if (!mChar.equals("") && mPointer < s.length()) {
                mPointer++;
                tv.setText(mChar);
                ll.setText("");
                currentOptionPos.add(optionCounter);


                // The check runs only on the tap that fills the last box. With "BAT", the third
                // placed letter makes mPointer 3, and the text of boxes 0, 1 and 2 is joined.
                if (mPointer == s.length()) {
                    for (int j = 0; j < s.length(); j++) {
                        final TextView tvm = (TextView) findViewById(j);
                        answer = answer + tvm.getText().toString();
                    }
                    // A correct answer adds two crystals to the stored balance and locks input and
                    // hints.
                    if (answer.equals(s)) {
                        correct.start();
                        Toast.makeText(AnswerLevelThree.this, "Correct Answer!",
                                Toast.LENGTH_SHORT).show();
                        answered++;
                        editor.putInt(s, 1);
                        editor.putInt("level3answered", answered);
                        int crystals = preferences.getInt("crystals", 0);
                        crystalsTv.setText(String.valueOf(crystals+2));
                        editor.putInt("crystals", crystals+2);
                        editor.commit();
                        alreadyAnswered = true;
                        disableHintButtons();
                        answer="";
                    }
                    else{

                        // A wrong answer leaves the letters in the boxes; the player removes them
                        // by tapping the last filled box, one at a time.
                        Toast.makeText(AnswerLevelThree.this, "Wrong Answer!",
                                Toast.LENGTH_SHORT).show();
                        answer = "";
                    }


                }


            }
        }



    }
    /**
     * Tiles are square, a tenth of the screen width plus 10 pixels, with a 10-pixel end margin. On
     * a 1080-pixel-wide screen each tile is 118 pixels, so a row of seven takes 7 × 128 = 896
     * pixels. The themed getDrawable overload exists only from API 21, hence the version branch.
     */
    public TextView createOptionsTextView(int optionCounter){
        TextView ll = new TextView(this);
        LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams
                ((deviceWidth/10)+10, (deviceWidth/10)+10);
        llp.setMarginEnd(10);
        ll.setId(optionCounter);
        ll.setLayoutParams(llp);
        if(Build.VERSION.SDK_INT >= 21){
            ll.setBackground(getResources().getDrawable(R.drawable.option_border, getTheme()));
        } else{
            ll.setBackground(getResources().getDrawable(R.drawable.option_border));
        }
        ll.setGravity(Gravity.CENTER);
        ll.setTextSize(20);
        ll.setTextColor(Color.BLACK);
        ll.setTypeface(null, Typeface.BOLD);
        return ll;
    }

    /**
     * Boxes are 10 pixels smaller than tiles: a tenth of the width, so 108 pixels on a 1080-pixel
     * screen, and a row of seven takes 7 × 118 = 826 pixels.
     */
    public TextView createBoxesTextView(int i){
        TextView ll = new TextView(this);
        LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams
                (deviceWidth/10, deviceWidth/10);
        llp.setMarginEnd(10);
        ll.setLayoutParams(llp);
        ll.setId(i);
        ll.setTextColor(Color.WHITE);
        ll.setPadding(12,0,10,3);
        ll.setTextSize(20);
        ll.setTypeface(null, Typeface.BOLD);
        if(Build.VERSION.SDK_INT >= 21){
            ll.setBackground(getResources().getDrawable(R.drawable.answer_border, getTheme()));
        } else{
            ll.setBackground(getResources().getDrawable(R.drawable.answer_border));
        }
        return ll;
    }

    /**
     * Back starts the LevelThree screen with NEW_TASK and CLEAR_TASK, which drops the activities
     * already in the task. The key still goes to super afterwards.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK){
            Intent intent = new Intent(AnswerLevelThree.this, LevelThree.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event){
        // Only touches that no child view consumes reach here, so flings are detected on the free
        // parts of the screen.
        this.gestureObject.onTouchEvent(event);
        return super.onTouchEvent(event);
    }

    /**
     * Rebuilds the screen for the neighbouring puzzle when the player flings horizontally.
     */
    class MyGestureListener extends GestureDetector.SimpleOnGestureListener {
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // A new puzzle starts with empty boxes, so the box pointer goes back to 0 and no tile
            // stays placed.
            mPointer = 0;
            currentOptionPos.clear();
            // A rightward fling goes to the previous puzzle and a leftward one to the next. At the
            // first or last puzzle the counter stays, so that puzzle is rebuilt.
            if(e2.getX() > e1.getX()){
                try{
                    // Clamped at 0, so a rightward fling on the first puzzle rebuilds that same
                    // puzzle.
                    counter = Math.max(counter - 1, 0);
                    // The old views are removed first, since the new ones reuse ids 0 onward and
                    // 100 to 113.
                    boxContainer1.removeAllViews();
                    boxContainer2.removeAllViews();
                    optionContainer1.removeAllViews();
                    optionContainer2.removeAllViews();

                    // myTags, optionsAlphabetsLevel1 and myIcons are read at the same index, so
                    // each must have an entry for every index up to myTags.length - 1.
                    String answerStringLevel1 = levelThree.myTags[counter];
                    String[] optionsAlphabetsLevel1 = levelThree.optionsAlphabetsLevel1[counter];
                    createBoxes(answerStringLevel1);
                    createOptions(optionsAlphabetsLevel1, answerStringLevel1);
                    iconImageView.setImageResource(levelThree.myIcons[counter]);
                    alreadyAnswered = true;
                    // The same solved check as in onCreate; a solved puzzle is shown filled and
                    // locked.
                    if(preferences.getInt(answerStringLevel1, 0) != 0){
                        alreadyAnswered = true;
                        disableHintButtons();
                        String[] answerArray = answerStringLevel1.split("");
                        for(int i=0; i < answerArray.length; i++){
                            TextView tv = (TextView) findViewById(i);
                            tv.setText(answerArray[i]);
                        }
                    }
                    else{
                        alreadyAnswered = false;
                        // All hints become usable again, including any that were spent on the
                        // previous puzzle.
                        enableHintButtons();

                    }
                }
                catch (Exception e){}

            }
            else if(e2.getX() < e1.getX()){
                try{
                // Clamped to the last puzzle, so a leftward fling there rebuilds the same puzzle.
                counter = Math.min(counter + 1, levelThree.myTags.length - 1);
                    boxContainer1.removeAllViews();
                    boxContainer2.removeAllViews();
                    optionContainer1.removeAllViews();
                    optionContainer2.removeAllViews();
                String answerStringLevel1 = levelThree.myTags[counter];
                    System.out.println("The answer is => " + answerStringLevel1);
                String[] optionsAlphabetsLevel1 = levelThree.optionsAlphabetsLevel1[counter];
                createBoxes(answerStringLevel1);
                createOptions(optionsAlphabetsLevel1, answerStringLevel1);
                iconImageView.setImageResource(levelThree.myIcons[counter]);
                    if(preferences.getInt(answerStringLevel1, 0) != 0){
                        alreadyAnswered = true;
                        disableHintButtons();
                        String[] answerArray = answerStringLevel1.split("");
                        for(int i=0; i < answerArray.length; i++){
                            TextView tv = (TextView) findViewById(i);
                            tv.setText(answerArray[i]);
                        }
                    }
                    else{
                        alreadyAnswered = false;
                        enableHintButtons();
                    }
            } catch (Exception e){

            }

            }
            // Returning true reports the fling as handled.
            return true;
        }
    }

    /**
     * Re-enables all four hint buttons and restores their coloured images.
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
     * Greys out and disables all four hint buttons; it runs whenever a puzzle is solved or shown
     * as already solved.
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
