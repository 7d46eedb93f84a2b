/*
 * Runs one answering screen of level ten: it shows an icon, builds one blank box per answer letter
 * and fourteen letter tiles, and lets the player fill the boxes by tapping tiles. Tapping a tile
 * writes its letter into box mPointer and pushes the tile id onto currentOptionPos; tapping the
 * last filled box pops that stack and returns its letter, so boxes fill and empty only from the
 * end. When every box is filled the letters are joined and compared with the answer, and a match
 * is stored in the "pref" preferences under the answer string and pays two crystals. Three hint
 * buttons spend crystals from the same preferences, and horizontal flings rebuild the screen for a
 * neighbouring entry of the LevelTen arrays.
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

public class AnswerLevelTen extends Activity {

    /**
     * Fed every touch by onTouchEvent, so a fling anywhere outside the clickable views reaches
     * MyGestureListener.onFling.
     */
    GestureDetectorCompat gestureObject;
    /**
     * Stack of tile ids (100 to 113) in the order their letters were placed, so the top entry
     * always belongs to box mPointer - 1.
     */
    ArrayList<Integer> currentOptionPos;
    /**
     * mPointer is both the id of the next empty box and the count of filled boxes; counter indexes
     * the LevelTen arrays for the answer on screen.
     */
    int mPointer = 0, counter, deviceHeight, deviceWidth;
    ImageView iconImageView, fbAsk, removeWrongsImg;
    LinearLayout boxContainer1, boxContainer2, optionContainer1, optionContainer2;
    MediaPlayer mp, correct;
    ImageView oneWord, showFull, crystalImg;
    LevelTen LevelTen;
    LevelActivity levelActivity;
    TextView levelsTitle, crystalsTv;
    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    /**
     * Count of solved answers in this level, loaded from and written back to the "level10answered"
     * key.
     */
    int answered = 0;
    /**
     * Accumulates the box letters only while a full answer is checked, and is reset to empty after
     * each check, right or wrong.
     */
    String answer = "";
    /**
     * When true, tile and box clicks are ignored, so a solved answer cannot be edited.
     */
    boolean alreadyAnswered = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answer_level_one);

        mp = MediaPlayer.create(this, R.raw.blop);
        correct = MediaPlayer.create(this, R.raw.correct);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams
                .FLAG_FULLSCREEN);


        gestureObject = new GestureDetectorCompat(this, new MyGestureListener());

        currentOptionPos = new ArrayList<>();
        iconImageView = (ImageView) findViewById(R.id.icon);
        LevelTen = new LevelTen();
        boxContainer1 = (LinearLayout) findViewById(R.id.boxContainer1);
        boxContainer2 = (LinearLayout) findViewById(R.id.boxContainer2);
        optionContainer1 = (LinearLayout) findViewById(R.id.optionContainer1);
        optionContainer2 = (LinearLayout) findViewById(R.id.optionContainer2);

        DisplayMetrics displayMetrics = new DisplayMetrics();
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

        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/VarelaRound-Regular.ttf");
        // The top bar views are styled by a helper on a LevelActivity object created with new
        // rather than started by the system.
        levelActivity.fillTopBar(levelsTitle, crystalsTv, crystalImg, tf);

        int myCrystals = preferences.getInt("crystals", 0);
        crystalsTv.setText(String.valueOf(myCrystals));
        levelsTitle.setText("Level " + 10);

        fbAsk.setImageResource(R.drawable.greenfb);
        oneWord.setImageResource(R.drawable.oneletter);
        removeWrongsImg.setImageResource(R.drawable.remove);
        showFull.setImageResource(R.drawable.next);

        // Read once here and only incremented afterwards, so each solve adds one to the stored
        // count.
        answered = preferences.getInt("level10answered", 0);

        // checking for string extras
        Bundle extras = getIntent().getExtras();
        // The extras must hold the icon, the answer, its letter tiles and counter; the hint
        // buttons later read the answer from LevelTen.myTags[counter], so counter has to point at
        // the same entry as answerStringLevel1.
        Bitmap bm = extras.getParcelable("icon");
        String answerString = extras.getString("answerStringLevel1");
        String[] optionsAlphabets = extras.getStringArray("optionsAlphabetsLevel1");
        System.out.println("TAg =>" + answerString);
        counter = extras.getInt("counter");

        iconImageView.setImageBitmap(bm);
        // Boxes must exist before the restore step below, which finds them by ids 0 up to the
        // answer length minus one.
        createBoxes(answerString);
        // The tile array must hold at least 14 letters, since createOptions reads indices 0 to 13
        // without checking.
        createOptions(optionsAlphabets, answerString);


        // Each hint asks for confirmation first; the crystal check happens only inside the hint
        // method, so Cancel costs nothing.
        showFull.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new AlertDialog.Builder(AnswerLevelTen.this)
                        .setMessage("Hint: Show Full Answer\n\nCost: 7 Crystals")
                        .setCancelable(true)
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // Seven crystals buy the whole answer, which also counts as a
                                // solve.
                                showFullAnswer(LevelTen.myTags[counter]);
                            }
                        }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                }).show();

            }
        });

        oneWord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                new AlertDialog.Builder(AnswerLevelTen.this)
                        .setMessage("Hint: Show First Letter\n\nCost: 1 Crystal")
                        .setCancelable(true)
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // One crystal buys the first letter.
                                showFirstLetter(LevelTen.myTags[counter]);
                            }
                        }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                }).show();


            }
        });


        removeWrongsImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //  remove all the wrong letter by pressing the bomb
                new AlertDialog.Builder(AnswerLevelTen.this)
                        .setMessage("Hint: Remove all the Wrong Letters\n\nCost: 3 Crystals")
                        .setCancelable(true)
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // Three crystals blank every tile whose letter is not in the
                                // answer.
                                removeWrongs(LevelTen.myTags[counter]);
                            }
                        }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                }).show();

            }
        });

        // The answer string itself is the preference key; any non-zero value means it was solved
        // before, so the boxes are shown filled and locked.
        if (preferences.getInt(answerString, 0) != 0) {
            alreadyAnswered = true;
            disableHintButtons();
            // split("") gives one letter per element, so letter i of the answer sits at index i.
            // Box i was given view id i, which is how findViewById(i) finds it.
            String[] answerArray = answerString.split("");
            for (int i = 0; i < answerArray.length; i++) {
                TextView tv = (TextView) findViewById(i);
                tv.setText(answerArray[i]);
            }
        }

    }

    // generate the underscore boxes in two linear layout
    public void createBoxes(String answerString) {


        // Box ids equal letter positions, so optionsOnClick and the hints can reach box i through
        // findViewById(i) with no other bookkeeping.
        for (int i = 0; i < answerString.length(); i++) {

            // The first seven boxes go in the top row and any further boxes in the second; e.g. a
            // 9-letter answer puts ids 0 to 6 above and 7 and 8 below.
            if (i < 7) {

                final TextView box = createBoxesTextView(i);
                boxContainer1.addView(box);

                box.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only the last filled box responds, since its id is mPointer - 1; with
                        // mPointer at 3, only box 2 can be emptied, which keeps the stack and the
                        // boxes in step.
                        if (!alreadyAnswered && box.getId() == mPointer - 1) {
                            mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                @Override
                                public void onPrepared(MediaPlayer mediaPlayer) {
                                    mediaPlayer.start();
                                }
                            });
                            try {
                                // currentOptionPos is a stack of the option ids used, in fill
                                // order. Clicking the last filled box puts its letter back into the
                                // most recently used option and steps mPointer back by one. When
                                // the stack is empty, get(-1) throws and the catch makes the click
                                // do nothing.
                                TextView textView = (TextView) findViewById(currentOptionPos.get(currentOptionPos.size() - 1));
                                textView.setText(box.getText().toString());
                                box.setText("");
                                currentOptionPos.remove(currentOptionPos.size() - 1);
                                mPointer--;
                            } catch (Exception e) {

                            }

                        }
                    }
                });


            } else {

                final TextView box = createBoxesTextView(i);
                boxContainer2.addView(box);

                box.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Second-row boxes follow the same pop rule as the first row; only the
                        // container differs.
                        if (!alreadyAnswered && box.getId() == mPointer - 1) {
                            mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                @Override
                                public void onPrepared(MediaPlayer mediaPlayer) {
                                    mediaPlayer.start();
                                }
                            });
                            try {
                                TextView textView = (TextView) findViewById(currentOptionPos.get(currentOptionPos.size() - 1));
                                textView.setText(box.getText().toString());
                                box.setText("");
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

    // generate the option letters from the letters passed
    public void createOptions(String[] optionsAlphabets, final String answerString) {
        // Tile ids start at 100 so they never clash with box ids, which start at 0 and stay below
        // 100 for any answer this layout can show.
        int alphabetIndex = 0;
        // Ids 100 to 106 take letters 0 to 6 in the top row.
        for (int i = 100; i < 107; i++) {
            final int optionCounter = i;
            final TextView option = createOptionsTextView(optionCounter);
            option.setText(optionsAlphabets[alphabetIndex++]);
            optionContainer1.addView(option);
            option.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Exceptions thrown while a tile is handled are swallowed, so a failed
                        // click leaves the screen as it was.
                        optionsOnClick(option, view, answerString, optionCounter);
                    } catch (Exception e) {

                    }

                }
            });
        }

        // Ids 107 to 113 take letters 7 to 13; tile id minus 100 always equals the letter's index
        // in the array.
        alphabetIndex = 7;
        for (int i = 107; i < 114; i++) {
            final int optionCounter = i;
            final TextView option = createOptionsTextView(optionCounter);
            option.setText(optionsAlphabets[alphabetIndex++]);
            optionContainer2.addView(option);
            option.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        optionsOnClick(option, view, answerString, optionCounter);
                    } catch (Exception e) {

                    }
                }
            });
        }
    }



    // function to reveal one letter only
    public void showFirstLetter(String answerString) {

        // Without at least one crystal the method does nothing and shows no message, unlike the
        // other two hints.
        int crystals = preferences.getInt("crystals", 0);
        if (crystals >= 1) {

            int position = 0;
            // Same layout as elsewhere: the answer's first letter is at index 0 of the split
            // array.
            // Letters already placed go back to their tiles, so the hint overwrites none of them.
            for (int i = mPointer - 1; i >= 0; i--) {
                // Clicking from the last filled box down to box 0 pops the stack once per box, so
                // every placed letter goes back to its tile before the hint is written.
                findViewById(i).performClick();
            }
            String[] answerArray = answerString.split("");
            // Box 0 gets the letter without any tile being emptied or pushed onto the stack, so
            // clicking box 0 later finds the stack empty and does nothing.
            TextView tv = (TextView) findViewById(position);
            tv.setText(answerArray[position]);
            // to increase the ptr or move to next blank
            mPointer = 1;
            // changing the crystal value
            editor.putInt("crystals", crystals - 1);
            // commit writes synchronously, so the new balance is stored before the label and
            // button change below.
            editor.commit();
            crystalsTv.setText(String.valueOf(crystals - 1));
            // Only this button is greyed; the others stay usable until the answer is solved or the
            // screen is rebuilt by a fling.
            oneWord.setEnabled(false);
            oneWord.setImageResource(R.drawable.greyletter);

        }

    }


    // function to reveal the answer fully for some crystals
    public void showFullAnswer(String answerString) {

        int crystals = preferences.getInt("crystals", 0);
        if (crystals >= 7) {
            // The full reveal counts as a solve just like typing it: the answer key is set, the
            // level count grows and input locks, but no reward is paid.
            correct.start();
            Toast.makeText(this, "Correct Answer!", Toast.LENGTH_SHORT).show();
            answered++;
            editor.putInt(answerString, 1);
            editor.putInt("level10answered", answered);
            editor.putInt("crystals", crystals - 7);
            editor.commit();
            crystalsTv.setText(String.valueOf(crystals - 7));
            String[] answerArray = answerString.split("");

            // Writes straight over any letters already typed; the tiles those letters came from
            // stay empty and the stack is not cleared, which no longer matters because input
            // locks.
            for (int i = 0; i < answerArray.length; i++) {
                TextView tv = (TextView) findViewById(i);
                tv.setText(answerArray[i]);
            }

            alreadyAnswered = true;
            disableHintButtons();
        } else {
            Toast.makeText(this, "You do not have enough crystals!", Toast.LENGTH_SHORT).show();
        }

    }

    // function to remove all the incorrect letters
    public void removeWrongs(String answerString) {

        int crystals = preferences.getInt("crystals", 0);
        if (crystals >= 3) {
            System.out.println("Answer is => " + answerString);
            String[] answerArray = answerString.split("");
            // Checks every tile id 100 to 113, including tiles already emptied by placing their
            // letters in boxes.
            for (int j = 100; j < 114; j++) {

                boolean isMatched = false;
                TextView optionView = (TextView) findViewById(j);
                String optionText = optionView.getText().toString();

                // A tile is kept if its text equals any element of the split answer, so duplicates
                // survive: for "CAT" an "X" tile is blanked while both of two "A" tiles are kept.
                // The comparison is case-sensitive.
                for (int i = 0; i < answerArray.length; i++) {
                    String answerText = answerArray[i];
                    System.out.println("OptionText => " + optionText + ", answerText=> " + answerText);
                    if (optionText.equals(answerText)) {
                        isMatched = true;
                    }
                }
                // Blanked tiles are ignored by optionsOnClick, whose empty-text check stops them
                // from filling a box.
                if (!isMatched) {
                    optionView.setText("");
                }

            }

            // Unlike showFirstLetter, this hint reports a low balance with a toast.
            crystalsTv.setText(String.valueOf(crystals - 3));
            // decreasing crystals of user by 3
            editor.putInt("crystals", crystals - 3);
            editor.commit();
            removeWrongsImg.setEnabled(false);
            removeWrongsImg.setImageResource(R.drawable.greyboom);
        } else {
            Toast.makeText(this, "You do not have enough crystals!", Toast.LENGTH_SHORT).show();
        }
    }

    // handling clicks on the option letters
    public void optionsOnClick(TextView option, View view, String answerString, int optionCounter) {
        // Example for "CAT": three tile taps take mPointer 0 to 1, 2, 3 and push three tile ids;
        // at the third tap mPointer equals the length and the check runs.
        if (!alreadyAnswered) {
            mp.start();

            String mChar = option.getText().toString();

            // Looked up before the bounds check, but only used when mPointer is below the answer
            // length, that is while box mPointer exists.
            TextView tv = (TextView) findViewById(mPointer);
            System.out.println("You just clicked => " + option);

            if (!mChar.equals("")) {

                // Once all boxes are full, further taps are ignored until a box is emptied.
                if (mPointer < answerString.length()) {
                    // Incremented before the full-length check, so it already counts the letter
                    // being written to tv.
                    mPointer++;
                    tv.setText(mChar);
                    option.setText("");
                    currentOptionPos.add(optionCounter);

                    if (mPointer == answerString.length()) {
                        // Rebuilds the guess from the boxes rather than the stack, so a letter
                        // written by showFirstLetter is counted too.
                        for (int j = 0; j < answerString.length(); j++) {
                            TextView answerView = (TextView) findViewById(j);
                            answer += answerView.getText().toString();
                        }

                        if (answer.equals(answerString)) {
                            correct.start();
                            Toast.makeText(this, "Correct Answer!", Toast.LENGTH_SHORT).show();
                            answered++;
                            editor.putInt(answerString, 1);
                            editor.putInt("level10answered", answered);
                            // The balance is read fresh here, so crystals spent on hints earlier
                            // in this screen are already reflected.
                            int crystals = preferences.getInt("crystals", 0);
                            crystalsTv.setText(String.valueOf(crystals + 2));
                            editor.putInt("crystals", crystals + 2);
                            editor.commit();
                            alreadyAnswered = true;
                            disableHintButtons();
                            answer = "";
                        } else {
                            // A wrong guess leaves the boxes filled; the player undoes letters
                            // from the last box to try again.
                            Toast.makeText(this, "Wrong Answer!", Toast.LENGTH_SHORT).show();
                            answer = "";
                        }
                    }
                }
            }

        }

    }

    // function to create the option textviews
    public TextView createOptionsTextView(int optionCounter) {

        TextView textView = new TextView(this);
        // Tiles are a tenth of the screen width plus 10 pixels, boxes a plain tenth; on a
        // 1080-pixel-wide screen that is 118 and 108 pixels, so seven tiles with their 10-pixel
        // margins take 896 pixels of a row.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(deviceWidth / 10 + 10, deviceWidth / 10 + 10);
        layoutParams.setMarginEnd(10);
        // This id is how removeWrongs and the box pop step find the tile again.
        textView.setId(optionCounter);
        textView.setLayoutParams(layoutParams);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The theme-aware getDrawable overload exists only from Lollipop, so older versions
            // use the one-argument form.
            textView.setBackground(getResources().getDrawable(R.drawable.option_border, getTheme()));
        } else {
            textView.setBackground(getResources().getDrawable(R.drawable.option_border));
        }

        textView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER);
        textView.setTextSize(20);
        textView.setTextColor(Color.BLACK);
        textView.setTypeface(null, ((Typeface.BOLD)));
        return textView;
    }


    // function to create the answer box textviews (underscores)

    public TextView createBoxesTextView(int index) {
        TextView textView = new TextView(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(deviceWidth / 10, deviceWidth / 10);
        layoutParams.setMarginEnd(10);
        textView.setLayoutParams(layoutParams);
        // The id equals the letter position and is what the restore, hint and answer-check loops
        // pass to findViewById.
        textView.setId(index);
        textView.setTextColor(Color.WHITE);
        textView.setPadding(12, 0, 10, 3);
        textView.setTextSize(20);
        textView.setTypeface(null, ((Typeface.BOLD)));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            textView.setBackground(getResources().getDrawable(R.drawable.answer_border, getTheme()));
        } else {
            textView.setBackground(getResources().getDrawable(R.drawable.answer_border));
        }
        return textView;
    }


    @SuppressWarnings("deprecation")
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Starting the level screen with NEW_TASK and CLEAR_TASK replaces the whole task;
            // super still runs afterwards, so the default back handling also applies.
            Intent intent = new Intent(this, LevelTen.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Any horizontal fling resets typing and rebuilds boxes, tiles and icon for the previous or
     * next answer; the hint buttons then follow that answer's solved state.
     */
    class MyGestureListener extends GestureDetector.SimpleOnGestureListener {


        @Override
        public boolean onFling(MotionEvent downE, MotionEvent moveE, float velocityX, float velocityY) {
            // A new answer starts empty, so typing begins again at box 0 with no placed options.
            mPointer = 0;
            currentOptionPos.clear();
            // Swiping right (ending further right than it started) goes to the previous answer,
            // and swiping left goes to the next. At either end of the arrays the counter stays, so
            // that answer is rebuilt.
            if (moveE.getX() > downE.getX()) {
                // Rebuild errors are swallowed; by then the containers may already be empty, so
                // the screen can be left blank.
                try {
                    // Clamped at 0, so a right swipe on the first answer rebuilds it again.
                    counter = Math.max(counter - 1, 0);
                    boxContainer1.removeAllViews();
                    boxContainer2.removeAllViews();
                    optionContainer1.removeAllViews();
                    optionContainer2.removeAllViews();
                    String answerString = LevelTen.myTags[counter];
                    String optionsAlphabets[] = LevelTen.optionsAlphabetsLevel1[counter];

                    createBoxes(answerString);
                    createOptions(optionsAlphabets, answerString);

                    // Icons come from the drawable ids in myIcons, not from the bitmap extra used
                    // in onCreate.
                    iconImageView.setImageResource(LevelTen.myIcons[counter]);
                    alreadyAnswered = true;


                    // A solved answer shows its letters and locks hints; an unsolved one unlocks
                    // input and re-enables every hint, including any greyed by an earlier use.
                    if (preferences.getInt(answerString, 0) != 0) {
                        alreadyAnswered = true;
                        disableHintButtons();
                        String[] answerArray = answerString.split("");
                        for (int i = 0; i < answerArray.length; i++) {
                            TextView tv = (TextView) findViewById(i);
                            tv.setText(answerArray[i]);
                        }
                    } else {
                        alreadyAnswered = false;
                        enableHintButtons();
                    }
                } catch (Exception e) {

                }
            } else if (moveE.getX() < downE.getX()) {

                try {
                    // Clamped at the last index of myTags, so a left swipe on the last answer
                    // rebuilds it.
                    counter = Math.min(counter + 1, LevelTen.myTags.length - 1);
                    boxContainer1.removeAllViews();
                    boxContainer2.removeAllViews();
                    optionContainer1.removeAllViews();
                    optionContainer2.removeAllViews();

                    String answerString = LevelTen.myTags[counter];
                    System.out.println("The answer is => " + answerString);
                    String optionsAlphabets[] = LevelTen.optionsAlphabetsLevel1[counter];

                    createBoxes(answerString);
                    createOptions(optionsAlphabets, answerString);

                    iconImageView.setImageResource(LevelTen.myIcons[counter]);

                    // Same restore rule as the right swipe: the answer's own preference key
                    // decides whether the boxes start filled and locked.
                    if (preferences.getInt(answerString, 0) != 0) {
                        alreadyAnswered = true;
                        disableHintButtons();
                        String[] answerArray = answerString.split("");
                        for (int i = 0; i < answerArray.length; i++) {
                            TextView tv = (TextView) findViewById(i);
                            tv.setText(answerArray[i]);
                        }
                    } else {
                        alreadyAnswered = false;
                        enableHintButtons();
                    }

                } catch (Exception e) {
                }

            }


            // The fling is always reported as handled, whether or not the counter changed.
            return true;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The result of the detector is ignored; the super call decides what is returned.
        this.gestureObject.onTouchEvent(event);
        return super.onTouchEvent(event);
    }

    /**
     * Restores the active icons and click handling of all four hint views; called when a fling
     * lands on an unsolved answer.
     */
    public void enableHintButtons() {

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
     * Greys and disables all four hint views so no crystals can be spent on a solved answer.
     */
    public void disableHintButtons() {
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
