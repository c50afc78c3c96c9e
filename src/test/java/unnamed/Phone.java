package unnamed;

import java.io.File;
import java.lang.reflect.Field;

import javax.microedition.lcdui.Display;
import javax.microedition.m3g.Transform;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Starts the MIDlet in MicroEmulator, headless, as the host does, and plays it through the tap
 * areas of GameView like a player.
 */
final class Phone {

	static final int[] FORWARD = { 100, 120 };
	static final int[] LEFT = { 40, 180 };
	static final int[] RIGHT = { 160, 180 };
	static final int[] PAUSE = { 610, 330 };

	/** Clears the saved progress (MicroEmulator's file record store under user.home). */
	static void wipeStore() {
		delete(new File(System.getProperty("user.home"), ".microemulator"));
	}

	private static void delete(File file) {
		File[] inside = file.listFiles();
		for (int i = 0; inside != null && i < inside.length; i++)
			delete(inside[i]);
		file.delete();
	}

	/** Starts the MIDlet; GameView.screenState is static, so it is set back as on a new phone. */
	static GameView start() throws Exception {
		GameView.screenState = 0;
		Headless.main(new String[] { "--rms", "file", "--appclassloader", "system", "--resizableDevice", "640", "360",
				"com.dorrilia.ibotxscape.ibotxscape" });
		// Display.setCurrent takes effect on the host's event thread.
		Display display = Display.getDisplay(MIDletBridge.getCurrentMIDlet());
		waitFor(() -> display.getCurrent() instanceof GameView, 5000);
		return (GameView) display.getCurrent();
	}

	/** A view left behind by a restart keeps its game thread; this keeps its timer from running out. */
	static void retire(GameView view) {
		view.timeLimit1 = view.timeLimit2 = view.timeLimit3 = Integer.MAX_VALUE;
		view.timeLimit4 = view.timeLimit5 = view.timeLimit6 = Integer.MAX_VALUE;
	}

	/** Saves the progress as a win would and hands it to the running view, as its start does. */
	static void unlock(GameView view, int levels) {
		view.scoreStore.delete();
		view.scoreStore.open();
		view.scoreStore.save(String.valueOf(levels));
		view.unlockedLevels = view.scoreStore.readScore();
		view.scoreStore.close();
	}

	static void tap(GameView view, int x, int y) {
		view.pointerPressed(x, y);
		view.pointerReleased(x, y);
	}

	/** From the menu through level select: the level's tile is tapped. */
	static void startLevel(GameView view, int level) {
		tap(view, 160, 180);
		tap(view, 130 + 190 * ((level - 1) % 3), level <= 3 ? 120 : 240);
	}

	static Object field(GameView view, String name) throws Exception {
		Field field = GameView.class.getDeclaredField(name);
		field.setAccessible(true);
		return field.get(view);
	}

	/** The player's transform as Transform.get gives it: x at 3, z at 11, heading in 2 and 10. */
	static float[] player(GameView view) throws Exception {
		float[] matrix = new float[16];
		((Transform) field(view, "playerTransform")).get(matrix);
		return matrix;
	}

	interface Condition {
		boolean met() throws Exception;
	}

	static boolean waitFor(Condition condition, long millis) throws Exception {
		long end = System.currentTimeMillis() + millis;
		while (!condition.met()) {
			if (System.currentTimeMillis() > end)
				return false;
			Thread.sleep(5);
		}
		return true;
	}

	/**
	 * Steers with the arrow keys toward (x, z) on the ground until done is met: it turns while the
	 * target is more than a turn step off the heading, and walks forward otherwise.
	 */
	static boolean walkTo(GameView view, float x, float z, Condition done) throws Exception {
		long end = System.currentTimeMillis() + 20000;
		int[] held = null;
		try {
			while (!done.met()) {
				if (System.currentTimeMillis() > end || GameView.screenState != 6)
					return false;
				float[] m = player(view);
				double off = Math.atan2(x - m[3], z - m[11]) - Math.atan2(-m[2], -m[10]);
				off = Math.atan2(Math.sin(off), Math.cos(off));
				int[] key = Math.abs(off) < 0.15 ? FORWARD : off > 0 ? LEFT : RIGHT;
				if (key != held) {
					if (held != null)
						view.pointerReleased(held[0], held[1]);
					view.pointerPressed(key[0], key[1]);
					held = key;
				}
				Thread.sleep(5);
			}
			return true;
		} finally {
			if (held != null)
				view.pointerReleased(held[0], held[1]);
		}
	}
}
