package net.youmi.android.image.cache;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * Bitmaps kept by key, where the key is the path of the image file they were decoded from.
 */
public class BitmapCache {

	/**
	 * Static; no entry is ever removed.
	 */
	private static final Map<String, Bitmap> bitmaps = new HashMap<String, Bitmap>();

	/**
	 * Returns the bitmap kept under key. On a miss the file at that path is decoded and kept;
	 * null where there is no such image.
	 */
	public static synchronized Bitmap getBitmap(String key) {
		Bitmap bitmap = bitmaps.get(key);
		if (bitmap == null) {
			bitmap = BitmapFactory.decodeFile(key);
			// A failed decode is not kept, so a missing file is tried again on each call.
			if (bitmap != null) {
				bitmaps.put(key, bitmap);
			}
		}
		return bitmap;
	}
}
