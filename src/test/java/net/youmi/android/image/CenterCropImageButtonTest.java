/*
 * Builds CenterCropImageButton from image files written to a temporary folder, and reads the pixel
 * at the middle of a 60 by 60 drawing to tell which image it shows. Native graphics mode makes
 * drawing and image files produce real pixels.
 */
package net.youmi.android.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CenterCropImageButtonTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/** Writes a solid image file of the given colour and returns its path. */
	private String imageFile(String name, int color) throws Exception {
		// 20 by 10, so the image's shape differs from the square button.
		Bitmap bitmap = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(color);
		File file = folder.newFile(name);
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file.getPath();
	}

	private static int centreColour(View button) {
		Bitmap screen = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
		button.draw(new Canvas(screen));
		return screen.getPixel(30, 30);
	}

	@Test
	public void showsTheNormalImageAndTheFocusImageWhilePressed() throws Exception {
		// The first path is the focus image and the second the normal one.
		CenterCropImageButton button = new CenterCropImageButton(RuntimeEnvironment.getApplication(),
				imageFile("focus.png", Color.RED), imageFile("normal.png", Color.BLUE));
		button.measure(View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY));
		// Measuring and laying out give the button its 60 by 60 size; drawn before that, it would
		// have no area.
		button.layout(0, 0, 60, 60);
		assertEquals(Color.BLUE, centreColour(button));
		// Pressing should switch to the red focus file, and releasing should go back to blue.
		button.setPressed(true);
		assertEquals(Color.RED, centreColour(button));
		button.setPressed(false);
		assertEquals(Color.BLUE, centreColour(button));
	}

	@Test
	public void unknownKeyLeavesAPlainButton() {
		CenterCropImageButton button = new CenterCropImageButton(RuntimeEnvironment.getApplication(),
				new File(folder.getRoot(), "missing.png").getPath());
		assertNull(button.getDrawable());
	}
}
