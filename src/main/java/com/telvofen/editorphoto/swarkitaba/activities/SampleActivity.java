/*
 * Shows the sample-background picker, after the same package-name check as the home screen; a
 * mismatch finishes the activity. It fills five horizontal lists, for colors, nature, flowers,
 * night and suggestions, from GenDataBackGround, each with a SampleClickListener that carries its
 * own code. The toolbar's up arrow goes through the back dispatcher and its search action opens
 * SearchingActivity. openEditor starts EditPhotoActivity with the chosen background's image.
 */
package com.telvofen.editorphoto.swarkitaba.activities;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Base64;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvofen.editorphoto.swarkitaba.R;
import com.telvofen.editorphoto.swarkitaba.adapter.sample.GenDataBackGround;

import listeners.SampleClickListener;

import models.SampleBackground;

import sampleadapters.ColorAdapter;
import sampleadapters.FlowersAdapter;
import sampleadapters.ImageAdapter;

import suggestions.SuggestAdapter;

import app.dialog.ConnectivityUtils;

import java.util.Objects;

public class SampleActivity extends AppCompatActivity {
    public RecyclerView colorRecycler, natureRecycler, flowersRecycler, nightRecycler, suggestRecycler;
    public static final int DEFAULT_SAMPLE_VALUE = 0;
    public String expectedPackage = new String(Base64.decode("Y29tLmtpdGFiYWFsYXN3YXIuZWRpdG9ycGhvdG8uc3dhcmtpdGFiYQ==", Base64.DEFAULT));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // When the package name differs, finish() runs and no layout, toolbar or list is set up.
        if (expectedPackage.equals(getPackageName())){
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_sample);
            Toolbar toolbar = findViewById(R.id.toolbar_sample);
            FrameLayout adContainerView = findViewById(R.id.adsx);

            Drawable upArrow = ContextCompat.getDrawable(this, R.drawable.ic_arrow_back);
            setSupportActionBar(toolbar);
            ActionBar actionBar = getSupportActionBar();
            // Turns a missing action bar into an immediate exception before the up arrow and
            // custom indicator are applied.
            Objects.requireNonNull(actionBar);
            actionBar.setDisplayHomeAsUpEnabled(true);

            getSupportActionBar().setHomeAsUpIndicator(upArrow);


            colorRecycler = findViewById(R.id.recyclerColor);
            // setHasFixedSize tells RecyclerView that adapter changes do not alter the list's own
            // size, which lets it skip a relayout of the parent; each list uses a horizontal,
            // non-reversed LinearLayoutManager.
            colorRecycler.setHasFixedSize(true);

            colorRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            // The second SampleClickListener argument differs for each list: 1 for colors, 3 for
            // nature, 4 for flowers, 2 for night and 0 for suggestions.
            ColorAdapter colorAdapter = new ColorAdapter(GenDataBackGround.colorList(), this, new SampleClickListener(this, 1));

            colorRecycler.setAdapter(colorAdapter);


            natureRecycler = findViewById(R.id.recyclerNature);
            natureRecycler.setHasFixedSize(true);

            natureRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            ImageAdapter natureAdapter = new ImageAdapter(GenDataBackGround.natureList(), this, new SampleClickListener(this, 3));

            natureRecycler.setAdapter(natureAdapter);


            flowersRecycler = findViewById(R.id.recyclerFlowers);
            flowersRecycler.setHasFixedSize(true);

            flowersRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            FlowersAdapter flowersAdapter = new FlowersAdapter(GenDataBackGround.flowersList(), this, new SampleClickListener(this, 4));

            flowersRecycler.setAdapter(flowersAdapter);


            nightRecycler = findViewById(R.id.recyclerNight);
            nightRecycler.setHasFixedSize(true);

            nightRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            ImageAdapter nightAdapter = new ImageAdapter(GenDataBackGround.nightList(), this, new SampleClickListener(this, 2));
            nightRecycler.setAdapter(nightAdapter);


            suggestRecycler = findViewById(R.id.recyclerSuggest);
            suggestRecycler.setHasFixedSize(true);

            suggestRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            SuggestAdapter suggestAdapter = new SuggestAdapter(GenDataBackGround.suggest(), this, new SampleClickListener(this, 0));

            suggestRecycler.setAdapter(suggestAdapter);


            ConnectivityUtils.isConnected(this);
            adContainerView.setVisibility(View.GONE);
        }else {
            finish();
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.sample_menu, menu);
        return true;

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // This check does not return, so after opening SearchingActivity control falls through to
        // the home check, and super.onOptionsItemSelected supplies the result for the search item.
        if (item.getItemId() == R.id.action_search) {
            startActivity(new Intent(SampleActivity.this, SearchingActivity.class));
        }
        // The up arrow goes through the back dispatcher so that it matches the system back button;
        // returning true marks the item as handled.
        if (item.getItemId() == android.R.id.home) {
            getOnBackPressedDispatcher().onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }


    @Override
    public void onStop() {
        super.onStop();
    }



    /**
     * Only the background's image field is passed, under the extra key SampleBackground, so
     * EditPhotoActivity receives that value without the rest of the SampleBackground object.
     */
    public void openEditor(SampleBackground sampleBackground) {
        Intent intent = new Intent(SampleActivity.this, EditPhotoActivity.class);
        intent.putExtra("SampleBackground", sampleBackground.image);
        startActivity(intent);
    }
}
