// Stand-in for the Youmi ad SDK's banner, which no registry serves: a plain grey placeholder of
// the size its AdSize names, showing no ad.
package net.youmi.android.banner;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class AdView extends View {

	private final AdSize size;

	public AdView(Context context, AdSize size) {
		super(context);
		this.size = size;
		setBackgroundColor(Color.LTGRAY);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		float density = getResources().getDisplayMetrics().density;
		setMeasuredDimension(resolveSize((int) (size.width * density), widthMeasureSpec),
				resolveSize((int) (size.height * density), heightMeasureSpec));
	}
}
