package com.example.hebgydx;

import android.app.Activity;
import android.os.Bundle;

import com.umeng.analytics.MobclickAgent;

/**
 * Shows the two campus maps, each under its caption, as activity_ditu lays them out.
 */
public class DituActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ditu);
    }

	@Override
	protected void onResume() {    
	    super.onResume();
	    MobclickAgent.onResume(this);       //统计时长
	}
	
	@Override
	protected void onPause() {
	    super.onPause();
	    // Closes the analytics session opened in onResume; the two calls must stay paired for the
	    // time to be counted.
	    MobclickAgent.onPause(this);
	}
}
