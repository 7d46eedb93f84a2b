/*
 * Runs one "guess the opposite" puzzle. It shows an icon, a row of empty answer boxes and fourteen
 * letter tiles, and lets the player move tiles into boxes, take back the last letter, spend
 * crystals on hints and swipe to other puzzles. Boxes get view ids 0 to length-1 and tiles get ids
 * 100 to 113, and every method finds them again through findViewById with those ids. mPointer and
 * the currentOptionPos stack hold the fill state that taps, hints and swipes all share, and
 * alreadyAnswered locks input once a puzzle is solved. Crystals and progress live in the "pref"
 * SharedPreferences, where a puzzle counts as solved when the key equal to its answer string holds
 * a nonzero int.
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

public class AnswerLevelOne extends Activity {

    ImageView iconImageView;
    LevelOne levelOne;
    LinearLayout boxContainer1, boxContainer2, optionContainer1, optionContainer2;
    /**
     * deviceWidth sizes every box and tile. answered mirrors "level1answered" and goes up by one
     * on each solve. mPointer is the index of the next empty box, so it equals the number of
     * letters placed.
     */
    int deviceWidth, deviceHeight, answered = 0, mPointer = 0;
    /**
     * Built only when the last box is filled, then compared with the answer and reset to empty
     * either way, so each check starts from nothing.
     */
    String answer = "";
    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    LevelActivity levelActivity;
    TextView levelsTitle, crystalsTv;
    ImageView crystalImg, fbAsk, oneWord, removeWrongsImg, showFull;
    /**
     * Index of the current puzzle into levelOne's myTags, optionsAlphabetsLevel1 and myIcons
     * arrays. Hints read the answer through it, so it has to follow every swipe.
     */
    int counter;
    GestureDetectorCompat gestureObject;
    /**
     * While true, both tile taps and box taps are ignored. It is set on a solve and whenever a
     * puzzle that is already solved is shown.
     */
    boolean alreadyAnswered = false;
    /**
     * mp plays on each tile tap and correct plays when a puzzle is solved.
     */
    MediaPlayer mp, correct;
    /**
     * Stack of option tile ids in the order their letters were placed. Tapping the last filled box
     * pops the most recent one.
     */
    ArrayList<Integer> currentOptionPos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answer_level_one);
        mp = MediaPlayer.create(this, R.raw.blop);
        correct = MediaPlayer.create(this, R.raw.correct);
        gestureObject = new GestureDetectorCompat(this, new MyGestureListener());
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        levelOne = new LevelOne();
        currentOptionPos = new ArrayList<>();
        iconImageView = (ImageView) findViewById(R.id.icon);
        boxContainer1 = (LinearLayout) findViewById(R.id.boxContainer1);
        boxContainer2 = (LinearLayout) findViewById(R.id.boxContainer2);
        optionContainer1 = (LinearLayout) findViewById(R.id.optionContainer1);
        optionContainer2 = (LinearLayout) findViewById(R.id.optionContainer2);
        // Get device width and height
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        deviceWidth = displayMetrics.widthPixels;
        deviceHeight = displayMetrics.heightPixels;
        // One preferences file holds both the crystal balance and the per-puzzle solved flags, and
        // the one editor commits changes to both.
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
        levelActivity.fillTopBar(levelsTitle, crystalsTv, crystalImg, tf);
        int myCrystals = preferences.getInt("crystals", 0);
        crystalsTv.setText(String.valueOf(myCrystals));
        levelsTitle.setText("GUESS THE OPPOSITE");
        fbAsk.setImageResource(R.drawable.greenfb);
        oneWord.setImageResource(R.drawable.oneletter);
        removeWrongsImg.setImageResource(R.drawable.remove);
        showFull.setImageResource(R.drawable.next);
        answered = preferences.getInt("level1answered", 0);
        // The launching intent has to supply the icon, the answer, the letter array and counter.
        // Without extras, getExtras returns null and onCreate fails on the next line.
        Bundle extras = getIntent().getExtras();
        Bitmap bm = extras.getParcelable("icon");
        final String answerString = extras.getString("answerStringLevel1");
        final String[] optionsAlphabets = extras.getStringArray("optionsAlphabetsLevel1");
        counter = extras.getInt("counter");
        iconImageView.setImageBitmap(bm);
        // The boxes and tiles must exist before the solved check at the end of onCreate, because
        // that check fills the boxes by id.
        createBoxes(answerString);
        createOptions(optionsAlphabets, answerString);
        showFull.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new AlertDialog.Builder(AnswerLevelOne.this)
                        .setMessage("Hint: Show Full Answer\n\nCost: 7 Hints")
                        .setCancelable(true)
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // The dialogs read the answer as levelOne.myTags[counter] rather
                                // than answerString, because a swipe replaces the puzzle without
                                // recreating the activity.
                                showFullAnswer(levelOne.myTags[counter]);
                            }
                        })
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                            }
                        })
                        .show();
            }
        });
        oneWord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new AlertDialog.Builder(AnswerLevelOne.this)
                        .setMessage("Hint: Show First Letter\n\nCost: 1 Hint")
                        .setCancelable(true)
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                showFirstLetter(levelOne.myTags[counter]);
                            }
                        })
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                            }
                        })
                        .show();
            }
        });
        removeWrongsImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new AlertDialog.Builder(AnswerLevelOne.this)
                        .setMessage("Hint: Remove all the Wrong Letters\n\nCost: 3 Hints")
                        .setCancelable(true)
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                removeWrongs(levelOne.myTags[counter]);
                            }
                        })
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                            }
                        })
                        .show();
            }
        });
        // A nonzero flag under the answer key means the puzzle was solved before, so input and
        // hints are locked and the full answer is shown.
        if (preferences.getInt(answerString, 0) != 0) {
            alreadyAnswered = true;
            disableHintButtons();
            // split("") gives one letter per element, so box i shows answerArray[i].
            String[] answerArray = answerString.split("");
            for (int i = 0; i < answerArray.length; i++) {
                TextView tv = (TextView) findViewById(i);
                tv.setText(answerArray[i]);
            }
        }
    }

    /**
     * Creates one box per character with id equal to its index. The first seven go in
     * boxContainer1 and the rest in boxContainer2, so a 9-letter answer gets ids 0 to 6 on top and
     * 7 to 8 below.
     */
    public void createBoxes(final String s) {
        for (int i = 0; i < s.length(); i++) {
            if (i < 7) {
                final TextView ll = createBoxesTextView(i);
                boxContainer1.addView(ll);
                ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The id check lets only the most recently filled box respond. With
                        // mPointer at 3, only box 2 takes the tap.
                        if (!alreadyAnswered && ll.getId() == mPointer - 1) {
                            AnswerLevelOne.this.mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                @Override
                                public void onPrepared(MediaPlayer mediaPlayer) {
                                    mediaPlayer.start();
                                }
                            });
                            // Only the last filled box answers: its letter goes back to the most
                            // recently used option tile and mPointer steps back by one. When nothing
                            // has been placed,
                            // get(-1) throws and the catch turns the tap into a no-op.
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
            } else {
                // Boxes from the eighth letter on go in the second row and use the same take-back
                // logic.
                final TextView ll = createBoxesTextView(i);
                boxContainer2.addView(ll);
                ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!alreadyAnswered && ll.getId() == mPointer - 1) {
                            AnswerLevelOne.this.mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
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
     * Builds fourteen tiles: ids 100 to 106 take optionsAlphabets[0..6] and ids 107 to 113 take
     * [7..13], so the array needs at least fourteen entries. Each listener captures its own
     * optionCounter so that the tap can push the right tile id.
     */
    public void createOptions(String[] optionsAlphabets, final String s) {
        int c = 0;
        for (int i = 100; i < 107; i++) {
            final int optionCounter = i;
            final TextView ll = createOptionsTextView(optionCounter);
            ll.setText(optionsAlphabets[c++]);
            optionContainer1.addView(ll);
            ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // An exception from optionsOnClick is swallowed, so a failed tap does nothing.
                    try {
                        optionsOnClick(ll, view, s, optionCounter);
                    } catch (Exception e) {

                    }
                }
            });
        }
        int ck = 7;
        for (int i = 107; i < 114; i++) {
            final int optionCounter = i;
            final TextView ll = createOptionsTextView(optionCounter);
            ll.setText(optionsAlphabets[ck++]);
            optionContainer2.addView(ll);
            ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        optionsOnClick(ll, view, s, optionCounter);
                    } catch (Exception e) {

                    }
                }
            });
        }
    }

    /**
     * Costs 1 crystal. With less than that, nothing happens and no message is shown.
     */
    public void showFirstLetter(final String s) {
        int crystals = preferences.getInt("crystals", 0);
        if (crystals >= 1) {
            int position = 0;
            // Letters already placed go back to their tiles, so the hint overwrites none of them.
            for (int i = mPointer - 1; i >= 0; i--) {
                // Each performClick hits the box whose id equals mPointer-1 at that moment, so
                // going downward undoes every letter. With mPointer at 3, it clicks box 2, then 1,
                // then 0.
                findViewById(i).performClick();
            }
            String[] answerArray = s.split("");
            TextView tv = (TextView) findViewById(position);
            tv.setText(answerArray[0]);
            // Box 0 now holds the hint and the next tile goes to box 1. The hinted letter is not
            // pushed onto currentOptionPos, so tapping box 0 later finds the stack empty and does
            // nothing.
            mPointer = 1;
            editor.putInt("crystals", crystals - 1);
            editor.commit();
            crystalsTv.setText(String.valueOf(crystals - 1));
            // Only this hint is greyed out; a swipe calls enableHintButtons and turns it back on.
            oneWord.setEnabled(false);
            oneWord.setImageResource(R.drawable.greyletter);
        }
    }

    /**
     * Costs 7 crystals. It marks the puzzle solved and counts it in level1answered the same way a
     * typed answer does, but it gives no reward crystals.
     */
    public void showFullAnswer(final String s) {
        int crystals = preferences.getInt("crystals", 0);
        if (crystals >= 7) {
            correct.start();
            Toast.makeText(AnswerLevelOne.this, "Correct Answer!", Toast.LENGTH_SHORT).show();
            answered++;
            editor.putInt(s, 1);
            editor.putInt("level1answered", answered);
            editor.putInt("crystals", crystals - 7);
            editor.commit();
            crystalsTv.setText(String.valueOf(crystals - 7));
            String[] answerArray = s.split("");
            // Writes every box whatever was placed there before. The tiles are left as they are,
            // and alreadyAnswered then blocks all further taps.
            for (int i = 0; i < answerArray.length; i++) {
                TextView tv = (TextView) findViewById(i);
                tv.setText(answerArray[i]);
            }
            alreadyAnswered = true;
            disableHintButtons();
        } else {
            Toast.makeText(AnswerLevelOne.this, "You do not have enough crystals!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Costs 3 crystals. It blanks each tile whose letter appears nowhere in the answer: for answer
     * "HOT", tiles H, O and T stay, duplicates included, and X is blanked. optionsOnClick ignores
     * blank tiles.
     */
    public void removeWrongs(final String s) {
        int crystals = preferences.getInt("crystals", 0);
        if (crystals >= 3) {
            System.out.println("Answer is => " + s);
            String[] answerArray = s.split("");
            // A tile whose letter is already in a box is empty here and stays empty. Letters in
            // boxes are not touched, so a wrong letter placed earlier goes back to its tile when
            // it is taken back.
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
        } else {
            Toast.makeText(AnswerLevelOne.this, "You do not have enough crystals!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Moves the tapped tile's letter into box mPointer, pushes the tile id and, once the last box
     * is filled, checks the answer.
     */
    public void optionsOnClick(TextView ll, View view, String s, int optionCounter) {
        if (!alreadyAnswered) {
            mp.start();
            String mChar = ll.getText().toString();
            // Looked up before the range check but used only inside it, where mPointer is still a
            // valid box id.
            TextView tv = (TextView) findViewById(mPointer);
            // A tile that is empty, because it was used or removed, or a row of boxes that is
            // already full turns the tap into a no-op apart from the sound.
            if (!mChar.equals("") && mPointer < s.length()) {
                mPointer++;
                tv.setText(mChar);
                ll.setText("");
                currentOptionPos.add(optionCounter);
                if (mPointer == s.length()) {
                    // Joins boxes 0 to n-1. For answer "COLD" typed as "CODL" the strings differ,
                    // so the wrong-answer branch runs and the letters stay in place until the
                    // player takes them back.
                    for (int j = 0; j < s.length(); j++) {
                        TextView tvm = (TextView) findViewById(j);
                        answer += tvm.getText().toString();
                    }
                    System.out.println("You typed => " + answer);
                    if (answer.equals(s)) {
                        correct.start();
                        Toast.makeText(AnswerLevelOne.this, "Correct Answer!", Toast.LENGTH_SHORT).show();
                        answered++;
                        editor.putInt(s, 1);
                        editor.putInt("level1answered", answered);
                        // The balance is read fresh from preferences, then 2 crystals are added,
                        // shown and committed together with the solved flag.
                        int crystals = preferences.getInt("crystals", 0);
                        crystalsTv.setText(String.valueOf(crystals + 2));
                        editor.putInt("crystals", crystals + 2);
                        editor.commit();
                        alreadyAnswered = true;
                        disableHintButtons();
                        answer = "";
                    } else {
                        Toast.makeText(AnswerLevelOne.this, "Wrong Answer!", Toast.LENGTH_SHORT).show();
                        answer = "";
                    }
                }
            }
        }

    }

    /**
     * Tiles are squares of deviceWidth/10+10 pixels, so 118 on a 1080-pixel-wide screen. The id
     * comes from the caller so that findViewById(100..113) finds them.
     */
    public TextView createOptionsTextView(int optionCounter) {
        TextView ll = new TextView(this);
        LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(deviceWidth / 10 + 10, deviceWidth / 10 + 10);
        llp.setMarginEnd(10);
        ll.setId(optionCounter);
        ll.setLayoutParams(llp);
        // API 21 and later use the theme-aware getDrawable; older devices use the one-argument
        // overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ll.setBackground(getResources().getDrawable(R.drawable.option_border, getTheme()));
        } else {
            ll.setBackground(getResources().getDrawable(R.drawable.option_border));
        }
        ll.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        ll.setTextSize(20);
        ll.setTextColor(Color.BLACK);
        ll.setTypeface(null, Typeface.BOLD);
        return ll;
    }

    /**
     * Boxes are squares of deviceWidth/10 pixels, so 108 on a 1080-pixel-wide screen, and their id
     * is the letter index that mPointer and findViewById rely on.
     */
    public TextView createBoxesTextView(int i) {
        TextView ll = new TextView(this);
        LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(deviceWidth / 10, deviceWidth / 10);
        llp.setMarginEnd(10);
        ll.setLayoutParams(llp);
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

    /**
     * Back starts LevelOne in a cleared task. The key still goes on to super, which finishes this
     * activity for back.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent(AnswerLevelOne.this, LevelOne.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Activity.onTouchEvent only receives touches no view consumed, so flings are detected on free
     * screen space rather than on the clickable tiles and boxes.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        this.gestureObject.onTouchEvent(event);
        return super.onTouchEvent(event);
    }

    class MyGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // Any fling, even one with no horizontal movement, resets the box pointer and the
            // stack of placed tiles. At the first or last puzzle the counter stays, so that puzzle
            // is rebuilt.
            mPointer = 0;
            currentOptionPos.clear();
            // A rightward fling steps back one puzzle, with counter clamped at 0, and rebuilds all
            // four containers from levelOne's arrays.
            if (e2.getX() > e1.getX()) {
                try {
                    counter = Math.max(counter - 1, 0);
                    boxContainer1.removeAllViews();
                    boxContainer2.removeAllViews();
                    optionContainer1.removeAllViews();
                    optionContainer2.removeAllViews();
                    String answerString = levelOne.myTags[counter];
                    String[] optionsAlphabets = levelOne.optionsAlphabetsLevel1[counter];
                    createBoxes(answerString);
                    createOptions(optionsAlphabets, answerString);
                    iconImageView.setImageResource(levelOne.myIcons[counter]);
                    // Both branches below overwrite this value, depending on the solved flag.
                    alreadyAnswered = true;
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
            } else if (e2.getX() < e1.getX()) {
                try {
                    // A leftward fling steps forward one puzzle, with counter clamped at the last
                    // index of myTags.
                    counter = Math.min(counter + 1, levelOne.myTags.length - 1);
                    boxContainer1.removeAllViews();
                    boxContainer2.removeAllViews();
                    optionContainer1.removeAllViews();
                    optionContainer2.removeAllViews();
                    String answerString = levelOne.myTags[counter];
                    System.out.println("The answer is => " + answerString);
                    String[] optionsAlphabets = levelOne.optionsAlphabetsLevel1[counter];
                    createBoxes(answerString);
                    createOptions(optionsAlphabets, answerString);
                    iconImageView.setImageResource(levelOne.myIcons[counter]);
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
            return true;
        }
    }

    /**
     * Turns all four hint buttons back on with their coloured images. Swipes call it when the
     * puzzle shown is unsolved.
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
     * Turns off all four hint buttons and shows their grey images. It runs whenever a puzzle is
     * solved or a solved one is shown.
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
