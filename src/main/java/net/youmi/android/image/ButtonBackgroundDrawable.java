package net.youmi.android.image;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

/**
 * A button's background: a plain fill, darker while its view is pressed.
 */
class ButtonBackgroundDrawable extends ColorDrawable {

	private static final int NORMAL = 0xFFE0E0E0, PRESSED = 0xFF808080;

	private final View view;

	ButtonBackgroundDrawable(View view) {
		super(NORMAL);
		this.view = view;
	}

	@Override
	public boolean isStateful() {
		return true;
	}

	@Override
	protected boolean onStateChange(int[] state) {
		// Reads the press from the view, not from state; returning true makes the view redraw in
		// the new colour.
		setColor(view.isPressed() ? PRESSED : NORMAL);
		return true;
	}
}
