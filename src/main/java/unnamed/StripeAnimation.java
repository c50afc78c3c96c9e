/*
 * Draws a row of equal stripes along the top of a Graphics, and a java.util.Timer grows the number
 * shown by one per tick. The timer thread writes offset and paint reads it, so the paint callers
 * see whatever count the last tick left.
 */
package unnamed;

import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Graphics;

public final class StripeAnimation {
    public long delayMs = 950L;
    public int height = 0;
    public int gap = 0;
    public int color = 0;
    public int stripeCount = 0;
    public int stripeWidth = 0;
    public int offset = 0;
    public Timer timer = null;

    public StripeAnimation(int targetWidth, int height, int gap, int stripeCount, int color) {
        this.height = height;
        this.stripeCount = stripeCount;
        this.color = color;
        this.gap = gap;

        // Worked example: targetWidth 640, gap 0 and 10 stripes give (640-0)/10-0=64 px; with gap
        // 2 it is (638)/10-2=61. A stripeCount of 0 throws ArithmeticException here.
        this.stripeWidth = (targetWidth - gap) / stripeCount - gap;
    }

    public final void paint(Graphics GR) {
        GR.setColor(this.color);
        for (int idx = 0; idx < this.offset; idx++) {
            GR.fillRect(idx * (this.stripeWidth + this.gap), 0, this.stripeWidth, this.height);
        }
    }

    /**
     * Each call creates a new Timer, and the first tick arrives only after delayMs (950 ms), so
     * paint shows no stripes until then.
     */
    public final void start() {
        this.timer = new Timer();
        this.timer.schedule(new TimerTask() {
            public final void run() {
                advance();
            }
        }, delayMs, delayMs);
    }

    // cycles the number of visible stripes from 0 to stripeCount
    public final void advance() {
        // With stripeCount 10, offset steps 1,2,...,10 and then back to 0, so the full row appears
        // after ten ticks and then clears.
        this.offset = (this.offset + 1) % (this.stripeCount + 1);
    }
}
