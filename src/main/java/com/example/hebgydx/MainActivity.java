/*
 * Home screen: a six-cell grid of icon-and-caption tiles, each opening another activity when
 * tapped, plus an ad banner added to a separate layout. onCreate fills the images and texts arrays
 * before fillMap reads them, then binds the built list to the grid through SimpleAdapter.
 * onItemClick routes by grid position, so the tile order set in onCreate must match its switch.
 * onResume and onPause forward lifecycle events to the analytics agent.
 */
package com.example.hebgydx;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.youmi.android.YoumiAdManager;
import net.youmi.android.banner.AdSize;
import net.youmi.android.banner.AdView;

public class MainActivity extends Activity implements AdapterView.OnItemClickListener {

	/**
	 * These are parallel arrays filled in onCreate. fillMap reads images[i] for each texts[i], so
	 * both must hold the same count, here six.
	 */
	private String[] texts = null;
	private Integer[] images = null;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        
       
        images = new Integer[]{ R.drawable.ic_big_ditu,R.drawable.ic_big_xinxi,R.drawable.ic_big_huangye,R.drawable.ic_big_luxian,
        		R.drawable.ic_big_tuce,R.drawable.ic_big_fankui };
        texts = new String[]{ "校内地图", "常用信息","商家黄页","出行路线","校园美景","意见反馈"};
    	GridView mGridView = (GridView) findViewById(R.id.gridView1);
        // fillMap runs here, after both arrays are set; calling it any earlier would dereference a
        // null texts array.
        SimpleAdapter mSimpleAdapter = new SimpleAdapter(this, fillMap(), R.layout.activity_main_item, new String[]{ "imageView1", "textView1" }, new int[]{ R.id.imageView1,R.id.textView1 });
        mGridView.setAdapter(mSimpleAdapter);
        mGridView.setBackgroundResource(R.drawable.bg);
        mGridView.setOnItemClickListener(this);
        
        // 有米广告：初始化并添加横幅
  		YoumiAdManager.getInstance(MainActivity.this).init("YOUR_APP_ID",
  				"YOUR_APP_SECRET", false);
  		
  		// The banner is created in code and appended to adLayout rather than declared in the
  		// layout XML.
  		AdView adView = new AdView(MainActivity.this, AdSize.SIZE_320x50);
        LinearLayout adLayout = (LinearLayout)findViewById(R.id.adLayout);
        adLayout.addView(adView);    
    }
    
    /**
     * Builds one map per tile, keyed by the same names passed as from-keys to SimpleAdapter. The
     * loop bound comes from texts, so an images array shorter than texts would throw
     * ArrayIndexOutOfBoundsException.
     */
    public List<Map<String, Object>> fillMap() {
		List<Map<String, Object>> mData = new ArrayList<Map<String, Object>>();
 		for (int i = 0,j= texts.length; i < j; i++) {
			Map<String, Object> item = new HashMap<String, Object>();
			item.put("imageView1", images[i]);
			item.put("textView1", texts[i]);
			mData.add(item);
		}
		return mData;
 	}
	
	
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,	
			long id) {
		switch(position){
			case 0:
				this.startActivity(new Intent(this,DituActivity.class));
				break;
			case 1:
				this.startActivity(new Intent(this,XinxiActivity.class));
				break;
			case 2:
				this.startActivity(new Intent(this,HuangyeActivity.class));
				break;
			case 3:
				this.startActivity(new Intent(this,LuxianActivity.class));
				break;
			case 4:
				this.startActivity(new Intent(this,PictureActivity.class));
				break;
			// The feedback tile reuses NeirongActivity with "fankui" in the same "param" extra
			// that LuxianActivity fills with route codes.
			case 5:
				Intent intent = new Intent();
				intent.setClass(this, NeirongActivity.class);
				intent.putExtra("param", "fankui");
				this.startActivity(intent);
				
				break;
			default:
				break;
		}
	}
	
	
    @Override
    protected void onDestroy() {
        super.onDestroy();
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
