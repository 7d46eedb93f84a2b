/*
 * Runs one picture-guessing puzzle: the player rebuilds a hidden word by tapping letter tiles into
 * a row of answer boxes, and the word is checked once every box is full. onCreate builds one box
 * per letter (ids 0 up to the word length minus one) and fourteen tiles (ids 100 to 113) from
 * intent extras. optionsOnClick and the box listeners then move letters back and forth through the
 * shared mPointer and the tile-id stack currentOptionPos. Crystals, a solved flag per word and a
 * solved count for the level live in the "pref" SharedPreferences: solving earns two crystals, and
 * the three hint dialogs spend one, three or seven. A horizontal fling rebuilds the screen for the
 * neighbouring entry of the LevelSeven arrays.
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
 * The answer, tiles and index come from the launching intent, but the hint dialogs and flings read
 * the LevelSeven arrays at counter, so the extras and counter must describe the same entry.
 */
public class AnswerLevelSeven extends Activity {
    TextView levelsTitle;
    TextView crystalsTv;
    ImageView crystalImg;

    LinearLayout boxContainer1;
    LinearLayout boxContainer2;
    LinearLayout optionContainer1;
    LinearLayout optionContainer2;

    /**
     * Count of words solved in this level, loaded from "level7answered" and written back after
     * each solve, whether typed or bought with crystals.
     */
    int answered =0;

    MediaPlayer mp;
    MediaPlayer correct;


    ImageView fbAsk;
    ImageView oneWord;
    ImageView removeWrongsImg;
    ImageView showFull;

    ImageView iconImageView;

    /**
     * Screen size in pixels; box and tile sides are derived from a tenth of the width.
     */
    int deviceWidth;
    int deviceHeight;

    /**
     * Stack of option tile ids, in the order their letters were moved into boxes. Tapping the last
     * filled box hands its letter back to the tile on top of this stack.
     */
    ArrayList<Integer> currentOptionPos;
    GestureDetectorCompat gestureObject;

    /**
     * Index of the current entry in the LevelSeven arrays; it starts from the "counter" extra and
     * moves by one per fling, held between 0 and myTags.length - 1.
     */
    int counter;
    /**
     * Id of the next empty box, which also equals the number of filled boxes. A tile tap writes
     * into box mPointer, and a box tap acts only on box mPointer - 1, so the value ranges from 0
     * to the word length.
     */
    int mPointer = 0;

    /**
     * This field shares the class's name; in expressions such as LevelSeven.myTags Java resolves
     * the name to this field, while LevelSeven.class in onKeyDown still names the class.
     */
    LevelSeven LevelSeven;

    /**
     * Buffer where the filled boxes are joined for the check; it is reset to empty after every
     * check so the next check does not append to old letters.
     */
    String answer = "";

    SharedPreferences preferences;
    SharedPreferences.Editor editor;

    LevelActivity levelActivity;

    /**
     * While true, tile and box taps do nothing; it is set once the current word is solved now or
     * was solved earlier.
     */
    boolean alreadyAnswered = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answer_level_one);

        // MediaPlayer.create returns an already prepared player, so start() can be called directly
        // on taps and on a correct answer.
        mp = MediaPlayer.create(AnswerLevelSeven.this, R.raw.blop);
        correct = MediaPlayer.create(AnswerLevelSeven.this, R.raw.correct);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //initialize an object which is of type GestureDetectorCompat
        gestureObject = new GestureDetectorCompat(this, new MyGestureListener());
        currentOptionPos = new ArrayList<>();
        LevelSeven = new LevelSeven();

        iconImageView = findViewById(R.id.icon);
        boxContainer1 = findViewById(R.id.boxContainer1);
        boxContainer2 = findViewById(R.id.boxContainer2);
        optionContainer1 = findViewById(R.id.optionContainer1);
        optionContainer2 = findViewById(R.id.optionContainer2);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        deviceWidth = displayMetrics.widthPixels;
        deviceHeight = displayMetrics.heightPixels;

        System.out.println("width=>" + deviceWidth);

        // Every change through this shared editor is written with commit(), which stores it before
        // returning.
        preferences = getSharedPreferences("pref",Context.MODE_PRIVATE);
        editor = preferences.edit();
        levelActivity = new LevelActivity();
        levelsTitle = findViewById(R.id.levelsTitle);
        crystalsTv = findViewById(R.id.crystals);
        crystalImg =findViewById(R.id.crystalImage);

        fbAsk =findViewById(R.id.fbAsk);
        oneWord =findViewById(R.id.oneWord);
        removeWrongsImg =findViewById(R.id.removeWrongs);
        showFull =findViewById(R.id.showFull);
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/VarelaRound-Regular.ttf");
        levelActivity.fillTopBar(levelsTitle,crystalsTv,crystalImg,tf);
        int myCrystals = preferences.getInt("crystals", 0);
        crystalsTv.setText(String.valueOf(myCrystals));

        levelsTitle.setText("GUESS THE FOOD");

        fbAsk.setImageResource(R.drawable.greenfb);
        oneWord.setImageResource(R.drawable.oneletter);
        removeWrongsImg.setImageResource(R.drawable.remove);
        showFull.setImageResource(R.drawable.next);


        //getAnswered
        answered = preferences.getInt("level7answered", 0);



        //get value from prev activity
        Bundle extras = getIntent().getExtras();
        // The launching intent must carry these four extras; getExtras() returns null when there
        // are none, and the next line would then throw.
        Bitmap bm = extras.getParcelable("icon");
        String answerString = extras.getString("answerStringLevel1");
        String[] optionsAlphabets = extras.getStringArray("optionsAlphabetsLevel1");
        System.out.println("TAg =>" + answerString);
        counter = extras.getInt("counter");


        iconImageView.setImageBitmap(bm);
        // Boxes must exist before the solved check below, because it finds them by their ids 0, 1,
        // 2 and so on.
        createBoxes(answerString);
        createOptions(optionsAlphabets, answerString);


        showFull.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(AnswerLevelSeven.this);
                builder.setMessage("Hint: Show Full Answer"+"\n\nCost: 7 Hints")
                        .setCancelable(true)
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // The word is read from myTags[counter] when OK is tapped, so
                                // after a fling the hint targets the word now on screen.
                                showFullAnswer(LevelSeven.myTags[counter]);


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
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(AnswerLevelSeven.this);
                builder.setMessage("Hint: Show First Letter"+"\n\nCost: 1 Hint")
                        .setCancelable(true)
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                showFirstLetter(LevelSeven.myTags[counter]);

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
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(AnswerLevelSeven.this);
                builder.setMessage("Hint: Remove all the Wrong Letters"+"\n\nCost: 3 Hints")
                        .setCancelable(true)
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                                removeWrongs(LevelSeven.myTags[counter]);

                            }
                        })
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        }).show();

            }
        });


        // A nonzero value stored under the word itself marks it solved, so two entries with the
        // same word share one flag.
        if (preferences.getInt(answerString,0)!=0){
            alreadyAnswered =true;
            disableHintButtons();
            // split("") gives one letter per element, so letter k sits at index k.
            String[] answerArray = answerString.split("");
            for (int i = 0; i < answerArray.length; i++) {
                TextView tv = findViewById(i);
                tv.setText(answerArray[i]);
            }
        }

    }

    /**
     * Box ids equal the letter index, and the first seven boxes go into boxContainer1 with the
     * rest in boxContainer2. Example: an eight-letter word gives ids 0 to 6 on the top row and id
     * 7 below. Both branches attach the same undo listener.
     */
    public  void createBoxes(String answerString){

        for (int i = 0; i <answerString.length() ; i++) {
            if (i<7){
                final TextView box = createBoxesTextView(i);
                boxContainer1.addView(box);
                box.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The id check lets only the last filled box be undone, so letters come
                        // off in the reverse order of placement, which keeps the boxes in step
                        // with the stack.
                        if (!alreadyAnswered && box.getId() == mPointer - 1) {
                            mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                @Override
                                public void onPrepared(MediaPlayer mp) {
                                    mp.start();
                                }
                            });

                            // Only the last filled box takes the top stack id. On an empty
                            // stack, get(-1) throws and the catch leaves everything unchanged.
                            try {
                                // The letter goes back to the tile whose id is on top of the
                                // stack, which is the tile it was taken from.
                                TextView textView =findViewById(currentOptionPos.get(currentOptionPos.size()-1));
                                textView.setText(box.getText().toString());
                                box.setText("");
                                currentOptionPos.remove(currentOptionPos.size()-1);
                                mPointer--;
                            }
                            catch (Exception e){

                            }
                        }
                    }
                });
            }
            else {
                final TextView box = createBoxesTextView(i);
                boxContainer2.addView(box);
                box.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!alreadyAnswered && box.getId() == mPointer - 1) {
                            mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                @Override
                                public void onPrepared(MediaPlayer mp) {
                                    mp.start();
                                }
                            });

                            try {
                                TextView textView =findViewById(currentOptionPos.get(currentOptionPos.size()-1));
                                textView.setText(box.getText().toString());
                                box.setText("");
                                currentOptionPos.remove(currentOptionPos.size()-1);
                                mPointer--;
                            }
                            catch (Exception e){
                                //its empty
                            }
                        }
                    }
                });

            }

        }

    }

    /**
     * Tiles 100 to 106 take optionsAlphabets[0] to [6] in the first row, and 107 to 113 take [7]
     * to [13] in the second, so the array needs at least fourteen entries or the indexing throws.
     * Each listener passes its own tile id so that id can be pushed on the stack.
     */
    public  void createOptions(String[] optionsAlphabets, String answerString) {

        for (int i =100,ck=0; i < 107; i++,ck++) {
            final int optionCounter = i;
            final TextView option = createOptionsTextView(optionCounter);

            option.setText(optionsAlphabets[ck]);
            optionContainer1.addView(option);

            option.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Any exception from the tap is caught here, so the tap ends quietly with
                    // whatever steps ran before it.
                    try {
                        optionsOnClick(option, v,answerString,optionCounter);
                    }
                    catch (Exception e){

                    }

                }
            });
        }

        for (int i =107,ck=7; i < 114; i++,ck++) {
            final int optionCounter = i;
            final TextView option = createOptionsTextView(optionCounter);

            option.setText(optionsAlphabets[ck]);
            optionContainer2.addView(option);

            option.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try{
                        optionsOnClick(option, v,answerString,optionCounter);
                    }
                    catch (Exception e){

                    }

                }
            });
        }
    }

    /**
     * With at least one crystal, empties the boxes and writes the first letter into box 0 without
     * taking it from a tile or pushing a stack id. Setting mPointer to 1 sends the next tile to
     * box 1. Box 0 still matches mPointer - 1, but its tap finds an empty stack and changes
     * nothing, so the hinted letter stays. With no crystals nothing happens and no message is
     * shown.
     */
    public void showFirstLetter(String answerString) {
        int crystals = preferences.getInt("crystals", 0);
        if (crystals>=1){
            int index = 0;
            // Letters already placed go back to their tiles, so the hint overwrites none of them.
            for (int i = mPointer - 1; i >= 0; i--) {
                // performClick runs the box listener, which lowers mPointer by one each time, so
                // box i is always the last filled box when its turn comes. Example: with mPointer
                // 3 the loop clicks boxes 2, 1 and 0 and mPointer ends at 0.
                findViewById(i).performClick();
            }
            String[] answerArray = answerString.split("");
            TextView tv = findViewById(index);
            tv.setText(answerArray[0]);
            mPointer = 1;
            editor.putInt("crystals",crystals-1);
            editor.commit();
            crystalsTv.setText(String.valueOf(crystals-1));
            oneWord.setEnabled(false);
            oneWord.setImageResource(R.drawable.greyletter);
        }

    }

    /**
     * Costs seven crystals and marks the word solved the same way a typed answer does, but without
     * the two-crystal reward; with fewer than seven only a toast appears. Example: 10 crystals
     * leave 3.
     */
    public void showFullAnswer(String answerString) {
        int crystals = preferences.getInt("crystals", 0);
        if(crystals>=7){
            correct.start();
            Toast.makeText(AnswerLevelSeven.this,"Correct Answer!",Toast.LENGTH_SHORT).show();
            answered++;
            editor.putInt(answerString,1);
            editor.putInt("level7answered",answered);
            editor.putInt("crystals",crystals-7);
            editor.commit();
            crystalsTv.setText(String.valueOf(crystals-7));

            String[] answerArray = answerString.split("");
            // Only the boxes receive letters; the tiles keep theirs, but alreadyAnswered then
            // makes every tap do nothing.
            for (int i =0 ;i<answerArray.length;i++){
                TextView tv = findViewById(i);
                tv.setText(answerArray[i]);
            }
            alreadyAnswered = true;
            disableHintButtons();

        }
        else {
            Toast.makeText(AnswerLevelSeven.this,"You do not have enough crystals!",Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * For each of the fourteen tiles, keeps its letter if it equals any letter of the word and
     * blanks it otherwise, so every copy of a matching letter survives. Example: word "PIE" and
     * tiles P, X, E, E leave P, blank, E, E. Tiles already emptied by a move compare unequal and
     * stay blank. Only this hint button is disabled afterwards.
     */
    public void removeWrongs(String answerString) {
        int crystals = preferences.getInt("crystals", 0);
        if (crystals >=3) {
            System.out.println("Answer is => " + answerString);
            String[] answerArray = answerString.split("");

            for (int j = 100; j < 114; j++) {
                boolean isMatched = false;
                final TextView tv2 = findViewById(j);
                String optionText = tv2.getText().toString();
                for (int i = 0; i < answerArray.length; i++) {
                    String answerText = answerArray[i];
                    System.out.println("OptionText => " + optionText + ", answerText=> " + answerText);
                    if (optionText.equals(answerText)) {
                        isMatched = true;
                    }
                }
                if (!(isMatched)) {
                    tv2.setText("");

                }

            }
            crystalsTv.setText(String.valueOf(crystals - 3));
            editor.putInt("crystals", crystals - 3);
            editor.commit();
            removeWrongsImg.setEnabled(false);
            removeWrongsImg.setImageResource(R.drawable.greyboom);
        }
        else {
            Toast.makeText(AnswerLevelSeven.this,"You do not have enough crystals!",Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Moves the tapped tile's letter into box mPointer, blanks the tile, pushes its id and
     * advances mPointer. Blank tiles, and taps after the last box is full, change nothing, though
     * the sound still plays. When the last box fills, the box texts are joined and compared with
     * the word. Example: for "PIE", taps on P, I, E move mPointer from 0 to 3 and the joined "PIE"
     * matches.
     */
    public void optionsOnClick(TextView option, View v,String answerString,int optionCounter) {
        if (!alreadyAnswered) {
            mp.start();


            String mChar = option.getText().toString();

            // Looked up before the range check, but used only when mPointer is below the word
            // length, so nothing is written past the last box.
            TextView tv = findViewById(mPointer);

            System.out.println("You just clicked => " + option);
            // only fill while there is still an empty box left
            if (!(mChar.equals("")) && (mPointer<answerString.length())) {
                mPointer++;
                tv.setText(mChar);
                option.setText("");
                currentOptionPos.add(optionCounter);
                if (mPointer == answerString.length()) {
                    // On a wrong answer the boxes stay full and mPointer still equals the length,
                    // so tile taps are refused until the player taps boxes to take letters back.
                    for (int j = 0; j < answerString.length(); j++) {
                        final TextView tvm = (TextView) findViewById(j);
                        answer += (tvm.getText().toString());

                    }
                    if (answer.equals(answerString)) {
                        correct.start();
                        Toast.makeText(AnswerLevelSeven.this, "Correct Answer!", Toast.LENGTH_SHORT).show();
                        answered++;
                        editor.putInt(answerString, 1);
                        editor.putInt("level7answered", answered);
                        // The balance is read again here, so it matches the stored value; example:
                        // 5 crystals become 7, committed together with the solved flag and count.
                        int crystals = preferences.getInt("crystals", 0);
                        crystalsTv.setText(String.valueOf(crystals + 2));
                        editor.putInt("crystals", crystals + 2);
                        editor.commit();
                        alreadyAnswered = true;
                        disableHintButtons();
                        answer = "";

                    } else {
                        Toast.makeText(AnswerLevelSeven.this, "Wrong Answer!", Toast.LENGTH_SHORT).show();
                        answer = "";
                    }
                }
            }
        }

    }

    /**
     * Tiles are square with side deviceWidth/10 + 10 pixels plus a 10-pixel end margin. Example:
     * at 1080 pixels wide each tile is 118 pixels, each slot 128, and a row of seven takes 896.
     */
    public TextView createOptionsTextView(int optionCounter) {
        TextView option = new TextView(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(deviceWidth/10+10,deviceWidth/10+10);
        layoutParams.setMarginEnd(10);
        option.setId(optionCounter);
        option.setLayoutParams(layoutParams);

        // The getDrawable overload that takes a Theme exists from API 21; older versions use the
        // one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //Do something for LOLLIPOP and above versions
            option.setBackground(getResources() .getDrawable(R.drawable.option_border,getTheme()));
        }
        else {
            option.setBackground(getResources() .getDrawable(R.drawable.option_border));
            //do something for phones running an SDK before lollipop
        }

        option.setGravity(Gravity.CENTER);
        option.setTextSize(20);
        option.setTextColor(Color.BLACK);
        option.setTypeface(null, Typeface.BOLD);
        return option;
    }

    /**
     * Boxes are square with side deviceWidth/10 plus a 10-pixel end margin; at 1080 pixels that is
     * 108 pixels, so a row of seven boxes takes 826.
     */
    public TextView createBoxesTextView(int id) {
        TextView box = new TextView(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(deviceWidth/10,deviceWidth/10);
        layoutParams.setMarginEnd(10);
        box.setLayoutParams(layoutParams);
        box.setId(id);
        box.setTextColor(Color.WHITE);
        box.setPadding(12, 0, 10, 3);

        box.setTextSize(20);
        box.setTypeface(null, Typeface.BOLD);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //Do something for LOLLIPOP and above versions
            box.setBackground(getResources() .getDrawable(R.drawable.answer_border,getTheme()));
        }
        else {
            box.setBackground(getResources() .getDrawable(R.drawable.answer_border));
            //do something for phones running an SDK before lollipop
        }

        return box;
    }

    /**
     * Back starts the LevelSeven screen with NEW_TASK and CLEAR_TASK, which clears the existing
     * task so that screen becomes its root; the key then goes on to the superclass as usual. Other
     * keys go straight to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handle back button
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            Intent intent = new Intent(AnswerLevelSeven.this, LevelSeven.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Only touches that no child view handles reach this method, and feeding them to the detector
     * is what lets MyGestureListener.onFling run.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        this.gestureObject.onTouchEvent(event);
        // Be sure to call the superclass implementation
        return super.onTouchEvent(event);
    }

    /**
     * Restores all four hint buttons, including ones used up on an earlier word; a fling calls it
     * when it lands on an unsolved word.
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
     * Greys out and disables all four hint buttons; it runs whenever the word on screen is solved.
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

    /**
     * Turns a horizontal fling into a move to the previous or next entry and rebuilds the boxes,
     * tiles and picture for it. Both directions reset the fill state first, then restore the
     * solved or unsolved state from preferences.
     */
    class MyGestureListener extends GestureDetector.SimpleOnGestureListener{
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // The new answer starts filling from box 0, with no placed tiles.
            mPointer = 0;
            currentOptionPos.clear();
            // e1 is the event where the fling began and e2 the one where it ended, so a rightward
            // fling goes back one entry.
            if (e2.getX() > e1.getX()) {

                try {
                    // The counter changes before the arrays are read. At the first or last picture
                    // it stays, so that picture is rebuilt.
                    counter = Math.max(counter - 1, 0);
                    // The old views are removed before new ones are made because the new boxes and
                    // tiles reuse ids 0 onward and 100 to 113; this way each id belongs to one
                    // view again.
                    boxContainer1.removeAllViews();
                    boxContainer2.removeAllViews();
                    optionContainer1.removeAllViews();
                    optionContainer2.removeAllViews();
                    //answers goes one left
                    String answerString = LevelSeven.myTags[counter];

                    // myTags, optionsAlphabetsLevel1 and myIcons are all read at the same index,
                    // so they must line up entry by entry; the clamp is bounded only by myTags.
                    String[] optionsAlphabets = LevelSeven.optionsAlphabetsLevel1[counter];
                    createBoxes(answerString);
                    createOptions(optionsAlphabets, answerString);
                    //inflate image accordingly
                    iconImageView.setImageResource(LevelSeven.myIcons[counter]);
                    alreadyAnswered = true;
                    if(preferences.getInt(answerString,0)!=0){
                        //already answered, disable hint buttons and show the answer
                        alreadyAnswered =true;
                        disableHintButtons();
                        String[] answerArray = answerString.split("");
                        for (int i =0 ;i<answerArray.length;i++){
                            TextView tv = findViewById(i);
                            tv.setText(answerArray[i]);
                        }
                    }

                    else {
                        alreadyAnswered = false;
                        enableHintButtons();
                    }
                }
                catch (Exception e){

                }

            }
            else if (e2.getX() < e1.getX()) {

                try{
                    counter = Math.min(counter + 1, LevelSeven.myTags.length - 1);
                    boxContainer1.removeAllViews();
                    boxContainer2.removeAllViews();
                    optionContainer1.removeAllViews();
                    optionContainer2.removeAllViews();

                    String answerString = LevelSeven.myTags[counter];
                    System.out.println("The answer is => " + answerString);

                    String[] optionsAlphabets = LevelSeven.optionsAlphabetsLevel1[counter];
                    createBoxes(answerString);
                    createOptions(optionsAlphabets, answerString);
                    //inflate image accordingly
                    iconImageView.setImageResource(LevelSeven.myIcons[counter]);

                    if(preferences.getInt(answerString,0)!=0){
                        //already answered, disable hint buttons and show the answer
                        alreadyAnswered =true;
                        disableHintButtons();
                        String[] answerArray = answerString.split("");
                        for (int i =0 ;i<answerArray.length;i++){
                            TextView tv = findViewById(i);
                            tv.setText(answerArray[i]);
                        }
                    }
                    else {
                        alreadyAnswered = false;
                        enableHintButtons();
                    }

                }
                catch (Exception e){

                }



            }
            // Returning true reports the fling as handled, even when both x positions are equal
            // and nothing changed.
            return true;
        }
    }

}
