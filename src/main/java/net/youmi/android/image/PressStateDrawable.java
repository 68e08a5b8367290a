package net.youmi.android.image;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Draws the focus drawable while its view is pressed or focused and the normal one otherwise. A
 * null drawable draws nothing in its state. Its size is that of the drawable it draws.
 */
class PressStateDrawable extends Drawable {

	private final View view;
	private final Drawable focus, normal;

	PressStateDrawable(View view, Drawable focus, Drawable normal) {
		this.view = view;
		this.focus = focus;
		this.normal = normal;
	}

	private Drawable current() {
		return view.isPressed() || view.isFocused() ? focus : normal;
	}

	@Override
	public void draw(Canvas canvas) {
		Drawable drawable = current();
		if (drawable != null) {
			// Bounds are set on each draw because the drawable chosen can change between draws.
			drawable.setBounds(getBounds());
			drawable.draw(canvas);
		}
	}

	@Override
	public int getIntrinsicWidth() {
		Drawable drawable = current();
		// -1 reports no intrinsic size, so the drawable fills whatever bounds it is given.
		return drawable == null ? -1 : drawable.getIntrinsicWidth();
	}

	@Override
	public int getIntrinsicHeight() {
		Drawable drawable = current();
		return drawable == null ? -1 : drawable.getIntrinsicHeight();
	}

	// Stateful so that the view redraws it when it is pressed or released.
	@Override
	public boolean isStateful() {
		return true;
	}

	@Override
	protected boolean onStateChange(int[] state) {
		// current() reads the view at draw time, so there is nothing to update; true asks the view
		// to redraw.
		return true;
	}

	@Override
	public void setAlpha(int alpha) {
	}

	@Override
	public void setColorFilter(ColorFilter colorFilter) {
	}

	@Override
	public int getOpacity() {
		return PixelFormat.TRANSLUCENT;
	}
}
