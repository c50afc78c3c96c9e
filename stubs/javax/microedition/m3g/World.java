// Stand-in for the Mobile 3D Graphics API (JSR 184), which no registry serves: only the members
// that the game calls. It is not a renderer and draws nothing.
package javax.microedition.m3g;

public class World extends Group {

	// No scene is read, so the world makes the object that an id asks for and keeps it as its
	// child: one per id while it stays in the world.
	public Object3D find(int userID) {
		for (int i = 0; i < children.size(); i++) {
			Object3D child = (Object3D) children.elementAt(i);
			if (child.userID == userID)
				return child;
		}
		MorphingMesh mesh = new MorphingMesh(userID);
		addChild(mesh);
		return mesh;
	}
}
