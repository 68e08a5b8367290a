/*
 * Checks the section screens. For each list screen, assertRows compares every row's label with the
 * expected one and clicks the row to check that NeirongActivity starts with the matching key. The
 * map screen is checked for its two captions and pictures, and the picture screen for its gallery
 * size and for what the switcher shows before and after a selection. drawnFrom is shared with
 * NeirongActivityTest to tell which drawable resource an image view shows.
 */
package com.example.hebgydx;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Gallery;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SectionsTest {

	/** Row i of the screen's list shows labels[i], and tapping it opens NeirongActivity with keys[i]. */
	private static void assertRows(Class<? extends Activity> screen, int listId, String[] labels, String[] keys) {
		Activity activity = Robolectric.setupActivity(screen);
		ListView list = (ListView) activity.findViewById(listId);
		// The row count must equal labels.length, so extra or missing rows fail before any row is
		// clicked.
		assertEquals(labels.length, list.getAdapter().getCount());
		for (int i = 0; i < labels.length; i++) {
			View row = list.getAdapter().getView(i, null, list);
			assertEquals(labels[i], ((TextView) row.findViewById(R.id.text_xinxi_list)).getText().toString());
			list.performItemClick(row, i, i);
			Intent started = shadowOf(activity).getNextStartedActivity();
			assertEquals(NeirongActivity.class.getName(), started.getComponent().getClassName());
			assertEquals(keys[i], started.getStringExtra("param"));
		}
	}

	@Test
	public void busRoutesSendTheirRouteKeys() {
		// 22 labels and 22 keys, paired by index; "夜3路" sends "3" and "机场一号线" sends "1".
		assertRows(LuxianActivity.class, R.id.list_luxian,
				new String[]{"10路", "11路", "31路", "33路", "55路", "63路", "64路", "81路", "82路", "86路", "88路",
						"89路", "92路", "94路", "104路", "107路", "110路单向行驶", "111路单向行驶", "112路", "119路",
						"夜3路", "机场一号线"},
				new String[]{"10", "11", "31", "33", "55", "63", "64", "81", "82", "86", "88", "89", "92", "94",
						"104", "107", "110", "111", "112", "119", "3", "1"});
	}

	@Test
	public void commonInformationSendsItsKeys() {
		assertRows(XinxiActivity.class, R.id.listView1, new String[]{"班车信息", "校内电话", "学校机构", "考试信息"},
				new String[]{"banchexinxi", "xiaoneidianhua", "xuexiaojigou", "kaoshixinxi"});
	}

	@Test
	public void yellowPagesSendItsKeys() {
		assertRows(HuangyeActivity.class, R.id.list_huangye, new String[]{"餐饮", "银行", "娱乐"},
				new String[]{"canyin", "yinhang", "yule"});
	}

	@Test
	public void mapsShowUnderTheirCaptions() {
		Activity activity = Robolectric.setupActivity(DituActivity.class);
		assertEquals("校内地图", ((TextView) activity.findViewById(R.id.TestView1)).getText().toString());
		assertEquals("学校地图", ((TextView) activity.findViewById(R.id.TestView2)).getText().toString());
		assertEquals(R.drawable.ditu_xiaonei, drawnFrom(activity.findViewById(R.id.imageView1)));
		assertEquals(R.drawable.ditu_xuexiao, drawnFrom(activity.findViewById(R.id.imageView2)));
	}

	@Test
	public void choosingAPictureShowsItLarge() {
		Activity activity = Robolectric.setupActivity(PictureActivity.class);
		Gallery gallery = (Gallery) activity.findViewById(R.id.gallery);
		ImageSwitcher switcher = (ImageSwitcher) activity.findViewById(R.id.switcher);
		assertEquals(9, gallery.getCount());
		// Runs the work queued on the main looper, so the gallery's first selection has reached
		// the switcher before the switcher is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(R.drawable.a, drawnFrom(switcher.getCurrentView()));
		// Position 3 is the fourth drawable, d.
		gallery.setSelection(3);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(R.drawable.d, drawnFrom(switcher.getCurrentView()));
	}

	static int drawnFrom(View imageView) {
		// Works only for an ImageView whose drawable was loaded from a resource id; the id comes
		// from Robolectric's record of that load.
		return shadowOf(((ImageView) imageView).getDrawable()).getCreatedFromResId();
	}
}
