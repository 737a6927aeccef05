/*
 * Search screen over the sample backgrounds. onCreate gathers all five GenDataBackGround groups
 * into backgrounds, and every text change calls search, which rebuilds results and the adapter's
 * names side by side. Because both lists are filled in the same loop, row i of the list view is
 * results.get(i). The click handler relies on that to send the chosen background's drawable to
 * EditPhotoActivity.
 */
package com.telvofen.editorphoto.swarkitaba.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.telvofen.editorphoto.swarkitaba.R;
import com.telvofen.editorphoto.swarkitaba.adapter.sample.GenDataBackGround;

import models.SampleBackground;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Finds sample backgrounds whose name contains the typed text, ignoring case, and opens
 * EditPhotoActivity on the one chosen.
 */
public class SearchingActivity extends AppCompatActivity {
    public List<SampleBackground> backgrounds = new ArrayList<>();
    public List<SampleBackground> results = new ArrayList<>();
    public ArrayAdapter<String> resultAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_searching);
        // The groups are added in this order, which is the order results appear in: Suggested,
        // Color, Night, Nature, then Flowers.
        backgrounds.addAll(GenDataBackGround.suggest());
        backgrounds.addAll(GenDataBackGround.colorList());
        backgrounds.addAll(GenDataBackGround.nightList());
        backgrounds.addAll(GenDataBackGround.natureList());
        backgrounds.addAll(GenDataBackGround.flowersList());

        ListView resultList = findViewById(R.id.search_results);
        // The adapter starts with its own empty list; the first names appear only after the
        // search("") call below fills it.
        resultAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        resultList.setAdapter(resultAdapter);
        resultList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(SearchingActivity.this, EditPhotoActivity.class);
                // image is the drawable id, which EditPhotoActivity reads back under this same
                // key.
                intent.putExtra("SampleBackground", results.get(position).image);
                startActivity(intent);
            }
        });

        EditText searchInput = findViewById(R.id.search_input);
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // afterTextChanged runs on every edit, so each keystroke scans all the backgrounds
                // again.
                search(s.toString());
            }
        });
        // Fills the list before any typing, since an empty query matches every name.
        search("");
    }

    /**
     * Lists the backgrounds whose name contains the query; an empty query lists them all.
     */
    public void search(String query) {
        // Trimming and lower-casing once lets "  night " match "Night 2".
        String text = query.trim().toLowerCase(Locale.ROOT);
        results.clear();
        // ArrayAdapter.clear and add notify the list view by default, so each change refreshes
        // what is shown.
        resultAdapter.clear();
        for (SampleBackground background : backgrounds) {
            // contains("") is true, so an empty or all-space query keeps every background.
            if (background.name.toLowerCase(Locale.ROOT).contains(text)) {
                results.add(background);
                resultAdapter.add(background.name);
            }
        }
    }
}
