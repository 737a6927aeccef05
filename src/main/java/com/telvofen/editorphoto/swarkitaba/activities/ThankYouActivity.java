/*
 * A screen that only shows the thank-you layout. It defines no handlers of its own, so Back takes
 * the default action and finishes it.
 */
package com.telvofen.editorphoto.swarkitaba.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.telvofen.editorphoto.swarkitaba.R;

/**
 * Shown after Back leaves MainActivity: a thank-you note that Back closes.
 */
public class ThankYouActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thank_you);
    }
}
