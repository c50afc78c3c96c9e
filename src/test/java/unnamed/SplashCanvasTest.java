/*
 * Paints SplashCanvas into an offscreen image and reads back single pixels. With solid-colour
 * images set as the logo and title, the centre pixel at chosen frame values shows which image is
 * drawn. After one stripe step, a top row pixel must differ from one lower down.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.Test;

public class SplashCanvasTest {

	private static Image filled(int color) {
		Image image = Image.createImage(20, 20);
		Graphics graphics = image.getGraphics();
		graphics.setColor(color);
		graphics.fillRect(0, 0, 20, 20);
		return image;
	}

	private static int centreAfterPaint(SplashCanvas splash, int frame) {
		Image screen = Image.createImage(splash.getWidth(), splash.getHeight());
		splash.frame = frame;
		splash.paint(screen.getGraphics());
		int[] pixel = new int[1];
		screen.getRGB(pixel, 0, 1, splash.getWidth() / 2, splash.getHeight() / 2, 1, 1);
		// The mask drops the alpha byte so the colour compares as plain 0xRRGGBB.
		return pixel[0] & 0xffffff;
	}

	@Test
	public void theLogoShowsFirstThenTheTitle() throws Exception {
		Phone.start();
		SplashCanvas splash = new SplashCanvas();
		splash.logo = filled(0x0000ff);
		splash.title = filled(0x00ff00);
		assertEquals(0x0000ff, centreAfterPaint(splash, 0));
		// Frames 380 and 390 bracket the end of the logo, and 1180 and 1190 the end of the title;
		// at 390 and 1190 the centre is white, so neither image covers it.
		assertEquals(0x0000ff, centreAfterPaint(splash, 380));
		assertEquals(0xffffff, centreAfterPaint(splash, 390));
		assertEquals(0x00ff00, centreAfterPaint(splash, 400));
		assertEquals(0x00ff00, centreAfterPaint(splash, 1180));
		assertEquals(0xffffff, centreAfterPaint(splash, 1190));
	}

	@Test
	public void theStripesShowOverTheBackground() throws Exception {
		Phone.start();
		SplashCanvas splash = new SplashCanvas();
		splash.stripes.advance();
		Image screen = Image.createImage(splash.getWidth(), splash.getHeight());
		splash.paint(screen.getGraphics());
		int[] stripeAndBelow = new int[2];
		screen.getRGB(stripeAndBelow, 0, 1, 1, 2, 1, 1);
		screen.getRGB(stripeAndBelow, 1, 1, 1, 10, 1, 1);
		assertNotEquals(stripeAndBelow[1] & 0xffffff, stripeAndBelow[0] & 0xffffff);
	}
}
