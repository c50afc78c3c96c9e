package unnamed;

import com.dorrilia.ibotxscape.ibotxscape;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.m3g.Background;
import javax.microedition.m3g.Camera;
import javax.microedition.m3g.Graphics3D;
import javax.microedition.m3g.Group;
import javax.microedition.m3g.Loader;
import javax.microedition.m3g.Mesh;
import javax.microedition.m3g.MorphingMesh;
import javax.microedition.m3g.Object3D;
import javax.microedition.m3g.RayIntersection;
import javax.microedition.m3g.Transform;
import javax.microedition.m3g.World;

/**
 * One canvas for menus and play. screenState picks the screen (0 menu, 1 options, 2 about, 3
 * sound, 4 quit, 5 level select, 6 playing, 7 level complete, 8 lost, 9 loading), pointer
 * callbacks change it, and run() updates and draws on its own thread. Touch rectangles and HUD
 * positions are fixed pixels laid out for a 640 × 360 screen.
 */
public final class GameView extends GameCanvas implements Runnable {

	private Display display;
	private Graphics3D graphics3D;

	// Game variables
	public static int screenState; // Keeps track of the screen state
	public int level = 1; // Keeps track of the current level
	public boolean paused = false; // Used to enable/disable the pause state
	public int lives = 3; // Holds the number of lives left
	public int unlockedLevels = 1; // Used to keep track of levels complete
	public int animTime = 0; // Keeps track of game animation time
	public int frameTime = 0; // Keeps track of frame time
	public int timeLimit1 = 300;
	public int timeLimit2 = 400;
	public int timeLimit3 = 600;
	public int timeLimit4 = 600;
	public int timeLimit5 = 900;
	public int timeLimit6 = 900;

	public ScoreStore scoreStore = new ScoreStore(); // point to the score store class
	public ImageBank imageBank = new ImageBank(); // point to the image bank class

	// Declare 3D game objects
	private World stageWorld;
	private World winWorld;
	private World loseWorld;
	private Background background;
	private static Group ibotGroup;
	private static Group pickableGroup;

	private Camera camera;

	// Declare game objects
	private Mesh floorMesh;
	private Mesh doorMesh;
	private Mesh skyMesh;
	private Mesh ibotMesh;
	private Mesh ibotShadowMesh;
	private Mesh goalMesh;
	private Mesh backdropMesh;
	private Mesh stage2Floor;
	private Mesh stage2Wall;

	private Mesh stage3Floor;
	private Mesh stage3Wall;
	private Mesh stage4Floor;
	private Mesh stage4Wall;
	private Mesh stage5Floor;
	private Mesh stage5Wall;
	private Mesh stage6Floor;
	private Mesh stage6Wall;

	private MorphingMesh lifeMesh;
	private MorphingMesh doorItemMesh;
	private MorphingMesh keyMesh;

	// Declare transformations
	private Transform floorTransform;
	private Transform wallTransform;
	private Transform playerTransform;
	private Transform backdropTransform;
	private Transform skyTransform;
	private Transform inventoryTransform1;
	private Transform goalTransform1;
	private Transform inventoryTransform2;
	private Transform goalTransform2;
	private Transform inventoryTransform3;
	private Transform goalTransform3;
	private Transform inventoryTransform4;
	private Transform goalTransform4;
	private Transform inventoryTransform5;
	private Transform goalTransform5;
	private Transform inventoryTransform6;
	private Transform goalTransform6;
	private Transform extraTransform4;
	private Transform extraTransform5;
	private Transform extraTransform6;

	// For hit collision detection
  private RayIntersection pickResult = new RayIntersection();
  private float[] matrix = new float[16];
  /**
   * Setting this false skips all four wall rays. Movement then ignores walls, and the side flags
   * keep their last values.
   */
  public static boolean pickEnabled = true;
  private boolean leftWallNear;
  private boolean rightWallNear;

	// Boolean variables controlling movement and events
	private boolean turningRight = false;
	private boolean turningLeft = false;
	private boolean keyCollected = false;
	private boolean doorItemCollected = false;
	private boolean extraCollected = false;
	private boolean forwardHeld;
	private boolean backwardHeld;
	private boolean leftHeld;
	private boolean rightHeld;

	// Declare images used for GUI
	private Image bottomKeyImage;
	private Image topKeyImage;
	private Image rightKeyImage;
	private Image leftKeyImage;
	private Image bottomKeyPressedImage;
	private Image topKeyPressedImage;
	private Image rightKeyPressedImage;
	private Image leftKeyPressedImage;
	private Image lifeIconImage;
	private Image minusIconImage;
	private Image plusIconImage;
	private Image actionKeyImage;
	private Image keyItemImage;
	private Image pauseIconImage;

	// Time vaiables related to game play
	private int timeLeft;
	private int barWidth;

	// Initialize variables related to movement
	public float speed = 0;
	public float acceleration = 0.16f;
	public float accelerationStep = 0.023f;
	private boolean moving = false;
	private boolean movingBackward;
	private boolean stopping;

	public GameView(Display display) {
		// true suppresses key events for the game keys; input in this class comes from the pointer
		// callbacks.
		super(true);

		super.setFullScreenMode(true);
		this.display = display;

	}

	// Stage and level loading
	private void loadWorlds() {

		// Both groups are rebuilt on every call, so a reload drops the previous level's wall and
		// camera. The current value of level picks which door or wall goes into pickableGroup, so
		// it must be set before calling.
		pickableGroup = new Group();
		ibotGroup = new Group();
		// The door item's hold on the timer and the extra life belong to one play of a level.
		doorItemCollected = false;
		extraCollected = false;

		// Try-catch to handle errors
		try {

			// Load game images
			imageBank.loadImages();

			// Retrieve unlocked levels from store (so the progress is saved)
			scoreStore.open();
			unlockedLevels = scoreStore.readScore();
			scoreStore.close();

			// Load GUI images from jar file
			bottomKeyImage = Image.createImage("/key/BKey.png");
			topKeyImage = Image.createImage("/key/TKey.png");
			rightKeyImage = Image.createImage("/key/RKey.png");
			leftKeyImage = Image.createImage("/key/LKey.png");
			bottomKeyPressedImage = Image.createImage("/key/BKeyA.png");
			topKeyPressedImage = Image.createImage("/key/TKeyA.png");
			rightKeyPressedImage = Image.createImage("/key/RKeyA.png");
			leftKeyPressedImage = Image.createImage("/key/LKeyA.png");

			actionKeyImage = Image.createImage("/key/KeyA.png");
			keyItemImage = Image.createImage("/key/Key.png");

			lifeIconImage = Image.createImage("/key/icon-life.png");
			minusIconImage = Image.createImage("/key/icon-minus.png");
			plusIconImage = Image.createImage("/key/icon-plus.png");

			pauseIconImage = Image.createImage("/img/iPause.png");

			// Create instance of Graphics 3D
			graphics3D = Graphics3D.getInstance();

			// stageWorld is reassigned by each file below and ends as the stage2 world; rendering
			// draws the individual meshes taken from these worlds. The same id, such as 5, names a
			// different object in each file.
			Object3D[] worldObjects = Loader.load("/world.m3g");

			for (int loop = 0; loop < worldObjects.length; loop++) {
				if (worldObjects[loop] instanceof World) {

					// Load world from file
					stageWorld = (World) worldObjects[loop];

					// Specify the objects in the world
					skyMesh = (Mesh) stageWorld.find(5);
					backdropMesh = (Mesh) stageWorld.find(97);

					break;
				}
			}

			Object3D[] stageObjects = Loader.load("/stage.m3g");

			for (int loop = 0; loop < stageObjects.length; loop++) {
				if (stageObjects[loop] instanceof World) {
					stageWorld = (World) stageObjects[loop];

					// Find the group of objects within the world
					floorMesh = (Mesh) stageWorld.find(5);
					doorMesh = (Mesh) stageWorld.find(26);
					goalMesh = (Mesh) stageWorld.find(73);

					// An M3G node can have only one parent, so the door must leave the world
					// before it can join pickableGroup.
					stageWorld.removeChild(doorMesh); // Remove from stage because it will be added and removed depending on the level

					if (level == 1)
						pickableGroup.addChild(doorMesh);

					break;
				}
			}

			Object3D[] inventoryObjects = Loader.load("/inventory.m3g");

			for (int loop = 0; loop < inventoryObjects.length; loop++) {
				if (inventoryObjects[loop] instanceof World) {
					stageWorld = (World) inventoryObjects[loop];

					keyMesh = (MorphingMesh) stageWorld.find(5);
					lifeMesh = (MorphingMesh) stageWorld.find(36);
					doorItemMesh = (MorphingMesh) stageWorld.find(72);

					break;
				}
			}

			Object3D[] ibotObjects = Loader.load("/ibot.m3g");

			for (int loop = 0; loop < ibotObjects.length; loop++) {
				if (ibotObjects[loop] instanceof World) {
					stageWorld = (World) ibotObjects[loop];

					ibotMesh = (MorphingMesh) stageWorld.find(5);
					ibotShadowMesh = (Mesh) stageWorld.find(65);

					// Detached for the same single-parent rule before joining ibotGroup.
					stageWorld.removeChild(ibotMesh);
					stageWorld.removeChild(ibotShadowMesh);

					ibotGroup.addChild(ibotMesh);
					ibotGroup.addChild(ibotShadowMesh);

					break;
				}
			}

			Object3D[] stage2Objects = Loader.load("/stage2.m3g");

			for (int loop = 0; loop < stage2Objects.length; loop++) {
				if (stage2Objects[loop] instanceof World) {
					stageWorld = (World) stage2Objects[loop];

					stage2Floor = (Mesh) stageWorld.find(5);
					stage2Wall = (Mesh) stageWorld.find(34);
					stage3Floor = (Mesh) stageWorld.find(82);
					stage3Wall = (Mesh) stageWorld.find(97);
					stage4Floor = (Mesh) stageWorld.find(108);
					stage4Wall = (Mesh) stageWorld.find(124);
					stage5Floor = (Mesh) stageWorld.find(136);
					stage5Wall = (Mesh) stageWorld.find(153);
					stage6Floor = (Mesh) stageWorld.find(165);
					stage6Wall = (Mesh) stageWorld.find(183);

					// The walls are detached from their world so that the current level's wall can
					// join pickableGroup.
					stageWorld.removeChild(stage2Wall);
					stageWorld.removeChild(stage3Wall);
					stageWorld.removeChild(stage4Wall);
					stageWorld.removeChild(stage5Wall);
					stageWorld.removeChild(stage6Wall);

					if (level == 2)
						pickableGroup.addChild(stage2Wall);

					else if (level == 3)
						pickableGroup.addChild(stage3Wall);

					else if (level == 4)
						pickableGroup.addChild(stage4Wall);

					else if (level == 5)
						pickableGroup.addChild(stage5Wall);

					else if (level == 6)
						pickableGroup.addChild(stage6Wall);

					break;
				}
			}

			// Retrieve the win winWorld from file
			Object3D[] winObjects = Loader.load("/win-stage.m3g");

			for (int loop = 0; loop < winObjects.length; loop++) {
				if (winObjects[loop] instanceof World) {
					winWorld = (World) winObjects[loop];
					break;
				}
			}

			// Retrieve the lose loseWorld from file
			Object3D[] loseObjects = Loader.load("/lose-stage.m3g");

			for (int loop = 0; loop < loseObjects.length; loop++) {
				if (loseObjects[loop] instanceof World) {
					loseWorld = (World) loseObjects[loop];
					break;
				}
			}

		} catch (Exception e) {
			// A failed load is printed, and the method goes on to the camera and transforms below
			// with whatever fields were set.
			System.out.println("There is a loading error");
		}

		// Set the camera
		camera = new Camera();

		// Set perspective
		camera.setPerspective(65.0f, (float) getWidth() / getHeight(), 0.1f, 1000.0f);

		// Align ibot in front of the camera
		ibotMesh.setTranslation(0f, -1.5f, -2.5f);
		ibotMesh.setOrientation(180f, 0f, 1f, 0f);

		/*
		 * Special alignment required for shadow in order to attract the shadow at the appropriate angle and position (under ibot
		 * at center as depicted by the alignment shown above)
		 */
		ibotShadowMesh.setTranslation(0f, -1.49f, -2.6f);

		ibotGroup.addChild(camera);

		// Declare player transformation to keep track of all movements
		playerTransform = new Transform();
		playerTransform.setIdentity();
		// The player starts at (5, 1.5, 5). With ibot's -1.5 offset, ibot's origin lands at world
		// y = 0.
		playerTransform.postTranslate(5.0f, 1.5f, 5.0f);
		playerTransform.postRotate(180, 0.0f, 1.0f, 0.0f);

		// Initialize all transformations
		floorTransform = new Transform();
		floorTransform.postTranslate(0.0f, 0.0f, 0.0f);

		wallTransform = new Transform();
		wallTransform.postTranslate(0.0f, 0.0f, 0.0f);

		backdropTransform = new Transform();
		backdropTransform.postTranslate(0.0f, 0.0f, 0.0f);

		skyTransform = new Transform();
		skyTransform.postTranslate(0.0f, 0.0f, 0.0f);

		goalTransform1 = new Transform();
		goalTransform1.postTranslate(14.5f, 0.0f, 35.0f);

		goalTransform2 = new Transform();
		goalTransform2.postTranslate(66.0f, 0.0f, 35.0f);

		goalTransform3 = new Transform();
		goalTransform3.postTranslate(55.0f, 0.0f, 95.0f);

		goalTransform4 = new Transform();
		goalTransform4.postTranslate(35.0f, 0.0f, 95.0f);

		goalTransform5 = new Transform();
		goalTransform5.postTranslate(35.0f, 0.0f, 95.0f);

		goalTransform6 = new Transform();
		goalTransform6.postTranslate(35.0f, 0.0f, 95.0f);

		inventoryTransform1 = new Transform();
		inventoryTransform1.postTranslate(15.0f, 0.0f, 5.0f);

		inventoryTransform2 = new Transform();
		inventoryTransform2.postTranslate(15.0f, 0.0f, 35.0f);

		inventoryTransform3 = new Transform();
		inventoryTransform3.postTranslate(15.0f, 0.0f, 95.0f);

		inventoryTransform4 = new Transform();
		inventoryTransform4.postTranslate(75.0f, 0.0f, 25.0f);

		inventoryTransform5 = new Transform();
		inventoryTransform5.postTranslate(25.0f, 0.0f, 65.0f);

		inventoryTransform6 = new Transform();
		inventoryTransform6.postTranslate(25.0f, 0.0f, 75.0f);

		extraTransform4 = new Transform();
		extraTransform4.postTranslate(55.0f, 0.0f, 45.0f);

		extraTransform5 = new Transform();
		extraTransform5.postTranslate(65.0f, 0.0f, 5.0f);

		extraTransform6 = new Transform();
		extraTransform6.postTranslate(45.0f, 0.0f, 5.0f);

		// Set background
		background = new Background();
		background.setColor(0x000000); // Sets background to black

	}

	// Handles ibot's animation
	private void animateIbot() {
		// animTime is one clock for ibot and the item meshes. In a game frame with a key held it
		// grows by 1200: three item steps of 300 plus this one.
		ibotMesh.animate(animTime += 300);

	}

	// Checks for inventory item collection
	private void checkInventoryPickup() {

		playerTransform.get(matrix);

		// Transform.get fills a row-major 4x4, so indices 3, 7 and 11 are the x, y and z
		// translation. This reads x and z, and the test below works on the ground plane with
		// height ignored.
		float playerXPosition = matrix[3];
		float playerZPosition = matrix[11];

		// For a level outside 1–6, matrix still holds the player transform, so both distances are
		// 0 and the pickup fires.
		if (level == 1)
			inventoryTransform1.get(matrix);
		else if (level == 2)
			inventoryTransform2.get(matrix);
		else if (level == 3)
			inventoryTransform3.get(matrix);
		else if (level == 4)
			inventoryTransform4.get(matrix);
		else if (level == 5)
			inventoryTransform5.get(matrix);
		else if (level == 6)
			inventoryTransform6.get(matrix);

		float keyX = matrix[3];
		float keyZ = matrix[11];

		// This is a square test, not a circle: both ground-plane offsets must be under 3. From the
		// level-1 start (5, 5) the key at (15, 5) is 10 away in x, so a pickup needs x between 12
		// and 18.
		if (Math.abs(playerXPosition - keyX) < 3.0f && Math.abs(playerZPosition - keyZ) < 3.0f) {

			keyMesh.setRenderingEnable(false);
			keyMesh.setPickingEnable(false);

			keyCollected = true;

		}

	}

	// Checks for inventory item collection
	private void checkDoorPickup() {

		playerTransform.get(matrix);

		float playerXPosition = matrix[3];
		float playerZPosition = matrix[11];

		// updateFrame calls this for levels 4 and 6. For any other level, matrix keeps the player
		// transform and the test always passes.
		if (level == 4)
			extraTransform4.get(matrix);
		else if (level == 6)
			extraTransform6.get(matrix);

		float doorX = matrix[3];
		float doorZ = matrix[11];

		if (Math.abs(playerXPosition - doorX) < 3.0f && Math.abs(playerZPosition - doorZ) < 3.0f) {

			doorItemMesh.setRenderingEnable(false);
			doorItemMesh.setPickingEnable(false);

			doorItemCollected = true;

		}
	}

	// Checks for inventory item collection
	private void checkExtraPickup() {

		playerTransform.get(matrix);

		float playerXPosition = matrix[3];
		float playerZPosition = matrix[11];

		// updateFrame calls this for level 5 only. Otherwise matrix keeps the player transform and
		// the distances are 0.
		if (level == 5)
			extraTransform5.get(matrix);

		float extraX = matrix[3];
		float extraZ = matrix[11];

		if (Math.abs(playerXPosition - extraX) < 3.0f && Math.abs(playerZPosition - extraZ) < 3.0f) {

			if (extraCollected == false) {
				lifeMesh.setRenderingEnable(false);
				lifeMesh.setPickingEnable(false);

				// extraCollected stops the life from being added again on later frames while the
				// player stays in range.
				lives++;
				extraCollected = true;
			}

		}

	}

	// Checks for goal state
	private void checkGoalReached() {
		// Initialize variables to hold goal and player location
		playerTransform.get(matrix);

		float playerXPosition = matrix[3];
		float playerZPosition = matrix[11];

		if (level == 1)
			goalTransform1.get(matrix);
		else if (level == 2)
			goalTransform2.get(matrix);
		else if (level == 3)
			goalTransform3.get(matrix);
		else if (level == 4)
			goalTransform4.get(matrix);
		else if (level == 5)
			goalTransform5.get(matrix);
		else if (level == 6)
			goalTransform6.get(matrix);

		float goalXPosition = matrix[3];
		float goalZPosition = matrix[11];

		if (Math.abs(playerXPosition - goalXPosition) < 3.0f && Math.abs(playerZPosition - goalZPosition) < 3.0f) {

			if (keyCollected == true) {
				// Clearing the key first makes the goal fire once; later frames in range without a
				// new key do nothing.
				keyCollected = false;

				scoreStore.delete();
				scoreStore.open();

				// The saved progress never drops below what it was, so a replay of an earlier
				// level keeps it; it tops out at 6. level always advances, and after level 6 the
				// win screen's tap finds 7 and returns to the menu.
				scoreStore.save(String.valueOf(Math.max(unlockedLevels, Math.min(level + 1, 6))));
				level++;

				unlockedLevels = scoreStore.readScore();

				scoreStore.close();

				screenState = 7; // Level complete screen

			}
		}

	}

	// Updates all objects in the world and implements movement logic
	private void updateFrame() {

		// Handle acceleration
		if (moving) {
			acceleration += accelerationStep;
			// While moving, acceleration settles near 0.13 per frame, since (a + 0.023) × 0.85 = a
			// gives a ≈ 0.13. Speed is added up to 2, then held at 2, however much acceleration
			// built up while standing still.
			acceleration = (float) (acceleration * 0.85);
			if (speed + acceleration > 2) {
				speed = 2;
			} else {
				speed += acceleration;
			}
		} else {
			acceleration += accelerationStep;
			// While not moving, acceleration still grows by about 0.023 per frame because the
			// 0.9999 factor barely shrinks it. Braking gets harder each frame until speed is set
			// to 0.
			acceleration = (float) (acceleration * 0.9999);
			if (speed > 0) {
				speed -= acceleration;
			} else {
				speed = 0;
			}
		}

		// Handle the movement of the camera relative to ibot
		if (movingBackward) {
			// forwardHeld sets movingBackward, which steps along local -Z, the direction the
			// camera faces; backwardHeld clears it and steps along +Z. The step is taken in the
			// rotated local frame, so it follows the player's heading.
			playerTransform.postTranslate(0.0f, 0.0f, -speed);
		} else {
			playerTransform.postTranslate(0.0f, 0.0f, speed);
		}

		// Used to rotate objects in world
		if (screenState == 6) {

			// Animates all characters and items
			keyMesh.animate(animTime += 300);
			doorItemMesh.animate(animTime += 300);
			lifeMesh.animate(animTime += 300);

			if (level == 1) {
				// postRotate multiplies on the right, so the translation column is unchanged. The
				// pickup and goal checks can keep reading matrix[3] and [11] from these spinning
				// transforms.
				inventoryTransform1.postRotate(10.0f, 0.0f, 1.0f, 0.0f);
				goalTransform1.postRotate(2.0f, 0.0f, 1.0f, 0.0f);
			} else if (level == 2) {
				inventoryTransform2.postRotate(10.0f, 0.0f, 1.0f, 0.0f);
				goalTransform2.postRotate(2.0f, 0.0f, 1.0f, 0.0f);
			} else if (level == 3) {
				inventoryTransform3.postRotate(10.0f, 0.0f, 1.0f, 0.0f);
				goalTransform3.postRotate(2.0f, 0.0f, 1.0f, 0.0f);
			} else if (level == 4) {
				checkDoorPickup();

				inventoryTransform4.postRotate(10.0f, 0.0f, 1.0f, 0.0f);
				extraTransform4.postRotate(10.0f, 0.0f, 1.0f, 0.0f);
				goalTransform4.postRotate(2.0f, 0.0f, 1.0f, 0.0f);
			} else if (level == 5) {
				checkExtraPickup();

				inventoryTransform5.postRotate(10.0f, 0.0f, 1.0f, 0.0f);
				extraTransform5.postRotate(10.0f, 0.0f, 1.0f, 0.0f);
				goalTransform5.postRotate(2.0f, 0.0f, 1.0f, 0.0f);
			} else if (level == 6) {
				checkDoorPickup();

				inventoryTransform6.postRotate(10.0f, 0.0f, 1.0f, 0.0f);
				extraTransform6.postRotate(10.0f, 0.0f, 1.0f, 0.0f);
				goalTransform6.postRotate(2.0f, 0.0f, 1.0f, 0.0f);
			}

			backdropTransform.postRotate(0.05f, 0.0f, 1.0f, 0.0f);


			// Check if inventory object has been collected
			checkInventoryPickup();

			// Check if goal has been reached
			checkGoalReached();

			// Implement character movement
			if (forwardHeld) {
				// Only one key acts per frame, in the order forward, left, right, back.
				movingBackward = true;
				moving = true;

				animateIbot();
			}

			else if (leftHeld) {
				// Each frame the key is held turns the player 10 degrees about y.
				playerTransform.postRotate(10.0f, 0.0f, 1.0f, 0.0f);
				turningLeft = true;

				animateIbot();
			}

			else if (rightHeld) {
				playerTransform.postRotate(-10.0f, 0.0f, 1.0f, 0.0f);
				turningRight = true;

				animateIbot();
			}

			else if (backwardHeld) {
				movingBackward = false;
				moving = true;

				animateIbot();
			}

			else {
				turningLeft = false;
				turningRight = false;
				moving = false;
				stopping = false;
			}

			// Turns the character in the left and right direction
			if (turningLeft && !turningRight) {
				// Tilts ibot 20 degrees off its base of -180 toward the turn; the view itself
				// turns through playerTransform.
				ibotMesh.setOrientation(-160, 0f, 1f, 0f);
			}

			else if (turningRight && !turningLeft) {
				ibotMesh.setOrientation(-200, 0f, 1f, 0f);
			}

			else {
				ibotMesh.setOrientation(-180, 0f, 1f, 0f);
			}

			// For wall collision detection
			// Checks for collision with wall
			playerTransform.get(matrix);
			// check wall in front of camera
			if (pickEnabled && pickableGroup.pick(-1, matrix[3], matrix[7], matrix[11], -1f * matrix[2], -1f * matrix[6], -1f * matrix[10], pickResult)) {
					// The ray starts at the player's translation (matrix[3], [7], [11]) and runs
					// along the negated third column, the local -Z axis the camera looks down.
					// Only pickableGroup, holding this level's door or wall, is tested.
					if (pickResult.getDistance() < 3.5f) {
						// Adds +speed, which offsets the -speed step the forward key gave at the
						// top of this method. The player stops short of a wall less than 3.5 units
						// ahead.
						playerTransform.postTranslate(0.0f, 0.0f, speed);
					}
			}
			
			float rightOfWall = 0.5f;
			float leftOfWall = -0.5f;
			
			// Check if wall is to the left
			if (pickEnabled && pickableGroup.pick(-1, matrix[3], matrix[7], matrix[11], matrix[2] + rightOfWall, matrix[6], matrix[10] + leftOfWall, pickResult)) {
				// The ray direction is the local Z axis plus (0.5, 0, -0.5) in world space. The
				// flag changes only when the ray hits something; a miss keeps the previous value.
				if (pickResult.getDistance() < 1.5f) {
					leftWallNear = true; // can't go to left
				} else {
					leftWallNear = false; // can go left
				}
			}

			// Check if wall is to the right
			if (pickEnabled && pickableGroup.pick(-1, matrix[3], matrix[7], matrix[11], matrix[2] + (-rightOfWall), matrix[6], matrix[10] + (-leftOfWall), pickResult)) {
				if (pickResult.getDistance() < 1.5f) {
					rightWallNear = true; // can't go to right
				} else {
					rightWallNear = false; // can go right
				}
			}

			// check wall behind camera
			if (pickEnabled && pickableGroup.pick(-1, matrix[3], matrix[7], matrix[11], matrix[2], matrix[6], matrix[10], pickResult)) {
					// This mirrors the forward check: the ray runs along local +Z, and adding
					// -speed offsets the +speed step taken while the back key is held.
					if (pickResult.getDistance() < 3.5f) {
						playerTransform.postTranslate(0.0f, 0.0f, -speed);
					}
			}

		}
	}

	// Renders the screen objects and graphics
	private void render(Graphics graphics) {

		// Draws the initial background image
		imageBank.drawBackground(graphics);

		// Start/Menu screen
		if (screenState == 0) {
			imageBank.drawMenu(graphics);
		}

		// Options screen
		else if (screenState == 1) {
			imageBank.drawOptions(graphics);
		}

		// About screen
		else if (screenState == 2) {
			imageBank.drawAbout(graphics);
		}

		// Game is loading
		else if (screenState == 9) {
			imageBank.drawProcessing(graphics);
		}

		// Sound Settings screen
		else if (screenState == 3) {
			imageBank.drawSound(graphics);
		}

		// Confirm quit screen
		else if (screenState == 4) {
			imageBank.drawQuitConfirm(graphics);
		}

		// Level Selection screen
		else if (screenState == 5) {
			imageBank.drawBack(graphics);

			// Displays game progress
			if (unlockedLevels < 1)
				imageBank.drawLevelProgress1(graphics);

			if (unlockedLevels == 2)
				imageBank.drawLevelProgress2(graphics);

			if (unlockedLevels == 3)
				imageBank.drawLevelProgress3(graphics);

			if (unlockedLevels == 4)
				imageBank.drawLevelProgress4(graphics);

			if (unlockedLevels == 5)
				imageBank.drawLevelProgress5(graphics);

			if (unlockedLevels == 6)
				imageBank.drawLevelProgress6(graphics);
		}

		// Game mode playing
		else if (screenState == 6) {

			// Handles frames and time
			if (paused == false) {
				// One tick per rendered frame; run() paces frames 50 ms apart, so a limit of 300
				// lasts about 15 seconds.
				frameTime++;

				if (level == 1)
					timeLeft = timeLimit1 - frameTime;

				else if (level == 2)
					timeLeft = timeLimit2 - frameTime;

				else if (level == 3)
					timeLeft = timeLimit3 - frameTime;

				else if (level == 4) {
					// After the door item is reached, the timer is held at the full limit; 600 / 6
					// here and 900 / 9 on level 6 both give 100 pixels.
					if (doorItemCollected == false)
						timeLeft = timeLimit4 - frameTime;
					else if (doorItemCollected == true)
						timeLeft = 600;
				} else if (level == 5)
					timeLeft = timeLimit5 - frameTime;

				else if (level == 6) {
					if (doorItemCollected == false)
						timeLeft = timeLimit6 - frameTime;
					else if (doorItemCollected == true)
						timeLeft = 900;
				}
			}

			// Implement 3D rendering
			if (level == 1) {
				try {
					// Releasing in finally matters: Graphics3D otherwise stays bound, and the next
					// frame's bindTarget fails.
					graphics3D.bindTarget(graphics, true, Graphics3D.ANTIALIAS | Graphics3D.DITHER | Graphics3D.TRUE_COLOR);

					// Camera and ibotGroup share playerTransform, so ibot's offset of (0, -1.5,
					// -2.5) keeps it 2.5 units in front of the view and 1.5 below it.
					graphics3D.setCamera(camera, playerTransform); // Render at player location

					graphics3D.clear(background);

					graphics3D.render(skyMesh, skyTransform);
					graphics3D.render(backdropMesh, backdropTransform);
					graphics3D.render(floorMesh, floorTransform);
					graphics3D.render(doorMesh, wallTransform);
					graphics3D.render(keyMesh, inventoryTransform1);
					graphics3D.render(goalMesh, goalTransform1);

					graphics3D.render(ibotGroup, playerTransform);

				} catch (Exception e) {
					System.err.println("Rendering problem");
				} finally {
					graphics3D.releaseTarget();
				}
			}

			else if (level == 2) {
				try {
					graphics3D.bindTarget(graphics, true, Graphics3D.ANTIALIAS | Graphics3D.DITHER | Graphics3D.TRUE_COLOR);
					graphics3D.setCamera(camera, playerTransform);
					graphics3D.clear(background);
					graphics3D.render(skyMesh, skyTransform);
					graphics3D.render(backdropMesh, backdropTransform);
					graphics3D.render(stage2Floor, floorTransform);
					graphics3D.render(stage2Wall, wallTransform);
					graphics3D.render(keyMesh, inventoryTransform2);
					graphics3D.render(goalMesh, goalTransform2);
					graphics3D.render(ibotGroup, playerTransform);

				} catch (Exception e) {
					System.err.println("Rendering problem");
				} finally {
					graphics3D.releaseTarget();
				}
			}

			else if (level == 3) {
				try {
					graphics3D.bindTarget(graphics, true, Graphics3D.ANTIALIAS | Graphics3D.DITHER | Graphics3D.TRUE_COLOR);
					graphics3D.setCamera(camera, playerTransform);
					graphics3D.clear(background);
					graphics3D.render(skyMesh, skyTransform);
					graphics3D.render(backdropMesh, backdropTransform);
					graphics3D.render(stage3Floor, floorTransform);
					graphics3D.render(stage3Wall, wallTransform);
					graphics3D.render(keyMesh, inventoryTransform3);
					graphics3D.render(goalMesh, goalTransform3);
					graphics3D.render(ibotGroup, playerTransform);
				} catch (Exception e) {
					System.err.println("Rendering problem");
				} finally {
					graphics3D.releaseTarget();
				}
			}

			else if (level == 4) {
				try {
					graphics3D.bindTarget(graphics, true, Graphics3D.ANTIALIAS | Graphics3D.DITHER | Graphics3D.TRUE_COLOR);
					graphics3D.setCamera(camera, playerTransform);
					graphics3D.clear(background);
					graphics3D.render(skyMesh, skyTransform);
					graphics3D.render(backdropMesh, backdropTransform);
					graphics3D.render(stage4Floor, floorTransform);
					graphics3D.render(stage4Wall, wallTransform);
					graphics3D.render(keyMesh, inventoryTransform4);
					graphics3D.render(doorItemMesh, extraTransform4);
					graphics3D.render(goalMesh, goalTransform4);
					graphics3D.render(ibotGroup, playerTransform);
				} catch (Exception e) {
					System.err.println("Rendering problem");
				} finally {
					graphics3D.releaseTarget();
				}
			}

			else if (level == 5) {
				try {
					graphics3D.bindTarget(graphics, true, Graphics3D.ANTIALIAS | Graphics3D.DITHER | Graphics3D.TRUE_COLOR);
					graphics3D.setCamera(camera, playerTransform);
					graphics3D.clear(background);
					graphics3D.render(skyMesh, skyTransform);
					graphics3D.render(backdropMesh, backdropTransform);
					graphics3D.render(stage5Floor, floorTransform);
					graphics3D.render(stage5Wall, wallTransform);
					graphics3D.render(keyMesh, inventoryTransform5);
					graphics3D.render(lifeMesh, extraTransform5);
					graphics3D.render(goalMesh, goalTransform5);
					graphics3D.render(ibotGroup, playerTransform);
				} catch (Exception e) {
					System.err.println("Rendering problem");
				} finally {
					graphics3D.releaseTarget();
				}
			}

			else if (level == 6) {
				try {
					graphics3D.bindTarget(graphics, true, Graphics3D.ANTIALIAS | Graphics3D.DITHER | Graphics3D.TRUE_COLOR);
					graphics3D.setCamera(camera, playerTransform);
					graphics3D.clear(background);
					graphics3D.render(skyMesh, skyTransform);
					graphics3D.render(backdropMesh, backdropTransform);
					graphics3D.render(stage6Floor, floorTransform);
					graphics3D.render(stage6Wall, wallTransform);
					graphics3D.render(keyMesh, inventoryTransform6);
					graphics3D.render(doorItemMesh, extraTransform6);
					graphics3D.render(goalMesh, goalTransform6);
					graphics3D.render(ibotGroup, playerTransform);
				} catch (Exception e) {
					System.err.println("Rendering problem");
				} finally {
					graphics3D.releaseTarget();
				}
			}

			// Draws the game GUI indicators
			graphics.drawImage(pauseIconImage, 630, 350, Graphics.BOTTOM | Graphics.RIGHT); // Draw pause icon
			// Each key is drawn centred on its tap square; (100, 120) is the centre of the forward
			// rectangle 70–130 × 90–150. The pressed-named images are always drawn, and the plain
			// ones cover them while a key is held.
			graphics.drawImage(topKeyPressedImage, 100, 120, Graphics.VCENTER | Graphics.HCENTER); // Draw forward key
			graphics.drawImage(leftKeyPressedImage, 40, 180, Graphics.VCENTER | Graphics.HCENTER); // Draw left key
			graphics.drawImage(rightKeyPressedImage, 160, 180, Graphics.VCENTER | Graphics.HCENTER); // Draw right key
			graphics.drawImage(bottomKeyPressedImage, 100, 240, Graphics.VCENTER | Graphics.HCENTER); // Draw back key

			if (forwardHeld)
				graphics.drawImage(topKeyImage, 100, 120, Graphics.VCENTER | Graphics.HCENTER); // Draw held forward key
			if (leftHeld)
				graphics.drawImage(leftKeyImage, 40, 180, Graphics.VCENTER | Graphics.HCENTER); // Draw held left key
			if (rightHeld)
				graphics.drawImage(rightKeyImage, 160, 180, Graphics.VCENTER | Graphics.HCENTER); // Draw held right key
			if (backwardHeld)
				graphics.drawImage(bottomKeyImage, 100, 240, Graphics.VCENTER | Graphics.HCENTER); // Draw held back key

			// Icons are drawn only for 1 to 4 lives; a count of 0 or below shows none.
			if (lives == 4) {
				graphics.drawImage(lifeIconImage, 25, 25, Graphics.VCENTER | Graphics.HCENTER); // Draw first life
				graphics.drawImage(lifeIconImage, 60, 25, Graphics.VCENTER | Graphics.HCENTER); // Draw second life
				graphics.drawImage(lifeIconImage, 96, 25, Graphics.VCENTER | Graphics.HCENTER); // Draw third life
				graphics.drawImage(lifeIconImage, 132, 25, Graphics.VCENTER | Graphics.HCENTER); // Draw fourth life
			}

			else if (lives == 3) {
				graphics.drawImage(lifeIconImage, 25, 25, Graphics.VCENTER | Graphics.HCENTER); // Draw first life
				graphics.drawImage(lifeIconImage, 60, 25, Graphics.VCENTER | Graphics.HCENTER); // Draw second life
				graphics.drawImage(lifeIconImage, 96, 25, Graphics.VCENTER | Graphics.HCENTER); // Draw third life
			}

			else if (lives == 2) {
				graphics.drawImage(lifeIconImage, 25, 25, Graphics.VCENTER | Graphics.HCENTER); // Draw first life
				graphics.drawImage(lifeIconImage, 60, 25, Graphics.VCENTER | Graphics.HCENTER); // Draw second life
			}

			else if (lives == 1) {
				graphics.drawImage(lifeIconImage, 25, 25, Graphics.VCENTER | Graphics.HCENTER); // Draw first life
			}

			if (keyCollected) {
				graphics.drawImage(keyItemImage, 600, 180, Graphics.VCENTER | Graphics.HCENTER); // Draw found object image
			} else if (!keyCollected) {
				graphics.drawImage(actionKeyImage, 600, 180, Graphics.VCENTER | Graphics.HCENTER);
			} // Draw default action key

			graphics.drawImage(minusIconImage, 445, 25, Graphics.VCENTER | Graphics.HCENTER); // Draw minus icon
			graphics.drawImage(plusIconImage, 608, 25, Graphics.VCENTER | Graphics.HCENTER); // Draw plus icon

			graphics.setColor(255, 255, 255); // Set color to white
			graphics.fillRect(470, 10, 110, 30); // Fill the time bar background

			// Each divisor is the level's limit over 100, so a full timer gives a 100-pixel bar
			// inside the 110-wide background with a 5-pixel margin. For example, level 2 gives 400
			// / 4 = 100.
			if (level == 1)
				barWidth = timeLeft / 3; // Variable to store the level of the time bar
			else if (level == 2)
				barWidth = timeLeft / 4;
			else if (level == 3)
				barWidth = timeLeft / 6;
			else if (level == 4)
				barWidth = timeLeft / 6;
			else if (level == 5)
				barWidth = timeLeft / 9;
			else if (level == 6)
				barWidth = timeLeft / 9;

			graphics.setColor(0, 255, 0); // Set the color to green
			graphics.fillRect(475, 15, barWidth, 20); // Draw the time bar

			graphics.setColor(255, 255, 255); // Set the color back to white

			// if user fails to reach goal in the alloted time
			if (barWidth <= 0) {
				// Integer division reaches 0 before timeLeft does. On level 1 the bar is 0 once
				// timeLeft is 2, at frameTime 298.
				screenState = 8; // Game lost screen activated
			}

		}

		// Level complete screen
		else if (screenState == 7) {
			if (frameTime <= 3000) {
				// frameTime still holds the frames played, so the animation starts from that value
				// and advances 200 per frame until it passes 3000. The tap handler resets it.
				winWorld.animate(frameTime += 200);
			}

			graphics3D.bindTarget(graphics);
			graphics3D.clear(background);
			graphics3D.render(winWorld);
			graphics3D.releaseTarget();

			// Draws the win title
			imageBank.drawWin(graphics);
		}

		// end screen when the player does not reach goal in alloted time
		else if (screenState == 8) {
			if (frameTime <= 3000) {
				loseWorld.animate(frameTime += 200);
			}

			graphics3D.bindTarget(graphics);
			graphics3D.clear(background);
			graphics3D.render(loseWorld);
			graphics3D.releaseTarget();

			// Draws the fail title
			imageBank.drawFail(graphics);
		}

		// handles pause state
		if (paused) {
			imageBank.drawPause(graphics);
		}

		flushGraphics();

	}

	// Handles the start/menu screen, options screen, and user input for building
	// controls
	public final void pointerPressed(int x, int y) {

		// Handles input on the main menu screen
		if (screenState == 0) {

			// START button pressed (activates level selection screen)
			if ((x > 80 && x < 240) && (y > 140 && y < 220)) {
				screenState = 5;
				// Every screen change returns at once because the screen checks below are separate
				// ifs. A START tap at (100, 150) would otherwise fall into the level-selection
				// block in the same call and start level 1.
				return;
			}

			// OPTIONS button pressed (activates options screen)
			else if ((x > 240 && x < 400) && (y > 140 && y < 220)) {
				screenState = 1;
				return;
			}

			// QUIT button pressed (activates quit confirmation screen)
			else if ((x > 400 && x < 560) && (y > 140 && y < 220)) {
				screenState = 4;
				return;
			}
		}

		// Handles input on the options screen
		if (screenState == 1) {

			// ABOUT button pressed (activates about screen)
			if ((x > 133 && x < 293) && (y > 140 && y < 220)) {
				screenState = 2;
				return;
			}

			// SOUND button pressed (activates sound screen)
			else if ((x > 346 && x < 506) && (y > 140 && y < 220)) {
				screenState = 3;
				return;
			}

			// HOME button pressed (returns to menu screen)
			else if ((x > 590 && x < 630) && (y > 310 && y < 350)) {
				screenState = 0;
				return;
			}
		}

		// Handles input on the about screen
		if (screenState == 2) {
			if ((x > 590 && x < 630) && (y > 310 && y < 350)) { // Back button
				screenState = 1;
				return;
			}
		}

		// Handles input on the sound screen
		if (screenState == 3) {

			// MUTE (PAUSED) button pressed (activates options screen)
			if ((x > 590 && x < 630) && (y > 310 && y < 350)) {
				screenState = 1;
				return;
			}

			if ((x > 10 && x < 50) && (y > 310 && y < 350)) { // Back button
				screenState = 1;
				return;
			}
		}

		// Handles input on the quit screen
		if (screenState == 4) {

			// NO button pressed (activates menu screen)
			if ((x > 590 && x < 630) && (y > 310 && y < 350)) {
				screenState = 0;
				return;
			}

			// YES button pressed (quits the application)
			if ((x > 10 && x < 50) && (y > 310 && y < 350)) {
				ibotxscape.kill();
			}
		}

		// Handles input on the level selection screen
		if (screenState == 5) {

			if ((x > 590 && x < 630) && (y > 310 && y < 350)) { // Back button to go to main menu
				screenState = 0;
				return;
			}

			// First level selected
			else if ((x > 50 && x < 210) && (y > 75 && y < 165)) {
				level = 1;
				resetStage();
				screenState = 6;
				return;
			}

			// Second level selected
			else if ((x > 240 && x < 400) && (y > 75 && y < 165)) {
				// Tapping a locked level changes nothing and falls through to the end of the
				// method.
				if (unlockedLevels >= 2) {
					level = 2;
					resetStage();
					screenState = 6;
					return;
				}
			}

			// third level selected
			else if ((x > 430 && x < 590) && (y > 75 && y < 165)) {
				if (unlockedLevels >= 3) {
					level = 3;
					resetStage();
					screenState = 6;
					return;
				}
			}

			// fourth level selected
			else if ((x > 50 && x < 210) && (y > 195 && y < 285)) {
				if (unlockedLevels >= 4) {
					level = 4;
					resetStage();
					screenState = 6;
					return;
				}
			}

			// fifth level selected
			else if ((x > 240 && x < 400) && (y > 195 && y < 285)) {
				if (unlockedLevels >= 5) {
					level = 5;
					resetStage();
					screenState = 6;
					return;
				}
			}

			// sixth level selected
			else if ((x > 430 && x < 590) && (y > 195 && y < 285)) {
				if (unlockedLevels >= 6) {
					level = 6;
					resetStage();
					screenState = 6;
					return;
				}
			}

		}

		// Handles the game level complete screen
		else if (screenState == 7) {
			// Main button
			if (x > 0 && x < 640 && y > 0 && y < 360) {

				if (level < 7) {
					// screenState is static and read by the game thread, so the loading screen (9)
					// can be drawn while loadWorlds runs on this thread, before state 6 is set.
					screenState = 9; // Game loading...
					frameTime = 0; // Reset frame counter
					animTime = 0; // Reset animation counter
					loadWorlds(); // Reload worlds for the next level
					screenState = 6;
				}

				// game play finished
				if (level == 7) {
					screenState = 9; // Game loading...
					frameTime = 0; // Reset frame counter
					animTime = 0; // Reset animation counter
					level = 1; // Reset level
					screenState = 0;
				}

				return;
			}

		}

		// Handles the game play loss screen
		else if (screenState == 8) {
			// Retries continue while lives is 0 or more, decrementing each time. From 3 lives the
			// player gets four retries (3, 2, 1, 0, then -1), and the fifth loss returns to level
			// selection with lives back at 3.
			if (x > 0 && x < 640 && y > 0 && y < 360 && lives >= 0) { // Screen tapped
				screenState = 9; // Game loading...
				lives--; // Reduce lives pooler
				frameTime = 0; // Reset frame counter
				resetStage();
				screenState = 6;
				return;
			}

			else if (x > 0 && x < 640 && y > 0 && y < 360 && lives < 0) { // Screen tapped
				screenState = 9;
				lives = 3; // Reset the lives pooler
				frameTime = 0; // Reset frame counter
				screenState = 5;
				return;
			}
		}

		// Handles the game play event when in play mode
		if (screenState == 6) {
			if (paused == false) {

				if ((x > 590 && x < 630) && (y > 310 && y < 350) && paused == false) {
					paused = true;
					// Returns before the paused block below, whose Play button uses the same
					// 590–630 × 310–350 rectangle. Without it, one tap would pause and resume
					// again.
					return;
				}

				if (level >= 1) {
					if ((x > 70 && x < 130) && (y > 90 && y < 150)) { // Forward button pressed
						forwardHeld = true; // Signals that the forward button has been pressed
					}

					if ((x > 10 && x < 70) && (y > 150 && y < 210)) { // Left button pressed
						if (rightWallNear == false) {
							leftHeld = true; // Signals that the left button has been pressed
						}
					}

					if ((x > 130 && x < 190) && (y > 150 && y < 210)) { // Right button pressed
						// A right press is ignored while leftWallNear is set; the left button
						// checks rightWallNear.
						if (leftWallNear == false) {
							rightHeld = true; // Signals that the right button has been pressed
						}
					}

					if ((x > 70 && x < 130) && (y > 210 && y < 270)) { // Back pressed
						backwardHeld = true; // Signals that the back button has been pressed
					}

				}

			}

			if (paused) {
				if ((x > 133 && x < 293) && (y > 140 && y < 220)) { // Level Select button
					screenState = 9;

					paused = false;
					resetStage();
					screenState = 5;
					return;

				}

				else if ((x > 346 && x < 506) && (y > 140 && y < 220)) { // Replay button
					screenState = 9;

					paused = false;
					resetStage();
					screenState = 6;
					return;
				}

				else if ((x > 590 && x < 630) && (y > 310 && y < 350)) { // Play button
					paused = false;
					screenState = 6;
					return;
				}
			}
		}

	}

	// Handles key events while in play game mode
	public final void pointerReleased(int x, int y) {
		if (screenState == 6 && paused == false) {

			// A release is matched only against the rectangle it lands in. A finger that slides
			// off a button before lifting leaves that flag set.
			if ((x > 70 && x < 130) && (y > 90 && y < 150)) { // Forward button released
				forwardHeld = false; // Signals that the forward button has been released
			}

			if ((x > 10 && x < 70) && (y > 150 && y < 210)) { // Left button released
				if (rightWallNear == false) {
					leftHeld = false; // Signals that the left button has been released
					turningLeft = false;
				}
			}

			if ((x > 130 && x < 190) && (y > 150 && y < 210)) { // Right button released
				if (leftWallNear == false) {
					rightHeld = false; // Signals that the right button has been released
					turningRight = false;
				}
			}

			if ((x > 70 && x < 130) && (y > 210 && y < 270)) { // Back released
				backwardHeld = false; // Signals that the back button has been released
			}

		}
	}

	// Function to reset stage settings after pause or loss
	private void resetStage() {
		frameTime = 0;
		animTime = 0;

		keyCollected = false;

		// loadWorlds brings fresh meshes, so items hidden by an earlier pickup show again.
		loadWorlds(); // Call this function to re-load initial stage settings

	}

	// Shows the splash screen, loads the worlds and starts the game thread
	public final void start() {
		// The splash stays current while loadWorlds runs on the calling thread. The game thread
		// starts only after loading, so it never sees the meshes unset.
		SplashCanvas splashCanvas = new SplashCanvas(); // Instantiate the splash screen
		display.setCurrent(splashCanvas);

		loadWorlds();

		display.setCurrent(this);

		Thread gameThread = new Thread(this);
		gameThread.start();
	}

	// Implements the run command to render the screen and update elements of the
	// screen
	public final void run() {

		// One Graphics is fetched once and reused; flushGraphics at the end of render shows each
		// frame.
		Graphics graphics = getGraphics();

		// Implements the game loop
		// Main loop
		while (true) {

			// A 50 ms wait each pass gives about 20 frames a second, as the splash does; movement
			// and the time limits count these frames. Nothing moves while the game is paused.
			if (paused == false) {
				updateFrame();
			}

			render(graphics);

			try {
				Thread.sleep(50L);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}

		}

	}
}
