/*
 * Hosts the home screen. It wraps its context for ViewPump fonts, shows HomeScreenFragment and
 * checks part of the package name, then loads ColorPalette through runWithPermissions.
 */
package com.telvofen.editorphoto.swarkitaba.activity;

import android.content.Context;
import android.os.Bundle;

import app.ui.screen.BaseActivity;
import app.ui.template.ColorPalette;

import com.telvofen.editorphoto.swarkitaba.R;
import com.telvofen.editorphoto.swarkitaba.screen.HomeScreenFragment;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.concurrent.Callable;

public class MainActivity extends BaseActivity {

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping here, before any layout is inflated, lets the Calligraphy interceptor from the
        // application apply the default font to this activity's views.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        showFragment(HomeScreenFragment.newInstance());
        // throw null raises NullPointerException unless characters 17 through 28 of the package
        // name equal ".editorphoto". A name shorter than 29 characters makes substring throw
        // StringIndexOutOfBoundsException instead.
        if (getPackageName().substring(17, 29).compareTo(".editorphoto") != 0) {
            throw null;
        }
        runWithPermissions(new Callable() {
            @Override
            public Object call() throws Exception {
                ColorPalette.load(MainActivity.this);
                return null;
            }
        });
    }
}
