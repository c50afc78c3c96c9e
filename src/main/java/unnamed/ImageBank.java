/*
 * Holds every image used by the menus and by the level-progress screens, loads them from the jar
 * in one pass, and draws each screen layout on a caller-supplied Graphics. loadImages must run
 * before any draw method, since the draw calls use the image fields directly. Positions come from
 * screenWidth and screenHeight at call time, except for a few fixed coordinates. Only
 * drawBackground and drawProcessing clear the area first; the other draw methods paint over
 * whatever is already on the Graphics, so callers layer them.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class ImageBank {

	/**
	 * Each field stays null until loadImages sets it, and it also stays null if an earlier image
	 * in that method fails to load.
	 */
	public Image background,aboutText,playButton,optionButton,quitButton,aboutButton,
                soundButton,mapButton, restartButton, yesButton, noButton, backButton,
                playIcon,bgTransparent,levelEmpty,level1,level2,level3,level4,level5, level6, winBanner, failBanner;
        
        /**
         * Public and mutable; every relative position is recomputed from these two values on each
         * draw, so changing them moves most of the layouts.
         */
        public int     screenWidth = 640;
        public int     screenHeight = 360;
	
	/**
	 * All loads share one try block, so the first IOException skips every load after it and leaves
	 * those fields null; the trace is printed and nothing is rethrown.
	 */
	public final void loadImages(){
		try{
			background      = Image.createImage("/img/mBGb.png");             
                        aboutText       = Image.createImage("/img/mAboutText.png"); 
			playButton   = Image.createImage("/img/bPlay.png");        
			optionButton = Image.createImage("/img/bOption.png");      
			quitButton   = Image.createImage("/img/bQuit.png");        
			aboutButton  = Image.createImage("/img/bAbout.png");       
			soundButton  = Image.createImage("/img/bSound.png");      
			mapButton    = Image.createImage("/img/bMap.png");       
			restartButton= Image.createImage("/img/bRestart.png");    
                        levelEmpty      = Image.createImage("/img/iLv.png");         
                        level1          = Image.createImage("/img/iLv1c.png");      
                        level2          = Image.createImage("/img/iLv2c.png");      
                        level3          = Image.createImage("/img/iLv3c.png");      
                        level4          = Image.createImage("/img/iLv4c.png");      
                        level5          = Image.createImage("/img/iLv5c.png");      
                        level6          = Image.createImage("/img/iLv6c.png");      
			yesButton    = Image.createImage("/img/iYes.png");      
			noButton     = Image.createImage("/img/iNo.png");       
			backButton   = Image.createImage("/img/iBack.png");     
			// loaded but not kept
			Image.createImage("/img/iPause.png");    
			playIcon     = Image.createImage("/img/iPlay.png");     
			bgTransparent= Image.createImage("/img/BgTrans.png");
                        failBanner      = Image.createImage("/img/mFail.png");     
                        winBanner       = Image.createImage("/img/mWin.png");    
        } catch (IOException ex) {
        		ex.printStackTrace();
        	}
	}
	
	/**
	 * Fills the whole area with white before centering the background image, so any part the image
	 * does not cover ends up white.
	 */
	public final void drawBackground(Graphics GR){
		GR.setColor(255, 255, 255);
		GR.fillRect(0,0, screenWidth, screenHeight);
                GR.drawImage(background, screenWidth/2, screenHeight/2, Graphics.VCENTER|Graphics.HCENTER);
	}
        
        /**
         * The three buttons sit on the vertical middle at quarter points: with 640x360 they are
         * centered at x=160, 320 and 480, all at y=180.
         */
        public final void drawMenu(Graphics GR){
		GR.drawImage(playButton, screenWidth/4, screenHeight/2, Graphics.VCENTER|Graphics.HCENTER);
		GR.drawImage(optionButton, screenWidth/2, screenHeight/2, Graphics.VCENTER|Graphics.HCENTER);
		// This is written as screenWidth/4*3 and not screenWidth*3/4; integer division runs first,
		// so 640 gives 160*3=480, and an odd width can lose up to three pixels.
		GR.drawImage(quitButton, screenWidth/4*3, screenHeight/2, Graphics.VCENTER|Graphics.HCENTER);
	}

        /**
         * Thirds of the width, divided first: 640/3=213 and 213*2=426, both at y=180, with
         * backButton anchored 10 px in from the bottom-right corner.
         */
        public final void drawOptions(Graphics GR){
		GR.drawImage(aboutButton, screenWidth/3, screenHeight/2, Graphics.VCENTER|Graphics.HCENTER);
		GR.drawImage(soundButton, screenWidth/3*2, screenHeight/2, Graphics.VCENTER|Graphics.HCENTER);
		GR.drawImage(backButton, screenWidth-10, screenHeight-10, Graphics.BOTTOM|Graphics.RIGHT);
	}
        
        /**
         * The aboutButton header uses fixed coordinates (100,40) and does not follow screenWidth,
         * unlike the centered text below it.
         */
        public final void drawAbout(Graphics GR){
		GR.drawImage(aboutButton, 100, 40, Graphics.VCENTER|Graphics.HCENTER);
                GR.drawImage(aboutText, screenWidth/2, screenHeight/2, Graphics.VCENTER|Graphics.HCENTER);
		GR.drawImage(backButton, screenWidth-10, screenHeight-10, Graphics.BOTTOM|Graphics.RIGHT);
	}
        
        /**
         * Same arrangement as drawQuitConfirm, with a centered title and yes/no anchored 10 px in
         * from the bottom-left and bottom-right corners.
         */
        public final void drawSound(Graphics GR){
		GR.drawImage(soundButton, screenWidth/2, screenHeight/2, Graphics.VCENTER|Graphics.HCENTER);
		GR.drawImage(yesButton, 10, screenHeight-10, Graphics.BOTTOM|Graphics.LEFT);
		GR.drawImage(noButton, screenWidth-10, screenHeight-10, Graphics.BOTTOM|Graphics.RIGHT);
	}
        
        public final void drawQuitConfirm(Graphics GR){
		GR.drawImage(quitButton, screenWidth/2, screenHeight/2, Graphics.VCENTER|Graphics.HCENTER);
		GR.drawImage(yesButton, 10, screenHeight-10, Graphics.BOTTOM|Graphics.LEFT);
		GR.drawImage(noButton, screenWidth-10, screenHeight-10, Graphics.BOTTOM|Graphics.RIGHT);
	}
        
        /**
         * Both banners are centered at the fixed point (160,40), so changing the screen size does
         * not move them.
         */
        public final void drawWin(Graphics GR){
                GR.drawImage(winBanner, 160, 40, Graphics.VCENTER|Graphics.HCENTER);
        }
        
        public final void drawFail(Graphics GR){
                GR.drawImage(failBanner, 160, 40, Graphics.VCENTER|Graphics.HCENTER);
        }
        
        /**
         * Repeats drawBackground and then writes gray text that starts 50 px left of center (x=270
         * at width 640), so the text sits roughly centered on the screen.
         */
        public final void drawProcessing(Graphics GR){
		GR.setColor(255,255,255);
		GR.fillRect(0, 0, screenWidth, screenHeight);
                GR.drawImage(background, screenWidth/2, screenHeight/2, Graphics.VCENTER|Graphics.HCENTER);
		GR.setColor(150,150,150);
		GR.drawString("procesing ...", screenWidth/2-50, screenHeight/2, Graphics.TOP|Graphics.LEFT);
        }
        
        /**
         * Nothing is cleared first, so bgTransparent is drawn over the current frame and the map,
         * restart and play controls sit above it.
         */
        public final void drawPause(Graphics GR){
            GR.drawImage(bgTransparent, screenWidth/2, screenHeight/2, Graphics.VCENTER|Graphics.HCENTER);
            GR.drawImage(mapButton, screenWidth/3, screenHeight/2, Graphics.VCENTER|Graphics.HCENTER);
            GR.drawImage(restartButton, screenWidth/3*2, screenHeight/2, Graphics.VCENTER|Graphics.HCENTER);
            GR.drawImage(playIcon, screenWidth-10, screenHeight-10, Graphics.BOTTOM|Graphics.RIGHT);
        }
        
        public final void drawBack(Graphics GR){
		GR.drawImage(backButton, screenWidth-10, screenHeight-10, Graphics.BOTTOM|Graphics.RIGHT);
        }
        
        /**
         * The six drawLevelProgressN methods share a fixed 3x2 grid with columns at x=130, 320 and
         * 510 and rows at y=120 and 240. Method N draws level1 through levelN in the first N cells
         * in reading order and levelEmpty in the rest. For example, drawLevelProgress4 fills the
         * whole top row plus the first cell of the bottom row.
         */
        public final void drawLevelProgress1(Graphics GR){
            GR.drawImage(level1, 130, 120, Graphics.VCENTER|Graphics.HCENTER);
            GR.drawImage(levelEmpty, 320, 120, Graphics.VCENTER|Graphics.HCENTER);
            GR.drawImage(levelEmpty, 510, 120, Graphics.VCENTER|Graphics.HCENTER);
            GR.drawImage(levelEmpty, 130, 240, Graphics.VCENTER|Graphics.HCENTER);
            GR.drawImage(levelEmpty, 320, 240, Graphics.VCENTER|Graphics.HCENTER);
            GR.drawImage(levelEmpty, 510, 240, Graphics.VCENTER|Graphics.HCENTER);
        }

        public final void drawLevelProgress2(Graphics GR){
            GR.drawImage(level1, 130, 120, Graphics.VCENTER|Graphics.HCENTER);
            GR.drawImage(level2, 320, 120, Graphics.VCENTER|Graphics.HCENTER);
            GR.drawImage(levelEmpty, 510, 120, Graphics.VCENTER|Graphics.HCENTER);
            GR.drawImage(levelEmpty, 130, 240, Graphics.VCENTER|Graphics.HCENTER);
            GR.drawImage(levelEmpty, 320, 240, Graphics.VCENTER|Graphics.HCENTER);
            GR.drawImage(levelEmpty, 510, 240, Graphics.VCENTER|Graphics.HCENTER);
        }
        
        public final void drawLevelProgress3(Graphics GR){
            GR.drawImage(level1, 130, 120, Graphics.VCENTER|Graphics.HCENTER);
            GR.drawImage(level2, 320, 120, Graphics.VCENTER|Graphics.HCENTER);
            GR.drawImage(level3, 510, 120, Graphics.VCENTER|Graphics.HCENTER);
            GR.drawImage(levelEmpty, 130, 240, Graphics.VCENTER|Graphics.HCENTER);
            GR.drawImage(levelEmpty, 320, 240, Graphics.VCENTER|Graphics.HCENTER);
            GR.drawImage(levelEmpty, 510, 240, Graphics.VCENTER|Graphics.HCENTER);
        }
        
        public final void drawLevelProgress4(Graphics GR){
            GR.drawImage(level1, 130, 120, Graphics.VCENTER|Graphics.HCENTER);
            GR.drawImage(level2, 320, 120, Graphics.VCENTER|Graphics.HCENTER);
            GR.drawImage(level3, 510, 120, Graphics.VCENTER|Graphics.HCENTER);
            GR.drawImage(level4, 130, 240, Graphics.VCENTER|Graphics.HCENTER);
            GR.drawImage(levelEmpty, 320, 240, Graphics.VCENTER|Graphics.HCENTER);
            GR.drawImage(levelEmpty, 510, 240, Graphics.VCENTER|Graphics.HCENTER);
        }
        
        public final void drawLevelProgress5(Graphics GR){
            GR.drawImage(level1, 130, 120, Graphics.VCENTER|Graphics.HCENTER);
            GR.drawImage(level2, 320, 120, Graphics.VCENTER|Graphics.HCENTER);
            GR.drawImage(level3, 510, 120, Graphics.VCENTER|Graphics.HCENTER);
            GR.drawImage(level4, 130, 240, Graphics.VCENTER|Graphics.HCENTER);
            GR.drawImage(level5, 320, 240, Graphics.VCENTER|Graphics.HCENTER);
            GR.drawImage(levelEmpty, 510, 240, Graphics.VCENTER|Graphics.HCENTER);
        }
        
        public final void drawLevelProgress6(Graphics GR){
            GR.drawImage(level1, 130, 120, Graphics.VCENTER|Graphics.HCENTER);
            GR.drawImage(level2, 320, 120, Graphics.VCENTER|Graphics.HCENTER);
            GR.drawImage(level3, 510, 120, Graphics.VCENTER|Graphics.HCENTER);
            GR.drawImage(level4, 130, 240, Graphics.VCENTER|Graphics.HCENTER);
            GR.drawImage(level5, 320, 240, Graphics.VCENTER|Graphics.HCENTER);
            GR.drawImage(level6, 510, 240, Graphics.VCENTER|Graphics.HCENTER);
        }
}
