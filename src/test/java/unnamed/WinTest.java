/*
 * Wins levels by walking to the key and then to the exit with Phone.walkTo. It checks the saved
 * unlock count, where a tap on the win screen (state 7) leads, and that progress survives a
 * restart of the MIDlet.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

/** Completing a level (job 8) and the progress that a win saves (job 11). */
public class WinTest {

	private GameView view;

	@Before
	public void start() throws Exception {
		Phone.wipeStore();
		view = Phone.start();
	}

	private void winLevel1() throws Exception {
		Phone.startLevel(view, 1);
		assertTrue(Phone.walkTo(view, 15, 5, () -> (Boolean) Phone.field(view, "keyCollected")));
		assertTrue(Phone.walkTo(view, 14.5f, 35, () -> GameView.screenState == 7));
	}

	@Test
	public void aWinUnlocksTheNextLevelAndATapLoadsIt() throws Exception {
		winLevel1();
		// From a wiped store, winning level 1 raises the count to 2.
		assertEquals(2, view.unlockedLevels);
		Phone.tap(view, 320, 180);
		assertEquals(6, GameView.screenState);
		assertEquals(2, view.level);
		assertFalse((Boolean) Phone.field(view, "keyCollected"));
	}

	@Test
	public void theLastLevelsWinReturnsToTheMenu() throws Exception {
		// With all six levels open, the last level's win leaves the count at 6, and the tap
		// returns to the menu with level reset to 1.
		Phone.unlock(view, 6);
		Phone.startLevel(view, 6);
		assertTrue(Phone.walkTo(view, 25, 75, () -> (Boolean) Phone.field(view, "keyCollected")));
		assertTrue(Phone.walkTo(view, 35, 95, () -> GameView.screenState == 7));
		assertEquals(6, view.unlockedLevels);
		Phone.tap(view, 320, 180);
		assertEquals(0, GameView.screenState);
		assertEquals(1, view.level);
	}

	@Test
	public void theProgressIsThereAfterARestartAndAReplayKeepsIt() throws Exception {
		Phone.unlock(view, 4);
		winLevel1();
		// The old view's game thread keeps running, so retire stops its timer from lapsing before
		// the second start.
		Phone.retire(view);
		view = Phone.start();
		// Winning level 1 again must not lower the saved 4.
		assertEquals(4, view.unlockedLevels);
		Phone.startLevel(view, 4);
		assertEquals(4, view.level);
	}
}
