package com.welveza.app;

import android.app.Activity;
import android.os.Bundle;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Leaves the splash theme that the manifest gives for the app's own theme.
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
    }
}
