package com.example.hebgydx;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shows the common-information entries as a list. Tapping a row opens NeirongActivity with that
 * entry's key in the "param" extra. HuangyeActivity lists its own entries the same way.
 */
public class XinxiActivity extends Activity implements AdapterView.OnItemClickListener {

	// labels and keys are parallel arrays: row i shows labels[i] and sends keys[i].
	protected int layout = R.layout.activity_xinxi, list = R.id.listView1;
	protected String[] labels = {"班车信息","校内电话","学校机构","考试信息"};
	protected String[] keys = {"banchexinxi","xiaoneidianhua","xuexiaojigou","kaoshixinxi"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // layout and list are read here, so a subclass must set them in an initializer, which runs
        // before onCreate.
        setContentView(layout);
        
        // The layout must hold a ListView with the id in list, or setAdapter below gets null.
        ListView listView=(ListView)findViewById(list);
        List<Map<String,Object>> listItem=new ArrayList<Map<String,Object>>();
        for(String label : labels){
        	Map<String, Object> map=new HashMap<String, Object>();
        	// This key must match the single entry of the from array given to SimpleAdapter.
        	map.put("text_xinxi_list",label);
        	listItem.add(map);
        }
        listView.setAdapter(new SimpleAdapter(this, listItem, R.layout.activity_xinxi_list_item, 
        		new String[]{"text_xinxi_list"}, new int[]{R.id.text_xinxi_list}));
        listView.setOnItemClickListener(this);
    }

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Intent intent = new Intent(this, NeirongActivity.class);
		// position runs over labels, so keys needs at least as many entries as labels or this
		// throws.
		intent.putExtra("param", keys[position]);
		this.startActivity(intent);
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
