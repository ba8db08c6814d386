package com.calvidor.forza4.activity;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.calvidor.forza4.PreferenceManager;
import com.calvidor.forza4.R;

/**
 * The two-player picker's grid. The first tap picks player 1's ball, a tap on another cell picks
 * player 2's; after each pick the number of picks is stored, and picked cells are labelled.
 */
public class Adapter_Emoji_Multi extends Adapter_Emoji_Single {

    public Adapter_Emoji_Multi(Context context, String[] names, int[] images) {
        super(context, names, images);
    }

    @Override
    void mark(View view, int number) {
        int picks = PreferenceManager.getStarttwoplayer();
        String label = "";
        if (picks >= 1 && PreferenceManager.getPositionFor_TwoPlayer() == number) {
            label = "Player 1";
        } else if (picks == 2 && PreferenceManager.getPositionFor_Second() == number) {
            label = "Player 2";
        }
        ((TextView) view.findViewById(R.id.emoji_player)).setText(label);
    }

    /** A tap on a picked cell, or after both picks, changes nothing. */
    @Override
    void pick(int number) {
        int picks = PreferenceManager.getStarttwoplayer();
        if (picks >= 2 || (picks == 1 && PreferenceManager.getPositionFor_TwoPlayer() == number)) {
            return;
        }
        if (picks == 0) {
            PreferenceManager.putPositionFor_TwoPlayer(number);
        } else {
            PreferenceManager.putPositionFor_Second(number);
        }
        PreferenceManager.putStarttwoplayer(picks + 1);
        PreferenceManager.putSelectFor_TwoPlayer(picks + 1);
    }
}
