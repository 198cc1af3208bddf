/*
 * Builds all seventeen levels of world 4 when a Data4 is constructed. The constructor runs one
 * private set-up method per level. Each method fills one Level field with its level number, the
 * shared background, a target value, six coin entries, chest points (kirstuKoht), a map point and
 * an obstacle list. The constructor then adds the levels to the list in order 1 to 17 and gives
 * every one the same kaardiPunktiUrl string and world number 4. Callers read the finished list
 * through getLevels, plus two screen points scaled by AbstractScreen.changeX and changeY, and
 * nothing has to be called before that.
 */
package melteRix.captainCash.levelsAndMovements;

import melteRix.captainCash.elements.Point;
import melteRix.captainCash.elements.background.AntarcticaBackground;
import melteRix.captainCash.elements.background.Background;
import melteRix.captainCash.elements.movements.TrajectoryMovement;
import melteRix.captainCash.elements.obstacles.IcebergObstacle;
import melteRix.captainCash.elements.obstacles.Obstacle;
import melteRix.captainCash.elements.obstacles.PenguinObstacle;
import melteRix.captainCash.elements.obstacles.VulcanoObstacle;
import melteRix.captainCash.enums.CoinTypeEnum;
import melteRix.captainCash.levelsAndMovements.Level.CoinData;
import melteRix.captainCash.screen.AbstractScreen;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the data for one world as a fixed table of Level objects. Nothing here is computed at play
 * time: every value is a literal written into a Level, and the only derived values are the two
 * scaled screen points.
 */
public class Data4{

	/**
	 * A single AntarcticaBackground instance is created once and passed to setTaust by every
	 * set-up method, so all 17 levels hold the same Background object rather than one each. Any
	 * state that object keeps is therefore shared across the whole world.
	 */
	private Background taust = new AntarcticaBackground();
	/**
	 * Not used inside the set-up methods. The constructor copies this one string into every level
	 * after all of them are built and listed, so changing it here changes it for all 17 at once.
	 */
	private String kaardiPunktiUrl = "kolmanda_maailma_nr";
	/**
	 * Field initializers run before the constructor body, so AbstractScreen.changeX and changeY
	 * are read once, when this object is created. For example, with changeX = 1.5 the x value is
	 * 220 * 1.5 = 330. If those factors change later, this stored point keeps the old values.
	 */
	private Point mandriKoordinaat = new Point(220 * AbstractScreen.changeX, 180 * AbstractScreen.changeY);
	/**
	 * Scaled the same way as mandriKoordinaat and at the same moment. With changeY = 2 the y value
	 * would be 330 * 2 = 660. The point is built once and handed out by its getter.
	 */
	private Point pealkiriKoordinaat = new Point(290 * AbstractScreen.changeX, 330 * AbstractScreen.changeY);
	/**
	 * Filled only by the constructor, in level order. Because a level's position in this list
	 * matches the number given to setLevelNr, index 0 holds level1 and index 16 holds level17.
	 */
	List<Level> levels = new ArrayList<Level>();;
	/**
	 * All seventeen Level objects exist before the constructor body runs, so each set-up method
	 * only configures its own field and never creates one. No method touches another level's
	 * field, so the set-up calls could run in any order without changing the result.
	 */
	Level level1 = new Level();
	Level level2 = new Level();
	Level level3 = new Level();
	Level level4 = new Level();
	Level level5 = new Level();
	Level level6 = new Level();
	Level level7 = new Level();
	Level level8 = new Level();
	Level level9 = new Level();
	Level level10 = new Level();
	Level level11 = new Level();
	Level level12 = new Level();
	Level level13 = new Level();
	Level level14 = new Level();
	Level level15 = new Level();
	Level level16 = new Level();
	Level level17 = new Level();
	
	/**
	 * Configures every level first and lists them afterwards. This order means each Level is
	 * already fully set up when it enters the list, and the two closing loops can then stamp
	 * shared values onto the complete list.
	 */
	public Data4(){
		setLevel1Data();
		setLevel2Data();
		setLevel3Data();
		setLevel4Data();
		setLevel5Data();
		setLevel6Data();
		setLevel7Data();
		setLevel8Data();
		setLevel9Data();
		setLevel10Data();
		setLevel11Data();
		setLevel12Data();
		setLevel13Data();
		setLevel14Data();
		setLevel15Data();
		setLevel16Data();
		setLevel17Data();
		// Insertion order fixes list order: level1 through level17 go in one by one, so list index
		// k holds the level whose setLevelNr was given k. For example, index 13 holds level14,
		// which was set to 13. Reordering these lines would break that match.
		levels.add(level1);
		levels.add(level2);
		levels.add(level3);
		levels.add(level4);
		levels.add(level5);
		levels.add(level6);
		levels.add(level7);
		levels.add(level8);
		levels.add(level9);
		levels.add(level10);
		levels.add(level11);
		levels.add(level12);
		levels.add(level13);
		levels.add(level14);
		levels.add(level15);
		levels.add(level16);
		levels.add(level17);
		// Runs after all adds, so all 17 levels get the same kaardiPunktiUrl value. A level added
		// after this loop would be left without it.
		for(Level l : levels){
			l.setKaardiPunktiUrl(kaardiPunktiUrl);
		}
		// Gives every listed level world number 4. This differs from setLevelNr, which runs from 0
		// to 16 within the world.
		for(Level level:levels){
			level.setWorldNr(4);
		}
	}

	/**
	 * Level number 13, target 5000. The only non-zero coin entry is 12 of teemant. There is one
	 * chest point at (0.5, 0.3). The obstacles are four volcanoes built with two arguments, one
	 * penguin and several two-point icebergs that each start at the first point of their own path.
	 * Most of those paths run horizontally at heights 0.4, 0.27 and 0.15, one heading toward x 0.1
	 * and its partner toward x 0.85.
	 */
	private void setLevel14Data() {
		level14.setLevelNr(13);
		level14.setTaust(taust);
		level14.setLevelTarget(5000);
		// As in every set-up method, six CoinData entries are added in the fixed order SILVER,
		// karikas, GOLD, teemant, kroon, rahapakk. Each entry pairs an int with a coin type, and
		// entries whose int is 0 still appear in the list.
		List<Level.CoinData> coins = new ArrayList<CoinData>();
		coins.add(new CoinData(0, CoinTypeEnum.SILVER));
		coins.add(new CoinData(0, CoinTypeEnum.karikas));
		coins.add(new CoinData(0, CoinTypeEnum.GOLD));
		coins.add(new CoinData(12, CoinTypeEnum.teemant));
		coins.add(new CoinData(0, CoinTypeEnum.kroon));
		coins.add(new CoinData(0, CoinTypeEnum.rahapakk));
		List<Point> kirstuKoht14 = new ArrayList<Point>();
		kirstuKoht14.add(new Point(0.5f, 0.3f));
		level14.setKirstuKoht(kirstuKoht14);
		level14.setCoins1(coins);
		level14.setSyncroRotation(true);
		level14.setPunktKaardil(new Point(353,321));
		List<Obstacle> takistused14 = new ArrayList<Obstacle>();
		takistused14.add(new VulcanoObstacle(0.22f, 0.6f));
		takistused14.add(new VulcanoObstacle(0.33f, 0.54f));
		takistused14.add(new VulcanoObstacle(0.65f, 0.59f));
		takistused14.add(new VulcanoObstacle(0.7f, 0.5f));
		// A vertical path from (0.5, 0.64) to (0.5, 0.4). The iceberg is placed at
		// trajectory147.get(0), so it begins at the upper y value 0.64 and is given its own
		// TrajectoryMovement instance.
		List<Point> trajectory147 = new ArrayList<Point>();
		trajectory147.add(new Point(0.5f, 0.64f));
		trajectory147.add(new Point(0.5f, 0.4f));
		Obstacle obstacle147 = new IcebergObstacle(trajectory147.get(0), trajectory147);
		obstacle147.setMovement(new TrajectoryMovement());
		takistused14.add(obstacle147);
		// This pair of paths splits at the centre: trajectory143 starts at x 0.4 and heads to 0.1,
		// while trajectory144 starts at 0.5 and heads to 0.85, both at y 0.4. The two starting
		// points are 0.1 apart.
		List<Point> trajectory143 = new ArrayList<Point>();
		trajectory143.add(new Point(0.4f, 0.4f));
		trajectory143.add(new Point(0.1f, 0.4f));
		Obstacle obstacle143 = new IcebergObstacle(trajectory143.get(0), trajectory143);
		obstacle143.setMovement(new TrajectoryMovement());
		takistused14.add(obstacle143);
		List<Point> trajectory144 = new ArrayList<Point>();
		trajectory144.add(new Point(0.5f, 0.4f));
		trajectory144.add(new Point(0.85f, 0.4f));
		Obstacle obstacle144 = new IcebergObstacle(trajectory144.get(0), trajectory144);
		obstacle144.setMovement(new TrajectoryMovement());
		takistused14.add(obstacle144);
		takistused14.add(new PenguinObstacle(0.48f, 0.35f));
		List<Point> trajectory141 = new ArrayList<Point>();
		trajectory141.add(new Point(0.3f, 0.29f));
		trajectory141.add(new Point(0.1f, 0.29f));
		Obstacle obstacle141 = new IcebergObstacle(trajectory141.get(0), trajectory141);
		obstacle141.setMovement(new TrajectoryMovement());
		takistused14.add(obstacle141);
		List<Point> trajectory142 = new ArrayList<Point>();
		trajectory142.add(new Point(0.55f, 0.27f));
		trajectory142.add(new Point(0.85f, 0.27f));
		Obstacle obstacle142 = new IcebergObstacle(trajectory142.get(0), trajectory142);
		obstacle142.setMovement(new TrajectoryMovement());
		takistused14.add(obstacle142);
		List<Point> trajectory145 = new ArrayList<Point>();
		trajectory145.add(new Point(0.4f, 0.15f));
		trajectory145.add(new Point(0.1f, 0.15f));
		Obstacle obstacle145 = new IcebergObstacle(trajectory145.get(0), trajectory145);
		obstacle145.setMovement(new TrajectoryMovement());
		takistused14.add(obstacle145);
		List<Point> trajectory146 = new ArrayList<Point>();
		trajectory146.add(new Point(0.5f, 0.15f));
		trajectory146.add(new Point(0.85f, 0.15f));
		Obstacle obstacle146 = new IcebergObstacle(trajectory146.get(0), trajectory146);
		obstacle146.setMovement(new TrajectoryMovement());
		takistused14.add(obstacle146);
		level14.setTakistused(takistused14);
		List<Point> trajectory148 = new ArrayList<Point>();
		trajectory148.add(new Point(0.5f, 0.0f));
		trajectory148.add(new Point(0.5f, 0.15f));
		Obstacle obstacle148 = new IcebergObstacle(trajectory148.get(0), trajectory148);
		obstacle148.setMovement(new TrajectoryMovement());
		takistused14.add(new PenguinObstacle(0.3f, 0.1f));
		takistused14.add(new PenguinObstacle(0.75f, 0.07f));
		takistused14.add(obstacle148);
	}

	/**
	 * Level number 14, target 7500. The coin entries are 10 each of SILVER, karikas, GOLD and
	 * rahapakk, plus 1 each of teemant and kroon. There is a single chest point at the centre
	 * (0.5, 0.5). Six volcanoes use the three-argument constructor, and eight icebergs share one
	 * closed path.
	 */
	private void setLevel15Data() {
		level15.setLevelNr(14);
		level15.setTaust(taust);
		level15.setLevelTarget(7500);
		List<Level.CoinData> coins = new ArrayList<CoinData>();
		coins.add(new CoinData(10, CoinTypeEnum.SILVER));
		coins.add(new CoinData(10, CoinTypeEnum.karikas));
		coins.add(new CoinData(10, CoinTypeEnum.GOLD));
		coins.add(new CoinData(1, CoinTypeEnum.teemant));
		coins.add(new CoinData(1, CoinTypeEnum.kroon));
		coins.add(new CoinData(10, CoinTypeEnum.rahapakk));
		List<Point> kirstuKoht15 = new ArrayList<Point>();
		kirstuKoht15.add(new Point(0.5f, 0.5f));
		level15.setKirstuKoht(kirstuKoht15);
		level15.setCoins1(coins);
		level15.setSyncroRotation(true);
		level15.setPunktKaardil(new Point(371,347));
		List<Obstacle> takistused15 = new ArrayList<Obstacle>();
		// The three-argument VulcanoObstacle form is used here, with the first two values being
		// the x and y layout values used throughout. The extra value varies between volcanoes
		// (0.6, 0.8, 0.1, 0.4).
		takistused15.add(new VulcanoObstacle(0.35f, 0.35f, 0.6f));
		takistused15.add(new VulcanoObstacle(0.35f, 0.6f, 0.8f));
		takistused15.add(new VulcanoObstacle(0.6f, 0.6f, 0.1f));
		takistused15.add(new VulcanoObstacle(0.6f, 0.35f, 0.4f));
		takistused15.add(new VulcanoObstacle(0.6f, 0.5f, 0.6f));
		takistused15.add(new VulcanoObstacle(0.3f, 0.48f, 0.8f));
		// Eight points trace a rectangle with corners (0.2, 0.2), (0.7, 0.2), (0.7, 0.7) and (0.2,
		// 0.7), plus midpoints on the edges. The points are listed in walking order around the
		// rectangle, so their sequence is the route.
		List<Point> trajectory151 = new ArrayList<Point>();
		trajectory151.add(new Point(0.2f, 0.2f));
		trajectory151.add(new Point(0.5f, 0.2f));
		trajectory151.add(new Point(0.7f, 0.2f));
		trajectory151.add(new Point(0.7f, 0.4f));
		trajectory151.add(new Point(0.7f, 0.7f));
		trajectory151.add(new Point(0.5f, 0.7f));
		trajectory151.add(new Point(0.2f, 0.7f));
		trajectory151.add(new Point(0.2f, 0.5f));
		// Creates one iceberg per path point, eight in all, each placed at a different point but
		// all given the same trajectory151 list. Each gets its own TrajectoryMovement object, so
		// the icebergs do not share movement state through this code. Adding a point to the list
		// before this loop would add one more iceberg.
		for (Point point:trajectory151){
			Obstacle obstacle151 = new IcebergObstacle(point, trajectory151);
			obstacle151.setMovement(new TrajectoryMovement());
			takistused15.add(obstacle151);
		}
		level15.setTakistused(takistused15);
	}

	/**
	 * Level number 11, target 1900. There are two chest points stacked at x 0.5 (y 0.55 and 0.35).
	 * Obstacles are two volcanoes near the top, eight icebergs on one shared path, two side
	 * volcanoes and a row of five penguins built with two arguments between y 0.12 and 0.2.
	 */
	private void setLevel12Data() {
		level12.setLevelNr(11);
		level12.setTaust(taust);
		level12.setLevelTarget(1900);
		List<Level.CoinData> coins = new ArrayList<CoinData>();
		coins.add(new CoinData(8, CoinTypeEnum.SILVER));
		coins.add(new CoinData(1, CoinTypeEnum.karikas));
		coins.add(new CoinData(8, CoinTypeEnum.GOLD));
		coins.add(new CoinData(0, CoinTypeEnum.teemant));
		coins.add(new CoinData(1, CoinTypeEnum.kroon));
		coins.add(new CoinData(1, CoinTypeEnum.rahapakk));
		List<Point> kirstuKoht12 = new ArrayList<Point>();
		kirstuKoht12.add(new Point(0.5f, 0.55f));
		kirstuKoht12.add(new Point(0.5f, 0.35f));
		level12.setKirstuKoht(kirstuKoht12);
		level12.setCoins1(coins);
		level12.setSyncroRotation(true);
		level12.setPunktKaardil(new Point(386,282));
		List<Obstacle> takistused12 = new ArrayList<Obstacle>();
		takistused12.add(new VulcanoObstacle(0.4f, 0.7f, 0.6f));
		takistused12.add(new VulcanoObstacle(0.7f, 0.72f, 0.6f));
		// Eight points whose x values swing back and forth (0.7, 0.4, 0.2, 0.5, 0.7, 0.5, 0.2,
		// 0.6), so the route zigzags rather than forming a rectangle. The loop below places one
		// iceberg at each point, so eight icebergs end up spread along the route.
		List<Point> trajectory121 = new ArrayList<Point>();
		trajectory121.add(new Point(0.7f, 0.65f));
		trajectory121.add(new Point(0.4f, 0.65f));
		trajectory121.add(new Point(0.2f, 0.5f));
		trajectory121.add(new Point(0.5f, 0.4f));
		trajectory121.add(new Point(0.7f, 0.35f));
		trajectory121.add(new Point(0.5f, 0.25f));
		trajectory121.add(new Point(0.2f, 0.35f));
		trajectory121.add(new Point(0.6f, 0.5f));
		for (Point point:trajectory121){
			Obstacle obstacle121 = new IcebergObstacle(point, trajectory121);
			obstacle121.setMovement(new TrajectoryMovement());
			takistused12.add(obstacle121);
		}
		takistused12.add(new VulcanoObstacle(0.15f, 0.46f));
		takistused12.add(new VulcanoObstacle(0.75f, 0.47f));
		takistused12.add(new PenguinObstacle(0.2f, 0.2f));
		takistused12.add(new PenguinObstacle(0.32f, 0.12f));
		takistused12.add(new PenguinObstacle(0.49f, 0.18f));
		takistused12.add(new PenguinObstacle(0.62f, 0.15f));
		takistused12.add(new PenguinObstacle(0.73f, 0.2f));
		level12.setTakistused(takistused12);
	}

	/**
	 * Level number 10, target 800. There are two chest points offset diagonally at (0.6, 0.55) and
	 * (0.4, 0.35). Penguins and two-argument volcanoes are interleaved in the list, and five
	 * icebergs share one path.
	 */
	private void setLevel11Data() {
		level11.setLevelNr(10);
		level11.setTaust(taust);
		level11.setLevelTarget(800);
		List<Level.CoinData> coins = new ArrayList<CoinData>();
		coins.add(new CoinData(9, CoinTypeEnum.SILVER));
		coins.add(new CoinData(1, CoinTypeEnum.karikas));
		coins.add(new CoinData(1, CoinTypeEnum.GOLD));
		coins.add(new CoinData(0, CoinTypeEnum.teemant));
		coins.add(new CoinData(0, CoinTypeEnum.kroon));
		coins.add(new CoinData(4, CoinTypeEnum.rahapakk));
		List<Point> kirstuKoht11 = new ArrayList<Point>();
		kirstuKoht11.add(new Point(0.6f, 0.55f));
		kirstuKoht11.add(new Point(0.4f, 0.35f));
		level11.setKirstuKoht(kirstuKoht11);
		level11.setCoins1(coins);
		level11.setSyncroRotation(true);
		level11.setPunktKaardil(new Point(399,257));
		List<Obstacle> takistused11 = new ArrayList<Obstacle>();
		takistused11.add(new PenguinObstacle(0.18f, 0.62f));
		takistused11.add(new PenguinObstacle(0.35f, 0.6f));
		takistused11.add(new PenguinObstacle(0.15f, 0.53f));
		takistused11.add(new VulcanoObstacle(0.5f, 0.6f));
		takistused11.add(new PenguinObstacle(0.63f, 0.62f));
		takistused11.add(new PenguinObstacle(0.72f, 0.55f));
		takistused11.add(new PenguinObstacle(0.7f, 0.45f));
		takistused11.add(new PenguinObstacle(0.65f, 0.35f));
		takistused11.add(new VulcanoObstacle(0.35f, 0.5f));
		// Five points form a closed loop between x 0.15 and 0.55, with heights between 0.2 and
		// 0.4. With five points the loop below yields five icebergs.
		List<Point> trajectory111 = new ArrayList<Point>();
		trajectory111.add(new Point(0.35f, 0.2f));
		trajectory111.add(new Point(0.55f, 0.4f));
		trajectory111.add(new Point(0.35f, 0.4f));
		trajectory111.add(new Point(0.15f, 0.4f));
		trajectory111.add(new Point(0.25f, 0.3f));
		// The loop variable o here is a Point, not an Obstacle. Each pass builds a new
		// IcebergObstacle at o on the shared trajectory111 and attaches a fresh
		// TrajectoryMovement.
		for (Point o:trajectory111){
			Obstacle obstacle111 = new IcebergObstacle(o, trajectory111);
			obstacle111.setMovement(new TrajectoryMovement());
			takistused11.add(obstacle111);
		}
		takistused11.add(new VulcanoObstacle(0.55f, 0.25f));
		level11.setTakistused(takistused11);
	}

	/**
	 * Level number 9, target 9000. The only non-zero coin entry is 6 of kroon, and there is one
	 * chest point at (0.5, 0.4). The obstacle list holds fifteen volcanoes built with two
	 * arguments, with no penguins and no icebergs, so nothing in this level gets a movement set
	 * here.
	 */
	private void setLevel10Data() {
		level10.setLevelNr(9);
		level10.setTaust(taust);
		level10.setLevelTarget(9000);
		List<Level.CoinData> coins = new ArrayList<CoinData>();
		coins.add(new CoinData(0, CoinTypeEnum.SILVER));
		coins.add(new CoinData(0, CoinTypeEnum.karikas));
		coins.add(new CoinData(0, CoinTypeEnum.GOLD));
		coins.add(new CoinData(0, CoinTypeEnum.teemant));
		coins.add(new CoinData(6, CoinTypeEnum.kroon));
		coins.add(new CoinData(0, CoinTypeEnum.rahapakk));
		List<Point> kirstuKoht10 = new ArrayList<Point>();
		kirstuKoht10.add(new Point(0.5f, 0.4f));
		level10.setKirstuKoht(kirstuKoht10);
		level10.setCoins1(coins);
		level10.setSyncroRotation(true);
		level10.setPunktKaardil(new Point(388,220));
		List<Obstacle> takistused10 = new ArrayList<Obstacle>();
		// The volcanoes are listed row by row, from y 0.5 down to y 0.2. Within each row they sit
		// at x values placed around the centre, such as 0.36, 0.45 and 0.54 at y 0.45–0.5, which
		// keeps the layout roughly left-right symmetric.
		takistused10.add(new VulcanoObstacle(0.45f, 0.5f));
		takistused10.add(new VulcanoObstacle(0.36f, 0.45f));
		takistused10.add(new VulcanoObstacle(0.54f, 0.45f));
		takistused10.add(new VulcanoObstacle(0.26f, 0.4f));
		takistused10.add(new VulcanoObstacle(0.64f, 0.4f));
		takistused10.add(new VulcanoObstacle(0.28f, 0.35f));
		takistused10.add(new VulcanoObstacle(0.64f, 0.35f));
		takistused10.add(new VulcanoObstacle(0.2f, 0.35f));
		takistused10.add(new VulcanoObstacle(0.71f, 0.35f));
		takistused10.add(new VulcanoObstacle(0.37f, 0.3f));
		takistused10.add(new VulcanoObstacle(0.46f, 0.3f));
		takistused10.add(new VulcanoObstacle(0.55f, 0.3f));
		takistused10.add(new VulcanoObstacle(0.37f, 0.2f));
		takistused10.add(new VulcanoObstacle(0.46f, 0.2f));
		takistused10.add(new VulcanoObstacle(0.55f, 0.2f));
		level10.setTakistused(takistused10);
	}

	/**
	 * Level number 8, target 2000. The coin entries are 8 of SILVER and 2 of kroon, and there are
	 * two chest points at x 0.5 (y 0.5 and 0.3). The level has no icebergs: eight penguins built
	 * with three arguments and seven volcanoes, some with two and some with three arguments.
	 */
	private void setLevel9Data() {
		level9.setLevelNr(8);
		level9.setTaust(taust);
		level9.setLevelTarget(2000);
		List<Level.CoinData> coins = new ArrayList<CoinData>();
		coins.add(new CoinData(8, CoinTypeEnum.SILVER));
		coins.add(new CoinData(0, CoinTypeEnum.karikas));
		coins.add(new CoinData(0, CoinTypeEnum.GOLD));
		coins.add(new CoinData(0, CoinTypeEnum.teemant));
		coins.add(new CoinData(2, CoinTypeEnum.kroon));
		coins.add(new CoinData(0, CoinTypeEnum.rahapakk));
		List<Point> kirstuKoht9 = new ArrayList<Point>();
		kirstuKoht9.add(new Point(0.5f, 0.5f));
		kirstuKoht9.add(new Point(0.5f, 0.3f));
		level9.setKirstuKoht(kirstuKoht9);
		level9.setCoins1(coins);
		level9.setSyncroRotation(true);
		level9.setPunktKaardil(new Point(362,204));
		List<Obstacle> takistused9 = new ArrayList<Obstacle>();
		takistused9.add(new VulcanoObstacle(0.4f, 0.6f));
		takistused9.add(new VulcanoObstacle(0.6f, 0.6f));
		takistused9.add(new PenguinObstacle(0.25f,0.58f,0.6f));
		takistused9.add(new PenguinObstacle(0.5f, 0.55f, 0.8f));
		takistused9.add(new PenguinObstacle(0.66f, 0.56f, 0.4f));
		takistused9.add(new PenguinObstacle(0.2f, 0.5f, 0.2f));
		takistused9.add(new PenguinObstacle(0.7f, 0.5f, 0.4f));
		takistused9.add(new PenguinObstacle(0.47f, 0.4f, 0.4f));
		takistused9.add(new PenguinObstacle(0.3f, 0.42f, 0.8f));
		takistused9.add(new PenguinObstacle(0.6f, 0.46f, 0.4f));
		takistused9.add(new VulcanoObstacle(0.3f, 0.32f, 0.6f));
		takistused9.add(new VulcanoObstacle(0.3f, 0.2f));
		takistused9.add(new VulcanoObstacle(0.62f, 0.32f, 0.8f));
		takistused9.add(new VulcanoObstacle(0.62f, 0.2f, 0.1f));
		takistused9.add(new VulcanoObstacle(0.46f, 0.18f));
		level9.setTakistused(takistused9);
	}

	/**
	 * Level number 7, target 3725, with one chest point at the centre. Six three-argument penguins
	 * and two volcanoes are followed by four two-point icebergs set in pairs at heights 0.57 and
	 * 0.32.
	 */
	private void setLevel8Data() {
		level8.setLevelNr(7);
		level8.setTaust(taust);
		level8.setLevelTarget(3725);
		List<Level.CoinData> coins = new ArrayList<CoinData>();
		coins.add(new CoinData(0, CoinTypeEnum.SILVER));
		coins.add(new CoinData(1, CoinTypeEnum.karikas));
		coins.add(new CoinData(8, CoinTypeEnum.GOLD));
		coins.add(new CoinData(2, CoinTypeEnum.teemant));
		coins.add(new CoinData(1, CoinTypeEnum.kroon));
		coins.add(new CoinData(0, CoinTypeEnum.rahapakk));
		List<Point> kirstuKoht8 = new ArrayList<Point>();
		kirstuKoht8.add(new Point(0.5f, 0.5f));
		level8.setKirstuKoht(kirstuKoht8);
		level8.setCoins1(coins);
		level8.setSyncroRotation(true);
		level8.setPunktKaardil(new Point(333,214));
		List<Obstacle> takistused8 = new ArrayList<Obstacle>();
		takistused8.add(new PenguinObstacle(0.55f, 0.55f,0.4f));
		takistused8.add(new PenguinObstacle(0.65f, 0.6f, 0.2f));
		takistused8.add(new VulcanoObstacle(0.62f, 0.5f));
		takistused8.add(new PenguinObstacle(0.2f, 0.2f, 0.6f));
		takistused8.add(new PenguinObstacle(0.38f, 0.25f, 0.8f));
		takistused8.add(new PenguinObstacle(0.6f, 0.4f, 0.4f));
		takistused8.add(new PenguinObstacle(0.56f, 0.3f, 0.2f));
		takistused8.add(new VulcanoObstacle(0.31f, 0.47f, 0.6f));
		// This path begins at x -0.2, outside the 0–1 range most values in this class use, and
		// ends at 0.3. Its partner trajectory82 runs from 0.45 back to 0.35 on the same line, so
		// the two end points are 0.05 apart.
		List<Point> trajectory81 = new ArrayList<Point>();
		trajectory81.add(new Point(-0.2f, 0.57f));
		trajectory81.add(new Point(0.3f, 0.57f));
		Obstacle obstacle81 = new IcebergObstacle(trajectory81.get(0), trajectory81);
		obstacle81.setMovement(new TrajectoryMovement());
		takistused8.add(obstacle81);
		List<Point> trajectory82 = new ArrayList<Point>();
		trajectory82.add(new Point(0.45f, 0.57f));
		trajectory82.add(new Point(0.35f, 0.57f));
		Obstacle obstacle82 = new IcebergObstacle(trajectory82.get(0), trajectory82);
		obstacle82.setMovement(new TrajectoryMovement());
		takistused8.add(obstacle82);
		// trajectory84 is added to the list before trajectory83. The lower pair therefore appears
		// in the order right iceberg then left iceberg, the reverse of the upper pair. Only list
		// order differs; the coordinates follow the same pattern as the upper pair.
		List<Point> trajectory84 = new ArrayList<Point>();
		trajectory84.add(new Point(0.45f, 0.35f));
		trajectory84.add(new Point(0.35f, 0.35f));
		Obstacle obstacle84 = new IcebergObstacle(trajectory84.get(0), trajectory84);
		obstacle84.setMovement(new TrajectoryMovement());
		takistused8.add(obstacle84);
		List<Point> trajectory83 = new ArrayList<Point>();
		trajectory83.add(new Point(-0.2f, 0.32f));
		trajectory83.add(new Point(0.3f, 0.32f));
		Obstacle obstacle83 = new IcebergObstacle(trajectory83.get(0), trajectory83);
		obstacle83.setMovement(new TrajectoryMovement());
		takistused8.add(obstacle83);

		level8.setTakistused(takistused8);
	}

	/**
	 * Level number 6, target 775, with one chest point at the centre. Eight penguins built with
	 * three arguments and four two-argument volcanoes come first, then two icebergs built from
	 * coordinates alone.
	 */
	private void setLevel7Data() {
		level7.setLevelNr(6);
		level7.setTaust(taust);
		level7.setLevelTarget(775);
		List<Level.CoinData> coins = new ArrayList<CoinData>();
		coins.add(new CoinData(4, CoinTypeEnum.SILVER));
		coins.add(new CoinData(1, CoinTypeEnum.karikas));
		coins.add(new CoinData(6, CoinTypeEnum.GOLD));
		coins.add(new CoinData(0, CoinTypeEnum.teemant));
		coins.add(new CoinData(0, CoinTypeEnum.kroon));
		coins.add(new CoinData(5, CoinTypeEnum.rahapakk));
		List<Point> kirstuKoht7 = new ArrayList<Point>();
		kirstuKoht7.add(new Point(0.5f, 0.5f));
		level7.setKirstuKoht(kirstuKoht7);
		level7.setCoins1(coins);
		level7.setSyncroRotation(true);
		level7.setPunktKaardil(new Point(321,239));
		List<Obstacle> takistused7 = new ArrayList<Obstacle>();
		takistused7.add(new PenguinObstacle(0.35f, 0.55f,0.4f));
		takistused7.add(new PenguinObstacle(0.6f, 0.55f, 0.2f));
		takistused7.add(new PenguinObstacle(0.3f, 0.48f, 0.8f));
		takistused7.add(new PenguinObstacle(0.6f, 0.48f, 0.4f));
		takistused7.add(new VulcanoObstacle(0.2f, 0.53f));
		takistused7.add(new VulcanoObstacle(0.7f, 0.53f));
		takistused7.add(new PenguinObstacle(0.7f, 0.43f, 0.2f));
		takistused7.add(new PenguinObstacle(0.2f, 0.43f, 0.6f));
		takistused7.add(new VulcanoObstacle(0.48f, 0.4f));
		takistused7.add(new VulcanoObstacle(0.48f, 0.55f));
		// These two icebergs use the two-float constructor and get no setMovement call. That
		// differs from the trajectory icebergs elsewhere, which always receive a
		// TrajectoryMovement right after construction.
		takistused7.add(new IcebergObstacle(0.36f, 0.36f));
		takistused7.add(new IcebergObstacle(0.59f, 0.36f));
		level7.setTakistused(takistused7);
	}

	/**
	 * Level number 5, target 500. The only non-zero coin entry is 10 of GOLD. There are three
	 * chest points, one high at (0.5, 0.55) and two low at y 0.3. The obstacles are eight icebergs
	 * on one shared route, five three-argument penguins, two volcanoes and four two-point
	 * icebergs.
	 */
	private void setLevel6Data() {
		level6.setLevelNr(5);
		level6.setTaust(taust);
		level6.setLevelTarget(500);
		List<Level.CoinData> coins = new ArrayList<CoinData>();
		coins.add(new CoinData(0, CoinTypeEnum.SILVER));
		coins.add(new CoinData(0, CoinTypeEnum.karikas));
		coins.add(new CoinData(10, CoinTypeEnum.GOLD));
		coins.add(new CoinData(0, CoinTypeEnum.teemant));
		coins.add(new CoinData(0, CoinTypeEnum.kroon));
		coins.add(new CoinData(0, CoinTypeEnum.rahapakk));
		List<Point> kirstuKoht6 = new ArrayList<Point>();
		kirstuKoht6.add(new Point(0.5f, 0.55f));
		kirstuKoht6.add(new Point(0.35f, 0.3f));
		kirstuKoht6.add(new Point(0.6f, 0.3f));
		level6.setKirstuKoht(kirstuKoht6);
		level6.setCoins1(coins);
		level6.setSyncroRotation(true);
		level6.setPunktKaardil(new Point(321,269));
		List<Obstacle> takistused61 = new ArrayList<Obstacle>();
		// Eight points starting at (0.27, 0.75). The route jumps from (0.65, 0.75) across to
		// (0.15, 0.5) before returning to (0.15, 0.65), so consecutive points are not all
		// neighbours.
		List<Point> trajectory61 = new ArrayList<Point>();
		trajectory61.add(new Point(0.27f, 0.75f));
		trajectory61.add(new Point(0.4f, 0.65f));
		trajectory61.add(new Point(0.55f, 0.65f));
		trajectory61.add(new Point(0.65f, 0.55f));
		trajectory61.add(new Point(0.75f, 0.65f));
		trajectory61.add(new Point(0.65f, 0.75f));
		trajectory61.add(new Point(0.15f, 0.5f));
		trajectory61.add(new Point(0.15f, 0.65f));
		// This loop types its variable as IcebergObstacle rather than Obstacle, but the result is
		// the same: it adds eight icebergs, one per point of trajectory61, each with its own
		// movement object.
		for (Point point:trajectory61){
			IcebergObstacle o = new IcebergObstacle(point, trajectory61);
			o.setMovement(new TrajectoryMovement());
			takistused61.add(o);
		}
		takistused61.add(new PenguinObstacle(0.2f, 0.43f, 0.6f));
		takistused61.add(new PenguinObstacle(0.35f, 0.48f, 0.8f));
		takistused61.add(new PenguinObstacle(0.6f, 0.48f, 0.4f));
		takistused61.add(new PenguinObstacle(0.7f, 0.43f, 0.2f));
		takistused61.add(new PenguinObstacle(0.48f, 0.45f, 0.8f));
		takistused61.add(new VulcanoObstacle(0.35f, 0.36f));
		takistused61.add(new VulcanoObstacle(0.57f, 0.36f));
		// Four short paths along the lower part: two horizontal ones that move apart from x 0.42
		// and 0.5, and two vertical ones at x 0.15 and 0.75 that rise from y 0.2 to 0.4.
		List<Point> trajectory63 = new ArrayList<Point>();
		trajectory63.add(new Point(0.42f, 0.2f));
		trajectory63.add(new Point(0.2f, 0.2f));
		Obstacle obstacle63 = new IcebergObstacle(trajectory63.get(0), trajectory63);
		obstacle63.setMovement(new TrajectoryMovement());
		takistused61.add(obstacle63);
		List<Point> trajectory64 = new ArrayList<Point>();
		trajectory64.add(new Point(0.5f, 0.2f));
		trajectory64.add(new Point(0.72f, 0.2f));
		Obstacle obstacle64 = new IcebergObstacle(trajectory64.get(0), trajectory64);
		obstacle64.setMovement(new TrajectoryMovement());
		takistused61.add(obstacle64);
		List<Point> trajectory65 = new ArrayList<Point>();
		trajectory65.add(new Point(0.15f, 0.2f));
		trajectory65.add(new Point(0.15f, 0.4f));
		Obstacle obstacle65 = new IcebergObstacle(trajectory65.get(0), trajectory65);
		obstacle65.setMovement(new TrajectoryMovement());
		takistused61.add(obstacle65);
		List<Point> trajectory66 = new ArrayList<Point>();
		trajectory66.add(new Point(0.75f, 0.2f));
		trajectory66.add(new Point(0.75f, 0.4f));
		Obstacle obstacle66 = new IcebergObstacle(trajectory66.get(0), trajectory66);
		obstacle66.setMovement(new TrajectoryMovement());
		takistused61.add(obstacle66);

		level6.setTakistused(takistused61);
	}

	/**
	 * Level number 4, target 1375. There are three chest points, three three-argument volcanoes,
	 * seven two-point icebergs forming vertical chains at x 0.2 and 0.72 plus one horizontal path,
	 * and seven penguins near the bottom.
	 */
	private void setLevel5Data() {
		level5.setLevelNr(4);
		level5.setTaust(taust);
		level5.setLevelTarget(1375);
		List<Level.CoinData> coins = new ArrayList<CoinData>();
		coins.add(new CoinData(4, CoinTypeEnum.SILVER));
		coins.add(new CoinData(2, CoinTypeEnum.karikas));
		coins.add(new CoinData(5, CoinTypeEnum.GOLD));
		coins.add(new CoinData(2, CoinTypeEnum.teemant));
		coins.add(new CoinData(0, CoinTypeEnum.kroon));
		coins.add(new CoinData(4, CoinTypeEnum.rahapakk));
		List<Point> kirstuKoht5 = new ArrayList<Point>();
		kirstuKoht5.add(new Point(0.6f, 0.45f));
		kirstuKoht5.add(new Point(0.4f, 0.55f));
		kirstuKoht5.add(new Point(0.4f, 0.33f));
		level5.setKirstuKoht(kirstuKoht5);
		level5.setCoins1(coins);
		level5.setSyncroRotation(true);
		level5.setPunktKaardil(new Point(321,304));
		List<Obstacle> takistused51 = new ArrayList<Obstacle>();
		takistused51.add(new VulcanoObstacle(0.53f, 0.52f, 0.5f));
		takistused51.add(new VulcanoObstacle(0.6f, 0.32f, 0.2f));
		takistused51.add(new VulcanoObstacle(0.4f, 0.42f, 0.6f));
		// Unlike most two-point icebergs here, obstacle51 is placed at trajectory51.get(1), so it
		// starts at (0.2, 0.75), the far end of its path, and not at (0.2, 0.6). obstacle54 at x
		// 0.72 does the same.
		List<Point> trajectory51 = new ArrayList<Point>();
		trajectory51.add(new Point(0.2f, 0.6f));
		trajectory51.add(new Point(0.2f, 0.75f));
		Obstacle obstacle51 = new IcebergObstacle(trajectory51.get(1), trajectory51);
		obstacle51.setMovement(new TrajectoryMovement());
		takistused51.add(obstacle51);
		// The vertical segments share end points, so the chain at x 0.2 covers y 0.75 to 0.25 in
		// three pieces: 0.75–0.6, 0.6–0.45 and 0.45–0.25. The chain at x 0.72 uses the same break
		// points.
		List<Point> trajectory55 = new ArrayList<Point>();
		trajectory55.add(new Point(0.2f, 0.6f));
		trajectory55.add(new Point(0.2f, 0.45f));
		Obstacle obstacle55 = new IcebergObstacle(trajectory55.get(0), trajectory55);
		obstacle55.setMovement(new TrajectoryMovement());
		takistused51.add(obstacle55);
		List<Point> trajectory52 = new ArrayList<Point>();
		trajectory52.add(new Point(0.2f, 0.45f));
		trajectory52.add(new Point(0.2f, 0.25f));
		Obstacle obstacle52 = new IcebergObstacle(trajectory52.get(0), trajectory52);
		obstacle52.setMovement(new TrajectoryMovement());
		takistused51.add(obstacle52);
		List<Point> trajectory53 = new ArrayList<Point>();
		trajectory53.add(new Point(0.3f, 0.62f));
		trajectory53.add(new Point(0.55f, 0.62f));
		Obstacle obstacle53 = new IcebergObstacle(trajectory53.get(0), trajectory53);
		obstacle53.setMovement(new TrajectoryMovement());
		takistused51.add(obstacle53);
		List<Point> trajectory54 = new ArrayList<Point>();
		trajectory54.add(new Point(0.72f, 0.6f));
		trajectory54.add(new Point(0.72f, 0.75f));
		Obstacle obstacle54 = new IcebergObstacle(trajectory54.get(1), trajectory54);
		obstacle54.setMovement(new TrajectoryMovement());
		takistused51.add(obstacle54);
		List<Point> trajectory56 = new ArrayList<Point>();
		trajectory56.add(new Point(0.72f, 0.6f));
		trajectory56.add(new Point(0.72f, 0.45f));
		Obstacle obstacle56 = new IcebergObstacle(trajectory56.get(0), trajectory56);
		obstacle56.setMovement(new TrajectoryMovement());
		takistused51.add(obstacle56);
		List<Point> trajectory57 = new ArrayList<Point>();
		trajectory57.add(new Point(0.72f, 0.45f));
		trajectory57.add(new Point(0.72f, 0.25f));
		Obstacle obstacle57 = new IcebergObstacle(trajectory57.get(0), trajectory57);
		obstacle57.setMovement(new TrajectoryMovement());
		takistused51.add(obstacle57);
		takistused51.add(new PenguinObstacle(0.17f, 0.2f, 0.8f));
		takistused51.add(new PenguinObstacle(0.7f, 0.2f, 0.8f));
		takistused51.add(new PenguinObstacle(0.5f, 0.25f, 0.1f));
		takistused51.add(new PenguinObstacle(0.35f, 0.2f, 0.3f));
		takistused51.add(new PenguinObstacle(0.7f, 0.15f, 0.2f));
		takistused51.add(new PenguinObstacle(0.5f, 0.2f, 0.6f));
		takistused51.add(new PenguinObstacle(0.35f, 0.15f, 0.5f));

		level5.setTakistused(takistused51);
	}

	/**
	 * Level number 3, target 4500, with one chest point at the centre. The obstacle list holds
	 * only sixteen penguins, each built with three arguments, so this level has no volcanoes or
	 * icebergs.
	 */
	private void setLevel4Data() {
		level4.setLevelNr(3);
		level4.setTaust(taust);
		level4.setLevelTarget(4500);
		List<Level.CoinData> coins = new ArrayList<CoinData>();
		coins.add(new CoinData(0, CoinTypeEnum.SILVER));
		coins.add(new CoinData(2, CoinTypeEnum.karikas));
		coins.add(new CoinData(10, CoinTypeEnum.GOLD));
		coins.add(new CoinData(2, CoinTypeEnum.teemant));
		coins.add(new CoinData(1, CoinTypeEnum.kroon));
		coins.add(new CoinData(1, CoinTypeEnum.rahapakk));
		List<Point> kirstuKoht4 = new ArrayList<Point>();
		kirstuKoht4.add(new Point(0.5f, 0.5f));
		level4.setKirstuKoht(kirstuKoht4);
		level4.setCoins1(coins);
		level4.setSyncroRotation(true);
		level4.setPunktKaardil(new Point(316,337));
		List<Obstacle> takistused41 = new ArrayList<Obstacle>();
		takistused41.add(new PenguinObstacle(0.7f, 0.2f, 0.8f));
		takistused41.add(new PenguinObstacle(0.6f, 0.35f, 0.2f));
		takistused41.add(new PenguinObstacle(0.5f, 0.25f, 0.6f));
		takistused41.add(new PenguinObstacle(0.35f, 0.2f, 0.4f));
		takistused41.add(new PenguinObstacle(0.2f, 0.25f, 0.2f));
		takistused41.add(new PenguinObstacle(0.25f, 0.5f, 0.9f));
		takistused41.add(new PenguinObstacle(0.25f, 0.4f, 0.5f));
		takistused41.add(new PenguinObstacle(0.15f, 0.55f, 0.1f));
		takistused41.add(new PenguinObstacle(0.25f, 0.6f, 0.1f));
		takistused41.add(new PenguinObstacle(0.4f, 0.6f, 0.7f));
		takistused41.add(new PenguinObstacle(0.5f, 0.4f, 0.3f));
		takistused41.add(new PenguinObstacle(0.65f, 0.6f, 0.4f));
		takistused41.add(new PenguinObstacle(0.7f, 0.55f, 0.5f));
		takistused41.add(new PenguinObstacle(0.65f, 0.45f, 0.6f));
		takistused41.add(new PenguinObstacle(0.55f, 0.55f, 0.3f));
		takistused41.add(new PenguinObstacle(0.4f, 0.3f, 0.8f));

		level4.setTakistused(takistused41);
	}

	/**
	 * Level number 2, target 750. There are two chest points, five two-point icebergs in the upper
	 * half, then a mix of volcanoes and penguins below. One of the penguins uses the two-argument
	 * form.
	 */
	private void setLevel3Data() {
		level3.setLevelNr(2);
		level3.setTaust(taust);
		level3.setLevelTarget(750);
		List<Level.CoinData> coins = new ArrayList<CoinData>();
		coins.add(new CoinData(0, CoinTypeEnum.SILVER));
		coins.add(new CoinData(1, CoinTypeEnum.karikas));
		coins.add(new CoinData(0, CoinTypeEnum.GOLD));
		coins.add(new CoinData(1, CoinTypeEnum.teemant));
		coins.add(new CoinData(0, CoinTypeEnum.kroon));
		coins.add(new CoinData(3, CoinTypeEnum.rahapakk));
		List<Point> kirstuKoht3 = new ArrayList<Point>();
		kirstuKoht3.add(new Point(0.4f, 0.55f));
		kirstuKoht3.add(new Point(0.55f, 0.3f));
		level3.setKirstuKoht(kirstuKoht3);
		level3.setCoins1(coins);
		level3.setSyncroRotation(true);
		level3.setPunktKaardil(new Point(296,349));
		List<Obstacle> takistused31 = new ArrayList<Obstacle>();
		// trajectory31 ends at (0.4, 0.7), exactly where trajectory35 begins. Together the two
		// paths cover x 0.56 down to 0.15 along y 0.7, with one iceberg starting on each.
		List<Point> trajectory31 = new ArrayList<Point>();
		trajectory31.add(new Point(0.56f, 0.7f));
		trajectory31.add(new Point(0.4f, 0.7f));
		Obstacle obstacle31 = new IcebergObstacle(trajectory31.get(0), trajectory31);
		obstacle31.setMovement(new TrajectoryMovement());
		takistused31.add(obstacle31);
		List<Point> trajectory35 = new ArrayList<Point>();
		trajectory35.add(new Point(0.4f, 0.7f));
		trajectory35.add(new Point(0.15f, 0.7f));
		Obstacle obstacle35 = new IcebergObstacle(trajectory35.get(0), trajectory35);
		obstacle35.setMovement(new TrajectoryMovement());
		takistused31.add(obstacle35);
		List<Point> trajectory32 = new ArrayList<Point>();
		trajectory32.add(new Point(0.25f, 0.65f));
		trajectory32.add(new Point(0.18f, 0.5f));
		Obstacle obstacle32 = new IcebergObstacle(trajectory32.get(0), trajectory32);
		obstacle32.setMovement(new TrajectoryMovement());
		takistused31.add(obstacle32);
		List<Point> trajectory33 = new ArrayList<Point>();
		trajectory33.add(new Point(0.45f, 0.6f));
		trajectory33.add(new Point(0.57f, 0.6f));
		Obstacle obstacle33 = new IcebergObstacle(trajectory33.get(0), trajectory33);
		obstacle33.setMovement(new TrajectoryMovement());
		takistused31.add(obstacle33);
		List<Point> trajectory34 = new ArrayList<Point>();
		trajectory34.add(new Point(0.75f, 0.6f));
		trajectory34.add(new Point(0.62f, 0.6f));
		Obstacle obstacle34 = new IcebergObstacle(trajectory34.get(0), trajectory34);
		obstacle34.setMovement(new TrajectoryMovement());
		takistused31.add(obstacle34);
		takistused31.add(new VulcanoObstacle(0.35f, 0.35f));
		takistused31.add(new VulcanoObstacle(0.2f, 0.43f));
		takistused31.add(new PenguinObstacle(0.53f, 0.46f, 0.5f));
		takistused31.add(new PenguinObstacle(0.65f, 0.49f, 0.8f));
		takistused31.add(new PenguinObstacle(0.55f, 0.4f));
		takistused31.add(new VulcanoObstacle(0.7f, 0.34f));
		takistused31.add(new PenguinObstacle(0.2f, 0.3f, 0.6f));
		takistused31.add(new PenguinObstacle(0.2f, 0.2f, 0.2f));
		takistused31.add(new PenguinObstacle(0.35f, 0.18f, 0.7f));
		takistused31.add(new PenguinObstacle(0.48f, 0.12f, 0.5f));
		takistused31.add(new PenguinObstacle(0.62f, 0.15f, 0.2f));
		takistused31.add(new PenguinObstacle(0.7f, 0.2f, 0.8f));

		level3.setTakistused(takistused31);
	}

	/**
	 * Level number 1, target 2750. The coin entries include 10 of rahapakk, and there is one chest
	 * point at the centre. There are thirteen two-point icebergs and three two-argument volcanoes.
	 */
	private void setLevel2Data() {
		level2.setLevelNr(1);
		level2.setTaust(taust);
		level2.setLevelTarget(2750);
		List<Level.CoinData> coins = new ArrayList<CoinData>();
		coins.add(new CoinData(0, CoinTypeEnum.SILVER));
		coins.add(new CoinData(1, CoinTypeEnum.karikas));
		coins.add(new CoinData(0, CoinTypeEnum.GOLD));
		coins.add(new CoinData(1, CoinTypeEnum.teemant));
		coins.add(new CoinData(1, CoinTypeEnum.kroon));
		coins.add(new CoinData(10, CoinTypeEnum.rahapakk));
		List<Point> kirstuKoht2 = new ArrayList<Point>();
		kirstuKoht2.add(new Point(0.5f, 0.5f));
		level2.setKirstuKoht(kirstuKoht2);
		level2.setCoins1(coins);
		level2.setSyncroRotation(true);
		level2.setPunktKaardil(new Point(266,325));
		List<Obstacle> takistused21 = new ArrayList<Obstacle>();
		takistused21.add(new VulcanoObstacle(0.6f, 0.5f));
		// The horizontal icebergs come in pairs that close toward each other on one line.
		// trajectory21 runs 0.35 to 0.52 and trajectory22 runs 0.7 to 0.57 at y 0.7, leaving their
		// end points 0.05 apart. The pairs at y 0.6, 0.35 and 0.2 follow the same pattern.
		List<Point> trajectory21 = new ArrayList<Point>();
		trajectory21.add(new Point(0.35f, 0.7f));
		trajectory21.add(new Point(0.52f, 0.7f));
		Obstacle obstacle21 = new IcebergObstacle(trajectory21.get(0), trajectory21);
		obstacle21.setMovement(new TrajectoryMovement());
		takistused21.add(obstacle21);
		List<Point> trajectory22 = new ArrayList<Point>();
		trajectory22.add(new Point(0.7f, 0.7f));
		trajectory22.add(new Point(0.57f, 0.7f));
		Obstacle obstacle22 = new IcebergObstacle(trajectory22.get(0), trajectory22);
		obstacle22.setMovement(new TrajectoryMovement());
		takistused21.add(obstacle22);
		List<Point> trajectory23 = new ArrayList<Point>();
		trajectory23.add(new Point(0.3f, 0.6f));
		trajectory23.add(new Point(0.42f, 0.6f));
		Obstacle obstacle23 = new IcebergObstacle(trajectory23.get(0), trajectory23);
		obstacle23.setMovement(new TrajectoryMovement());
		takistused21.add(obstacle23);
		List<Point> trajectory24 = new ArrayList<Point>();
		trajectory24.add(new Point(0.6f, 0.6f));
		trajectory24.add(new Point(0.47f, 0.6f));
		Obstacle obstacle24 = new IcebergObstacle(trajectory24.get(0), trajectory24);
		obstacle24.setMovement(new TrajectoryMovement());
		takistused21.add(obstacle24);
		List<Point> trajectory25 = new ArrayList<Point>();
		trajectory25.add(new Point(0.42f, 0.35f));
		trajectory25.add(new Point(0.54f, 0.35f));
		Obstacle obstacle25 = new IcebergObstacle(trajectory25.get(0), trajectory25);
		obstacle25.setMovement(new TrajectoryMovement());
		takistused21.add(obstacle25);
		List<Point> trajectory26 = new ArrayList<Point>();
		trajectory26.add(new Point(0.72f, 0.35f));
		trajectory26.add(new Point(0.59f, 0.35f));
		Obstacle obstacle26 = new IcebergObstacle(trajectory26.get(0), trajectory26);
		obstacle26.setMovement(new TrajectoryMovement());
		takistused21.add(obstacle26);
		List<Point> trajectory27 = new ArrayList<Point>();
		trajectory27.add(new Point(0.3f, 0.2f));
		trajectory27.add(new Point(0.42f, 0.2f));
		Obstacle obstacle27 = new IcebergObstacle(trajectory27.get(0), trajectory27);
		obstacle27.setMovement(new TrajectoryMovement());
		takistused21.add(obstacle27);
		List<Point> trajectory28 = new ArrayList<Point>();
		trajectory28.add(new Point(0.6f, 0.2f));
		trajectory28.add(new Point(0.47f, 0.2f));
		Obstacle obstacle28 = new IcebergObstacle(trajectory28.get(0), trajectory28);
		obstacle28.setMovement(new TrajectoryMovement());
		takistused21.add(obstacle28);
		// The four paths at x 0.2 alternate direction: 0.7 to 0.6 goes down, 0.46 to 0.56 goes up,
		// 0.4 to 0.3 goes down and 0.16 to 0.26 goes up. Adjacent pieces head toward or away from
		// each other.
		List<Point> trajectory29 = new ArrayList<Point>();
		trajectory29.add(new Point(0.2f, 0.7f));
		trajectory29.add(new Point(0.2f, 0.6f));
		Obstacle obstacle29 = new IcebergObstacle(trajectory29.get(0), trajectory29);
		obstacle29.setMovement(new TrajectoryMovement());
		takistused21.add(obstacle29);
		List<Point> trajectory210 = new ArrayList<Point>();
		trajectory210.add(new Point(0.2f, 0.46f));
		trajectory210.add(new Point(0.2f, 0.56f));
		Obstacle obstacle210 = new IcebergObstacle(trajectory210.get(0), trajectory210);
		obstacle210.setMovement(new TrajectoryMovement());
		takistused21.add(obstacle210);
		List<Point> trajectory211 = new ArrayList<Point>();
		trajectory211.add(new Point(0.2f, 0.4f));
		trajectory211.add(new Point(0.2f, 0.3f));
		Obstacle obstacle211 = new IcebergObstacle(trajectory211.get(0), trajectory211);
		obstacle211.setMovement(new TrajectoryMovement());
		takistused21.add(obstacle211);
		List<Point> trajectory212 = new ArrayList<Point>();
		trajectory212.add(new Point(0.2f, 0.16f));
		trajectory212.add(new Point(0.2f, 0.26f));
		Obstacle obstacle212 = new IcebergObstacle(trajectory212.get(0), trajectory212);
		obstacle212.setMovement(new TrajectoryMovement());
		takistused21.add(obstacle212);
		List<Point> trajectory213 = new ArrayList<Point>();
		trajectory213.add(new Point(0.73f, 0.6f));
		trajectory213.add(new Point(0.73f, 0.4f));
		Obstacle obstacle213 = new IcebergObstacle(trajectory213.get(0), trajectory213);
		obstacle213.setMovement(new TrajectoryMovement());
		takistused21.add(obstacle213);
		takistused21.add(new VulcanoObstacle(0.37f, 0.31f));
		takistused21.add(new VulcanoObstacle(0.7f, 0.3f));

		level2.setTakistused(takistused21);
	}

	/**
	 * Level number 0, the first entry in the list. Target 3250, with two chest points at x 0.5.
	 * There are two volcanoes and two penguins, each built with two arguments, and ten icebergs
	 * from two five-point routes.
	 */
	private void setLevel1Data() {
		level1.setLevelNr(0);
		level1.setTaust(taust);
		level1.setLevelTarget(3250);
		List<Level.CoinData> coins = new ArrayList<CoinData>();
		coins.add(new CoinData(8, CoinTypeEnum.SILVER));
		coins.add(new CoinData(1, CoinTypeEnum.karikas));
		coins.add(new CoinData(0, CoinTypeEnum.GOLD));
		coins.add(new CoinData(2, CoinTypeEnum.teemant));
		coins.add(new CoinData(1, CoinTypeEnum.kroon));
		coins.add(new CoinData(4, CoinTypeEnum.rahapakk));
		List<Point> kirstuKoht1 = new ArrayList<Point>();
		kirstuKoht1.add(new Point(0.5f, 0.3f));
		kirstuKoht1.add(new Point(0.5f, 0.55f));
		level1.setKirstuKoht(kirstuKoht1);
		level1.setCoins1(coins);
		level1.setSyncroRotation(true);
		level1.setPunktKaardil(new Point(245,289));
		List<Obstacle> takistused1 = new ArrayList<Obstacle>();
		takistused1.add(new VulcanoObstacle(0.17f, 0.43f));
		takistused1.add(new VulcanoObstacle(0.7f, 0.4f));
		takistused1.add(new PenguinObstacle(0.15f, 0.2f));
		takistused1.add(new PenguinObstacle(0.75f, 0.18f));
		// The upper route is a five-point ring around (0.45, 0.55). The loop gives it five
		// icebergs, one starting at each point, all sharing trajectory12.
		List<Point> trajectory12 = new ArrayList<Point>();
		trajectory12.add(new Point(0.35f, 0.65f));
		trajectory12.add(new Point(0.25f, 0.55f));
		trajectory12.add(new Point(0.45f, 0.45f));
		trajectory12.add(new Point(0.65f, 0.55f));
		trajectory12.add(new Point(0.55f, 0.65f));
		for(Point point:trajectory12){
			IcebergObstacle o = new IcebergObstacle(point, trajectory12);
			o.setMovement(new TrajectoryMovement());
			takistused1.add(o);
		}
		// The lower route is another five-point ring, spanning y 0.1 to 0.37. It adds five more
		// icebergs, bringing the level's iceberg count to ten.
		List<Point> trajectory11 = new ArrayList<Point>();
		trajectory11.add(new Point(0.25f, 0.32f));
		trajectory11.add(new Point(0.35f, 0.1f));
		trajectory11.add(new Point(0.49f, 0.1f));
		trajectory11.add(new Point(0.63f, 0.27f));
		trajectory11.add(new Point(0.45f, 0.37f));
		for(Point point:trajectory11){
			Obstacle obstacle11 = new IcebergObstacle(point, trajectory11);
			obstacle11.setMovement(new TrajectoryMovement());
			takistused1.add(obstacle11);
		}

		level1.setTakistused(takistused1);
	}

	/**
	 * Level number 15, target 15000. The coin entries include 95 of rahapakk and 20 of SILVER.
	 * There are two chest points, two volcanoes, seventeen icebergs on one long route, four
	 * two-argument penguins and a row of seven three-argument volcanoes near y 0.15.
	 */
	private void setLevel16Data() {
		level16.setLevelNr(15);
		level16.setTaust(taust);
		level16.setLevelTarget(15000);
		List<Level.CoinData> coins = new ArrayList<CoinData>();
		coins.add(new CoinData(20, CoinTypeEnum.SILVER));
		coins.add(new CoinData(10, CoinTypeEnum.karikas));
		coins.add(new CoinData(10, CoinTypeEnum.GOLD));
		coins.add(new CoinData(10, CoinTypeEnum.teemant));
		coins.add(new CoinData(0, CoinTypeEnum.kroon));
		coins.add(new CoinData(95, CoinTypeEnum.rahapakk));
		List<Point> kirstuKoht16 = new ArrayList<Point>();
		kirstuKoht16.add(new Point(0.5f, 0.6f));
		kirstuKoht16.add(new Point(0.5f, 0.35f));
		level16.setKirstuKoht(kirstuKoht16);
		level16.setCoins1(coins);
		level16.setSyncroRotation(true);
		level16.setPunktKaardil(new Point(401,370));
		List<Obstacle> takistused16 = new ArrayList<Obstacle>();
		takistused16.add(new VulcanoObstacle(0.67f, 0.6f));
		takistused16.add(new VulcanoObstacle(0.6f, 0.55f));
		// Seventeen points. The first thirteen stay within 0.2–0.7, then the route goes out to x
		// 1.2, down to y -0.3, across to x -0.2 and back up to y 0.5. These values lie outside the
		// 0–1 range used by most coordinates here. Since the loop places an iceberg on every
		// point, four icebergs start at those outer points.
		List<Point> trajectory161 = new ArrayList<Point>();
		trajectory161.add(new Point(0.2f, 0.2f));
		trajectory161.add(new Point(0.35f, 0.2f));
		trajectory161.add(new Point(0.5f, 0.2f));
		trajectory161.add(new Point(0.7f, 0.2f));
		trajectory161.add(new Point(0.7f, 0.3f));
		trajectory161.add(new Point(0.7f, 0.4f));
		trajectory161.add(new Point(0.5f, 0.5f));
		trajectory161.add(new Point(0.35f, 0.5f));
		trajectory161.add(new Point(0.2f, 0.5f));
		trajectory161.add(new Point(0.2f, 0.7f));
		trajectory161.add(new Point(0.35f, 0.7f));
		trajectory161.add(new Point(0.5f, 0.7f));
		trajectory161.add(new Point(0.7f, 0.7f));
		trajectory161.add(new Point(1.2f, 0.7f));
		trajectory161.add(new Point(1.2f, -0.3f));
		trajectory161.add(new Point(-0.2f, -0.3f));
		trajectory161.add(new Point(-0.2f, 0.5f));
		for (Point point:trajectory161){
			Obstacle obstacle161 = new IcebergObstacle(point, trajectory161);
			obstacle161.setMovement(new TrajectoryMovement());
			takistused16.add(obstacle161);
		}
		takistused16.add(new PenguinObstacle(0.25f, 0.39f));
		takistused16.add(new PenguinObstacle(0.3f, 0.32f));
		takistused16.add(new PenguinObstacle(0.5f, 0.4f));
		takistused16.add(new PenguinObstacle(0.13f, 0.43f));

		takistused16.add(new VulcanoObstacle(0.15f, 0.15f, 0.6f));
		takistused16.add(new VulcanoObstacle(0.25f, 0.16f, 0.8f));
		takistused16.add(new VulcanoObstacle(0.36f, 0.14f, 0.1f));
		takistused16.add(new VulcanoObstacle(0.46f, 0.15f, 0.4f));
		takistused16.add(new VulcanoObstacle(0.56f, 0.15f, 0.6f));
		takistused16.add(new VulcanoObstacle(0.65f, 0.18f, 0.8f));
		takistused16.add(new VulcanoObstacle(0.76f, 0.16f, 0.4f));
		level16.setTakistused(takistused16);
	}
	/**
	 * Builds the same obstacle list as level16: two volcanoes, seventeen icebergs on an identical
	 * route, four penguins and seven volcanoes, with the same coordinates. The chest points are
	 * also the same. Only the level number (16), target 500, coin entries (1 SILVER) and map point
	 * differ. The local names ending in 16 are separate variables in this method's scope.
	 */
	private void setLevel17Data() {
		level17.setLevelNr(16);
		level17.setTaust(taust);
		level17.setLevelTarget(500);
		List<Level.CoinData> coins = new ArrayList<CoinData>();
		coins.add(new CoinData(1, CoinTypeEnum.SILVER));
		coins.add(new CoinData(0, CoinTypeEnum.karikas));
		coins.add(new CoinData(0, CoinTypeEnum.GOLD));
		coins.add(new CoinData(0, CoinTypeEnum.teemant));
		coins.add(new CoinData(0, CoinTypeEnum.kroon));
		coins.add(new CoinData(0, CoinTypeEnum.rahapakk));
		List<Point> kirstuKoht16 = new ArrayList<Point>();
		kirstuKoht16.add(new Point(0.5f, 0.6f));
		kirstuKoht16.add(new Point(0.5f, 0.35f));
		level17.setKirstuKoht(kirstuKoht16);
		level17.setCoins1(coins);
		level17.setSyncroRotation(true);
		level17.setPunktKaardil(new Point(550,370));
		List<Obstacle> takistused16 = new ArrayList<Obstacle>();
		takistused16.add(new VulcanoObstacle(0.67f, 0.6f));
		takistused16.add(new VulcanoObstacle(0.6f, 0.55f));
		// Because this method builds its own trajectory list, the icebergs here do not share a
		// path list with level16's icebergs, even though the coordinates match.
		List<Point> trajectory161 = new ArrayList<Point>();
		trajectory161.add(new Point(0.2f, 0.2f));
		trajectory161.add(new Point(0.35f, 0.2f));
		trajectory161.add(new Point(0.5f, 0.2f));
		trajectory161.add(new Point(0.7f, 0.2f));
		trajectory161.add(new Point(0.7f, 0.3f));
		trajectory161.add(new Point(0.7f, 0.4f));
		trajectory161.add(new Point(0.5f, 0.5f));
		trajectory161.add(new Point(0.35f, 0.5f));
		trajectory161.add(new Point(0.2f, 0.5f));
		trajectory161.add(new Point(0.2f, 0.7f));
		trajectory161.add(new Point(0.35f, 0.7f));
		trajectory161.add(new Point(0.5f, 0.7f));
		trajectory161.add(new Point(0.7f, 0.7f));
		trajectory161.add(new Point(1.2f, 0.7f));
		trajectory161.add(new Point(1.2f, -0.3f));
		trajectory161.add(new Point(-0.2f, -0.3f));
		trajectory161.add(new Point(-0.2f, 0.5f));
		for (Point point:trajectory161){
			Obstacle obstacle161 = new IcebergObstacle(point, trajectory161);
			obstacle161.setMovement(new TrajectoryMovement());
			takistused16.add(obstacle161);
		}
		takistused16.add(new PenguinObstacle(0.25f, 0.39f));
		takistused16.add(new PenguinObstacle(0.3f, 0.32f));
		takistused16.add(new PenguinObstacle(0.5f, 0.4f));
		takistused16.add(new PenguinObstacle(0.13f, 0.43f));

		takistused16.add(new VulcanoObstacle(0.15f, 0.15f, 0.6f));
		takistused16.add(new VulcanoObstacle(0.25f, 0.16f, 0.8f));
		takistused16.add(new VulcanoObstacle(0.36f, 0.14f, 0.1f));
		takistused16.add(new VulcanoObstacle(0.46f, 0.15f, 0.4f));
		takistused16.add(new VulcanoObstacle(0.56f, 0.15f, 0.6f));
		takistused16.add(new VulcanoObstacle(0.65f, 0.18f, 0.8f));
		takistused16.add(new VulcanoObstacle(0.76f, 0.16f, 0.4f));
		level17.setTakistused(takistused16);
	}

	/**
	 * Level number 12, target 3600, with one chest point at the centre. There are two volcanoes
	 * and two penguins, each built with three arguments, thirteen icebergs on one route and two
	 * more volcanoes.
	 */
	private void setLevel13Data() {
		level13.setLevelNr(12);
		level13.setTaust(taust);
		level13.setLevelTarget(3600);
		List<Level.CoinData> coins = new ArrayList<CoinData>();
		coins.add(new CoinData(0, CoinTypeEnum.SILVER));
		coins.add(new CoinData(4, CoinTypeEnum.karikas));
		coins.add(new CoinData(10, CoinTypeEnum.GOLD));
		coins.add(new CoinData(0, CoinTypeEnum.teemant));
		coins.add(new CoinData(1, CoinTypeEnum.kroon));
		coins.add(new CoinData(7, CoinTypeEnum.rahapakk));
		List<Point> kirstuKoht13 = new ArrayList<Point>();
		kirstuKoht13.add(new Point(0.5f, 0.5f));
		level13.setKirstuKoht(kirstuKoht13);
		level13.setCoins1(coins);
		level13.setSyncroRotation(true);
		level13.setPunktKaardil(new Point(358,292));
		List<Obstacle> takistused13 = new ArrayList<Obstacle>();
		takistused13.add(new VulcanoObstacle(0.7f, 0.65f, 0.1f));
		takistused13.add(new VulcanoObstacle(0.65f, 0.2f, 0.4f));
		takistused13.add(new PenguinObstacle(0.15f, 0.4f, 0.2f));
		takistused13.add(new PenguinObstacle(0.72f, 0.4f, 0.8f));
		// Thirteen points forming a figure that reaches x -0.2 on the left and x 1.2 on the right,
		// between heights 0.3 and 0.6. The loop places one iceberg on each point, including those
		// with coordinates outside 0–1.
		List<Point> trajectory131 = new ArrayList<Point>();
		trajectory131.add(new Point(0.3f, 0.35f));
		trajectory131.add(new Point(0.6f, 0.4f));
		trajectory131.add(new Point(0.6f, 0.5f));
		trajectory131.add(new Point(0.55f, 0.6f));
		trajectory131.add(new Point(-0.2f, 0.6f));
		trajectory131.add(new Point(-0.2f, 0.35f));
		trajectory131.add(new Point(0.2f, 0.3f));
		trajectory131.add(new Point(0.5f, 0.3f));
		trajectory131.add(new Point(0.7f, 0.3f));
		trajectory131.add(new Point(1.2f, 0.3f));
		trajectory131.add(new Point(1.2f, 0.6f));
		trajectory131.add(new Point(0.7f, 0.6f));
		trajectory131.add(new Point(0.3f, 0.55f));
		for (Point point:trajectory131){
			Obstacle obstacle131 = new IcebergObstacle(point, trajectory131);
			obstacle131.setMovement(new TrajectoryMovement());
			takistused13.add(obstacle131);
		}
		takistused13.add(new VulcanoObstacle(0.2f, 0.2f, 0.6f));
		takistused13.add(new VulcanoObstacle(0.2f, 0.65f, 0.8f));
		level13.setTakistused(takistused13);
	}

	/**
	 * Returns the field itself, not a copy, so any change a caller makes to the list (adding,
	 * removing or reordering) changes what later callers see. It also breaks the match between
	 * list index and level number.
	 */
	public List<Level> getLevels(){
		return levels;
	}

	/**
	 * Returns the constant false, whatever the state of this object.
	 */
	public boolean isFirstLevel() {
		return false;
	}

	/**
	 * Returns the point scaled by changeX and changeY when this object was created. It is the same
	 * Point object on every call.
	 */
	public Point getMandriKoordinaat() {
		return mandriKoordinaat;
	}

	/**
	 * Like getMandriKoordinaat, returns the one Point built at construction, scaled from (290,
	 * 330) by the screen factors that held at that moment.
	 */
	public Point getPealkiriKoordinaat() {
		return pealkiriKoordinaat;
	}

}
