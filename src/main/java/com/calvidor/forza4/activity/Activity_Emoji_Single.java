/*
 * Sets up a single-player game against the CPU. On creation it requests an interstitial ad that is
 * shown as soon as it loads. It also clears stale single-player preferences: the selection, the
 * start count and the single-player flag. When a ball position is left over, it clears that
 * position and two related win counters too. Tapping one of four balls stores its number (1 to 4)
 * as the position and shows only that ball's marker, and refresh clears them. Start needs a
 * nonzero stored position, then saves the names "YOU" and "CPU" and opens Connect4Activity.
 */
package com.calvidor.forza4.activity;

import android.content.Context;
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

import java.util.ArrayList;

public class Activity_Emoji_Single extends ABaseActivity {
    /**
     * Grid labels and drawables are matched by index and must stay aligned.
     */
    public static String[] Name_list = {"Blush","Goofy","Smiling","Heart Eyes"};
    public static int [] images = {R.drawable.ball1,R.drawable.ball2,R.drawable.ball3,R.drawable.ball4};

    GridView grid;
     ArrayList name;
    Adapter_Emoji_Single adapter;
    int  startt;
    TextView game_start;
   ImageView home,refresh,start,select1,select2, select3,select4,ball1,ball2,ball3,ball4;

    int getsel;
    Context mcContext;
    int prefPos;
    Boolean mBABoolean;
    int  maintainvar_forSingle;
    Music_manager music_manager;

    Typeface mtTypeface;
    /**
     * ab and aa hold the 0 that is written whenever a key is reset.
     */
    int ab=0,aa=0,cc,ref=2;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_emoji_oneplayer);

        music_manager=new Music_manager(getApplicationContext());

        // These values are read before any reset, so each check below sees what the previous
        // session left behind.
        prefPos=PreferenceManager.getPosition();
        getsel=PreferenceManager.getSelect();
        maintainvar_forSingle=PreferenceManager.getbool_maintainvarFor_singlePlayer();
        startt=PreferenceManager.getStart();
        // Requested before the views are looked up; the ad itself is shown later from its load
        // callback.
        Load_Ad();

        // Each reset writes only when the stored value is nonzero, so unchanged keys cost no
        // commit.
        if(maintainvar_forSingle!=0){
            PreferenceManager.putbool_maintainvarFor_singlePlayer(aa);
            PreferenceManager.putboolFor_singlePlayer(false);
        }
        if(getsel!=0){
            PreferenceManager.putSelect(ab);
        }
        // A leftover ball position also clears the "abc" and "def" win counters, so a fresh pick
        // starts with both at 0.
        if (prefPos!=0){
            System.out.println("futtt ======>");
               PreferenceManager.putfwin(aa);
               PreferenceManager.putWins4(aa);
               PreferenceManager.putPosition(aa);
        }
        if(startt!=0) {
            PreferenceManager.putStart(aa);
        }

        start=findViewById(R.id.g_start);
        refresh=findViewById(R.id.refresh);
        home=findViewById(R.id.home1);
        grid = findViewById(R.id.grid);
        ball1=findViewById(R.id.ball1);
        ball2=findViewById(R.id.ball2);
        ball3=findViewById(R.id.ball3);
        ball4=findViewById(R.id.ball4);
        select1=findViewById(R.id.select1);
        select2=findViewById(R.id.select2);
        select3=findViewById(R.id.select3);
        select4=findViewById(R.id.select4);

        // Each ball listener stores its own number and hides the other three markers. For example,
        // tapping ball3 stores 3 and leaves only select3 visible.
        ball1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                PreferenceManager.putPosition(1);
                select1.setVisibility(View.VISIBLE);
                select2.setVisibility(View.GONE);
                select3.setVisibility(View.GONE);
                select4.setVisibility(View.GONE);


            }
        });
        ball2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PreferenceManager.putPosition(2);
                select1.setVisibility(View.GONE);
                select2.setVisibility(View.VISIBLE);
                select3.setVisibility(View.GONE);
                select4.setVisibility(View.GONE);

            }
        });
        ball3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PreferenceManager.putPosition(3);
                select1.setVisibility(View.GONE);
                select2.setVisibility(View.GONE);
                select3.setVisibility(View.VISIBLE);
                select4.setVisibility(View.GONE);

            }
        });
        ball4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PreferenceManager.putPosition(4);
                select1.setVisibility(View.GONE);
                select2.setVisibility(View.GONE);
                select3.setVisibility(View.GONE);
                select4.setVisibility(View.VISIBLE);

            }
        });



        // Created after the ball listeners; refresh sets this same instance again instead of
        // building a new one.
        adapter = new Adapter_Emoji_Single(Activity_Emoji_Single.this, Name_list, images);
        grid.setAdapter(adapter);

        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // CLEAR_TOP brings back an existing main menu instead of stacking a new one.
                Intent intent = new Intent(getApplicationContext(),MainMenuActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        });


        // Resets selection and position to 0, sets the adapter again so the grid redraws, and hides
        // the select markers.
        refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PreferenceManager.putSelect(ab);
                grid.setAdapter(adapter);
                PreferenceManager.putPosition(aa);
                select1.setVisibility(View.GONE);
                select2.setVisibility(View.GONE);
                select3.setVisibility(View.GONE);
                select4.setVisibility(View.GONE);
            }
        });

        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Read from preferences at click time, so the latest ball tap counts. For example,
                // after tapping ball2 the stored 2 passes; on a fresh screen or after refresh it
                // is 0 and the toast appears.
                if(PreferenceManager.getPosition()!=0){
                    // Whatever reads these names later must use these exact key strings.
                    LoginPreferenceManager.SaveStringData(getApplicationContext(),"singlePlayer_name","YOU");
                    LoginPreferenceManager.SaveStringData(getApplicationContext(),"singlaPlayer_oppo","CPU");
                    Intent i = new Intent(getApplicationContext(),Connect4Activity.class);
                    startActivity(i);
                    finish();
                }

                else{
                    Toast toast = Toast.makeText(getApplicationContext(),"Please Select Atleast One Object!",Toast.LENGTH_SHORT);
                    // Places the toast centered along the bottom, raised 30 pixels from the edge.
                    toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,0,30);
                    toast.show();

                }
            }
        });

    }


       /**
        * Runs the default back handling, then starts the main menu without CLEAR_TOP, unlike the
        * home button.
        */
       @Override
       public void onBackPressed() {
           super.onBackPressed();
             Intent i = new Intent(getApplicationContext(), MainMenuActivity.class);
             startActivity(i);
           finish();

       }

    @Override
    public void onResume()
    {
        super.onResume();
        // Starting music in onResume and stopping it before super.onPause ties playback to this
        // screen being visible.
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

                // Shown from the load callback, so the interstitial can cover the ball picker at
                // any moment after the screen opens.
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
