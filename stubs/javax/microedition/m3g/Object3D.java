// Stand-in for the Mobile 3D Graphics API (JSR 184), which no registry serves: only the members
// that the game calls. It is not a renderer and draws nothing.
package javax.microedition.m3g;

public abstract class Object3D {

	// The id that World.find looks for.
	int userID;

	// No scene is read, so there is no animation to run.
	public int animate(int time) {
		return 0;
	}
}
