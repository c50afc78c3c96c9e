/*
 * Plays levels through the on-screen arrow points and reads private GameView state by reflection.
 * It checks that the timer falls, that the player matrix moves and turns, the speed cap after a
 * long idle, and the items of levels 4 and 5, which are reached with Phone.walkTo after
 * Phone.unlock opens those levels.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

/** Playing a level (job 7): moving with the arrow keys, the timer and the items. */
public class PlayTest {

	private GameView view;

	@Before
	public void start() throws Exception {
		Phone.wipeStore();
		view = Phone.start();
	}

	@Test
	public void theArrowKeysMoveThePlayerToTheKeyWhileTheTimeRunsDown() throws Exception {
		Phone.startLevel(view, 1);
		assertEquals(1, view.level);
		// The first sleep lets the game thread start before timeLeft is sampled, so a lower second
		// sample shows the timer is running.
		Thread.sleep(200);
		int timeLeft = (Integer) Phone.field(view, "timeLeft");
		Thread.sleep(800);
		assertEquals(6, GameView.screenState);
		assertTrue((Integer) Phone.field(view, "timeLeft") < timeLeft);

		float z = Phone.player(view)[11];
		view.pointerPressed(Phone.FORWARD[0], Phone.FORWARD[1]);
		Thread.sleep(300);
		view.pointerReleased(Phone.FORWARD[0], Phone.FORWARD[1]);
		assertTrue(Phone.player(view)[11] > z);

		float heading = Phone.player(view)[2];
		view.pointerPressed(Phone.LEFT[0], Phone.LEFT[1]);
		Thread.sleep(200);
		view.pointerReleased(Phone.LEFT[0], Phone.LEFT[1]);
		// Index 2 belongs to the heading, so any change shows the left point turned the player.
		assertTrue(Phone.player(view)[2] != heading);

		assertTrue(Phone.walkTo(view, 15, 5, () -> (Boolean) Phone.field(view, "keyCollected")));
	}

	@Test
	public void aStepAfterStandingStillStaysWithinTheTopSpeed() throws Exception {
		Phone.startLevel(view, 1);
		// After eight idle seconds, speed is sampled about every millisecond for 300 ms; its peak
		// must be above 0 and at most 2.
		Thread.sleep(8000);
		view.pointerPressed(Phone.FORWARD[0], Phone.FORWARD[1]);
		float top = 0;
		for (long end = System.currentTimeMillis() + 300; System.currentTimeMillis() < end; Thread.sleep(1))
			top = Math.max(top, view.speed);
		view.pointerReleased(Phone.FORWARD[0], Phone.FORWARD[1]);
		assertTrue(top > 0 && top <= 2);
	}

	@Test
	public void theExtraItemOfLevel5AddsALifeOnEachPlay() throws Exception {
		Phone.unlock(view, 5);
		Phone.startLevel(view, 5);
		assertTrue(Phone.walkTo(view, 65, 5, () -> view.lives == 4));

		// Replaying from the pause overlay puts the item back, so walking to it again turns 4
		// lives into 5.
		Phone.tap(view, Phone.PAUSE[0], Phone.PAUSE[1]);
		Phone.tap(view, 426, 180);
		assertTrue(Phone.walkTo(view, 65, 5, () -> view.lives == 5));
	}

	@Test
	public void theDoorItemOfLevel4HoldsTheTimer() throws Exception {
		Phone.unlock(view, 4);
		Phone.startLevel(view, 4);
		assertTrue(Phone.walkTo(view, 55, 45, () -> (Boolean) Phone.field(view, "doorItemCollected")));
		Thread.sleep(200);
		// 200 ms after the item is taken, timeLeft still reads 600, so the countdown has stopped.
		assertEquals(600, Phone.field(view, "timeLeft"));
	}
}
