/*
 * Runs level 1 until its time limit lapses and checks where a tap on the resulting screen, state
 * 8, leads: back into play with a life fewer, or, with no lives left, to level select with lives
 * refilled. Each test starts from wiped storage and a fresh start of level 1.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

/** Losing a level when the time bar runs out (job 9). */
public class LoseTest {

	private GameView view;

	@Before
	public void start() throws Exception {
		Phone.wipeStore();
		view = Phone.start();
		Phone.startLevel(view, 1);
	}

	@Test
	public void aTapOnTheLoseScreenRetriesWithOneLifeLess() throws Exception {
		// Shrinking timeLimit1 lets the level run out within the five-second wait.
		view.timeLimit1 = 30;
		assertTrue(Phone.waitFor(() -> GameView.screenState == 8, 5000));
		Phone.tap(view, 320, 180);
		assertEquals(6, GameView.screenState);
		assertEquals(2, view.lives);
		assertEquals(1, view.level);
	}

	@Test
	public void withNoLifeLeftATapReturnsToLevelSelectWhichStartsTheLevelAfresh() throws Exception {
		// Starting from -1 lives takes the no-lives branch, so the tap below leads to state 5
		// instead of a retry.
		view.lives = -1;
		// The key is collected first so the test can check that starting the level again clears
		// it.
		assertTrue(Phone.walkTo(view, 15, 5, () -> (Boolean) Phone.field(view, "keyCollected")));
		view.timeLimit1 = 0;
		assertTrue(Phone.waitFor(() -> GameView.screenState == 8, 5000));
		Phone.tap(view, 320, 180);
		assertEquals(5, GameView.screenState);
		assertEquals(3, view.lives);

		Phone.tap(view, 130, 120);
		assertEquals(6, GameView.screenState);
		assertFalse((Boolean) Phone.field(view, "keyCollected"));
		// Index 3 of the player matrix is x, and 5 is the start value the test expects, so the
		// player is back at the level's start.
		assertEquals(5f, Phone.player(view)[3], 0.01f);
	}
}
