// Stand-in for the Mobile 3D Graphics API (JSR 184), which no registry serves: only the members
// that the game calls. It is not a renderer and draws nothing.
package javax.microedition.m3g;

import java.io.IOException;
import java.io.InputStream;

public class Loader {

	// The named file must be on the class path; its content is not read, and one empty World
	// stands for the scene.
	public static Object3D[] load(String name) throws IOException {
		InputStream in = Loader.class.getResourceAsStream(name);
		if (in == null)
			throw new IOException("Resource not found: " + name);
		in.close();
		return new Object3D[] { new World() };
	}
}
