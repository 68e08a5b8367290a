/*
 * A center-cropped image button whose pictures come from bitmaps looked up by key in BitmapCache.
 * Each constructor wraps the found bitmaps as BitmapDrawables and hands them to applyDrawables,
 * which sets a press-state image and a background. Errors during setup are swallowed, so the
 * button is still built, maybe without images.
 */
package net.youmi.android.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageButton;

import net.youmi.android.image.cache.BitmapCache;

public class CenterCropImageButton extends ImageButton {

	public CenterCropImageButton(Context context, String bitmapKey) {
		super(context);
		try {
			setScaleType(ScaleType.CENTER_CROP);
			Bitmap bitmap = BitmapCache.getBitmap(bitmapKey);
			BitmapDrawable bitmapDrawable = null;
			// With no cached bitmap for the key, applyDrawables is skipped, so neither the image
			// nor the custom background is set.
			if (bitmap != null) {
				bitmapDrawable = new BitmapDrawable(this.getResources(), bitmap);
				// Same image for both states
				applyDrawables(bitmapDrawable, bitmapDrawable);
			}
		} catch (Throwable e) {

		}
	}

	public CenterCropImageButton(Context context, String focus, String normal) {
		super(context);
		try {
			setScaleType(ScaleType.CENTER_CROP);
			BitmapDrawable focusDrawable = null, normalDrawable = null;

			Bitmap bitmap = BitmapCache.getBitmap(focus);
			if (bitmap != null) {
				focusDrawable = new BitmapDrawable(this.getResources(), bitmap);
			}

			bitmap = BitmapCache.getBitmap(normal);
			if (bitmap != null) {
				normalDrawable = new BitmapDrawable(this.getResources(), bitmap);
			}

			// Runs even if one or both bitmaps were missing, passing null drawables on as they
			// are.
			applyDrawables(focusDrawable, normalDrawable);

		} catch (Throwable e) {

		}
	}

	private void applyDrawables(Drawable focusDrawable, Drawable normalDrawable) {
		try {
			PressStateDrawable pressStateDrawable = new PressStateDrawable(this, focusDrawable, normalDrawable);
			setImageDrawable(pressStateDrawable);
		} catch (Throwable e) {
		}

		// A separate try block lets the background still be set when building the image failed.
		try {
			ButtonBackgroundDrawable buttonBackgroundDrawable = new ButtonBackgroundDrawable(this);
			setBackgroundDrawable(buttonBackgroundDrawable);
		} catch (Throwable e) {

		}
	}
}
