// Stand-in for the Mobile 3D Graphics API (JSR 184), which no registry serves: only the members
// that the game calls. It is not a renderer and draws nothing.
package javax.microedition.m3g;

public class Graphics3D {

	public static final int ANTIALIAS = 2;
	public static final int DITHER = 4;
	public static final int TRUE_COLOR = 8;

	private static Graphics3D instance;

	public static Graphics3D getInstance() {
		if (instance == null)
			instance = new Graphics3D();
		return instance;
	}

	public void bindTarget(Object target) {
	}

	public void bindTarget(Object target, boolean depthBuffer, int hints) {
	}

	public void setCamera(Camera camera, Transform transform) {
	}

	public void clear(Background background) {
	}

	public void render(Node node, Transform transform) {
	}

	public void render(World world) {
	}

	public void releaseTarget() {
	}
}
