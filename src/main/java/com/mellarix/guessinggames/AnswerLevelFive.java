/*
 * One guessing-game puzzle screen: it shows an icon, one answer box per letter and fourteen letter
 * tiles, and lets the player fill the boxes left to right by tapping tiles and take back the last
 * letter by tapping the last filled box. Tile taps and undo taps share mPointer and the
 * currentOptionPos stack, and the answer is checked once the final box is filled. The crystal
 * balance, a solved flag per answer and a solved count live in SharedPreferences; a solve and each
 * hint read and rewrite them. Horizontal flings tear down and rebuild the boxes and tiles for the
 * previous or next puzzle.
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

public class AnswerLevelFive extends Activity {

    /**
     * Holds the boxes for answer positions 0 to 6.
     */
    LinearLayout boxContainer1;
    /**
     * Holds the boxes for answer positions 7 and beyond.
     */
    LinearLayout boxContainer2;
    /**
     * Holds tiles 100 to 106; optionContainer2 holds tiles 107 to 113.
     */
    LinearLayout optionContainer1;
    LinearLayout optionContainer2;
    /**
     * Sets the side of both square view types; the screen height is read but only the width sizes
     * views.
     */
    int deviceWidth;
    int deviceHeight;
    /**
     * Count of solved level-five puzzles, loaded from "level5answered" and written back with one
     * added on each solve.
     */
    int answered = 0;
    /**
     * mp is the tap sound for tiles; correct plays on a solve.
     */
    MediaPlayer mp;
    MediaPlayer correct;
    /**
     * Keys used: "crystals" for the balance, "level5answered" for the count, and each answer
     * string itself as a solved flag.
     */
    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    /**
     * Source of the puzzle arrays myTags, optionsAlphabetsLevel1 and myIcons, all indexed by
     * counter.
     */
    LevelFive levelFive;
    ImageView iconImageView;
    TextView levelsTitle;
    TextView crystalsTv;
    ImageView crystalImg;
    LevelActivity levelActivity;
    ImageView fbAsk;
    ImageView oneWord;
    ImageView removeWrongsImg;
    ImageView showFull;
    GestureDetectorCompat gestureObject;

    /**
     * Index of the current puzzle, first taken from the intent and then moved by flings; the hint
     * dialogs look the answer up as levelFive.myTags[counter].
     */
    int counter;
    /**
     * Number of filled boxes, which is also the id of the next box to fill; it stays between 0 and
     * the answer length, and only box mPointer-1 accepts an undo tap.
     */
    int mPointer = 0;
    /**
     * Scratch buffer for the typed answer, emptied after every check so the next check starts from
     * nothing.
     */
    String answer = "";
    /**
     * When true, tile taps and undo taps do nothing; set once a puzzle is solved or shown in full.
     */
    boolean alreadyAnswered = false;
    /**
     * Stack of option view ids in the order their letters were placed; the last entry is the one
     * an undo tap on the last filled box refills.
     */
    ArrayList<Integer> currentOptionPos;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain the four row containers, the icon and the top-bar views looked
        // up below.
        setContentView(R.layout.activity_answer_level_one);


        // MediaPlayer.create returns players that are already prepared, so start() can be called
        // on them directly.
        mp = MediaPlayer.create(this, R.raw.blop);
        correct = MediaPlayer.create(this, R.raw.correct);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Receives events only through onTouchEvent below.
        gestureObject = new GestureDetectorCompat(this,new AnswerLevelFive.MyGestureListener());
        currentOptionPos = new ArrayList<Integer>();

        iconImageView = (ImageView) findViewById(R.id.icon);
        levelFive = new LevelFive();

        boxContainer1 = (LinearLayout) findViewById(R.id.boxContainer1);
        boxContainer2 = (LinearLayout) findViewById(R.id.boxContainer2);
        optionContainer1 = (LinearLayout) findViewById(R.id.optionContainer1);
        optionContainer2 = (LinearLayout) findViewById(R.id.optionContainer2);


        DisplayMetrics displayMetrics = new DisplayMetrics() ;
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        deviceWidth = displayMetrics.widthPixels;
        deviceHeight = displayMetrics.heightPixels;

        System.out.println("width=>" + deviceWidth);

        preferences = getSharedPreferences("pref", MODE_PRIVATE);
        editor = preferences.edit();

        levelActivity = new LevelActivity();
        levelsTitle = (TextView) findViewById(R.id.levelsTitle);
        crystalsTv = (TextView) findViewById(R.id.crystals);
        crystalImg = (ImageView) findViewById(R.id.crystalImage);
        fbAsk = (ImageView) findViewById(R.id.fbAsk);
        oneWord = (ImageView) findViewById(R.id.oneWord);
        removeWrongsImg = (ImageView) findViewById(R.id.removeWrongs);
        showFull = (ImageView) findViewById(R.id.showFull);

        Typeface tf = Typeface.createFromAsset(getAssets(),"fonts/VarelaRound-Regular.ttf");
        // Styles the top bar through a plain LevelActivity instance; the title text is then set
        // here.
        levelActivity.fillTopBar(levelsTitle,crystalsTv,crystalImg,tf);

        int myCrystals = preferences.getInt("crystals",0);
        crystalsTv.setText(String.valueOf(myCrystals));
        levelsTitle.setText("GUESS THE CELEBRITY");

        fbAsk.setImageResource(R.drawable.greenfb);
        oneWord.setImageResource(R.drawable.oneletter);
        removeWrongsImg.setImageResource(R.drawable.remove);
        showFull.setImageResource(R.drawable.next);

        // Loads the solved count so an increment adds to the stored total.
        answered = preferences.getInt("level5answered", 0);

        // The launching intent must carry "icon", "answerStringLevel1", "optionsAlphabetsLevel1"
        // and "counter"; counter should point at the same puzzle as the answer string, because
        // hints use myTags[counter].
        Bundle extras = getIntent().getExtras();
        Bitmap bm = extras.getParcelable("icon");
        String answerString = extras.getString("answerStringLevel1");
        String[] optionsAlphabets = extras.getStringArray("optionsAlphabetsLevel1");

        System.out.println("TAg =>" + answerString);

        counter = extras.getInt("counter");

        iconImageView.setImageBitmap(bm);

        createBoxes(answerString);
        createOptions(optionsAlphabets, answerString);

        showFull.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The dialog only asks for confirmation; showFullAnswer itself checks the balance
                // and shows a message if it is short.
                new AlertDialog.Builder(AnswerLevelFive.this)
                        .setMessage("Hint: Show Full Answer\n\nCost: 7 Hints")
                        .setCancelable(true)
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,int which) {
                                showFullAnswer(levelFive.myTags[counter]);
                            }
                        })
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        }).show();

            }
        });

        oneWord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                new AlertDialog.Builder(AnswerLevelFive.this)
                        .setMessage("Hint: Show First Letter\n\nCost: 1 Hint")
                        .setCancelable(true)
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,int which) {
                                showFirstLetter(levelFive.myTags[counter]);
                            }
                        })
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        }).show();

            }
        });

        removeWrongsImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                new AlertDialog.Builder(AnswerLevelFive.this)
                        .setMessage("Hint: Remove all the Wrong Letters\n\nCost: 3 Hints")
                        .setCancelable(true)
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,int which) {
                                removeWrongs(levelFive.myTags[counter]);
                            }
                        })
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        }).show();

            }
        });

        // Runs after createBoxes, since findViewById(i) needs the boxes to exist. Because the
        // answer text is the key, two puzzles with the same answer share one solved flag.
        if (preferences.getInt(answerString,0) != 0)
        {
            alreadyAnswered = true;
            disableHintButtons();
            String[] answerArray = answerString.split("");
            // split("") gives one letter per element, so box i gets answerArray[i]; the same
            // indexing is used wherever the answer is split.
            for (int i=0;i< answerArray.length;i++)
            {
                TextView tv = (TextView) findViewById(i);
                tv.setText(answerArray[i]);
            }
        }

    }

    /**
     * Creates one box per character with id equal to its position; a 9-letter answer gives boxes 0
     * to 6 in the first row and 7 and 8 in the second.
     */
    public void createBoxes(String answerString)
    {
        for (int i=0;i<answerString.length();i++)
        {
            if (i < 7) {
                final TextView ll = createBoxesTextView(i);
                boxContainer1.addView(ll);

                ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // An undo pops the newest tile id, gives that tile back the box's letter,
                        // clears the box and steps mPointer back, so later letters can never be
                        // left stranded after a gap.
                        if (!alreadyAnswered && ll.getId() == mPointer - 1) {

                            mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                @Override
                                public void onPrepared(MediaPlayer mediaPlayer) {
                                    mediaPlayer.start();
                                }
                            });
                            try {
                                // With an empty stack, get(-1) throws and the catch leaves the box
                                // untouched; this happens for the letter placed by
                                // showFirstLetter.
                                TextView textView = (TextView) findViewById(currentOptionPos.get(currentOptionPos.size() - 1));
                                textView.setText(ll.getText().toString());
                                ll.setText("");
                                // Popping after restoring keeps the stack size equal to the number
                                // of letters placed from tiles.
                                currentOptionPos.remove(currentOptionPos.size() - 1);
                                mPointer--;
                            } catch (Exception e) {
                            }
                        }
                    }
                });
            }
            else {
                // Same undo rule as the first row, for boxes 7 and up.
                final TextView ll = createBoxesTextView(i);
                boxContainer2.addView(ll);
                ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!alreadyAnswered && ll.getId() == mPointer - 1) {

                            mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                @Override
                                public void onPrepared(MediaPlayer mediaPlayer) {
                                    mediaPlayer.start();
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
     * optionsAlphabets needs at least 14 entries; the first seven go to row one, the next seven to
     * row two, in array order.
     */
    public void createOptions(String[] optionsAlphabets, final String answerString)
    {
        // option views get ids 100..113, answer boxes use ids 0..length-1
        int optionCounter = 100;
        int i = 0;
        while (i < 7)
        {
            final TextView ll = createOptionsTextView(optionCounter);
            ll.setText(optionsAlphabets[i++]);
            optionContainer1.addView(ll);

            // A per-tile copy of the id, because optionCounter keeps changing after the listener
            // is made.
            final int rememberOptionId = optionCounter;

            ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Any exception from a tap is swallowed, so a failed tap simply has no effect.
                    try {
                        optionsOnClick(ll,view,answerString,rememberOptionId);
                    }
                    catch (Exception e){

                    }

                }
            });

            optionCounter++;
        }
        while (i < 14)
        {

            final TextView ll = createOptionsTextView(optionCounter);
            ll.setText(optionsAlphabets[i++]);
            optionContainer2.addView(ll);

            final int rememberOptionId = optionCounter;

            ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    try {
                        optionsOnClick(ll,view,answerString,rememberOptionId);
                    }
                    catch (Exception e){

                    }


                }
            });

            optionCounter++;
        }



    }

    /**
     * Costs 1 crystal; with none, nothing happens and no message appears.
     */
    public void showFirstLetter(String answerString)
    {

        int crystals = preferences.getInt("crystals", 0);

        if (crystals >= 1) {

            int firstBoxId = 0;

            // Letters already placed go back to their tiles, so the hint overwrites none of them.
            for (int i = mPointer - 1; i >= 0; i--) {
                // Each click reaches box mPointer-1, which passes the undo guard, so the loop
                // clears from the end; for mPointer 3 it clicks boxes 2, 1 and 0, ending at
                // mPointer 0 with the stack empty.
                findViewById(i).performClick();
            }

            String[] answerArray = answerString.split("");

            TextView tv = (TextView) findViewById(firstBoxId);

            tv.setText(answerArray[0]);
            // The next tile then fills box 1. No tile was emptied for this letter and nothing was
            // pushed, which is why box 0 cannot be undone.
            mPointer = 1;

            editor.putInt("crystals", crystals - 1);
            editor.commit();
            crystalsTv.setText(String.valueOf(crystals - 1));

            // Only this hint is greyed out; the others stay usable.
            oneWord.setEnabled(false);
            oneWord.setImageResource(R.drawable.greyletter);
        }
    }

    /**
     * Costs 7 crystals and records the solve exactly as a typed solve does, but without the
     * 2-crystal reward; the new balance is 7 less than the value read at the start.
     */
    public void showFullAnswer(String answerString)
    {
        int crystals = preferences.getInt("crystals", 0);

        if (crystals >= 7) {
            correct.start();
            Toast.makeText(AnswerLevelFive.this, "Correct Answer!", Toast.LENGTH_SHORT).show();
            answered++;
            editor.putInt(answerString, 1);
            editor.putInt("level5answered", answered);
            editor.putInt("crystals", crystals - 7);
            editor.commit();
            crystalsTv.setText(String.valueOf(crystals - 7));

            String[] answerArray = answerString.split("");

            // Writes every box directly, whatever mPointer is; setting alreadyAnswered afterwards
            // blocks further taps on the puzzle.
            for (int i=0;i< answerArray.length;i++)
            {
                TextView tv = (TextView) findViewById(i);
                tv.setText(answerArray[i]);
            }

            alreadyAnswered = true;
            disableHintButtons();
        }
        else{
            Toast.makeText(AnswerLevelFive.this,"You do not have enough crystals!",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Costs 3 crystals. A tile is blanked when its letter matches no letter of the answer; for
     * answer "ANNA" and tiles A, N, X, A, only X is cleared.
     */
    public void removeWrongs(String answerString)
    {
        int crystals = preferences.getInt("crystals", 0);

        if (crystals >= 3) {

            System.out.println("Answer is => " + answerString);

            String[] answerArray = answerString.split("");

            boolean isMatched = false;

            // Walks the tile ids 100 to 113 made by createOptions.
            for (int j=100;j<114;j++)
            {
                isMatched = false;
                TextView tv2 = (TextView) findViewById(j);
                String optionText = tv2.getText().toString();

                for (int i=0;i< answerArray.length;i++)
                {
                    String answerText = answerArray[i];

                    System.out.println("OptionText => " + optionText + ", answerText=> " + answerText);

                    if (optionText.equals(answerText)) {
                        isMatched = true;
                    }
                }

                // Only presence is tested, not counts, so every tile showing a letter in the
                // answer survives. Blanked tiles are then ignored by optionsOnClick, which needs
                // non-empty text.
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
            Toast.makeText(AnswerLevelFive.this,"You do not have enough crystals!",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Moves the tapped tile's letter into box mPointer, pushes the tile id for undo, and checks
     * the whole answer when the last box fills.
     */
    public void optionsOnClick(TextView ll, View view, String answerString,int optionCounter)
    {
        if (!alreadyAnswered) {

            // The sound plays before the guard, so taps on empty tiles or with all boxes full
            // still make a sound.
            mp.start();
            String mChar = ll.getText().toString();

            TextView tv = (TextView) findViewById(mPointer);

            System.out.println("You just clicked => " + ll);

            // An empty tile (already used or removed) or a full set of boxes leaves everything
            // unchanged.
            if ((!mChar.equals("")) && mPointer < answerString.length()) {
                mPointer++;
                tv.setText(mChar);
                ll.setText("");

                currentOptionPos.add(optionCounter);

                // For a 5-letter answer the check runs on the tap that takes mPointer from 4 to 5.
                if (mPointer == answerString.length()) {

                    // Reads the boxes rather than the tapped tiles, so a letter placed by
                    // showFirstLetter counts toward the answer.
                    for (int j = 0; j < answerString.length(); j++) {
                        TextView tvm = (TextView) findViewById(j);
                        answer += tvm.getText().toString();
                    }

                    if (answer.equals(answerString)) {
                        correct.start();
                        Toast.makeText(AnswerLevelFive.this, "Correct Answer!", Toast.LENGTH_SHORT).show();
                        answered++;
                        editor.putInt(answerString, 1);
                        editor.putInt("level5answered", answered);
                        // The balance is read fresh here and 2 is added for a typed solve.
                        int crystals = preferences.getInt("crystals", 0);
                        crystalsTv.setText(String.valueOf(crystals + 2));
                        editor.putInt("crystals", crystals + 2);
                        editor.commit();
                        alreadyAnswered = true;
                        disableHintButtons();
                        answer = "";
                    } else {
                        // On a wrong answer the boxes stay full; the player has to undo from the
                        // last box before another check can happen.
                        Toast.makeText(AnswerLevelFive.this, "Wrong Answer!", Toast.LENGTH_SHORT).show();
                        answer = "";
                    }
                }


            }
        }

    }

    /**
     * Tile side is deviceWidth/10 + 10, so a 1080-pixel-wide screen gives 118-pixel tiles with a
     * 10-pixel end margin.
     */
    public TextView createOptionsTextView(int optionCounter)
    {
        TextView ll = new TextView(this);

        LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(deviceWidth/10 + 10,deviceWidth/10 + 10);

        llp.setMarginEnd(10);

        ll.setId(optionCounter);

        ll.setLayoutParams(llp);

        // getDrawable with a theme exists from API 21; older versions use the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            ll.setBackground(getResources().getDrawable(R.drawable.option_border,getTheme()));
        else
            ll.setBackground(getResources().getDrawable(R.drawable.option_border));

        ll.setGravity(Gravity.CENTER);
        ll.setTextSize(20);
        ll.setTextColor(Color.BLACK);
        ll.setTypeface(null, Typeface.BOLD);

        return ll;

    }

    /**
     * Box side is deviceWidth/10, 108 pixels on a 1080-pixel screen, so a row of seven boxes with
     * margins fits the width.
     */
    public TextView createBoxesTextView(int i)
    {
        TextView ll = new TextView(this);

        LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(deviceWidth/10,deviceWidth/10);

        llp.setMarginEnd(10);

        ll.setLayoutParams(llp);
        // The id equals the answer position, which is how every findViewById(i) loop reaches box
        // i.
        ll.setId(i);
        ll.setTextColor(Color.WHITE);
        ll.setPadding(12,0,10,3);
        ll.setTextSize(20);
        ll.setTypeface(null, Typeface.BOLD);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            ll.setBackground(getResources().getDrawable(R.drawable.answer_border,getTheme()));
        else
            ll.setBackground(getResources().getDrawable(R.drawable.answer_border));

        return  ll;
    }

    /**
     * Back starts LevelFive in a cleared task, and the key is still passed to super for the normal
     * back handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent i = new Intent(AnswerLevelFive.this, LevelFive.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Only touches that no child view consumes reach this method; they are passed to the gesture
     * detector, and super's result is still returned.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event){
        this.gestureObject.onTouchEvent(event);
        return super.onTouchEvent(event);
    }

    /**
     * A fling to the right loads the previous puzzle (counter-1), a fling to the left the next one
     * (counter+1). At the first or last puzzle the counter stays and that puzzle is rebuilt.
     */
    class MyGestureListener extends GestureDetector.SimpleOnGestureListener{

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

            // Reset first so the rebuilt boxes are filled from position 0 with no placed options.
            mPointer = 0;
            currentOptionPos.clear();

            // Direction comes only from the x positions of the start and end events; velocity is
            // not used.
            if (e2.getX() > e1.getX()){
                try {

                    // Clamped at 0, so flinging right on the first puzzle rebuilds that same
                    // puzzle.
                    counter = Math.max(counter - 1, 0);
                    // All four rows are emptied first, so the rebuilt views with the same ids
                    // replace the old ones instead of being added after them.
                    boxContainer1.removeAllViews();
                    boxContainer2.removeAllViews();
                    optionContainer1.removeAllViews();
                    optionContainer2.removeAllViews();

                    String answerString = levelFive.myTags[counter];
                    String[] optionsAlphabets = levelFive.optionsAlphabetsLevel1[counter];

                    createBoxes(answerString);
                    createOptions(optionsAlphabets, answerString);
                    // The icon comes from levelFive.myIcons here, not from the bitmap in the
                    // intent.
                    iconImageView.setImageResource(levelFive.myIcons[counter]);
                    alreadyAnswered = true;
                    // A solved puzzle is shown filled with hints off; otherwise all hints are
                    // re-enabled, which also restores any hint greyed out on the previous puzzle.
                    if (preferences.getInt(answerString,0) != 0)
                    {
                        alreadyAnswered = true;
                        disableHintButtons();
                        String[] answerArray = answerString.split("");
                        for (int i=0;i< answerArray.length;i++)
                        {
                            TextView tv = (TextView) findViewById(i);
                            tv.setText(answerArray[i]);
                        }
                    }
                    else
                    {
                        alreadyAnswered = false;
                        enableHintButtons();
                    }

                } catch (Exception e) {

                }
            }else if (e2.getX() < e1.getX()){

                try {

                    // Clamped to the last index of myTags, so flinging left on the last puzzle
                    // rebuilds it.
                    counter = Math.min(counter + 1, levelFive.myTags.length - 1);
                    boxContainer1.removeAllViews();
                    boxContainer2.removeAllViews();
                    optionContainer1.removeAllViews();
                    optionContainer2.removeAllViews();

                    String answerString = levelFive.myTags[counter];

                    System.out.println("The answer is => " + answerString);


                    String[] optionsAlphabets = levelFive.optionsAlphabetsLevel1[counter];

                    createBoxes(answerString);
                    createOptions(optionsAlphabets, answerString);
                    iconImageView.setImageResource(levelFive.myIcons[counter]);

                    if (preferences.getInt(answerString,0) != 0)
                    {
                        alreadyAnswered = true;
                        disableHintButtons();
                        String[] answerArray = answerString.split("");
                        for (int i=0;i< answerArray.length;i++)
                        {
                            TextView tv = (TextView) findViewById(i);
                            tv.setText(answerArray[i]);
                        }
                    }
                    else
                    {
                        alreadyAnswered = false;
                        enableHintButtons();
                    }

                } catch (Exception e) {

                }
            }

            // Returning true marks every fling as handled, including one with no horizontal
            // movement.
            return true;
        }
    }

    /**
     * Turns all four hint buttons back on and restores their coloured icons.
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
     * Called whenever a puzzle is solved or shown in full, so no hint can spend crystals on a
     * finished puzzle.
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
