/*
 * Shows nine drawables as thumbnails in a gallery strip and shows the selected one at full size in
 * an image switcher. The activity is both the switcher's view factory and the strip's selection
 * listener, so a strip position goes straight into images for the large view.
 */
package com.example.hebgydx;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import com.umeng.analytics.MobclickAgent;

/**
 * Shows the campus pictures in a gallery strip; the picture chosen there is shown large in the
 * switcher above it.
 */
public class PictureActivity extends Activity implements AdapterView.OnItemSelectedListener,
		ViewSwitcher.ViewFactory {

	/**
	 * Order matters: a gallery position is used directly as an index here, for the thumbnails and
	 * for the large picture.
	 */
	private Integer[] images = { R.drawable.a, R.drawable.b, R.drawable.c, R.drawable.d,
			R.drawable.e, R.drawable.f, R.drawable.g, R.drawable.h, R.drawable.i };
	private ImageSwitcher switcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture);

        switcher = (ImageSwitcher) findViewById(R.id.switcher);
        // Must come before any setImageResource call, since the switcher fills in the views it
        // swaps between from makeView.
        switcher.setFactory(this);
        Gallery gallery = (Gallery) findViewById(R.id.gallery);
        gallery.setAdapter(new BaseAdapter() {
        	public int getCount() {
        		return images.length;
        	}
        	public Object getItem(int position) {
        		return images[position];
        	}
        	public long getItemId(int position) {
        		return position;
        	}
        	public View getView(int position, View convertView, ViewGroup parent) {
        		// A new view is made on every call and convertView is not reused; each thumbnail
        		// is stretched to 120 by 90 pixels.
        		ImageView imageView = new ImageView(PictureActivity.this);
        		imageView.setImageResource(images[position]);
        		imageView.setLayoutParams(new Gallery.LayoutParams(120, 90));
        		imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        		return imageView;
        	}
        });
        // Selection, not a click, drives the large picture, so it follows whichever thumbnail the
        // strip selects.
        gallery.setOnItemSelectedListener(this);
    }

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		switcher.setImageResource(images[position]);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}

	@Override
	public View makeView() {
		ImageView imageView = new ImageView(this);
		imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
		imageView.setLayoutParams(new ImageSwitcher.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		return imageView;
	}

	@Override
	protected void onResume() {    
	    super.onResume();
	    MobclickAgent.onResume(this);       //统计时长
	}
	
	@Override
	protected void onPause() {
	    super.onPause();
	    MobclickAgent.onPause(this);
	}
}
