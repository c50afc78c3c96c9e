// Stand-in for the Mobile 3D Graphics API (JSR 184), which no registry serves: only the members
// that the game calls. It is not a renderer and draws nothing.
package javax.microedition.m3g;

public abstract class Node extends Object3D {

	public void setRenderingEnable(boolean enable) {
	}

	public void setPickingEnable(boolean enable) {
	}

	public void setTranslation(float tx, float ty, float tz) {
	}

	public void setOrientation(float angle, float ax, float ay, float az) {
	}
}
