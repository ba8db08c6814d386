/*
 * Sets up a new two-player game: it shows the emoji grid, requests an interstitial ad that appears
 * as soon as it loads, and clears leftover two-player and single-player state from the shared
 * preferences. Start works only when the stored two-player start count reads exactly 2. It then
 * saves default player names and opens Connect4Activity with a "bool_var" extra of true. Home
 * returns to the main menu, and refresh relaunches this screen, which runs the reset again.
 * Background music follows the activity's resume and pause.
 */
package com.calvidor.forza4.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.calvidor.forza4.PreferenceManager;
import com.calvidor.forza4.R;
import com.calvidor.forza4.ToastAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Activity_Emoji_Multi extends ABaseActivity {
    /**
     * Names and drawables are paired by index, so both arrays must keep the same length and order.
     */
    public static String[] Name_list = {"Blush","Goofy","Smiling","Heart Eyes"};

    public static int [] images = {R.drawable.ball1,R.drawable.ball2, R.drawable.ball3,R.drawable.ball4};

    GridView grid;
    Adapter_Emoji_Multi adapter;
    /**
     * The value written back into every key that is reset below.
     */
    int zero = 0;
    TextView game_start;
    ImageView home,refresh,start;
    int txt;
    /**
     * Sent as the "bool_var" extra when the game starts.
     */
    public Boolean From = true;
   int selectFor_two,winn_score,two_pos,second,startTwo_player,maintainvar,maintainvar_forSingle;
    Music_manager music_manager;

    /**
     * Written to the "maintain" key on every Start press, before the selection check, so it is
     * stored even when the toast is shown.
     */
    int ad=1;
    Boolean mBABoolean;
    Typeface mTypeface;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_emoji);
        music_manager=new Music_manager(getApplicationContext());
        grid = findViewById(R.id.grid);
        start=findViewById(R.id.g_start);
        refresh=findViewById(R.id.refresh);
        home=findViewById(R.id.home1);

        adapter = new Adapter_Emoji_Multi(this, Name_list, images);
        grid.setAdapter(adapter);

        Load_Ad();

        mBABoolean=PreferenceManager.getbool();
        selectFor_two=PreferenceManager.getSelectFor_TwoPlayer();
        winn_score=PreferenceManager.getWins();
        txt=PreferenceManager.gettxt();
        two_pos=PreferenceManager.getPositionFor_TwoPlayer();
        second=PreferenceManager.getPositionFor_Second();
        startTwo_player=PreferenceManager.getStarttwoplayer();
        maintainvar=PreferenceManager.getbool_maintainvar();
        maintainvar_forSingle=PreferenceManager.getbool_maintainvarFor_singlePlayer();
        // Clears the single-player ball choice on every creation, so a previous single-player pick
        // does not carry over.
        PreferenceManager.putPosition(0);


        // Each reset below writes only when the stored value is nonzero, so keys already at 0
        // cause no commit.
        if(maintainvar_forSingle!=0){
            PreferenceManager.putbool_maintainvarFor_singlePlayer(zero);
            PreferenceManager.putboolFor_singlePlayer(false);
        }

        // The condition holds for either value, so the "t" flag is set to false each time this
        // screen is created.
        if(mBABoolean ||!mBABoolean){
            PreferenceManager.putbool(false);
        }
        if(startTwo_player!=0){
            PreferenceManager.putStarttwoplayer(zero);
        }
        // A nonzero two-player selection also clears the "txt" and "postwo" keys that go with it.
        if(selectFor_two!=0){
            PreferenceManager.putSelectFor_TwoPlayer(zero);
            PreferenceManager.puttxt(zero);
            PreferenceManager.putPositionFor_TwoPlayer(zero);
        }
        // Both win counters are cleared only when "win" is nonzero; a nonzero "wins" alone is left
        // as it is.
        if(winn_score!=0){
            PreferenceManager.putWins(zero);
            PreferenceManager.putWins1(zero);

        }
        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // CLEAR_TOP brings back an existing main menu and removes the activities above it,
                // instead of stacking a new one.
                Intent intent = new Intent(getApplicationContext(),MainMenuActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();

            }
        });
        refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Relaunching this activity runs onCreate again, which redoes the preference
                // reset.
                Intent i = new Intent(getApplicationContext(), Activity_Emoji_Multi.class);
                startActivity(i);
                finish();
            }
        });

     start.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
             // Read again at click time rather than taken from the field set in onCreate, so any
             // value stored after the reset is seen.
             startTwo_player=PreferenceManager.getStarttwoplayer();
             PreferenceManager.putbool_maintainvar(ad);

             // Only exactly 2 starts the game; 0, 1 or 3 shows the toast instead.
             if(startTwo_player==2){
                 LoginPreferenceManager.SaveStringData(getApplicationContext(),"multi_firstPlayer","Player 1");
                 LoginPreferenceManager.SaveStringData(getApplicationContext(),"multi_secondPlayer","Player 2");
                 Intent i = new Intent(getApplicationContext(),Connect4Activity.class);
                 i.putExtra("bool_var",From);
                 startActivity(i);
                 finish();
             }
             else{


                 Toast toast = Toast.makeText(getApplicationContext(),"Please select atleast two Object!",Toast.LENGTH_SHORT);
                 toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,0,30);
                 toast.show();

             }

         }
     });

    }

  @Override
  public void onBackPressed() {
      super.onBackPressed();
  }

    @Override
    public void onResume()
    {
        super.onResume();
        // Music starts and stops through static calls, so whichever screen is in the foreground
        // controls it.
        Music_manager.startBGM();
    }
    @Override
    public void onPause()
    {
        Music_manager.stopBGM();
        super.onPause();
    }

    public void Load_Ad() {
        final InterstitialAd interstitialAds = new InterstitialAd(getApplicationContext());
        interstitialAds.setAdUnitId(getResources().getString(R.string.intertitial_ad));
        interstitialAds.loadAd(new AdRequest.Builder().build());
        interstitialAds.setAdListener(new ToastAdListener(getApplicationContext()){
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                super.onAdLoaded();
                // The isLoaded check stops show from being called on an ad that is not ready;
                // showing from this callback puts the interstitial over the screen as soon as it
                // arrives.
                if (interstitialAds.isLoaded()) {
                    interstitialAds.show();
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Code to be executed when an ad request fails.
                super.onAdFailedToLoad(errorCode);
            }
        });
    }
}
