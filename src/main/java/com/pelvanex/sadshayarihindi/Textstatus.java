/*
 * Shows the category labels from a string array resource in a list. Tapping a row puts that label
 * and the matching array of lines into an Intent for MainActivity, and a separate button starts
 * LoveTest. The "labels" and "lines" arrays must stay in step: position n of "labels" names the
 * category whose string array resource sits at position n of "lines". For example, position 2
 * sends "Attitude Status" with the contents of R.array.attitude.
 */
package com.pelvanex.sadshayarihindi;

import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Home screen: lists the status categories, each opening its lines in MainActivity, and offers
 * the love test.
 */
public class Textstatus extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_textstatus);

        // Declared final so the anonymous click listener below can read it.
        final String[] labels = getResources().getStringArray(R.array.labels);

        ListView categories = findViewById(R.id.categories);
        categories.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, labels));
        categories.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // "lines" holds, at the label's index, the array of that category's lines.
                TypedArray lines = getResources().obtainTypedArray(R.array.lines);
                Intent I = new Intent(Textstatus.this, MainActivity.class);
                I.putExtra("action", labels[position]);
                // The "lines" entry at this position must refer to an array, because getResourceId
                // falls back to 0 otherwise, and 0 names no resource.
                I.putExtra("dataa", getResources().getStringArray(lines.getResourceId(position, 0)));
                // The array has already been copied out by getStringArray, so the TypedArray can
                // be recycled before the activity starts; it must not be read after this call.
                lines.recycle();
                startActivity(I);
            }
        });

        findViewById(R.id.lovetest).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Textstatus.this, LoveTest.class));
            }
        });
    }
}
