/*
 * Runs one puzzle screen of level 8: an icon is shown above empty answer boxes and fourteen
 * lettered option tiles, and the player fills the boxes by tapping tiles. Boxes get view ids 0 to
 * length-1 and tiles get ids 100 to 113, so every method finds them with findViewById. mPointer is
 * the next box to fill, and currentOptionPos is a stack of used tile ids, so only the last filled
 * box can be undone. When the final box fills, the letters are checked, and a solved answer is
 * stored in shared preferences with the level count and crystal balance. Three paid hints spend
 * crystals, and horizontal swipes rebuild the screen for the neighbouring puzzle in LevelEight's
 * arrays.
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

public class AnswerLevelEight extends Activity{
    LinearLayout boxContainer1,boxContainer2,optionContainer1,optionContainer2;
    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    ImageView iconImageView,oneWord,removeWrongsImg,fbAsk,showFull,crystalImg;
    /**
     * Holds the puzzle arrays myTags, optionsAlphabetsLevel1 and myIcons, all indexed by counter;
     * the field shares its class's name.
     */
    LevelEight LevelEight;
    TextView crystalsTv;
    /**
     * Index of the current puzzle in LevelEight's arrays; it starts from the intent extra and
     * moves with swipes, and the hint dialogs read the answer through it.
     */
    int counter;
    /**
     * Stack of option tile ids in the order their letters went into boxes; its last entry belongs
     * to box mPointer-1.
     */
    ArrayList<Integer> currentOptionPos;
    MediaPlayer mp,correct;
    /**
     * answered mirrors the level8answered count from preferences; mPointer is the id of the next
     * empty box, so it also counts the filled boxes.
     */
    int answered = 0,mPointer = 0;
    /**
     * Scratch buffer that optionsOnClick builds from the boxes when the last one fills; it is
     * reset to empty after each check so the next attempt starts clean.
     */
    String answer = "";
    TextView levelsTitle;
    int deviceWidth,deviceHeight;
    LevelActivity levelActivity;
    /**
     * True once the current puzzle is solved; it blocks tile and box taps so a solved answer
     * cannot be changed.
     */
    boolean alreadyAnswered = false;
    GestureDetectorCompat gestureObject;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_answer_level_one);
        // blop plays on each tile tap and correct plays on a solved answer; both players are
        // created once and reused.
        mp = MediaPlayer.create(this, R.raw.blop);
        correct = MediaPlayer.create(this,R.raw.correct);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);

        //define gestureDetector to handle swipes
         gestureObject = new GestureDetectorCompat(this,new MyGestureListener());
        currentOptionPos = new ArrayList<Integer>();



        iconImageView = (ImageView)findViewById(R.id.icon);

        LevelEight = new LevelEight();

        boxContainer1 = (LinearLayout)findViewById(R.id.boxContainer1);
        boxContainer2 = (LinearLayout)findViewById(R.id.boxContainer2);
        optionContainer1 = (LinearLayout)findViewById(R.id.optionContainer1);
        optionContainer2 = (LinearLayout)findViewById(R.id.optionContainer2);

        //get device display length
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Box and tile sizes are derived from this width in createBoxesTextView and
        // createOptionsTextView.
        deviceWidth = displayMetrics.widthPixels;
        deviceHeight = displayMetrics.heightPixels;

        System.out.println("width=>"+deviceWidth);

        // Every stored value on this screen lives in the private file "pref": the crystal balance,
        // the level's solved count and one flag per answer string.
        preferences = getSharedPreferences("pref",MODE_PRIVATE);
        editor = preferences.edit();

        levelActivity = new LevelActivity();

        levelsTitle = (TextView)findViewById(R.id.levelsTitle);
        crystalsTv = (TextView)findViewById(R.id.crystals);
        crystalImg = (ImageView)findViewById(R.id.crystalImage);
        fbAsk = (ImageView)findViewById(R.id.fbAsk);
        oneWord = (ImageView)findViewById(R.id.oneWord);
        removeWrongsImg = (ImageView)findViewById(R.id.removeWrongs);
        showFull = (ImageView)findViewById(R.id.showFull);
        //set typeface
        Typeface tf=Typeface.createFromAsset(getAssets(),"fonts/VarelaRound-Regular.ttf");
        // LevelActivity is used here only to style the top bar with the loaded font.
        levelActivity.fillTopBar(levelsTitle,crystalsTv,crystalImg,tf);

        // The balance defaults to 0 when nothing has been saved yet.
        int myCrystals = preferences.getInt("crystals",0);
        crystalsTv.setText(String.valueOf(myCrystals));
        levelsTitle.setText("Level 8");
        fbAsk.setImageResource(R.drawable.greenfb);
        oneWord.setImageResource(R.drawable.oneletter);
        removeWrongsImg.setImageResource(R.drawable.remove);
        showFull.setImageResource(R.drawable.next);


        answered = preferences.getInt("level8answered",0);



        // The starting puzzle comes from the launching intent: the icon bitmap, the answer, the
        // option letters and the puzzle index.
        Bundle extras = getIntent().getExtras();
        Bitmap bm = extras.getParcelable("icon");
        String answerString = extras.getString("answerStringLevel1");
        String[] optionsAlphabets = extras.getStringArray("optionsAlphabetsLevel1");
        System.out.println("TAg =>"+answerString);

        counter = extras.getInt("counter");

        iconImageView.setImageBitmap(bm);

        // Boxes must exist before the solved check below, because it looks them up by ids 0 and
        // up.
        createBoxes(answerString);

        createOptions(optionsAlphabets,answerString);

        // Each hint opens a confirmation dialog; OK spends crystals through the matching method,
        // reading the answer from myTags[counter] so it follows swipes, and Cancel only closes the
        // dialog.
        showFull.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder myAlertDialog = new AlertDialog.Builder(AnswerLevelEight.this);
                myAlertDialog.setMessage("Hint: Show Full Answer\n\nCost: 7 Crystals");
                myAlertDialog.setCancelable(true);
                myAlertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener(){
                    public void onClick(DialogInterface arg0, int arg1){
                        showFullAnswer(LevelEight.myTags[counter]);
                    }
                });
                myAlertDialog.setNegativeButton("Cancel",new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                myAlertDialog.show();

            }
        });

        oneWord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder myAlertDialog = new AlertDialog.Builder(AnswerLevelEight.this);
                myAlertDialog.setMessage("Hint: Show First Letter\n\nCost: 1 Crystal");
                myAlertDialog.setCancelable(true);
                myAlertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener(){
                    public void onClick(DialogInterface arg0, int arg1){
                        showFirstLetter(LevelEight.myTags[counter]);
                    }
                });
                myAlertDialog.setNegativeButton("Cancel",new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                myAlertDialog.show();



            }
        });


        removeWrongsImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder myAlertDialog = new AlertDialog.Builder(AnswerLevelEight.this);
                myAlertDialog.setMessage("Hint: Remove all the Wrong Letters\n\nCost: 3 Crystals");
                myAlertDialog.setCancelable(true);
                myAlertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener(){
                    public void onClick(DialogInterface arg0, int arg1){
                        removeWrongs(LevelEight.myTags[counter]);
                    }
                });
                myAlertDialog.setNegativeButton("Cancel",new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                myAlertDialog.show();



            }
        });

        // A nonzero flag stored under the answer text means this puzzle was solved before, so the
        // screen opens locked, with the answer filled in and the hints greyed.
        if (preferences.getInt(answerString,0) != 0)
        {
            alreadyAnswered = true;
            disableHintButtons();
            String[] answerArray = answerString.split("");

            // split("") gives one letter per element, so box i gets answerArray[i]. The same
            // pattern is used in showFullAnswer, removeWrongs and onFling.
            for (int i=0;i<answerArray.length;i++)
            {
                //get the box view by id
                TextView answerBox = (TextView)findViewById(i);
                answerBox.setText(answerArray[i]);

            }

        }


    }
    /**
     * Adds one box per answer letter, with the letter index as its view id. Indexes 0 to 6 go to
     * the first row and 7 onward to the second, so a 9-letter answer gives 7 boxes above and 2
     * below. Tapping a box undoes its letter.
     */
    public void createBoxes(String answerString)
    {
        for (int i=0;i<answerString.length();i++) {
            if (i<7)
            {
                //activate boxes according to answer length
                TextView textView = createBoxesTextView(i);
                boxContainer1.addView(textView);

                final TextView boxView = textView;

                boxView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {



                        // Only the most recently filled box, id mPointer-1, can be undone.
                        // Example: tiles 103 and 110 fill boxes 0 and 1, so mPointer is 2; tapping
                        // box 0 does nothing, while tapping box 1 sends its letter back to tile
                        // 110 and sets mPointer to 1.
                        if (!alreadyAnswered && boxView.getId() == mPointer - 1)
                        {
                            mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                @Override
                                public void onPrepared(MediaPlayer mp) {

                                    mp.start();
                                }
                            });
                            // When the stack is empty, as after the first-letter hint fills box 0
                            // without using a tile, get(-1) throws and the catch leaves the box as
                            // it is.
                            try {
                                //get the last used option view by id
                                TextView textView = (TextView) findViewById(currentOptionPos.get(currentOptionPos.size()-1));

                                //set the clicked option alphabet to its original place
                                textView.setText(boxView.getText().toString());
                                boxView.setText("");
                                // Popping the stack and lowering mPointer together keep the
                                // stack's last entry paired with box mPointer-1.
                                currentOptionPos.remove(currentOptionPos.size()-1);
                                mPointer--;
                            }
                            catch (Exception e){}



                        }
                    }
                });

            }
            else {
                //activate boxes according to answer length
                TextView textView = createBoxesTextView(i);
                // Same undo logic as the first row; boxes from index 7 on live in the second
                // container.
                boxContainer2.addView(textView);

                final TextView boxView = textView;

                boxView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        if (!alreadyAnswered && boxView.getId() == mPointer - 1)
                        {
                            mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                @Override
                                public void onPrepared(MediaPlayer mp) {

                                    mp.start();
                                }
                            });
                            try {
                                //get the last used option view by id
                                TextView textView = (TextView) findViewById(currentOptionPos.get(currentOptionPos.size() - 1));

                                //set the clicked option alphabet to its original place
                                textView.setText(boxView.getText().toString());
                                boxView.setText("");
                                currentOptionPos.remove(currentOptionPos.size() - 1);
                                mPointer--;
                            }
                            catch (Exception e){}
                        }
                    }
                });

            }



        }
    }
    /**
     * Builds two rows of seven tiles, with ids 100-106 and 107-113, filled from
     * optionsAlphabets[0..6] and [7..13]. The array therefore needs at least fourteen entries, or
     * the read throws ArrayIndexOutOfBoundsException.
     */
    public void createOptions(String[] optionsAlphabets,String answerString)
    {

        int optionId = 100;
        int optionTextCounter = 0;
        while (optionId < 107)
        {

            // Copied into final locals so the anonymous listener can capture this tile's id and
            // view.
            final int optionCounter = optionId;
            TextView textView = createOptionsTextView(optionCounter);
            final String myChar = optionsAlphabets[optionTextCounter++];
            //set character in option
            textView.setText(myChar);
            optionContainer1.addView(textView);

            //set click listener for option
            final TextView optionView = textView;
            final String answerChar = answerString;
            optionView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    // Exceptions thrown by optionsOnClick are caught and dropped here.
                    try {
                        optionsOnClick(optionView,v,answerChar,optionCounter);
                    }
                    catch (Exception e){}
                }
            });
            optionId++;



        }
        //create 2nd row of options
        optionTextCounter = 7;
        // optionId continues from 107, so the second row's ids follow on from the first row's.
        while (optionId < 114)
        {

            final int optionCounter = optionId;
            TextView textView = createOptionsTextView(optionCounter);
            final String myChar = optionsAlphabets[optionTextCounter++];
            //set character in option
            textView.setText(myChar);
            optionContainer2.addView(textView);

            //set click listener for option
            final TextView optionView = textView;
            final String answerChar = answerString;
            optionView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    try {
                        optionsOnClick(optionView,v,answerChar,optionCounter);
                    }
                    catch (Exception e){}
                }
            });
            optionId++;



        }
    }

    /**
     * Costs one crystal; with fewer than one, the method returns without a message, unlike the
     * other two hints, which show a toast.
     */
    public void showFirstLetter(String tag)
    {
        int crystals = preferences.getInt("crystals",0);
        if (crystals >= 1)
        {
            int position = 0;

            // Letters already placed go back to their tiles, so the hint overwrites none of them.
            for (int i = mPointer - 1; i >= 0; i--) {
                // Clicking from the last filled box downward fits the box undo rule, since each
                // click lowers mPointer to match the next box. Example: with mPointer 3 it clicks
                // boxes 2, 1 and 0 and ends at 0.
                findViewById(i).performClick();
            }

            String[] answerArray = tag.split("");

            // position stays 0, so only box 0 gets the answer's first letter, and setting mPointer
            // to 1 makes tile taps continue at box 1. No tile is consumed, so that letter also
            // stays on its tile.
            TextView answerBox = (TextView)findViewById(position);
            answerBox.setText(answerArray[position]);
            mPointer = 1;
            editor.putInt("crystals",crystals-1);
            editor.commit();
            crystalsTv.setText(String.valueOf(crystals-1));
            // Only this hint is greyed; the other two stay available.
            oneWord.setEnabled(false);
            oneWord.setImageResource(R.drawable.greyletter);

        }

    }

    /**
     * Costs seven crystals and counts as solving the puzzle. It saves the same flags a correct
     * tap-in would save, but takes away seven crystals instead of adding two, then fills every box
     * and locks the screen.
     */
    public void showFullAnswer(String tag)
    {
        int crystals = preferences.getInt("crystals",0);
        if (crystals >= 7){
            correct.start();
            Toast.makeText(AnswerLevelEight.this, "Correct Answer!", Toast.LENGTH_SHORT).show();
            answered++;
            // The answer string itself is the preferences key for its solved flag.
            editor.putInt(tag,1);
            editor.putInt("level8answered",answered);
            editor.putInt("crystals",crystals-7);
            editor.commit();
            crystalsTv.setText(String.valueOf(crystals-7));
            String[] answerArray = tag.split("");

            // Boxes that already hold tapped letters are overwritten; mPointer and
            // currentOptionPos keep their values, but alreadyAnswered blocks further taps.
            for (int i=0;i<answerArray.length;i++)
            {
                //get the box view by id
                TextView answerBox = (TextView)findViewById(i);
                answerBox.setText(answerArray[i]);
            }
            alreadyAnswered = true;
            disableHintButtons();




        }

        else
        {
            Toast.makeText(this, "You do not have enough crystals!", Toast.LENGTH_SHORT).show();
        }

    }
    /**
     * Costs three crystals and clears every option tile whose letter appears nowhere in the
     * answer. Example: with answer "CAT" and tiles C, X, A, A, T, only X is emptied, and both A
     * tiles stay because the check only asks whether a letter occurs, not how often.
     */
    public void removeWrongs(String tag)
    {
        int crystals = preferences.getInt("crystals",0);
        if (crystals >= 3){
            System.out.println("Answer is => "+tag);

            String[] answerArray = tag.split("");
            //loop to find all the options in 2 rows
            for (int k=100;k < 114;k++)
            {
                boolean alphaMatch = false;
                // Tiles already used hold empty text, which matches no letter, so they are set to
                // empty again and nothing changes for them.
                TextView optionBox = (TextView)findViewById(k);
                String optionText = optionBox.getText().toString();

                for (int i=0;i<answerArray.length;i++)
                {

                    String answerText = answerArray[i];

                    System.out.println("OptionText => "+optionText +", answerText=> "+ answerText);

                    if (optionText.equals(answerText))
                    {
                        alphaMatch = true;
                    }
                }
                if (!alphaMatch)
                {
                    optionBox.setText("");
                }
            }
            // The new balance is shown first and then saved; commit writes it synchronously.
            crystalsTv.setText(String.valueOf(crystals-3));
            editor.putInt("crystals",crystals-3);
            editor.commit();
            removeWrongsImg.setEnabled(false);
            removeWrongsImg.setImageResource(R.drawable.greyboom);

        }

        else
        {
            Toast.makeText(this, "You do not have enough crystals!", Toast.LENGTH_SHORT).show();
        }
    }
    //function to handle the event when an option is clicked
    public void optionsOnClick(TextView option, View v, String tag, int optionCounter)
    {
        // Places the tapped tile's letter in box mPointer and, once the last box fills, checks the
        // whole answer; tag is the answer string captured when the tiles were built.
        if (!alreadyAnswered)
        {
            mp.start();

            //get the character of that optionView
            String mChar = option.getText().toString();


            //get the box view by id
            TextView answerBox = (TextView)findViewById(mPointer);

            System.out.println("You just clicked => "+option);



            // Empty tiles, whether used or cleared by removeWrongs, are ignored; once every box is
            // full, mPointer equals the length and further taps do nothing.
            if (!(mChar.equals("")))
            {
                if (mPointer < tag.length())
                {

                    // mPointer moves on before the box is written, but answerBox was already
                    // looked up with the old value.
                    mPointer++;
                    //set character in that box
                    answerBox.setText(mChar);
                    //remove character from option
                    option.setText("");
                    // Pushing the tile id lets the box undo return the letter to this exact tile.
                    currentOptionPos.add(optionCounter);




                    // The check runs only on the tap that fills the final box.
                    if (mPointer == tag.length())
                    {

                        // Reads the boxes in id order, so with answer "CAT" and boxes holding C,
                        // T, A the built string is "CTA" and the check fails.
                        for (int j=0;j<tag.length();j++)
                        {
                            //get the box view by id
                            TextView box = (TextView)findViewById(j);
                            answer = answer + box.getText().toString();

                        }
                        // Correct: saves the solved flag, raises the solved count, adds two
                        // crystals and locks the screen.
                        if (answer.equals(tag)) {
                            correct.start();
                            Toast.makeText(this, "Correct Answer!", Toast.LENGTH_SHORT).show();
                            answered++;
                            editor.putInt(tag, 1);
                            editor.putInt("level8answered", answered);
                            // The balance is reread from preferences rather than taken from
                            // crystalsTv.
                            int crystals = preferences.getInt("crystals",0);
                            crystalsTv.setText(String.valueOf(crystals+2));
                            editor.putInt("crystals",crystals+2);
                            editor.commit();
                            alreadyAnswered = true;
                            disableHintButtons();

                            answer = "";
                        } else {
                            // Wrong: the boxes stay filled, so the player must tap them back one
                            // by one from the last before trying again.
                            Toast.makeText(this, "Wrong Answer!", Toast.LENGTH_SHORT).show();
                            answer = "";
                        }
                    }



                }
            }


        }
    }

    /**
     * Option tiles are square, a tenth of the screen width plus 10 pixels, with a 10-pixel end
     * margin. On a 1080-pixel-wide screen each is 118 pixels, so a row of seven takes 7 × 128 =
     * 896 pixels with margins.
     */
    public TextView createOptionsTextView(int optionCounter)
    {
        TextView textView = new TextView(this);
        LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(deviceWidth/10 + 10,deviceWidth/10 + 10);
        layoutParam.setMarginEnd(10);
        //set the id
        textView.setId(optionCounter);
        //set params
        textView.setLayoutParams(layoutParam);

        //set drawable
        if (Build.VERSION.SDK_INT >= 21)
        {
            // From API 21, getDrawable takes the theme; older versions have only the one-argument
            // form.
            textView.setBackground(getResources().getDrawable(R.drawable.option_border,getTheme()));
        }
        else
        {
            textView.setBackground(getResources().getDrawable(R.drawable.option_border));
        }
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(20f);
        textView.setTextColor(Color.BLACK);
        textView.setTypeface(null, Typeface.BOLD);
        return textView;
    }

    /**
     * Answer boxes are a tenth of the screen width, 108 pixels on a 1080-pixel screen, and use the
     * letter index as their id so other methods can find box i directly.
     */
    public TextView createBoxesTextView(int i)
    {
        TextView textView = new TextView(this);

        LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(deviceWidth/10,deviceWidth/10);
        layoutParam.setMarginEnd(10);
        textView.setLayoutParams(layoutParam);
        textView.setId(i);
        textView.setTextColor(Color.WHITE);
        textView.setPadding(12,0,10,3);
        textView.setTextSize(20f);
        textView.setTypeface(null, Typeface.BOLD);
        if (Build.VERSION.SDK_INT >= 21)
        {
            textView.setBackground(getResources().getDrawable(R.drawable.answer_border,getTheme()));
        }
        else
        {
            textView.setBackground(getResources().getDrawable(R.drawable.answer_border));
        }
        return textView;
    }




    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {

        // Back reopens the LevelEight screen; NEW_TASK with CLEAR_TASK clears any existing task
        // for it before it starts, and super then handles the key as usual.
        if(keyCode == KeyEvent.KEYCODE_BACK)
        {

            // LevelEight.class names the type here, not the field of the same name.
            Intent j = new Intent(AnswerLevelEight.this,LevelEight.class);
            j.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(j);

        }
        return super.onKeyDown(keyCode, event);
    }


    //use these to detect the touch gesture (swipe left or right)
    @Override
    public boolean onTouchEvent(MotionEvent event){
        // The detector sees every touch first so swipes are recognised, and the event still goes
        // on to the default handling.
        this.gestureObject.onTouchEvent(event);
        return super.onTouchEvent(event);
    }

    /**
     * Turns a horizontal fling into a move to the neighbouring puzzle: a swipe to the right goes
     * to the previous one and a swipe to the left to the next. A fling with no horizontal change
     * only resets mPointer and the stack, without rebuilding anything.
     */
    class MyGestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onFling(MotionEvent event1, MotionEvent event2, float velocityX, float velocityY) {

            // Filling restarts at box 0 for the new puzzle, with no placed options.
            mPointer = 0;
            currentOptionPos.clear();
            // event1 is where the fling started and event2 where it ended, so a larger end x means
            // a rightward swipe.
            if(event2.getX() > event1.getX())
            {
                try {
                    // counter changes before the arrays are read. At the first or last puzzle it
                    // stays, so that puzzle is rebuilt.
                    counter = Math.max(counter - 1, 0);
                    //remove buttons in container
                    boxContainer1.removeAllViews();
                    boxContainer2.removeAllViews();
                    optionContainer1.removeAllViews();
                    optionContainer2.removeAllViews();

                    // The new puzzle's answer, letters and icon come from LevelEight's arrays, not
                    // from the intent.
                    String answerString = LevelEight.myTags[counter];
                    String[] optionsAlphabets = LevelEight.optionsAlphabetsLevel1[counter];

                    createBoxes(answerString);
                    createOptions(optionsAlphabets, answerString);

                    iconImageView.setImageResource(LevelEight.myIcons[counter]);
                    alreadyAnswered = true;
                    // Same solved check as in onCreate, now for the puzzle at counter; the else
                    // branch unlocks taps and re-enables the hints for an unsolved puzzle.
                    if (preferences.getInt(answerString,0) != 0)
                    {
                        alreadyAnswered = true;
                        disableHintButtons();
                        String[] answerArray = answerString.split("");

                        for (int i=0;i<answerArray.length;i++)
                        {
                            //get the box view by id
                            TextView answerBox = (TextView)findViewById(i);
                            answerBox.setText(answerArray[i]);
                        }
                    }
                    else
                    {
                        alreadyAnswered = false;
                        enableHintButtons();
                    }
                }
                catch (Exception e){}

            }

            else if(event2.getX() < event1.getX())
            {
                try {
                    // Clamped to the last index: with ten puzzles, counter 9 stays 9 and puzzle 9
                    // is rebuilt.
                    counter = Math.min(counter + 1, LevelEight.myTags.length - 1);
                    //remove buttons in container
                    boxContainer1.removeAllViews();
                    boxContainer2.removeAllViews();
                    optionContainer1.removeAllViews();
                    optionContainer2.removeAllViews();

                    String answerString = LevelEight.myTags[counter];
                    System.out.println("The answer is => "+answerString);
                    String[] optionsAlphabets = LevelEight.optionsAlphabetsLevel1[counter];

                    createBoxes(answerString);
                    createOptions(optionsAlphabets, answerString);

                    iconImageView.setImageResource(LevelEight.myIcons[counter]);

                    if (preferences.getInt(answerString,0) != 0)
                    {
                        alreadyAnswered = true;
                        disableHintButtons();
                        String[] answerArray = answerString.split("");

                        for (int i=0;i<answerArray.length;i++)
                        {
                            //get the box view by id
                            TextView answerBox = (TextView)findViewById(i);
                            answerBox.setText(answerArray[i]);
                        }
                    }
                    else
                    {
                        alreadyAnswered = false;
                        enableHintButtons();
                    }
                }
                catch (Exception e){}
            }
            // Returning true reports the fling as consumed.
            return true;
        }
    }

    /**
     * Re-enables all four hint images and restores their coloured pictures; called when a swipe
     * lands on an unsolved puzzle.
     */
    public void enableHintButtons()
    {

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
     * Disables the four hint images and switches them to grey pictures; called whenever the
     * current puzzle is solved now or was solved earlier.
     */
    public void disableHintButtons()
    {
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
