/*
 * Shows an intro screen for the crystal stake game that jumps straight to CrystalStakePlay once
 * the player has ticked its checkbox on an earlier visit, with that choice kept as "notShow" in
 * the shared "pref" preferences.
 */
package com.mellarix.guessinggames;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;

public class CrystalStake extends Activity{

    SharedPreferences.Editor editor;
    SharedPreferences preferences;
    boolean notShow = false;
    CheckBox checkBox;
    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crystal_stake);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        checkBox = (CheckBox) findViewById(R.id.checkBox);
        preferences = getSharedPreferences("pref", MODE_PRIVATE);
        editor = preferences.edit();
        // When skipped, the intro stays underneath, since no finish call follows.
        if(preferences.getInt("notShow",0)==1){
            Intent i = new Intent(CrystalStake.this, CrystalStakePlay.class);
            startActivity(i);
        }
    }

    public void playGame(View v){
        // Only a ticked box is saved; an unticked one never resets an earlier choice.
        if(checkBox.isChecked()){
            editor.putInt("notShow",1);
            editor.commit();
        }
        Intent i = new Intent(CrystalStake.this, CrystalStakePlay.class);
        startActivity(i);
    }
}
