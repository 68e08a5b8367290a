/*
 * Starts NeirongActivity with various "param" keys and checks what lands in its LinearLayout: text
 * keys give one scroll view whose text begins as expected, image keys give one picture from a
 * fixed drawable, and an unknown key leaves it empty. The touch tests feed hand-built events to a
 * picture and read back its image matrix to check one-finger dragging and two-finger zooming.
 */
package com.example.hebgydx;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NeirongActivityTest {

	private static LinearLayout open(String key) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), NeirongActivity.class).putExtra("param", key);
		return (LinearLayout) Robolectric.buildActivity(NeirongActivity.class, intent).setup().get()
				.findViewById(R.id.LinearLayout);
	}

	@Test
	public void textKeysShowTheirTextInAScrollView() {
		String[][] starts = {{"banchexinxi", "班车时间表"}, {"canyin", "德克士"}, {"yinhang", "中国邮政储蓄银行"},
				{"yule", "天籁村KTV"}, {"fankui", "开发团队"}};
		for (String[] start : starts) {
			LinearLayout content = open(start[0]);
			assertEquals(1, content.getChildCount());
			TextView text = (TextView) ((ScrollView) content.getChildAt(0)).getChildAt(0);
			assertTrue(start[0], text.getText().toString().startsWith(start[1]));
		}
	}

	@Test
	public void imageKeysShowTheirPicture() {
		// keys and pictures are parallel, so key i must show pictures[i]; "3" pairs with ye3 and
		// "1" with jc1dx.
		String[] keys = {"xiaoneidianhua", "xuexiaojigou", "kaoshixinxi", "10", "11", "31", "33", "55", "63", "64",
				"81", "82", "86", "88", "89", "92", "94", "104", "107", "110", "111", "112", "119", "3", "1"};
		int[] pictures = {R.drawable.dianhua, R.drawable.xiaoneijigou, R.drawable.kaoshi, R.drawable.lu10,
				R.drawable.lu11, R.drawable.lu31, R.drawable.lu33, R.drawable.lu55, R.drawable.lu63, R.drawable.lu64,
				R.drawable.lu81, R.drawable.lu82, R.drawable.lu86, R.drawable.lu88, R.drawable.lu89, R.drawable.lu92,
				R.drawable.lu94, R.drawable.lu104, R.drawable.lu107, R.drawable.lu110dx, R.drawable.lu111dx,
				R.drawable.lu112, R.drawable.lu119, R.drawable.ye3, R.drawable.jc1dx};
		for (int i = 0; i < keys.length; i++) {
			LinearLayout content = open(keys[i]);
			assertEquals(1, content.getChildCount());
			assertEquals(keys[i], pictures[i], SectionsTest.drawnFrom(content.getChildAt(0)));
		}
	}

	@Test
	public void unknownKeyShowsNothing() {
		assertEquals(0, open("nosuchkey").getChildCount());
	}

	/** Sends one touch event to view, with a pointer at each (x, y) pair given. */
	private static void touch(View view, int action, float... xy) {
		// Coordinates come in x, y pairs, so four floats make two pointers, with ids 0, 1 in
		// argument order.
		int count = xy.length / 2;
		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
		for (int i = 0; i < count; i++) {
			properties[i] = new MotionEvent.PointerProperties();
			properties[i].id = i;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xy[2 * i];
			coords[i].y = xy[2 * i + 1];
		}
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
	}

	/**
	 * The pointer-down action for the pointer at index 1, the second finger; the index sits above
	 * ACTION_POINTER_INDEX_SHIFT in the action word.
	 */
	private static final int SECOND_DOWN = MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);

	/** The image's matrix as {scale x, translate x, scale y, translate y}. */
	private static float[] matrixOf(ImageView image) {
		float[] v = new float[9];
		image.getImageMatrix().getValues(v);
		// Entries 0, 2, 4 and 5 of the row-major 3 by 3 matrix are scale x, translate x, scale y
		// and translate y.
		return new float[]{v[0], v[2], v[4], v[5]};
	}

	@Test
	public void oneFingerDragsByItsOffsetFromTouchDown() {
		ImageView image = (ImageView) open("10").getChildAt(0);
		touch(image, MotionEvent.ACTION_DOWN, 50, 50);
		touch(image, MotionEvent.ACTION_MOVE, 80, 40);
		touch(image, MotionEvent.ACTION_MOVE, 60, 70);
		// The last position (60, 70) minus the touch-down (50, 50) gives the expected translation
		// (10, 20), at scale 1.
		assertArrayEquals(new float[]{1, 10, 1, 20}, matrixOf(image), 0);
	}

	@Test
	public void twoFingersZoomByTheirSpacingAboutTheirMidpoint() {
		ImageView image = (ImageView) open("10").getChildAt(0);
		touch(image, MotionEvent.ACTION_DOWN, 100, 100);
		touch(image, SECOND_DOWN, 100, 100, 200, 100);
		touch(image, MotionEvent.ACTION_MOVE, 50, 100, 250, 100);
		// Spacing grows from 100 to 200 px, so the scale is 2; the midpoint (150, 100) stays put,
		// giving 150 - 2*150 = -150 and 100 - 2*100 = -100.
		assertArrayEquals(new float[]{2, -150, 2, -100}, matrixOf(image), 0);
		// Fingers brought within 10 px of each other leave the zoom as it was.
		touch(image, MotionEvent.ACTION_MOVE, 148, 100, 152, 100);
		assertArrayEquals(new float[]{2, -150, 2, -100}, matrixOf(image), 0);
	}

	@Test
	public void fingersCloserThanTenPixelsDoNotZoom() {
		ImageView image = (ImageView) open("10").getChildAt(0);
		touch(image, MotionEvent.ACTION_DOWN, 100, 100);
		// The fingers start 5 px apart, under 10 px, so the later 200 px spread must leave scale x
		// at 1.
		touch(image, SECOND_DOWN, 100, 100, 105, 100);
		touch(image, MotionEvent.ACTION_MOVE, 100, 100, 300, 100);
		assertEquals(1, matrixOf(image)[0], 0);
	}
}
