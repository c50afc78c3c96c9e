/*
 * Entry MIDlet that creates one GameView on the device display, gives it an Exit command, and
 * starts it; it keeps a static reference to itself so other code can end the application through
 * kill().
 */
package com.dorrilia.ibotxscape;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

import unnamed.GameView;

public class ibotxscape extends MIDlet implements CommandListener {
    
    private GameView screen;
    private static MIDlet midlet;

	/**
	 * The null check keeps a second startApp call from building another GameView or adding the
	 * Exit command twice, while start() still runs every time.
	 */
	public void startApp(){
		if(screen == null){
			screen = new GameView(Display.getDisplay(this));
			Command CMD_EXIT_MENU = new Command("Exit", Command.EXIT, 0);
			screen.addCommand(CMD_EXIT_MENU);
			screen.setCommandListener(this);
		}
		midlet = this;
		screen.start();
	}

	public void pauseApp(){}

	public void destroyApp(boolean unconditional){}

	public static void kill(){
		midlet.notifyDestroyed();
	}

	public void commandAction(Command c, Displayable d){
		if(c.getCommandType() == Command.EXIT){
			destroyApp(true);
			notifyDestroyed();
		}
	}

}
