/*
 * Feeds the picker's grid one cell per name. Each cell either inflates the item layout or reuses a
 * recycled view, then takes its image and name from the arrays at the same index. Numbers stored
 * in preferences are 1-based, so cell i is number i+1. mark shades a cell by that number, and a
 * tap passes it to pick and then redraws every cell so an old mark clears. The two-player adapter
 * overrides mark and pick and keeps the rest.
 */
package com.calvidor.forza4.activity;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvidor.forza4.PreferenceManager;
import com.calvidor.forza4.R;

/**
 * The single-player picker's grid: each emoji with its name. A tap on cell i stores i+1 as both
 * selection and position, and the cell whose number getSelect() holds is marked.
 */
public class Adapter_Emoji_Single extends BaseAdapter {
    static final int MARKED = 0xFFFFE082;
    Context context;
    String[] names;
    int[] images;

    public Adapter_Emoji_Single(Context context, String[] names, int[] images) {
        this.context = context;
        this.names = names;
        this.images = images;
    }

    @Override
    public int getCount() {
        // names sets the cell count, so images needs at least as many entries for every position
        // to bind.
        return names.length;
    }

    @Override
    public Object getItem(int position) {
        return names[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.emoji_item, parent, false);
        }
        ((ImageView) view.findViewById(R.id.emoji_image)).setImageResource(images[position]);
        ((TextView) view.findViewById(R.id.emoji_name)).setText(names[position]);
        mark(view, position + 1);
        // The listener is set on every bind because a recycled view may now stand for another
        // position.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pick(position + 1);
                notifyDataSetChanged();
            }
        });
        return view;
    }

    void mark(View view, int number) {
        // Any cell that isn't the stored number gets a transparent background, which clears a mark
        // left on a recycled view.
        view.setBackgroundColor(PreferenceManager.getSelect() == number ? MARKED : Color.TRANSPARENT);
    }

    void pick(int number) {
        PreferenceManager.putSelect(number);
        PreferenceManager.putPosition(number);
    }
}
