package com.example.hebgydx;

/**
 * Shows the local business listings as a list, the way XinxiActivity shows its entries.
 */
public class HuangyeActivity extends XinxiActivity {

	{
		// Runs after XinxiActivity's field values are set, replacing them before onCreate reads
		// them.
		layout = R.layout.activity_huangye;
		list = R.id.list_huangye;
		labels = new String[]{"餐饮","银行","娱乐"};
		keys = new String[]{"canyin","yinhang","yule"};
	}
}
