// Stand-in for the Mobile 3D Graphics API (JSR 184), which no registry serves: only the members
// that the game calls. It is not a renderer and draws nothing.
package javax.microedition.m3g;

public class Camera extends Node {

	public void setPerspective(float fovy, float aspectRatio, float near, float far) {
	}
}
