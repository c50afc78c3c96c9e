// Stand-in for the Mobile 3D Graphics API (JSR 184), which no registry serves: only the members
// that the game calls. It is not a renderer and draws nothing.
package javax.microedition.m3g;

import java.util.Vector;

public class Group extends Node {

	Vector children = new Vector();

	public void addChild(Node child) {
		children.addElement(child);
	}

	public void removeChild(Node child) {
		children.removeElement(child);
	}

	// The stand-in has no geometry, so a ray hits nothing.
	public boolean pick(int scope, float ox, float oy, float oz, float dx, float dy, float dz, RayIntersection ri) {
		return false;
	}
}
