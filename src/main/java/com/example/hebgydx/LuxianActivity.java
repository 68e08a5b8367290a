/*
 * Shows a fixed list of route labels and, when one is tapped, opens NeirongActivity with a short
 * route code in the "param" extra. onCreate builds one map per label under the key
 * text_xinxi_list, which SimpleAdapter binds to the matching view in each row, and registers the
 * activity itself as the click listener. onItemClick maps each position to its code by index
 * alone, so list order and the switch must agree. onResume and onPause report to the analytics
 * agent for session timing.
 */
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

public class LuxianActivity extends Activity implements AdapterView.OnItemClickListener {
	
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_luxian);
        
        ListView listView=(ListView)findViewById(R.id.list_luxian);
        List<Map<String,Object>> listItem=new ArrayList<Map<String,Object>>();
        
        // Order matters here: onItemClick maps position i to a code by hand, so inserting or
        // reordering a label without editing the switch sends the wrong code for every later row.
        String[] button = {"10路","11路","31路","33路","55路","63路","64路","81路","82路",
        		"86路","88路","89路","92路","94路","104路","107路","110路单向行驶",
        		 "111路单向行驶","112路","119路","夜3路","机场一号线"};
        
        for(int i=0;i<button.length;i++){
        	Map<String, Object> map=new HashMap<String, Object>();
        	map.put("text_xinxi_list",button[i]);
        	listItem.add(map);
        }
        // The from-key array and the to-id array pair up by index, so the text_xinxi_list value in
        // each map fills the TextView with that same id in the row layout.
        SimpleAdapter simpleAdapter=new SimpleAdapter(this, listItem, R.layout.activity_xinxi_list_item, 
        		new String[]{"text_xinxi_list"}, new int[]{R.id.text_xinxi_list});
        listView.setAdapter(simpleAdapter);
        listView.setOnItemClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    
    
	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Intent intent = new Intent();
		intent.setClass(this, NeirongActivity.class);
		// Each case sends the number from its label with the suffix dropped; for example, position
		// 16, labelled 110路单向行驶, sends "110". Positions outside 0 to 21 fall to default and start
		// nothing.
		switch(position){
			case 0:
				intent.putExtra("param", "10");
				this.startActivity(intent);
				break;
			case 1:
				intent.putExtra("param", "11");
				this.startActivity(intent);
				break;
			case 2:
				intent.putExtra("param", "31");
				this.startActivity(intent);
				break;
			case 3:
				intent.putExtra("param", "33");
				this.startActivity(intent);
				break;	
			case 4:
				intent.putExtra("param", "55");
				this.startActivity(intent);
				break;
			case 5:
				intent.putExtra("param", "63");
				this.startActivity(intent);
				break;
			case 6:
				intent.putExtra("param", "64");
				this.startActivity(intent);
				break;
			case 7:
				intent.putExtra("param", "81");
				this.startActivity(intent);
				break;
			case 8:
				intent.putExtra("param", "82");
				this.startActivity(intent);
				break;
			case 9:
				intent.putExtra("param", "86");
				this.startActivity(intent);
				break;
			case 10:
				intent.putExtra("param", "88");
				this.startActivity(intent);
				break;
			case 11:
				intent.putExtra("param", "89");
				this.startActivity(intent);
				break;	
			case 12:
				intent.putExtra("param", "92");
				this.startActivity(intent);
				break;
			case 13:
				intent.putExtra("param", "94");
				this.startActivity(intent);
				break;
			case 14:
				intent.putExtra("param", "104");
				this.startActivity(intent);
				break;
			case 15:
				intent.putExtra("param", "107");
				this.startActivity(intent);
				break;
			case 16:
				intent.putExtra("param", "110");
				this.startActivity(intent);
				break;
			case 17:
				intent.putExtra("param", "111");
				this.startActivity(intent);
				break;
			case 18:
				intent.putExtra("param", "112");
				this.startActivity(intent);
				break;
			case 19:
				intent.putExtra("param", "119");
				this.startActivity(intent);
				break;
			// The last two entries do not carry the whole label: position 20 (夜3路) sends "3" and
			// position 21 (机场一号线) sends "1".
			case 20:
				intent.putExtra("param", "3");
				this.startActivity(intent);
				break;
			case 21:
				intent.putExtra("param", "1");
				this.startActivity(intent);
				break;
			default:
				break;
		}
		
	}
    
	@Override
	protected void onResume() {    
	    super.onResume();
	    MobclickAgent.onResume(this);       //统计时长
	}
	
	@Override
	protected void onPause() {
	    super.onPause();
	    // Paired with the onResume call so the agent can measure time spent on this screen.
	    MobclickAgent.onPause(this);
	}
}
