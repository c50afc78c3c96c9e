/*
 * Checks in one run that the pause point toggles view.paused and stops frameTime from advancing.
 * From the pause overlay, (426, 180) restarts the level at its start and (213, 180) leaves for
 * state 5; both clear the pause.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The pause overlay and its buttons (job 10). */
public class PauseTest {

	@Test
	public void pauseHoldsTheGameAndItsButtonsResumeReplayOrLeave() throws Exception {
		Phone.wipeStore();
		GameView view = Phone.start();
		Phone.startLevel(view, 1);
		// The sleep lets the game thread run before the first pause, so frameTime has a value to
		// hold.
		Thread.sleep(200);
		Phone.tap(view, Phone.PAUSE[0], Phone.PAUSE[1]);
		assertTrue(view.paused);
		int frameTime = view.frameTime;
		Thread.sleep(300);
		assertEquals(frameTime, view.frameTime);

		Phone.tap(view, Phone.PAUSE[0], Phone.PAUSE[1]);
		assertFalse(view.paused);
		Thread.sleep(300);
		assertTrue(view.frameTime > frameTime);

		view.pointerPressed(Phone.FORWARD[0], Phone.FORWARD[1]);
		Thread.sleep(300);
		view.pointerReleased(Phone.FORWARD[0], Phone.FORWARD[1]);
		assertTrue(Phone.waitFor(() -> view.speed == 0, 2000));
		// z above 6 shows the walk moved the player off 5, the value the replay must restore.
		assertTrue(Phone.player(view)[11] > 6);
		Phone.tap(view, Phone.PAUSE[0], Phone.PAUSE[1]);
		Phone.tap(view, 426, 180);
		assertEquals(6, GameView.screenState);
		assertFalse(view.paused);
		assertEquals(5f, Phone.player(view)[11], 0.01f);

		Phone.tap(view, Phone.PAUSE[0], Phone.PAUSE[1]);
		Phone.tap(view, 213, 180);
		assertEquals(5, GameView.screenState);
		assertFalse(view.paused);
	}
}
