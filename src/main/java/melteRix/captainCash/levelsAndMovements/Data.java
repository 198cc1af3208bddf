/*
 * Builds the nine Level objects of world 1 when a Data is constructed and fills each with its
 * settings and obstacles. The constructor calls setLevel1Data through setLevel9Data, then adds
 * level1..level9 to levels in that order, then gives every level the same kaardiPunktiUrl and
 * world number 1. Each setLevelNData sets a level number, the shared taust and image paths, a
 * target, a coin list, a map point and a list of BarrelObstacle and SnakeObstacle objects. An
 * obstacle that is handed a trajectory list also gets a TrajectoryMovement. Callers read the
 * result through getLevels and the coordinate getters.
 */
package melteRix.captainCash.levelsAndMovements;

import melteRix.captainCash.elements.Point;
import melteRix.captainCash.elements.background.Background;
import melteRix.captainCash.elements.background.BeachBackground;
import melteRix.captainCash.elements.movements.TrajectoryMovement;
import melteRix.captainCash.elements.obstacles.BarrelObstacle;
import melteRix.captainCash.elements.obstacles.Obstacle;
import melteRix.captainCash.elements.obstacles.SnakeObstacle;
import melteRix.captainCash.enums.CoinTypeEnum;
import melteRix.captainCash.screen.AbstractScreen;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds static level content only: nothing here changes after the constructor returns, except
 * through the objects the getters hand out.
 */
public class Data {
	/**
	 * Image path passed unchanged to setKirstUrl on all nine levels; as a public constant it can
	 * also be read by other classes.
	 */
	public static final String KIRST_URL = "data/cc_kirst_uus.png";
	/**
	 * Image path passed unchanged to setRahakottUrl on all nine levels.
	 */
	public static final String RAHAKOTT_URL = "data/cc_kott_uus.png";
	/**
	 * One BeachBackground instance is given to every level through setTaust, so all nine levels
	 * hold the same object and any state it keeps is shared between them.
	 */
	private Background taust = new BeachBackground();
	/**
	 * Copied onto every level by the constructor's first loop; no setLevelNData method sets it, so
	 * the loop is its only source.
	 */
	private String kaardiPunktiUrl = "esimese_maailma_nr";
	
	/**
	 * Scaled by AbstractScreen.changeX and changeY when the field is initialised, so those static
	 * values must already be set before a Data is built. For example, with changeX at 2 the x
	 * value is 86. The map points passed to setPunktKaardil are not scaled this way.
	 */
	private Point mandriKoordinaat = new Point(43 * AbstractScreen.changeX, 460* AbstractScreen.changeY); 
	private Point pealkiriKoordinaat = new Point(70 * AbstractScreen.changeX, 565 * AbstractScreen.changeY) ;
	/**
	 * Package-private, and kept in order level1..level9, so index i holds the level whose
	 * setLevelNr value is i (level1 at index 0 has number 0).
	 */
	List<Level> levels = new ArrayList<Level>();
	
	/**
	 * All nine levels are created by field initialisers, which run before the constructor body, so
	 * the setLevelNData methods can fill them in place.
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

	
	/**
	 * The order is fixed: fill each level, then list them, then apply the shared settings. The add
	 * calls give the list order and do not follow the order in which the levels were filled.
	 */
	public Data(){
		setLevel1Data();
		setLevel2Data();
		setLevel3Data();
		setLevel4Data();
		setLevel5Data();
		setLevel6Data();
		setLevel7Data();
		setLevel8Data();
		setLevel9Data();


		
		levels.add(level1);
		levels.add(level2);
		levels.add(level3);
		levels.add(level4);
		levels.add(level5);
		levels.add(level6);
		levels.add(level7);
		levels.add(level8);
		levels.add(level9);
		
		// Every level gets the same kaardiPunktiUrl value.
		for (Level l: levels){
			l.setKaardiPunktiUrl(kaardiPunktiUrl);
		}
		
		// All nine levels belong to world 1.
		for (Level level: levels){
			level.setWorldNr(1);
		}

	}
	
	/**
	 * Level number 7, target 980: eight barrels share a 16-point loop, and four more each move
	 * along their own two-point line, for 12 obstacles in all.
	 */
	private void setLevel8Data() {
		level8.setLevelNr(7);
		level8.setTaust(taust);
		level8.setRahakottUrl(RAHAKOTT_URL);
		level8.setKirstUrl(KIRST_URL);
		level8.setLevelTarget(980);
		
		// Each level builds its own coin list with one entry each for SILVER, GOLD and rahapakk.
		List<Level.CoinData> coins = new ArrayList<Level.CoinData>();
		coins.add(new Level.CoinData(20, CoinTypeEnum.SILVER));
		coins.add(new Level.CoinData(5, CoinTypeEnum.GOLD));
		coins.add(new Level.CoinData(4, CoinTypeEnum.rahapakk));
		level8.setCoins1(coins);
		
		// All nine levels set syncroRotation to true.
		level8.setSyncroRotation(true);
		// Raw map coordinates, unlike mandriKoordinaat, which is multiplied by the screen factors.
		level8.setPunktKaardil(new Point(172, 533));
		
		List<Obstacle> tynnid = new ArrayList<Obstacle>();
		List<Point> trajectory15 = new ArrayList<Point>();
		
		// The points trace a rectangle from x 0.18 to 0.72 and y 0.3 to 0.6, starting at the top
		// left and running clockwise through the right side, the bottom and the left side.
		trajectory15.add(new Point(0.3f, 0.3f));
		trajectory15.add(new Point(0.45f, 0.3f));
		trajectory15.add(new Point(0.6f, 0.3f));
		trajectory15.add(new Point(0.72f, 0.3f));
		trajectory15.add(new Point(0.72f, 0.4f));
		trajectory15.add(new Point(0.72f, 0.5f));
		trajectory15.add(new Point(0.72f, 0.55f));
		trajectory15.add(new Point(0.72f, 0.6f));
		trajectory15.add(new Point(0.6f, 0.6f));
		trajectory15.add(new Point(0.45f, 0.6f));
		trajectory15.add(new Point(0.3f, 0.6f));
		trajectory15.add(new Point(0.18f, 0.6f));
		trajectory15.add(new Point(0.18f, 0.55f));
		trajectory15.add(new Point(0.18f, 0.5f));
		trajectory15.add(new Point(0.18f, 0.4f));
		trajectory15.add(new Point(0.18f, 0.3f));
		// a barrel on every other trajectory point
		boolean createObstacleToggle = true;
		for (Point p:trajectory15){ 
			if (createObstacleToggle){
				// Each barrel starts at its own point p but receives the whole trajectory15 list,
				// so all eight travel the same loop from different starting places.
				BarrelObstacle barrel = new BarrelObstacle(p, trajectory15);
				barrel.setMovement(new TrajectoryMovement());
				tynnid.add(barrel);		
			}
			// This flip has to come after the creation check; flipping first would put the barrels
			// on the odd indices instead.
			if (createObstacleToggle){
				createObstacleToggle = false;
			}else{
				createObstacleToggle = true;
			}
		}
		
		// The second point has x -0.3, outside the 0 to 1 span used by the other points, so this
		// barrel's line leads off to the left.
		List<Point> trajectory152 = new ArrayList<Point>();		
		trajectory152.add(new Point(0.3f, 0.4f));
		trajectory152.add(new Point(-0.3f, 0.4f));
		// Every single-line barrel in this method starts at index 0 of its list. The variable
		// barrel is reused for each new barrel, which is harmless because each one has already
		// been added to tynnid.
		BarrelObstacle barrel = new BarrelObstacle(trajectory152.get(0), trajectory152);
		barrel.setMovement(new TrajectoryMovement());
		tynnid.add(barrel);
		
		List<Point> trajectory153 = new ArrayList<Point>();		
		trajectory153.add(new Point(0.3f, 0.55f));
		trajectory153.add(new Point(-0.3f, 0.55f));
		barrel = new BarrelObstacle(trajectory153.get(0), trajectory153);
		barrel.setMovement(new TrajectoryMovement());
		tynnid.add(barrel);
		
		List<Point> trajectory154 = new ArrayList<Point>();		
		// The end points at x 1.6 mirror the -0.3 lines above on the right side.
		trajectory154.add(new Point(0.6f, 0.4f));
		trajectory154.add(new Point(1.6f, 0.4f));
		barrel = new BarrelObstacle(trajectory154.get(0), trajectory154);
		barrel.setMovement(new TrajectoryMovement());
		tynnid.add(barrel);
		
		List<Point> trajectory155 = new ArrayList<Point>();		
		trajectory155.add(new Point(0.6f, 0.55f));
		trajectory155.add(new Point(1.6f, 0.55f));
		barrel = new BarrelObstacle(trajectory155.get(0), trajectory155);
		barrel.setMovement(new TrajectoryMovement());
		tynnid.add(barrel);
		
		
		// tynnid holds the eight loop barrels followed by the four line barrels.
		level8.setTakistused(tynnid);
		
	}

	/**
	 * Level number 8, target 1000: seven barrels on a 13-point path and six snakes on a 12-point
	 * loop, for 13 obstacles in all.
	 */
	private void setLevel9Data() {
		level9.setLevelNr(8);
		level9.setTaust(taust);
		level9.setRahakottUrl(RAHAKOTT_URL);
		level9.setKirstUrl(KIRST_URL);
		level9.setLevelTarget(1000);
		
		List<Level.CoinData> coins = new ArrayList<Level.CoinData>();
		coins.add(new Level.CoinData(24, CoinTypeEnum.SILVER));
		coins.add(new Level.CoinData(4, CoinTypeEnum.GOLD));
		coins.add(new Level.CoinData(5, CoinTypeEnum.rahapakk));
		level9.setCoins1(coins);
		
		level9.setSyncroRotation(true);
		level9.setPunktKaardil(new Point(193, 553));
		
		List<Obstacle> tynnid = new ArrayList<Obstacle>();
		List<Point> trajectory12 = new ArrayList<Point>();
		trajectory12.add(new Point(0.25f, 0.38f));
		trajectory12.add(new Point(0.42f, 0.3f));
		trajectory12.add(new Point(0.58f, 0.3f));
		trajectory12.add(new Point(0.7f, 0.38f));
		trajectory12.add(new Point(0.75f, 0.45f));
		trajectory12.add(new Point(0.75f, 0.55f));
		trajectory12.add(new Point(0.7f, 0.62f));
		trajectory12.add(new Point(0.58f, 0.64f));
		trajectory12.add(new Point(0.42f, 0.64f));
		trajectory12.add(new Point(0.25f, 0.62f));
		trajectory12.add(new Point(0.2f, 0.55f));
		trajectory12.add(new Point(0.2f, 0.45f));
		
		// This path reaches x -0.2 and x 1.2, so parts of it lie outside the span that
		// trajectory12 keeps to.
		List<Point> trajectory13 = new ArrayList<Point>();
		trajectory13.add(new Point(0.3f, 0.35f));
		trajectory13.add(new Point(0.6f, 0.4f));
		trajectory13.add(new Point(0.6f, 0.5f));
		trajectory13.add(new Point(0.55f, 0.6f));
		trajectory13.add(new Point(-0.2f, 0.6f));
		trajectory13.add(new Point(-0.2f, 0.35f));
		trajectory13.add(new Point(0.2f, 0.3f));
		trajectory13.add(new Point(0.5f, 0.3f));
		trajectory13.add(new Point(0.7f, 0.3f));
		trajectory13.add(new Point(1.2f, 0.3f));
		trajectory13.add(new Point(1.2f, 0.6f));
		trajectory13.add(new Point(0.7f, 0.6f));
		trajectory13.add(new Point(0.3f, 0.55f));
		
		// a barrel on every other trajectory point
		boolean createObstacle = true;
		for (Point p:trajectory13){ 
			if (createObstacle){
				Obstacle obstacle = new BarrelObstacle(p, trajectory13);
				obstacle.setMovement(new TrajectoryMovement());
				tynnid.add(obstacle);		
			}
			if (createObstacle){
				createObstacle = false;
			}else{
				createObstacle = true;
			}
		}
		
		// Each snake's start coordinates equal trajectory12 points 0, 2, 4, 6, 8 and 10, so the
		// six snakes are spread evenly around the 12-point loop.
		Obstacle barrel = new SnakeObstacle(0.25f, 0.38f, trajectory12);
		Obstacle barrel2 = new SnakeObstacle(0.58f, 0.3f, trajectory12);
		Obstacle barrel3 = new SnakeObstacle(0.75f, 0.45f, trajectory12);
		Obstacle barrel4 = new SnakeObstacle(0.7f, 0.62f, trajectory12);
		Obstacle barrel5 = new SnakeObstacle(0.42f, 0.64f, trajectory12);
		Obstacle barrel6 = new SnakeObstacle(0.2f, 0.55f, trajectory12);
		
		// The add order here is not the creation order; it sets the snakes' order in tynnid.
		tynnid.add(barrel6);
		tynnid.add(barrel2);
		tynnid.add(barrel5);
		tynnid.add(barrel3);
		tynnid.add(barrel);
		tynnid.add(barrel4);
		
		// Every obstacle in tynnid gets a new TrajectoryMovement, the snakes included; this is the
		// only place the snakes get one.
		for (Obstacle o: tynnid){
			o.setMovement(new TrajectoryMovement());
		}
		
		level9.setTakistused(tynnid);
	}
	
	/**
	 * Level number 6, target 950: five trajectory barrels followed by three obstacles that are
	 * given no trajectory.
	 */
	private void setLevel7Data() {
		level7.setLevelNr(6);
		level7.setTaust(taust);
		level7.setRahakottUrl(RAHAKOTT_URL);
		level7.setKirstUrl(KIRST_URL);
		level7.setLevelTarget(950);
		
		List<Level.CoinData> coins = new ArrayList<Level.CoinData>();
		coins.add(new Level.CoinData(6, CoinTypeEnum.SILVER));
		coins.add(new Level.CoinData(5, CoinTypeEnum.GOLD));
		coins.add(new Level.CoinData(7, CoinTypeEnum.rahapakk));
		level7.setCoins1(coins);
		
		level7.setSyncroRotation(true);
		level7.setPunktKaardil(new Point(148, 536));
		
		List<Obstacle> tynnid = new ArrayList<Obstacle>();
		List<Point> trajectory12 = new ArrayList<Point>();
		trajectory12.add(new Point(0.344f, 0.43f));
		trajectory12.add(new Point(0.46f, 0.33f));
		trajectory12.add(new Point(0.34f, 0.26f));
		trajectory12.add(new Point(0.23f, 0.3f));
		trajectory12.add(new Point(0.22f, 0.45f));
		// The three barrels on trajectory12 start at indices 1, 2 and 4, so none of them begins at
		// the first point.
		BarrelObstacle barrel = new BarrelObstacle(trajectory12.get(1), trajectory12);
		barrel.setMovement(new TrajectoryMovement());
		tynnid.add(barrel);

		BarrelObstacle barrel2 = new BarrelObstacle(trajectory12.get(2), trajectory12);
		barrel2.setMovement(new TrajectoryMovement());
		tynnid.add(barrel2);
		
		BarrelObstacle barrel3 = new BarrelObstacle(trajectory12.get(4), trajectory12);
		barrel3.setMovement(new TrajectoryMovement());
		tynnid.add(barrel3);
		
		// These three obstacles get no trajectory list and are kept out of tynnid until after the
		// movement loop below.
		Obstacle barrel4 = new SnakeObstacle(0.6f, 0.3f);
		Obstacle barrel5 = new SnakeObstacle(0.25f, 0.6f);
		Obstacle barrel6 = new BarrelObstacle(0.75f, 0.4f);
		
		List<Point> trajectory123 = new ArrayList<Point>();
		trajectory123.add(new Point(0.7f, 0.55f));
		trajectory123.add(new Point(0.65f, 0.5f));
		BarrelObstacle barrel7 = new BarrelObstacle(trajectory123.get(0), trajectory123);
		barrel7.setMovement(new TrajectoryMovement());
		tynnid.add(barrel7);
		
		List<Point> trajectory1234 = new ArrayList<Point>();
		trajectory1234.add(new Point(0.55f, 0.55f));
		trajectory1234.add(new Point(0.624f, 0.6f));
		BarrelObstacle barrel8 = new BarrelObstacle(trajectory1234.get(0), trajectory1234);
		barrel8.setMovement(new TrajectoryMovement());
		tynnid.add(barrel8);
		
		// Only the five barrels already in tynnid receive a TrajectoryMovement here. Adding
		// barrel6, barrel4 or barrel5 before this loop would give them a movement as well.
		for (Obstacle o: tynnid){
			o.setMovement(new TrajectoryMovement());
		}
		tynnid.add(barrel6);
		tynnid.add(barrel4);
		tynnid.add(barrel5);

		level7.setTakistused(tynnid);
	}

	/**
	 * Level number 5, target 1200: ten barrels on two five-point paths, plus four snakes with no
	 * trajectory, for 14 obstacles.
	 */
	private void setLevel6Data() {
		level6.setLevelNr(5);
		level6.setTaust(taust);
		level6.setRahakottUrl(RAHAKOTT_URL);
		level6.setKirstUrl(KIRST_URL);
		level6.setLevelTarget(1200);
		
		List<Level.CoinData> coins = new ArrayList<Level.CoinData>();
		coins.add(new Level.CoinData(11, CoinTypeEnum.SILVER));
		coins.add(new Level.CoinData(8, CoinTypeEnum.GOLD));
		coins.add(new Level.CoinData(6, CoinTypeEnum.rahapakk));
		level6.setCoins1(coins);
		
		// Among the nine levels, this one is the only one that calls setKirstuKoht; it passes two
		// points.
		List<Point> kirstuKoht10 = new ArrayList<Point>();
		kirstuKoht10.add(new Point(0.5f, 0.3f));
		kirstuKoht10.add(new Point(0.5f, 0.55f));
		level6.setKirstuKoht(kirstuKoht10);
		
		level6.setSyncroRotation(true);
		level6.setPunktKaardil(new Point(126, 538));
		
		List<Obstacle> tynnid = new ArrayList<Obstacle>();
		List<Point> trajectory12 = new ArrayList<Point>();
		
		trajectory12.add(new Point(0.6f, 0.37f));
		trajectory12.add(new Point(0.6f, 0.25f));
		trajectory12.add(new Point(0.5f, 0.2f));
		trajectory12.add(new Point(0.35f, 0.25f));
		trajectory12.add(new Point(0.35f, 0.35f));
		// One barrel is placed on each of the five points, and every barrel shares the same list,
		// so the five follow one path with even spacing.
		for (Point p:trajectory12){ 
			Obstacle barrel = new BarrelObstacle(p, trajectory12);
			barrel.setMovement(new TrajectoryMovement());
			tynnid.add(barrel);		
		}
		
		List<Point> trajectory14 = new ArrayList<Point>();	
		trajectory14.add(new Point(0.35f, 0.63f));
		trajectory14.add(new Point(0.35f, 0.47f));
		trajectory14.add(new Point(0.5f, 0.45f));
		trajectory14.add(new Point(0.6f, 0.5f));
		trajectory14.add(new Point(0.6f, 0.63f));
		// The same pattern is applied to the lower path: five more barrels, one on each point of
		// trajectory14.
		for (Point p:trajectory14){ 
			Obstacle barrel = new BarrelObstacle(p, trajectory14);
			barrel.setMovement(new TrajectoryMovement());
			tynnid.add(barrel);		
		}
		
		// The four snakes sit at x 0.13 and 0.7 and y 0.25 and 0.45, and get no trajectory list or
		// movement here.
		Obstacle snake = new SnakeObstacle(0.13f, 0.25f);
		Obstacle snake2 = new SnakeObstacle(0.7f, 0.25f);
		Obstacle snake3 = new SnakeObstacle(0.13f, 0.45f);
		Obstacle snake4 = new SnakeObstacle(0.7f, 0.45f);
		tynnid.add(snake);
		tynnid.add(snake2);
		tynnid.add(snake3);
		tynnid.add(snake4);

		level6.setTakistused(tynnid);
	}

	/**
	 * Level number 4, target 950: ten barrels, each with its own two-point line, plus one snake
	 * with no trajectory, for 11 obstacles.
	 */
	private void setLevel5Data() {
		level5.setLevelNr(4);
		level5.setTaust(taust);
		level5.setRahakottUrl(RAHAKOTT_URL);
		level5.setKirstUrl(KIRST_URL);
		level5.setLevelTarget(950);
		
		List<Level.CoinData> coins = new ArrayList<Level.CoinData>();
		coins.add(new Level.CoinData(2, CoinTypeEnum.SILVER));
		coins.add(new Level.CoinData(6, CoinTypeEnum.GOLD));
		coins.add(new Level.CoinData(6, CoinTypeEnum.rahapakk));
		level5.setCoins1(coins);
		
		level5.setSyncroRotation(true);
		level5.setPunktKaardil(new Point(117, 511));
		
		List<Obstacle> tynnid = new ArrayList<Obstacle>();

		List<Point> trajectory8 = new ArrayList<Point>();
		trajectory8.add(new Point(0.25f, 0.27f));
		trajectory8.add(new Point(0.25f, 0.42f));
		Obstacle barrel8 = new BarrelObstacle(trajectory8.get(0), trajectory8);
		barrel8.setMovement(new TrajectoryMovement());
		
		List<Point> trajectory10 = new ArrayList<Point>();
		trajectory10.add(new Point(0.25f, 0.5f));
		trajectory10.add(new Point(0.25f, 0.55f));
		Obstacle barrel10 = new BarrelObstacle(trajectory10.get(0), trajectory10);
		barrel10.setMovement(new TrajectoryMovement());
		
		List<Point> trajectory11 = new ArrayList<Point>();
		trajectory11.add(new Point(0.25f, 0.2f));
		trajectory11.add(new Point(0.35f, 0.2f));
		// barrel11, barrel12 and barrel13 start at index 1, the right end of their lines, while
		// barrel8, 10, 15 and 17 start at index 0.
		Obstacle barrel11 = new BarrelObstacle(trajectory11.get(1), trajectory11);
		barrel11.setMovement(new TrajectoryMovement());
		
		List<Point> trajectory12 = new ArrayList<Point>();
		trajectory12.add(new Point(0.45f, 0.2f));
		trajectory12.add(new Point(0.55f, 0.2f));
		Obstacle barrel12 = new BarrelObstacle(trajectory12.get(1), trajectory12);
		barrel12.setMovement(new TrajectoryMovement());
		
		List<Point> trajectory13 = new ArrayList<Point>();
		trajectory13.add(new Point(0.65f, 0.2f));
		trajectory13.add(new Point(0.75f, 0.2f));
		Obstacle barrel13 = new BarrelObstacle(trajectory13.get(1), trajectory13);
		barrel13.setMovement(new TrajectoryMovement());
		
		List<Point> trajectory15 = new ArrayList<Point>();
		trajectory15.add(new Point(0.6f, 0.27f));
		trajectory15.add(new Point(0.6f, 0.42f));
		Obstacle barrel15 = new BarrelObstacle(trajectory15.get(0), trajectory15);
		barrel15.setMovement(new TrajectoryMovement());
		
		List<Point> trajectory17 = new ArrayList<Point>();
		trajectory17.add(new Point(0.6f, 0.5f));
		trajectory17.add(new Point(0.6f, 0.55f));
		Obstacle barrel17 = new BarrelObstacle(trajectory17.get(0), trajectory17);
		barrel17.setMovement(new TrajectoryMovement());
		
		List<Point> trajectory19 = new ArrayList<Point>();
		trajectory19.add(new Point(0.25f, 0.62f));
		trajectory19.add(new Point(0.35f, 0.62f));
		// These coordinates equal trajectory19's second point, so this barrel starts at its line's
		// end. barrel20 and barrel21 instead match the first points of their own lists.
		Obstacle barrel19 = new BarrelObstacle(0.35f, 0.62f, trajectory19);
		barrel19.setMovement(new TrajectoryMovement());
		
		List<Point> trajectory20 = new ArrayList<Point>();
		trajectory20.add(new Point(0.45f, 0.62f));
		trajectory20.add(new Point(0.55f, 0.62f));
		Obstacle barrel20 = new BarrelObstacle(0.45f, 0.62f, trajectory20);
		barrel20.setMovement(new TrajectoryMovement());
		
		List<Point> trajectory21 = new ArrayList<Point>();
		trajectory21.add(new Point(0.65f, 0.62f));
		trajectory21.add(new Point(0.75f, 0.62f));
		Obstacle barrel21 = new BarrelObstacle(0.65f, 0.62f, trajectory21);
		barrel21.setMovement(new TrajectoryMovement());
		
		Obstacle snake = new SnakeObstacle(0.4f, 0.3f);
		
		// barrel17 is added before barrel15, so the list order does not match the creation order.
		tynnid.add(barrel8);
		tynnid.add(barrel10);
		
		tynnid.add(barrel11);
		tynnid.add(barrel12);
		tynnid.add(barrel13);
		tynnid.add(barrel17);
		tynnid.add(barrel15);
		
		tynnid.add(barrel19);
		tynnid.add(barrel20);
		tynnid.add(barrel21);
		tynnid.add(snake);
		
		level5.setTakistused(tynnid);
	}

	/**
	 * Level number 3, target 650, move set to true: eight barrels on two-point lines plus one
	 * snake without a trajectory.
	 */
	private void setLevel4Data() {
		level4.setLevelNr(3);
		level4.setTaust(taust);
		level4.setRahakottUrl(RAHAKOTT_URL);
		level4.setKirstUrl(KIRST_URL);
		level4.setLevelTarget(650);
		List<Level.CoinData> coins = new ArrayList<Level.CoinData>();
		coins.add(new Level.CoinData(10, CoinTypeEnum.SILVER));
		coins.add(new Level.CoinData(3, CoinTypeEnum.GOLD));
		coins.add(new Level.CoinData(6, CoinTypeEnum.rahapakk));
		level4.setCoins1(coins);
		level4.setSyncroRotation(true);
		level4.setMove(true);
		level4.setPunktKaardil(new Point(108, 490));
		
		List<Obstacle> tynnid = new ArrayList<Obstacle>();
		List<Point> trajectory5 = new ArrayList<Point>();
		trajectory5.add(new Point(0.472f, 0.657f));
		trajectory5.add(new Point(0.4f, 0.6f));
		// The explicit coordinates equal trajectory5's first point; barrel8 matches its first
		// point the same way, while barrel14 and barrel12 match the second point of their own
		// lists.
		Obstacle barrel5 = new BarrelObstacle(0.472f, 0.657f, trajectory5);
		barrel5.setMovement(new TrajectoryMovement());
		
		List<Point> trajectory7 = new ArrayList<Point>();
		trajectory7.add(new Point(0.722f, 0.58f));
		trajectory7.add(new Point(0.68f, 0.62f));
		Obstacle barrel7 = new BarrelObstacle(trajectory7.get(0), trajectory7);
		barrel7.setMovement(new TrajectoryMovement());
		
		List<Point> trajectory6 = new ArrayList<Point>();
		trajectory6.add(new Point(0.6f, 0.58f));
		trajectory6.add(new Point(0.5f, 0.58f));
		Obstacle barrel6 = new BarrelObstacle(trajectory6.get(0), trajectory6);
		barrel6.setMovement(new TrajectoryMovement());
		
		List<Point> trajectory8 = new ArrayList<Point>();
		trajectory8.add(new Point(0.8f, 0.563f));
		trajectory8.add(new Point(0.75f, 0.5f));
		Obstacle barrel8 = new BarrelObstacle(0.8f, 0.563f, trajectory8);
		barrel8.setMovement(new TrajectoryMovement());
		
		// barrel is a SnakeObstacle despite its name, and it gets no movement.
		Obstacle barrel = new SnakeObstacle(0.6f, 0.38f);
		
		List<Point> trajectory14 = new ArrayList<Point>();
		trajectory14.add(new Point(0.5f, 0.4f));
		trajectory14.add(new Point(0.356f, 0.335f));
		Obstacle barrel14 = new BarrelObstacle(0.356f, 0.335f, trajectory14);
		barrel14.setMovement(new TrajectoryMovement());
		
		List<Point> trajectory13 = new ArrayList<Point>();	
		trajectory13.add(new Point(0.18f, 0.42f));
		trajectory13.add(new Point(0.18f, 0.55f));
		Obstacle barrel13 = new BarrelObstacle(trajectory13.get(0), trajectory13);
		barrel13.setMovement(new TrajectoryMovement());
		
		List<Point> trajectory11 = new ArrayList<Point>();		
		trajectory11.add(new Point(0.35f, 0.42f));
		trajectory11.add(new Point(0.2f, 0.42f));		
		Obstacle barrel11 = new BarrelObstacle(trajectory11.get(0), trajectory11);
		barrel11.setMovement(new TrajectoryMovement());
		
		List<Point> trajectory12 = new ArrayList<Point>();
		trajectory12.add(new Point(0.31f, 0.6f));
		trajectory12.add(new Point(0.262f, 0.54f));
		Obstacle barrel12 = new BarrelObstacle(0.262f, 0.54f, trajectory12);
		barrel12.setMovement(new TrajectoryMovement());
		
		tynnid.add(barrel5);
		tynnid.add(barrel6);
		tynnid.add(barrel7);
		tynnid.add(barrel8);
		tynnid.add(barrel);
		tynnid.add(barrel14);
		tynnid.add(barrel11);
		tynnid.add(barrel13);
		tynnid.add(barrel12);

		level4.setTakistused(tynnid);
	}

	/**
	 * Level number 2, target 350, move set to true: one barrel on each of trajectory4's six
	 * points, all sharing that list.
	 */
	private void setLevel3Data() {
		level3.setLevelNr(2);
		level3.setTaust(taust);
		level3.setRahakottUrl(RAHAKOTT_URL);
		level3.setKirstUrl(KIRST_URL);
		level3.setLevelTarget(350);
		List<Level.CoinData> coins = new ArrayList<Level.CoinData>();
		coins.add(new Level.CoinData(5, CoinTypeEnum.SILVER));
		coins.add(new Level.CoinData(1, CoinTypeEnum.GOLD));
		coins.add(new Level.CoinData(5, CoinTypeEnum.rahapakk));
		level3.setCoins1(coins);
		level3.setSyncroRotation(true);
		level3.setMove(true);
		level3.setPunktKaardil(new Point(80, 490));
		
		List<Obstacle> tynnid = new ArrayList<Obstacle>();
		List<Point> trajectory4 = new ArrayList<Point>();
		trajectory4.add(new Point(0.25f, 0.6f)); 
		trajectory4.add(new Point(0.25f, 0.42f)); 
		trajectory4.add(new Point(0.58f, 0.28f)); 
		trajectory4.add(new Point(0.7f, 0.28f)); 
		trajectory4.add(new Point(0.7f, 0.5f)); 
		trajectory4.add(new Point(0.42f, 0.6f));
		// Each point gets a barrel here, and the movement is set in a separate pass afterwards.
		// Every obstacle in tynnid is a barrel, so that pass covers all six.
		for (Point p:trajectory4){ 
			Obstacle barrel = new BarrelObstacle(p, trajectory4);
			tynnid.add(barrel);		
		}
		for (Obstacle o: tynnid){
			o.setMovement(new TrajectoryMovement());
		}

		level3.setTakistused(tynnid);
	}

	/**
	 * Level number 1, target 325: nine fixed obstacles with no trajectory or movement, four of
	 * them BarrelObstacle and five SnakeObstacle.
	 */
	private void setLevel2Data() {
		level2.setLevelNr(1);
		level2.setTaust(taust);
		level2.setRahakottUrl(RAHAKOTT_URL);
		level2.setKirstUrl(KIRST_URL);
		level2.setLevelTarget(325);
		List<Level.CoinData> coins = new ArrayList<Level.CoinData>();
		coins.add(new Level.CoinData(4, CoinTypeEnum.SILVER));
		coins.add(new Level.CoinData(2, CoinTypeEnum.GOLD));
		coins.add(new Level.CoinData(5, CoinTypeEnum.rahapakk));
		level2.setCoins1(coins);
		level2.setSyncroRotation(true);
		level2.setPunktKaardil(new Point(82, 526));
		
		List<Obstacle> tynnid = new ArrayList<Obstacle>();
		// The variable names do not follow the types: barrel2, barrel3, barrel6, barrel7 and
		// barrel9 hold snakes.
		Obstacle barrel = new BarrelObstacle(0.45f, 0.636f);
		Obstacle barrel3 = new SnakeObstacle(0.6f, 0.595f);
		Obstacle barrel4 = new BarrelObstacle(0.67f, 0.5f);
		Obstacle barrel5 = new BarrelObstacle(0.67f, 0.4f);
		Obstacle barrel2 = new SnakeObstacle(0.555f, 0.2f);
		Obstacle barrel6 = new SnakeObstacle(0.3f, 0.2f);
		Obstacle barrel7 = new SnakeObstacle(0.18f, 0.32f);
		Obstacle barrel8 = new BarrelObstacle(0.23f, 0.47f);
		Obstacle barrel9 = new SnakeObstacle(0.22f, 0.58f);
		tynnid.add(barrel);
		tynnid.add(barrel3);
		tynnid.add(barrel4);
		tynnid.add(barrel5);
		tynnid.add(barrel2);
		tynnid.add(barrel6);
		tynnid.add(barrel7);
		tynnid.add(barrel8);
		tynnid.add(barrel9);
		level2.setTakistused(tynnid);
	}

	/**
	 * Level number 0, target 225: six fixed BarrelObstacles with no trajectory or movement.
	 */
	private void setLevel1Data() {
		level1.setLevelNr(0);
		level1.setTaust(taust);
		level1.setRahakottUrl(RAHAKOTT_URL);
		level1.setKirstUrl(KIRST_URL);
		level1.setLevelTarget(225);
		List<Level.CoinData> coins = new ArrayList<Level.CoinData>();
		coins.add(new Level.CoinData(5, CoinTypeEnum.SILVER));
		coins.add(new Level.CoinData(1, CoinTypeEnum.GOLD));
		coins.add(new Level.CoinData(4, CoinTypeEnum.rahapakk));
		level1.setCoins1(coins);
		level1.setSyncroRotation(true);
		// Only this level sets move to false and only levels 2 and 3 (level3, level4) set it to
		// true; the other six leave Level's own value.
		level1.setMove(false);
		level1.setPunktKaardil(new Point(90, 558));
		
		List<Obstacle> tynnid = new ArrayList<Obstacle>();
		// The barrels form two columns of three, one near x 0.3 and one near x 0.63, at y 0.38,
		// 0.49 and 0.57.
		Obstacle barrel = new BarrelObstacle(0.339f, 0.57f);
		Obstacle barrel2 = new BarrelObstacle(0.276f, 0.49f);
		Obstacle barrel3 = new BarrelObstacle(0.339f, 0.38f);
		Obstacle barrel4 = new BarrelObstacle(0.61f, 0.57f);
		Obstacle barrel5 = new BarrelObstacle(0.66f, 0.49f);
		Obstacle barrel6 = new BarrelObstacle(0.627f, 0.38f);
		tynnid.add(barrel);
		tynnid.add(barrel4);
		tynnid.add(barrel5);
		tynnid.add(barrel6);
		tynnid.add(barrel3);
		tynnid.add(barrel2);
		level1.setTakistused(tynnid);
	}
	
	/**
	 * Returns the internal list itself, so a caller that adds or removes entries changes this
	 * Data's levels.
	 */
	public List<Level> getLevels(){
		return levels;
	}

	/**
	 * Always returns the same fixed string, no matter which level is in use.
	 */
	public String getTakistus() {
		return "CC_tynn5";
	}

	/**
	 * Always true, whatever the state of this Data.
	 */
	public boolean isFirstLevel() {
		return true;
	}

	/**
	 * Returns the Point built when the fields were initialised, so it keeps the screen factors
	 * that were in place at that time.
	 */
	public Point getMandriKoordinaat() {
		return mandriKoordinaat;
	}

	/**
	 * Returns the same scaled Point object on every call.
	 */
	public Point getPealkiriKoordinaat() {
		return pealkiriKoordinaat;
	}
}
