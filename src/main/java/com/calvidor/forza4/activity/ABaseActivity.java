package com.calvidor.forza4.activity;

import android.app.Activity;

/**
 * Base class of the app's screens.
 */
public class ABaseActivity extends Activity {
}
