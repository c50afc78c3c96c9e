/*
 * Boots the MIDlet headless and checks that its GameView is shown with screenState 0.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LaunchTest {

	@Test
	public void theMidletStartsOnTheMainMenu() throws Exception {
		GameView view = Phone.start();
		assertTrue(view.isShown());
		assertEquals(0, GameView.screenState);
	}
}
