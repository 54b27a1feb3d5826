/*
 * Builds the launcher list in code and maps each tapped position to a screen. The five named
 * entries come first, then six link-game entries and eleven doodle entries, 22 rows in all, and
 * open() subtracts each block's start offset to get the extra that the screen takes.
 */
package com.zenreria.zdzq;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.zenreria.zdzq.activty.DoodleActivity;
import com.zenreria.zdzq.activty.LinkLineImageActivity;
import com.zenreria.zdzq.activty.MoreActivity;
import com.zenreria.zdzq.activty.MorecdActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The launcher: a list of the screens, each entry with the extra that its screen takes.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<String> entries = new ArrayList<>(Arrays.asList("古风类漫画", "动作类漫画", "科幻类漫画", "冒险类漫画", "动漫穿搭"));
        // These six take positions 5 to 10.
        for (int i = 1; i <= 6; i++) {
            entries.add("连一连 " + i);
        }
        // These eleven take positions 11 to 21.
        for (int i = 1; i <= 11; i++) {
            entries.add("涂鸦 " + i);
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, entries));
        // The adapter position is all that open() needs; the row view and id are ignored.
        list.setOnItemClickListener((parent, view, position, id) -> open(position));
        setContentView(list);
    }

    /** Entries 0-3 open MoreActivity, 4 MorecdActivity, 5-10 the link sets and 11-21 the doodle sets. */
    private void open(int position) {
        if (position < 4) {
            MoreActivity.start(this, position);
        } else if (position == 4) {
            MorecdActivity.start(this);
        } else if (position < 11) {
            Intent i = new Intent(this, LinkLineImageActivity.class);
            // The set index counts from the first link row: position 7 gives type 2, the third
            // set.
            i.putExtra("type", position - 5);
            startActivity(i);
        } else {
            // Position 11 gives doodle index 0 and position 21 index 10.
            DoodleActivity.Companion.launch(this, position - 11);
        }
    }
}
