/*
 * Wires the menu's two buttons to open the single-player or the two-player picker. A toggle stores
 * the music setting and starts or pauses the shared tune at once. The music also follows the
 * screen: onResume starts it when the setting allows, and onPause pauses it.
 */
package com.calvidor.forza4.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import com.calvidor.forza4.PreferenceManager;
import com.calvidor.forza4.R;

/**
 * The launcher: opens the picker of either mode and switches the music on or off.
 */
public class MainMenuActivity extends ABaseActivity {
    Music_manager music_manager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_menu);
        // Builds the shared player before onResume calls startBGM.
        music_manager = new Music_manager(getApplicationContext());

        findViewById(R.id.single_player).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), Activity_Emoji_Single.class));
            }
        });
        findViewById(R.id.two_players).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), Activity_Emoji_Multi.class));
            }
        });

        ToggleButton music = findViewById(R.id.music);
        // The stored state is set before the listener is attached, so this call doesn't fire the
        // listener.
        music.setChecked(PreferenceManager.GETMUSIC());
        music.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The setting is saved first because startBGM plays only while the stored setting
                // is on.
                PreferenceManager.PUTMUSIC(isChecked);
                if (isChecked) {
                    Music_manager.startBGM();
                } else {
                    Music_manager.stopBGM();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        Music_manager.startBGM();
    }

    @Override
    public void onPause() {
        Music_manager.stopBGM();
        super.onPause();
    }
}
