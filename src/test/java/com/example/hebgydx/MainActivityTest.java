/*
 * Opens the home screen and checks its background, that an ad banner is the first child of the ad
 * area, and that the grid holds six tiles. Each tile is built from the adapter, its caption and
 * icon are compared with the expected ones at the same index, and it is then clicked to check
 * which screen it starts.
 */
package com.example.hebgydx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.youmi.android.banner.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void tilesShowTheirSectionsAndOpenThem() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		GridView grid = (GridView) activity.findViewById(R.id.gridView1);
		String[] texts = {"校内地图", "常用信息", "商家黄页", "出行路线", "校园美景", "意见反馈"};
		int[] icons = {R.drawable.ic_big_ditu, R.drawable.ic_big_xinxi, R.drawable.ic_big_huangye,
				R.drawable.ic_big_luxian, R.drawable.ic_big_tuce, R.drawable.ic_big_fankui};
		Class<?>[] screens = {DituActivity.class, XinxiActivity.class, HuangyeActivity.class,
				LuxianActivity.class, PictureActivity.class, NeirongActivity.class};

		assertEquals(R.drawable.bg, shadowOf(grid.getBackground()).getCreatedFromResId());
		assertTrue(((LinearLayout) activity.findViewById(R.id.adLayout)).getChildAt(0) instanceof AdView);
		assertEquals(6, grid.getAdapter().getCount());
		Intent started = null;
		for (int i = 0; i < 6; i++) {
			View tile = grid.getAdapter().getView(i, null, grid);
			// The tile must be a row layout of its own, not a tree that holds the grid.
			assertNull(tile.findViewById(R.id.gridView1));
			assertEquals(texts[i], ((TextView) tile.findViewById(R.id.textView1)).getText().toString());
			ImageView icon = (ImageView) tile.findViewById(R.id.imageView1);
			assertEquals(icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
			grid.performItemClick(tile, i, i);
			// getNextStartedActivity removes the intent it returns, so each pass reads the one its
			// own click queued.
			started = shadowOf(activity).getNextStartedActivity();
			assertEquals(screens[i].getName(), started.getComponent().getClassName());
		}
		// After the loop, started holds the last tile's intent, the feedback tile, which opens
		// NeirongActivity with the key fankui.
		assertEquals("fankui", started.getStringExtra("param"));
	}
}
