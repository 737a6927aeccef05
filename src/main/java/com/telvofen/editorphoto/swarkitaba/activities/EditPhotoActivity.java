/*
 * Opens the editor screen by building one TemplateSelectedAction from the launching intent and
 * showing DrawPhotoFragment with it. A data URI takes priority over the "SampleBackground" extra,
 * so an intent carrying both opens the URI.
 */
package com.telvofen.editorphoto.swarkitaba.activities;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import app.ui.screen.BaseActivity;

import com.telvofen.editorphoto.swarkitaba.R;
import com.telvofen.editorphoto.swarkitaba.models.event.TemplateSelectedAction;
import com.telvofen.editorphoto.swarkitaba.screen.draw_photo.DrawPhotoFragment;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * Opens the editor on the picture it is given: the intent's data URI (a cropped photo, type 3) or,
 * without one, the drawable id under "SampleBackground" (a sample background, type 1).
 */
public class EditPhotoActivity extends BaseActivity {

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context with ViewPump lets its interceptors act on the views this
        // activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        TemplateSelectedAction action = new TemplateSelectedAction();
        Uri imageUri = getIntent().getData();
        if (imageUri != null) {
            action.setTypeRes(3);
            action.setImagePath(imageUri.toString());
        } else {
            action.setTypeRes(1);
            // Without the "SampleBackground" extra the id is 0, which is never a valid resource
            // id.
            action.setImageResId(getIntent().getIntExtra("SampleBackground", 0));
        }
        showFragment(DrawPhotoFragment.newInstance(action));
    }
}
