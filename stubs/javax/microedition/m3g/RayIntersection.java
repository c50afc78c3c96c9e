// Stand-in for the Mobile 3D Graphics API (JSR 184), which no registry serves: only the members
// that the game calls. It is not a renderer and draws nothing.
package javax.microedition.m3g;

public class RayIntersection {

	// Group.pick finds nothing, so no distance is ever set.
	public float getDistance() {
		return 0f;
	}
}
