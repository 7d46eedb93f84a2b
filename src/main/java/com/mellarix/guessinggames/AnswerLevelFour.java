/*
 * Runs one picture puzzle where the player spells a name by tapping letter tiles into answer
 * boxes, and lets them move between puzzles by swiping. onCreate reads the first puzzle from the
 * launching intent, builds one box per answer letter with ids counting up from 0 and fourteen
 * option tiles with ids 100 to 113, then wires three hint dialogs that cost crystals. mPointer
 * (the next empty box) and currentOptionPos (the tiles used so far) are shared by tile taps, box
 * taps, the first-letter hint and the fling handler, and each of them updates both together. A
 * solved puzzle is stored in shared preferences under its own answer string, along with a running
 * solved count and the crystal balance, and alreadyAnswered then locks input.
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

public class AnswerLevelFour extends Activity {
    MediaPlayer mp, correct;
    GestureDetectorCompat gestureObject;
    LinearLayout boxContainer1, boxContainer2;
    LinearLayout optionContainer1, optionContainer2;
    ImageView iconImageView;
    LevelFour levelFour;
    /**
     * answered is the solved count loaded from "level4answered"; counter indexes the levelFour
     * arrays; mPointer equals the number of filled boxes and so is also the id of the next box to
     * fill. With "CAT" and two letters placed it is 2, and the next tile goes to box 2.
     */
    int answered = 0, counter, deviceWidth, deviceHeight, mPointer = 0;
    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    LevelActivity levelActivity;
    TextView levelsTitle, crystalsTv;
    ImageView crystalImg, fbAsk, oneWord, removeWrongsImg, showFull;
    String answer = "";
    /**
     * Tile ids in the order their letters were placed, used as a stack so each undo returns a
     * letter to the tile it came from.
     */
    ArrayList<Integer> currentOptionPos;
    /**
     * When true, tile taps and box taps do nothing; it is set once the shown puzzle is solved.
     */
    boolean alreadyAnswered = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answer_level_one);
        mp = MediaPlayer.create(this, R.raw.blop);
        correct = MediaPlayer.create(this, R.raw.correct);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        gestureObject = new GestureDetectorCompat(this, new AnswerLevelFour.MyGestureListener());
        currentOptionPos = new ArrayList<>();
        iconImageView = findViewById(R.id.icon);
        levelFour = new LevelFour();
        boxContainer1 = findViewById(R.id.boxContainer1);
        boxContainer2 = findViewById(R.id.boxContainer2);
        optionContainer1 = findViewById(R.id.optionContainer1);
        optionContainer2 = findViewById(R.id.optionContainer2);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        //get screen dimensions
        deviceWidth = displayMetrics.widthPixels;
        deviceHeight = displayMetrics.heightPixels;
        System.out.println("width=>" + deviceWidth);
        preferences = getSharedPreferences("pref", Context.MODE_PRIVATE);
        editor = preferences.edit();
        levelActivity = new LevelActivity();
        levelsTitle = findViewById(R.id.levelsTitle);
        crystalsTv = findViewById(R.id.crystals);
        crystalImg = findViewById(R.id.crystalImage);
        fbAsk = findViewById(R.id.fbAsk);
        oneWord = findViewById(R.id.oneWord);
        removeWrongsImg = findViewById(R.id.removeWrongs);
        showFull = findViewById(R.id.showFull);
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/VarelaRound-Regular.ttf");
        levelActivity.fillTopBar(levelsTitle, crystalsTv, crystalImg, tf);
        int myCrystals = preferences.getInt("crystals", 0);
        crystalsTv.setText(String.valueOf(myCrystals));
        levelsTitle.setText("GUESS THE CHARACTER");
        fbAsk.setImageResource(R.drawable.greenfb);
        oneWord.setImageResource(R.drawable.oneletter);
        removeWrongsImg.setImageResource(R.drawable.remove);
        showFull.setImageResource(R.drawable.next);
        // The solved count is read here and written back after each solve, so it carries across
        // launches of this screen.
        answered = preferences.getInt("level4answered", 0);
        Bundle extras = getIntent().getExtras();
        // The launching intent must carry these extras; getExtras() is used without a null check,
        // so a bare intent fails here.
        final Bitmap bitmap = extras.getParcelable("icon");
        final String answerString = extras.getString("answerStringLevel1");
        String[] optionsAlphabets = extras.getStringArray("optionsAlphabetsLevel1");
        System.out.println("TAg =>" + answerString);
        // counter places the first puzzle within the levelFour arrays so that flings and hints can
        // step from it.
        counter = extras.getInt("counter");
        iconImageView.setImageBitmap(bitmap);
        // Boxes are created before the solved check below, because that check writes letters into
        // them by id.
        createBoxes(answerString);
        createOptions(optionsAlphabets, answerString);
        showFull.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(AnswerLevelFour.this)
                        .setMessage("Hint: Show Full Answer\n\nCost: 7 Hints")
                        .setCancelable(true)
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // The hint reads myTags[counter] rather than answerString, so
                                // after a fling it still targets the puzzle on screen.
                                showFullAnswer(levelFour.myTags[counter]);
                            }
                        })
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        })
                        .show();

            }
        });
        oneWord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(AnswerLevelFour.this)
                        .setMessage("Hint: Show First Letter\n\nCost: 1 Hint")
                        .setCancelable(true)
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Same lookup through counter as the full-answer hint, so the
                                // first letter comes from the current puzzle.
                                showFirstLetter(levelFour.myTags[counter]);
                            }
                        })
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        })
                        .show();
            }
        });
        removeWrongsImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(AnswerLevelFour.this)
                        .setMessage("Hint: Remove all the Wrong Letters\n\nCost: 3 Hints")
                        .setCancelable(true)
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // The current puzzle's answer decides which tiles count as wrong.
                                removeWrongs(levelFour.myTags[counter]);
                            }
                        })
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        })
                        .show();
            }
        });
        // A nonzero value under the answer string means the puzzle was solved earlier, so it is
        // shown filled and locked.
        if (preferences.getInt(answerString, 0) != 0) {
            alreadyAnswered = true;
            disableHintButtons();
            // split("") gives one letter per element: for "CAT" it gives ["C", "A", "T"], and
            // boxes 0, 1 and 2 get C, A and T.
            String[] answerArray = answerString.split("");
            for (int i = 0; i < answerArray.length; i++) {
                TextView tv = findViewById(i);
                tv.setText(answerArray[i]);
            }
        }
    }

    /**
     * Adds one box per character, the first seven to the top row and the rest to the second. A
     * ten-letter answer gives boxes 0 to 6 on top and 7 to 9 below. The box id doubles as its
     * position in the answer.
     */
    public void createBoxes(String answerString) {
        for (int i = 0; i < answerString.length(); i++) {
            if (i < 7) {
                final TextView box = createBoxesTextView(i);
                boxContainer1.addView(box);
                box.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the last filled box reacts, so letters are taken back strictly in
                        // reverse order and mPointer stays equal to the filled count.
                        if (!alreadyAnswered && box.getId() == mPointer - 1) {
                            mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                @Override
                                public void onPrepared(MediaPlayer mediaPlayer) {
                                    mediaPlayer.start();
                                }
                            });
                            try {
                                // Tapping the last filled box undoes the most recent placement. Its
                                // text goes back to the option slot that was filled last, then the
                                // box is cleared and mPointer steps back one. With nothing
                                // placed, get(-1) throws and the catch turns the tap into a no-op.
                                TextView textView = findViewById(currentOptionPos.get(currentOptionPos.size() - 1));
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
                // Second-row boxes, ids 7 and up, get the same undo handling as the top row.
                final TextView box = createBoxesTextView(i);
                boxContainer2.addView(box);
                box.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!alreadyAnswered && box.getId() == mPointer - 1) {
                            mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                @Override
                                public void onPrepared(MediaPlayer mediaPlayer) {
                                    mediaPlayer.start();
                                }
                            });
                            try {
                                // The letter goes back to the most recently used tile, which is
                                // also the tile it came from.
                                TextView textView = findViewById(currentOptionPos.get(currentOptionPos.size() - 1));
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

    /**
     * Builds fourteen tiles: ids 100 to 106 in the top row take elements 0 to 6, and ids 107 to
     * 113 take elements 7 to 13. optionsAlphabets needs at least fourteen entries or the indexing
     * throws. Exceptions in a tap are swallowed, so a failing tap changes nothing further.
     */
    public void createOptions(String[] optionsAlphabets, final String correctAnswer) {
        int m = 0;
        for (int i = 100; i < 107; i++, m++) {
            // Copied into a final local so each listener keeps its own tile id for
            // currentOptionPos.
            final int optionCounter = i;
            final TextView option = createOptionsTextView(optionCounter);
            option.setText(optionsAlphabets[m]);
            optionContainer1.addView(option);
            option.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        optionsOnClick(option, v, correctAnswer, optionCounter);
                    } catch (Exception e) {

                    }
                }
            });
        }
        int n = 7;
        for (int j = 107; j < 114; j++, n++) {
            final int optionCounter = j;
            final TextView option = createOptionsTextView(optionCounter);
            option.setText(optionsAlphabets[n]);
            optionContainer2.addView(option);
            option.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        optionsOnClick(option, v, correctAnswer, optionCounter);
                    } catch (Exception e) {

                    }

                }
            });
        }
    }

    /**
     * Costs one crystal and does nothing without one. Every placed letter is first undone through
     * the box listeners; each performClick hits the box that is then last, so the loop empties all
     * boxes in reverse order.
     */
    public void showFirstLetter(String correctAnswer) {
        int crystals = preferences.getInt("crystals", 0);
        if (crystals >= 1) {
            int position = 0;
            // Letters already placed go back to their tiles, so the hint overwrites none of them.
            for (int i = mPointer - 1; i >= 0; i--) {
                findViewById(i).performClick();
            }
            String[] answerArray = correctAnswer.split("");
            // Box 0 always gets the hint letter, since position is fixed at 0.
            TextView tv = findViewById(position);
            tv.setText(answerArray[0]);
            // With mPointer at 1, the next tile goes to box 1. currentOptionPos is empty after the
            // undo loop, so tapping box 0 hits the empty-list catch and the hint letter stays put.
            mPointer = 1;
            // The cost is written to preferences before the counter on screen is updated.
            editor.putInt("crystals", crystals - 1);
            editor.commit();
            crystalsTv.setText(String.valueOf(crystals - 1));
            // Only this hint button is greyed; the others stay usable.
            oneWord.setEnabled(false);
            oneWord.setImageResource(R.drawable.greyletter);
        }
    }

    /**
     * Costs seven crystals and solves the puzzle outright: it plays the sound, counts and stores
     * the solve, fills every box and locks the screen.
     */
    public void showFullAnswer(String correctAnswer) {
        int crystals = preferences.getInt("crystals", 0);
        if (crystals >= 7) {
            correct.start();
            Toast.makeText(this, "Correct Answer!", Toast.LENGTH_SHORT).show();
            answered++;
            // Marks this answer as solved, the same key the solved checks in onCreate and the
            // fling handler read.
            editor.putInt(correctAnswer, 1);
            editor.putInt("level4answered", answered);
            editor.putInt("crystals", crystals - 7);
            editor.commit();
            crystalsTv.setText(String.valueOf(crystals - 7));
            // The answer's letters overwrite whatever the boxes held, so letters already placed
            // are simply replaced.
            String[] answerArray = correctAnswer.split("");
            for (int i = 0; i < answerArray.length; i++) {
                TextView tv = findViewById(i);
                tv.setText(answerArray[i]);
            }
            alreadyAnswered = true;
            disableHintButtons();
        } else {
            Toast.makeText(this, "You do not have enough crystals!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Costs three crystals. Each of the fourteen tiles is cleared unless its text equals some
     * letter of the answer.
     */
    public void removeWrongs(String correctAnswer) {
        int crystals = preferences.getInt("crystals", 0);
        if (crystals >= 3) {
            System.out.println("Answer is => " + correctAnswer);
            String answerArray[] = correctAnswer.split("");
            for (int j = 100; j < 114; j++) {
                boolean isMatched = false;
                TextView tv = findViewById(j);
                String optionText = tv.getText().toString();
                for (int i = 0; i < answerArray.length; i++) {
                    String answerText = answerArray[i];
                    System.out.println("OptionText => " + optionText + ", answerText=> " + answerText);
                    // For "CAT", tiles holding C, A or T are kept and a tile holding X is cleared.
                    // Every copy of a matching letter is kept, so extra A tiles stay.
                    if (optionText.equals(answerText)) {
                        isMatched = true;
                    }
                }
                if (!isMatched) {
                    tv.setText("");
                }
            }
            crystalsTv.setText(String.valueOf(crystals - 3));
            editor.putInt("crystals", crystals - 3);
            editor.commit();
            removeWrongsImg.setEnabled(false);
            removeWrongsImg.setImageResource(R.drawable.greyboom);
        } else {
            Toast.makeText(this, "You do not have enough crystals!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Moves one tile's letter into the next empty box and, once all boxes are full, checks the
     * spelled word.
     */
    public void optionsOnClick(TextView option, View v, String correctAnswer, int optionCounter) {
        if (!alreadyAnswered) {
            mp.start();
            String mChar = option.getText().toString();
            TextView tv = findViewById(mPointer);
            System.out.println("You just clicked => " + option);
            // An emptied tile is ignored, and a tap after all boxes are full does nothing, so
            // mPointer never passes the answer length.
            if (!mChar.equals("") && mPointer < correctAnswer.length()) {
                mPointer++;
                tv.setText(mChar);
                option.setText("");
                // Recording the tile id lets the box listeners send this letter back here.
                currentOptionPos.add(optionCounter);
                // The check runs only on the tap that fills the last box.
                if (mPointer == correctAnswer.length()) {
                    for (int j = 0; j < correctAnswer.length(); j++) {
                        TextView tvm = findViewById(j);
                        // answer is a field built up with +=, so it is reset after every check to
                        // start empty next time.
                        answer += tvm.getText().toString();
                    }
                    if (answer.equals(correctAnswer)) {
                        correct.start();
                        Toast.makeText(AnswerLevelFour.this, "Correct Answer!", Toast.LENGTH_SHORT).show();
                        // A correct answer counts as solved and earns two crystals; all three keys
                        // are written in one commit.
                        answered++;
                        editor.putInt(correctAnswer, 1);
                        editor.putInt("level4answered", answered);
                        int crystals = preferences.getInt("crystals", 0);
                        crystalsTv.setText(String.valueOf(crystals + 2));
                        editor.putInt("crystals", crystals + 2);
                        editor.commit();
                        alreadyAnswered = true;
                        disableHintButtons();
                        answer = "";
                    } else {
                        // A wrong word leaves the boxes filled, so the player must undo letters
                        // through the boxes before trying again.
                        Toast.makeText(AnswerLevelFour.this, "Wrong Answer!", Toast.LENGTH_SHORT).show();
                        answer = "";
                    }
                }
            }
        }
    }

    /**
     * Tiles are square and a tenth of the screen width plus ten pixels. On a 1080-pixel-wide
     * screen that is 118 pixels, ten pixels larger than a box.
     */
    public TextView createOptionsTextView(int optionCounter) {
        final TextView option = new TextView(AnswerLevelFour.this);
        // The size comes from deviceWidth, so onCreate must read the display metrics before any
        // tile is built.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(deviceWidth / 10 + 10, deviceWidth / 10 + 10);
        layoutParams.setMarginEnd(10);
        option.setId(optionCounter);
        option.setLayoutParams(layoutParams);
        // The theme-aware getDrawable overload only exists from API 21; older devices use the
        // one-argument form.
        if (Build.VERSION.SDK_INT >= 21) {
            option.setBackground(getResources().getDrawable(R.drawable.option_border, getTheme()));
        } else {
            option.setBackground(getResources().getDrawable(R.drawable.option_border));
        }
        option.setGravity(Gravity.CENTER);
        option.setTextSize(20);
        option.setTextColor(Color.BLACK);
        option.setTypeface(null, Typeface.BOLD);
        return option;
    }

    /**
     * Boxes are square at a tenth of the screen width, 108 pixels on a 1080-pixel-wide screen, and
     * the id given here is the box's position in the answer.
     */
    public TextView createBoxesTextView(int id) {
        final TextView box = new TextView(AnswerLevelFour.this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(deviceWidth / 10, deviceWidth / 10);
        layoutParams.setMarginEnd(10);
        box.setLayoutParams(layoutParams);
        box.setId(id);
        box.setTextColor(Color.WHITE);
        box.setPadding(12, 0, 10, 3);
        box.setTextSize(20);
        box.setTypeface(null, Typeface.BOLD);
        if (Build.VERSION.SDK_INT >= 21) {
            box.setBackground(getResources().getDrawable(R.drawable.answer_border, getTheme()));
        } else {
            box.setBackground(getResources().getDrawable(R.drawable.answer_border));
        }
        return box;
    }

    /**
     * Back opens LevelFour as a fresh task, which clears the task holding this screen, and the key
     * is still passed on to the default handling.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent i = new Intent(AnswerLevelFour.this, LevelFour.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Touches that reach the activity feed the gesture detector, which is how swipes reach
     * onFling.
     */
    public boolean onTouchEvent(MotionEvent event) {
        this.gestureObject.onTouchEvent(event);
        return super.onTouchEvent(event);
    }

    /**
     * Handles swipes between puzzles by rebuilding both box rows and both tile rows for the new
     * counter value.
     */
    class MyGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // Each fling rebuilds the boxes from empty, so the fill position goes back to the
            // first box and no option slot stays used.
            mPointer = 0;
            currentOptionPos.clear();
            // Swiping right goes to the previous puzzle and swiping left goes to the next. At either
            // end of the arrays the counter stays, so that puzzle is rebuilt.
            if (e2.getX() > e1.getX()) {
                try {
                    // Clamped at 0, so a right swipe on the first puzzle rebuilds that same
                    // puzzle.
                    counter = Math.max(counter - 1, 0);
                    boxContainer1.removeAllViews();
                    boxContainer2.removeAllViews();
                    optionContainer1.removeAllViews();
                    optionContainer2.removeAllViews();
                    // The new puzzle's answer, tiles and picture all come from the levelFour
                    // arrays at the same counter index.
                    String answerString = levelFour.myTags[counter];
                    String[] optionsAlphabets = levelFour.optionsAlphabetsLevel1[counter];
                    createBoxes(answerString);
                    createOptions(optionsAlphabets, answerString);
                    iconImageView.setImageResource(levelFour.myIcons[counter]);
                    alreadyAnswered = true;
                    // The solved state is taken again from preferences for the newly shown puzzle,
                    // so hint buttons and input match it.
                    if (preferences.getInt(answerString, 0) != 0) {
                        alreadyAnswered = true;
                        disableHintButtons();
                        String[] answerArray = answerString.split("");
                        for (int i = 0; i < answerArray.length; i++) {
                            TextView tv = findViewById(i);
                            tv.setText(answerArray[i]);
                        }
                    } else {
                        alreadyAnswered = false;
                        enableHintButtons();
                    }
                } catch (Exception e) {

                }
            } else if (e2.getX() < e1.getX()) {
                try {
                    // Clamped at the last index of myTags, so a left swipe on the last puzzle
                    // rebuilds it.
                    counter = Math.min(counter + 1, levelFour.myTags.length - 1);
                    boxContainer1.removeAllViews();
                    boxContainer2.removeAllViews();
                    optionContainer1.removeAllViews();
                    optionContainer2.removeAllViews();
                    String answerString = levelFour.myTags[counter];
                    System.out.println("The answer is => " + answerString);
                    String[] optionsAlphabets = levelFour.optionsAlphabetsLevel1[counter];
                    createBoxes(answerString);
                    createOptions(optionsAlphabets, answerString);
                    iconImageView.setImageResource(levelFour.myIcons[counter]);
                    // Same solved check as after a right swipe: show and lock a solved puzzle, or
                    // unlock input and hints for an open one.
                    if (preferences.getInt(answerString, 0) != 0) {
                        alreadyAnswered = true;
                        disableHintButtons();
                        String[] answerArray = answerString.split("");
                        for (int i = 0; i < answerArray.length; i++) {
                            TextView tv = findViewById(i);
                            tv.setText(answerArray[i]);
                        }
                    } else {
                        alreadyAnswered = false;
                        enableHintButtons();
                    }
                } catch (Exception e) {

                }
            }
            return true;
        }
    }

    /**
     * Restores all four hint buttons and their coloured images; used when a swipe lands on an
     * unsolved puzzle.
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
     * Greys out all four hint buttons so no hint can be bought for a puzzle already solved.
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
