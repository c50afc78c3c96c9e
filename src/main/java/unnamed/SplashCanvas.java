/*
 * Full-screen splash canvas that draws a white background, a StripeAnimation bar along the top
 * edge, and then the logo followed by the title image. A thread it starts in the constructor calls
 * repaint about every 50 ms, and each paint advances frame by 10. Stripe timing comes from the
 * StripeAnimation timer and does not depend on paint.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class SplashCanvas extends Canvas implements Runnable {
    public int frame;
    public StripeAnimation stripes = null;
    public Image logo;
    public Image title;

    private void loadImages(){
        try {
            logo = Image.createImage("/img/mLogo.png");
            title = Image.createImage("/img/mTitle.png");
            frame = 0;
      } catch (IOException ex) {
          ex.printStackTrace();
      }
    }
    
    public SplashCanvas() {
        loadImages();
        setFullScreenMode(true);

        // Ten black stripes, 5 px tall, with no gap, spanning the full canvas width.
        this.stripes = new StripeAnimation(getWidth(), 5, 0, 10, 0);
        this.stripes.start();
        new Thread(this).start();
    }

    /**
     * frame is incremented before the checks, so the first paint already sees 10. The logo shows
     * while frame is 10 to 390, the title from 410 to 1190, nothing at exactly 400, and after 1190
     * only the stripes are drawn.
     */
    public final void paint(Graphics graphics){
        graphics.setColor(16777215);
        graphics.fillRect(0, 0, getWidth(), getHeight());

        this.stripes.paint(graphics);
        graphics.translate(0, 0);

        this.frame += 10;
        if ((this.frame >= 0) && (this.frame < 400)) {
            graphics.drawImage(logo, getWidth()/2, getHeight()/2, Graphics.VCENTER|Graphics.HCENTER);
        } else if ((this.frame > 400) && (this.frame < 1200)) {
            graphics.drawImage(title, getWidth()/2, getHeight()/2, Graphics.VCENTER|Graphics.HCENTER);
        }
    }

    /**
     * The loop never exits. Exceptions, including interruption of wait, are printed and the loop
     * continues.
     */
    public final void run() {
        do {
            try {
                repaint();
                synchronized (this) {
                    wait(50L);
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        } while (true);
    }
}
