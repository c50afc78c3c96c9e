/*
 * Drives the menus by tapping fixed screen points and reading the static GameView.screenState
 * after each tap. It ends the MIDlet two ways, through the quit screen and through the canvas's
 * Exit command. In both cases it checks through MIDletBridge that the ibotxscape MIDlet is no
 * longer current.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Method;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

import org.junit.Before;
import org.junit.Test;
import org.microemu.MIDletBridge;

import com.dorrilia.ibotxscape.ibotxscape;

/** The menu screens, the quit confirmation and the Exit command (jobs 2 to 5). */
public class MenuTest {

	private GameView view;

	@Before
	public void start() throws Exception {
		view = Phone.start();
	}

	@Test
	public void theMainMenuOpensLevelSelectOptionsAndQuit() {
		// From state 0, the left point opens state 5, the centre opens 1 and the right opens 4;
		// (610, 330) leads back to 0.
		Phone.tap(view, 160, 180);
		assertEquals(5, GameView.screenState);
		Phone.tap(view, 610, 330);
		assertEquals(0, GameView.screenState);
		Phone.tap(view, 320, 180);
		assertEquals(1, GameView.screenState);
		Phone.tap(view, 610, 330);
		Phone.tap(view, 480, 180);
		assertEquals(4, GameView.screenState);
	}

	@Test
	public void optionsOpenAboutAndSoundAndGoBack() {
		// On state 1, (213, 180) opens 2 and (426, 180) opens 3; on state 3, both (30, 330) and
		// (610, 330) return to 1.
		Phone.tap(view, 320, 180);
		Phone.tap(view, 213, 180);
		assertEquals(2, GameView.screenState);
		Phone.tap(view, 610, 330);
		assertEquals(1, GameView.screenState);
		Phone.tap(view, 426, 180);
		assertEquals(3, GameView.screenState);
		Phone.tap(view, 30, 330);
		assertEquals(1, GameView.screenState);
		Phone.tap(view, 426, 180);
		Phone.tap(view, 610, 330);
		assertEquals(1, GameView.screenState);
		Phone.tap(view, 610, 330);
		assertEquals(0, GameView.screenState);
	}

	@Test
	public void quitNoReturnsToTheMenuAndYesEndsTheMidlet() {
		// On state 4, (610, 330) returns to the menu and leaves the MIDlet running, while (30,
		// 330) ends it.
		Phone.tap(view, 480, 180);
		Phone.tap(view, 610, 330);
		assertEquals(0, GameView.screenState);
		assertTrue(MIDletBridge.getCurrentMIDlet() instanceof ibotxscape);
		Phone.tap(view, 480, 180);
		Phone.tap(view, 30, 330);
		assertFalse(MIDletBridge.getCurrentMIDlet() instanceof ibotxscape);
	}

	@Test
	public void theExitCommandEndsTheMidlet() throws Exception {
		MIDlet midlet = MIDletBridge.getCurrentMIDlet();
		// getCommands is not public on Displayable, so reflection reads the canvas's command list,
		// and the Exit command is taken as its first entry.
		Method commands = Displayable.class.getDeclaredMethod("getCommands");
		commands.setAccessible(true);
		Command exit = (Command) ((Vector) commands.invoke(view)).elementAt(0);
		assertEquals(Command.EXIT, exit.getCommandType());
		// The host hands a soft-key command to the current screen's listener.
		MIDletBridge.getMIDletAccess(midlet).getDisplayAccess().commandAction(exit, view);
		assertFalse(MIDletBridge.getCurrentMIDlet() instanceof ibotxscape);
	}
}
