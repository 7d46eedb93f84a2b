/*
 * Runs one guess-the-word screen: a picture, a row of empty answer boxes and fourteen letter
 * tiles. Tapping a tile moves its letter into the next empty box, and tapping the last filled box
 * sends that letter back. Boxes get view ids 0 to length-1 and tiles get 100 to 113, so every
 * method finds them with findViewById. mPointer and the currentOptionPos stack record how far the
 * answer is filled and where each letter came from. When the last box fills, the letters are
 * joined and compared; a match is stored in SharedPreferences under the answer text and pays two
 * crystals. Hints spend crystals from the same preferences, and a horizontal fling rebuilds the
 * screen for the previous or next puzzle from LevelSix's arrays.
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
import android.os.Bundle;
import android.support.v4.view.GestureDetectorCompat;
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

public class AnswerLevelSix extends Activity {

    /**
     * Index of the puzzle on screen into LevelSix.myTags, optionsAlphabetsLevel1 and myIcons; the
     * hint dialogs and the flings read the answer through it.
     */
    int counter;
    /**
     * Holds an instance whose arrays supply the answer, letters and icon for each puzzle index.
     */
    LevelSix LevelSix;
    ImageView iconImageView,crystalImg;
    LinearLayout boxContainer1,boxContainer2;

    /**
     * The following two are for options
     */
    LinearLayout optionContainer1,optionContainer2;
    /**
     * Number of boxes filled, which is also the id of the next box to fill; a box tap undoes only
     * when the box id equals mPointer - 1.
     */
    int mPointer = 0;
    /**
     * Scratch buffer for the joined box letters during the answer check; it is reset to empty
     * after every check so the next check starts clean.
     */
    String answer = "";
    /**
     * answered mirrors the stored level6answered count and is incremented before being written
     * back.
     */
    int deviceWidth,deviceHeight,answered = 0;
    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    LevelActivity levelActivity;
    TextView levelsTitle,crystalsTv;
    MediaPlayer mp,correct;
    /**
     * Stack of the option ids used to fill boxes, most recent last. Tapping the last filled box
     * returns its letter to the id on top.
     */
    ArrayList<Integer> currentOptionPos;
    GestureDetectorCompat gestureObject;
    /**
     * When true, tile and box taps do nothing; it is set once the puzzle on screen is solved or
     * revealed.
     */
    boolean alreadyAnswered = false;
    ImageView fbAsk,oneWord,removeWrongsImg,showFull;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answer_level_one);
        // create() returns players that are ready to start, so the tap and answer code can call
        // start() directly.
        mp = MediaPlayer.create(this,R.raw.blop);
        correct = MediaPlayer.create(this,R.raw.correct);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        gestureObject = new GestureDetectorCompat(this, new MyGestureListener());
        currentOptionPos = new ArrayList<>();
        iconImageView   = (ImageView) findViewById(R.id.icon);
        LevelSix  = new LevelSix();
        boxContainer1   = (LinearLayout)findViewById(R.id.boxContainer1);
        boxContainer2   = (LinearLayout)findViewById(R.id.boxContainer2);
        optionContainer1   = (LinearLayout)findViewById(R.id.optionContainer1);
        optionContainer2   = (LinearLayout)findViewById(R.id.optionContainer2);
        // Box and tile sizes are fractions of this pixel width, so it must be read before
        // createBoxes and createOptions run.
        DisplayMetrics displaymetrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        deviceWidth = displaymetrics.widthPixels;
        deviceHeight = displaymetrics.heightPixels;
        System.out.println("width=>"+deviceWidth);
        preferences = getSharedPreferences("pref",MODE_PRIVATE);
        editor = preferences.edit();
        levelActivity = new LevelActivity();
        levelsTitle = (TextView)findViewById(R.id.levelsTitle);
        crystalsTv = (TextView)findViewById(R.id.crystals);
        crystalImg = (ImageView)findViewById(R.id.crystalImage);

        /**
         * Hints
         */
        fbAsk = (ImageView)findViewById(R.id.fbAsk);
        oneWord = (ImageView)findViewById(R.id.oneWord);
        removeWrongsImg = (ImageView)findViewById(R.id.removeWrongs);
        showFull = (ImageView)findViewById(R.id.showFull);
        Typeface tf = Typeface.createFromAsset(this.getAssets(),"fonts/VarelaRound-Regular.ttf");
        levelActivity.fillTopBar(levelsTitle,crystalsTv,crystalImg,tf);

        /**
         * Grabbing crystals from sharedpref and putting to crystalsTv
         */
        int myCrystals = preferences.getInt("crystals",0);
        crystalsTv.setText(String.valueOf(myCrystals));
        levelsTitle.setText("GUESS THE POKEMON");
        fbAsk.setImageResource(R.drawable.greenfb);
        oneWord.setImageResource(R.drawable.oneletter);
        removeWrongsImg.setImageResource(R.drawable.remove);
        showFull.setImageResource(R.drawable.next);

        answered = preferences.getInt("level6answered",0);
        // The launching intent must carry the icon, answer, letters and counter. The first screen
        // is built from the answer and letters passed here, while the hint dialogs read
        // LevelSix.myTags[counter], so counter has to point at the same puzzle.
        Bundle extras = getIntent().getExtras();
        Bitmap bm = extras.getParcelable("icon");
        String answerString = extras.getString("answerStringLevel1");
        String [] optionsAlphabets = extras.getStringArray("optionsAlphabetsLevel1");
        System.out.println("TAg =>"+answerString);
        counter = extras.getInt("counter");
        iconImageView.setImageBitmap(bm);
        // Boxes must exist before the solved check below fills them by id.
        createBoxes(answerString);
        createOptions(optionsAlphabets,answerString);

        // Each hint asks for confirmation first; crystals are checked and spent only in the method
        // called from OK, and Cancel does nothing.
        showFull.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new android.support.v7.app.AlertDialog.Builder(AnswerLevelSix.this)
                        .setMessage("Hint: Show Full Answer\n\nCost: 7 Crystals")
                        .setCancelable(true)
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                showFullAnswer(LevelSix.myTags[counter]);
                            }
                        })
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        })
                        .show();

            }
        });

        oneWord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new android.support.v7.app.AlertDialog.Builder(AnswerLevelSix.this)
                        .setMessage("Hint: Show First Letter\n\nCost: 1 Crystal")
                        .setCancelable(true)
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                showFirstLetter(LevelSix.myTags[counter]);
                            }
                        })
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        })
                        .show();

            }
        });

        removeWrongsImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new android.support.v7.app.AlertDialog.Builder(AnswerLevelSix.this)
                        .setMessage("Hint: Remove all the Wrong Letters\n\nCost: 3 Crystals")
                        .setCancelable(true)
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                removeWrongs(LevelSix.myTags[counter]);
                            }
                        })
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        })
                        .show();

            }
        });

        // A nonzero value stored under the answer text marks the puzzle solved, so the boxes are
        // shown filled and input and hints are blocked.
        if(preferences.getInt(answerString,0) != 0){
            alreadyAnswered = true;
            disableHintButtons();
            // split("") gives one letter per element, so box i gets answerArray[i].
            String [] answerArray = answerString.split("");
            for (int i = 0;i<answerArray.length;i++){
                TextView tv = (TextView)findViewById(i);
                tv.setText(answerArray[i]);
            }
        }



    }

    /**
     *
     * @param answerString
     * This function simply creates the box areas
     * container is LinearLayout
     */

    public void createBoxes(final String answerString){
        // Box i gets view id i; the first seven go on the upper row and any further ones on the
        // lower row. For example, an eight-letter answer puts ids 0-6 on top and id 7 below; both
        // rows get the same undo listener.
        for (int i = 0; i < answerString.length(); i++) {
            if(i < 7){
                final TextView box = createBoxesTextView(i);
                boxContainer1.addView(box);
                box.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the last filled box responds, so letters come back in reverse order
                        // of placement.
                        if(!alreadyAnswered && box.getId() == mPointer - 1){
                            mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                @Override
                                public void onPrepared(MediaPlayer mp) {
                                    mp.start();
                                }
                            });

                            // An empty stack makes get(-1) throw; the catch then leaves the box
                            // and mPointer unchanged.
                            try{
                                TextView textView = (TextView) findViewById(currentOptionPos.get(currentOptionPos.size()-1));
                                textView.setText(box.getText().toString());
                                box.setText("");
                                // The last filled box's letter goes back to the most recently used
                                // option, whichever box was tapped.
                                currentOptionPos.remove(currentOptionPos.size()-1);
                                mPointer--;
                            }
                            catch (Exception e){

                            }
                        }

                    }
                });
            }
            else{
                final TextView box = createBoxesTextView(i);
                boxContainer2.addView(box);
                box.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(!alreadyAnswered && box.getId() == mPointer - 1){
                            mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                @Override
                                public void onPrepared(MediaPlayer mp) {
                                    mp.start();
                                }
                            });
                            // Same undo as the upper row: the letter returns to the tile id on top
                            // of the stack.
                            try{
                                TextView textView = (TextView) findViewById(currentOptionPos.get(currentOptionPos.size()-1));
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
        }
    }

    /**
     *
     * @param optionsAlphabets
     * @param answerString
     *
     * This function create the second containers i.e options
     * Option ids start with 100
     */
    public void createOptions(final String [] optionsAlphabets, final String answerString){
        // This local counter shadows the field and walks optionsAlphabets from index 0, so the
        // array needs at least fourteen entries for ids 100 to 113.
        int counter = 0;
        for (int i = 100; i < 114; i++) {

            final int optionCounter = i;
            // Ids 100-106 fill the upper tile row and 107-113 the lower one.
            if(i < 107){
                final TextView option = createOptionsTextView(optionCounter);
                option.setText(optionsAlphabets[counter++]);
                optionContainer1.addView(option);
                option.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Any exception thrown while handling a tap is swallowed and the tap is
                        // ignored.
                        try{
                            optionsOnClick(option,v,answerString,optionCounter);
                        }
                        catch(Exception e){

                        }

                    }
                });
            }
            else {
                final TextView option = createOptionsTextView(optionCounter);
                option.setText(optionsAlphabets[counter++]);
                optionContainer2.addView(option);
                option.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try{
                            optionsOnClick(option,v,answerString,optionCounter);
                        }
                        catch(Exception e){

                        }
                    }
                });
            }

        }
    }

    public void showFirstLetter(String answerString){
        int crystals = preferences.getInt("crystals",0);
        // Costs one crystal; with none left nothing happens and no message is shown.
        if(crystals >= 1){
            int index = 0;
            // Letters already placed go back to their tiles, so the hint overwrites none of them.
            for (int i = mPointer - 1; i >= 0; i--) {
                // The loop runs downward because each box only undoes when it is the last filled
                // one; going upward, every click but the last would do nothing.
                findViewById(i).performClick();
            }
            String[] answerArray = answerString.split("");
            // index stays 0, so the hinted letter always goes into box 0; no tile is blanked for
            // it.
            TextView tv = (TextView)findViewById(index);
            tv.setText(answerArray[0]);
            // Setting mPointer to 1 makes the next tile land in box 1. No option id is pushed, so
            // tapping box 0 later finds an empty stack and the letter stays.
            mPointer = 1;
            editor.putInt("crystals",crystals - 1);
            editor.commit();
            crystalsTv.setText(String.valueOf(crystals - 1));
            // Only this hint's button is greyed; the other hints stay usable.
            oneWord.setEnabled(false);
            oneWord.setImageResource(R.drawable.greyletter);
        }
    }

    public void showFullAnswer(String answerString) {
        int crystals = preferences.getInt("crystals", 0);
        // Unlike solving by hand, this pays no two-crystal reward. For example, with 9 crystals
        // the balance drops to 2, the puzzle is stored as solved and the level count rises by one.
        if (crystals >= 7) {
            correct.start();
            Toast.makeText(this, "Correct Answer!", Toast.LENGTH_SHORT).show();
            answered++;
            editor.putInt(answerString, 1);
            editor.putInt("level6answered", answered);
            editor.putInt("crystals", crystals - 7);
            editor.commit();
            crystalsTv.setText(String.valueOf(crystals - 7));
            // The boxes are overwritten directly, and the tiles and undo stack are left as they
            // are, since alreadyAnswered blocks further taps.
            String[] answerArray = answerString.split("");
            for (int i = 0; i < answerArray.length; i++) {
                TextView tv = (TextView) findViewById(i);
                tv.setText(answerArray[i]);
            }
            alreadyAnswered = true;
            disableHintButtons();
        }
        else{
            Toast.makeText(this, "You do not have enough crystals!", Toast.LENGTH_SHORT).show();
        }
    }

    public void removeWrongs(String answerString) {
        int crystals = preferences.getInt("crystals", 0);
        if (crystals >= 3) {
            System.out.println("Answer is => " + answerString);
            String[] answerArray = answerString.split("");
            // Each tile is kept if its letter equals any letter of the answer and blanked
            // otherwise. Duplicates survive, so for an answer with one A, two A tiles both stay;
            // tiles already moved into boxes are empty and stay empty.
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
            // Costs three crystals; with 5 crystals, both the display and the stored value become
            // 2.
            crystalsTv.setText(String.valueOf(crystals - 3));
            editor.putInt("crystals", crystals - 3);
            editor.commit();
            removeWrongsImg.setEnabled(false);
            removeWrongsImg.setImageResource(R.drawable.greyboom);
        }
        else{
            Toast.makeText(this, "You do not have enough crystals!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Moves a tile's letter into box mPointer and, when that fills the last box, checks the
     * answer.
     */
    public void optionsOnClick(TextView option,View v,String answerString,int optionCounter){
        if(!alreadyAnswered){
            mp.start();
            String mChar = option.getText().toString();
            // The box is looked up before the bounds check. When every box is full it is not used,
            // because the condition below fails.
            TextView tv = (TextView)findViewById(mPointer);
            System.out.println("You just clicked => "+option);
            // Blank tiles, whether used or removed by the hint, are ignored, as are taps after the
            // last box is full.
            if(!mChar.equals("") && mPointer < answerString.length()){
                mPointer++;
                tv.setText(mChar);
                option.setText("");
                // Pushed after the box is filled, so the stack size stays in step with the letters
                // placed from tiles.
                currentOptionPos.add(optionCounter);

                // For example, with a five-letter answer the fifth placed letter makes mPointer 5
                // and triggers the check.
                if(mPointer == answerString.length()){
                    for (int j = 0; j < answerString.length();j++){
                        TextView tvm = (TextView)findViewById(j);
                        answer+=tvm.getText().toString();
                    }
                    // The comparison is case- and order-sensitive against the answer text.
                    if(answer.equals(answerString)){

                        correct.start();
                        Toast.makeText(AnswerLevelSix.this,"Correct Answer!",Toast.LENGTH_SHORT).show();
                        answered++;
                        editor.putInt(answerString,1);
                        editor.putInt("level6answered",answered);
                        // The balance is reread from preferences so hint spending since onCreate
                        // is included; with 4 crystals it becomes 6.
                        int crystals = preferences.getInt("crystals",0);
                        crystalsTv.setText(String.valueOf(crystals+2));
                        editor.putInt("crystals",crystals+2);
                        editor.commit();
                        alreadyAnswered = true;
                        disableHintButtons();
                        answer = "";
                    }
                    else{
                        // On a wrong answer the boxes stay filled, and the player undoes letters
                        // starting from the last box.
                        Toast.makeText(AnswerLevelSix.this,"Wrong Answer!",Toast.LENGTH_SHORT).show();
                        answer = "";
                    }

                }
            }
        }
    }

    public TextView createOptionsTextView(int optionCounter){
        TextView option = new TextView(this);
        // Tiles are a square one tenth of the screen width plus 10 px. On a 1080 px screen that is
        // 118 px, so a row of seven with 10 px margins takes 896 px.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                deviceWidth/10+10,
                deviceWidth/10+10
        );
        params.setMarginEnd(10);
        option.setId(optionCounter);
        option.setLayoutParams(params);
        option.setBackground(getResources().getDrawable(R.drawable.option_border,this.getTheme()));
        option.setGravity(Gravity.CENTER);
        option.setTextSize(20);
        option.setTextColor(Color.BLACK);
        option.setTypeface(null, Typeface.BOLD);


        return option;
    }

    public TextView createBoxesTextView(int i){
        TextView box = new TextView(this);
        // Boxes are a tenth of the width, 108 px on a 1080 px screen, so a row of seven takes 826
        // px with margins.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                deviceWidth/10, deviceWidth/10
        );
        params.setMarginEnd(10);
        box.setLayoutParams(params);
        // The id is the letter position, which is how every other method addresses boxes.
        box.setId(i);
        box.setTextColor(Color.WHITE);
        box.setPadding(12,0,10,3);
        box.setTextSize(20);
        box.setTypeface(null, Typeface.BOLD);
        box.setBackground(getResources().getDrawable(R.drawable.answer_border,this.getTheme()));
        return box;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back opens LevelSix in a cleared task, so this screen is not kept behind it; the key
            // event still goes to super afterwards.
            Intent intent = new Intent(this,LevelSix.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Touches go to the gesture detector first so that a fling changes the puzzle.
        this.gestureObject.onTouchEvent(event);
        return super.onTouchEvent(event);
    }

    class MyGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onFling(MotionEvent event1, MotionEvent event2, final float velocityX, float velocityY) {
            // The new puzzle's boxes are filled from the first one, with no placed options.
            mPointer = 0;
            currentOptionPos.clear();

            // A rightward fling (end x greater than start x) steps back one puzzle and a leftward
            // one steps forward. Equal x does nothing beyond the reset above.
            if(event2.getX() > event1.getX()){
                try{

                    counter = Math.max(counter - 1, 0);

                    // All four rows are emptied so the new boxes and tiles can reuse ids 0 onward
                    // and 100-113 without clashing.
                    boxContainer1.removeAllViews();
                    boxContainer2.removeAllViews();
                    optionContainer1.removeAllViews();
                    optionContainer2.removeAllViews();
                    // At the first or last puzzle the counter stays, so that puzzle is rebuilt.
                    String answerString = LevelSix.myTags[counter];
                    String [] optionsAlphabets = LevelSix.optionsAlphabetsLevel1[counter];
                    createBoxes(answerString);
                    createOptions(optionsAlphabets,answerString);
                    // The picture comes from the drawable id array rather than from an intent
                    // bitmap.
                    iconImageView.setImageResource(LevelSix.myIcons[counter]);
                    alreadyAnswered = true;
                    // alreadyAnswered ends up set by the stored flag in either branch.
                    if(preferences.getInt(answerString,0) != 0){
                        alreadyAnswered = true;
                        disableHintButtons();
                        String [] answerArray = answerString.split("");
                        for (int i = 0;i<answerArray.length;i++){
                            TextView tv = (TextView)findViewById(i);
                            tv.setText(answerArray[i]);
                        }
                    }
                    else{
                        alreadyAnswered = false;
                        enableHintButtons();
                    }

                }
                catch (Exception e){

                }
            } else if(event2.getX() < event1.getX()){
                try{

                    // The upper bound is the last index of myTags; the other arrays are indexed
                    // with the same counter, so they need at least as many entries.
                    counter = Math.min(counter + 1, LevelSix.myTags.length - 1);

                    boxContainer1.removeAllViews();
                    boxContainer2.removeAllViews();
                    optionContainer1.removeAllViews();
                    optionContainer2.removeAllViews();
                    String answerString = LevelSix.myTags[counter];
                    System.out.println("The answer is => "+answerString);
                    String [] optionsAlphabets = LevelSix.optionsAlphabetsLevel1[counter];
                    createBoxes(answerString);
                    createOptions(optionsAlphabets,answerString);
                    iconImageView.setImageResource(LevelSix.myIcons[counter]);

                    if(preferences.getInt(answerString,0) != 0){
                        alreadyAnswered = true;
                        disableHintButtons();
                        String [] answerArray = answerString.split("");
                        for (int i = 0;i<answerArray.length;i++){
                            TextView tv = (TextView)findViewById(i);
                            tv.setText(answerArray[i]);
                        }
                    }

                    else{
                        alreadyAnswered = false;
                        enableHintButtons();
                    }
                }
                catch (Exception e){

                }
            }



            return true;
        }
    }

    /**
     * Restores all four hint icons to their active images; a fling calls this when it lands on an
     * unsolved puzzle.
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
     * Greys out all four hints; called whenever the puzzle on screen counts as solved, whether by
     * hand, by the full-answer hint or from storage.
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
