/*
 * Builds the fixed data for the fifteen levels of world 2. The constructor creates fifteen Level
 * objects and fills each one through its own setLevelNData method. It then puts them into a list
 * in order and gives every level the same kaardiPunktiUrl string and world number 2. Each fill
 * method sets the level number, the shared background, a target, a four-entry coin list, some
 * flags and a map point, and then builds that level's obstacles, most of them on point lists
 * paired with a movement object. Two screen points scaled by AbstractScreen.changeX and changeY
 * are computed once, and callers read everything back through the getters.
 */
package melteRix.captainCash.levelsAndMovements;

import melteRix.captainCash.elements.Point;
import melteRix.captainCash.elements.background.Background;
import melteRix.captainCash.elements.background.UnderwaterBackground;
import melteRix.captainCash.elements.movements.ArcMovement;
import melteRix.captainCash.elements.movements.CircularMovement;
import melteRix.captainCash.elements.movements.TrajectoryMovement;
import melteRix.captainCash.elements.obstacles.BufferFishObstacle;
import melteRix.captainCash.elements.obstacles.JellyFishObstacle;
import melteRix.captainCash.elements.obstacles.Obstacle;
import melteRix.captainCash.elements.obstacles.TornadoObstacle;
import melteRix.captainCash.enums.CoinTypeEnum;
import melteRix.captainCash.screen.AbstractScreen;

import java.util.ArrayList;
import java.util.List;

/**
 * Each instance builds its own Level, Obstacle and Point objects, so a second Data2 gets a fresh
 * set of levels rather than sharing the first one's.
 */
public class Data2 {
    /**
     * One UnderwaterBackground is created per Data2, and every fill method passes this same
     * instance to its level, so all fifteen levels refer to one background object. Field
     * initializers run before the constructor body, so it is already set when the fill methods
     * read it.
     */
    private final Background taust = new UnderwaterBackground();

    /**
     * Not used by the fill methods. The loop at the end of the constructor hands this exact string
     * to every level in the list.
     */
    private final String kaardiPunktiUrl = "teise_maailma_nr";
    /**
     * Computed once in the constructor from fixed numbers times AbstractScreen.changeX and
     * changeY, and returned unchanged by getMandriKoordinaat.
     */
    private final Point mandriKoordinaat;
    /**
     * Built the same way as mandriKoordinaat, from (320, 550) scaled by changeX and changeY.
     */
    private final Point pealkiriKoordinaat;
    /**
     * Filled in the order level1 to level15. Each levelN gets levelNr N - 1, so the list index
     * equals the level number: index 0 holds level1 with number 0, and index 14 holds level15 with
     * number 14.
     */
    List<Level> levels;

    /**
     * There is one field per level, so each setLevelNData method can reach its own level by name.
     * Every fill method dereferences its field on its first line, so all fifteen must be assigned
     * before any fill method runs.
     */
    Level level1;
    Level level2;
    Level level3;
    Level level4;
    Level level5;
    Level level6;
    Level level7;
    Level level8;
    Level level9;
    Level level10;
    Level level11;
    Level level12;
    Level level13;
    Level level14;
    Level level15;


    /**
     * The order of steps is fixed: compute points, create the list, create the Level objects, fill
     * them, add them to the list, then run the two loops. Filling before creating would throw a
     * NullPointerException. Running the loops before the adds would leave the levels without URL
     * and world number.
     */
    public Data2() {
        // Alusta siin koordinaadid.
        mandriKoordinaat = new Point(350 * AbstractScreen.changeX, 495 * AbstractScreen.changeY);
        // changeX and changeY are read only here. A later change to them does not move either
        // point. With both factors at 1 the title point stays (320, 550); with both at 2 it
        // becomes (640, 1100).
        pealkiriKoordinaat = new Point(320 * AbstractScreen.changeX, 550 * AbstractScreen.changeY);

        // Created before any add. It stays empty until all fifteen levels are filled.
        levels = new ArrayList<>();

        // Plain new Level objects. All their contents come from the fill methods below, apart from
        // the URL and world number set by the closing loops.
        level1 = new Level();
        level2 = new Level();
        level3 = new Level();
        level4 = new Level();
        level5 = new Level();
        level6 = new Level();
        level7 = new Level();
        level8 = new Level();
        level9 = new Level();
        level10 = new Level();
        level11 = new Level();
        level12 = new Level();
        level13 = new Level();
        level14 = new Level();
        level15 = new Level();

        // Each fill method touches only its own level field and the shared background, so the
        // calls could run in any order. They only have to follow the creation block above.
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

        // The order of these adds, not the order of the fill calls, decides each level's index in
        // getLevels.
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

        // Runs after all adds, so it reaches every level. A Level that was created and filled but
        // never added here would miss both the URL and the world number.
        for (Level level : levels) {
            level.setKaardiPunktiUrl(kaardiPunktiUrl);
        }

        for (Level level : levels) {
            // Every level in this class is tagged with world 2. This happens after filling, so a
            // fill method cannot override it.
            level.setWorldNr(2);
        }

    }

    /**
     * Builds level2 (number 1) with two kirstuKoht points, a tornado square and a U-shaped line of
     * jellyfish: eleven obstacles in total.
     */
    private void setLevel2Data() {
        // Level numbers here are one less than the digit in the method and field name: level2 gets
        // 1.
        level2.setLevelNr(1);
        level2.setTaust(taust);
        level2.setLevelTarget(890);
        // Level2 and level8 are the only levels in this class that call setKirstuKoht. Each passes
        // two points.
        List<Point> kirstuKoht10 = new ArrayList<>();
        kirstuKoht10.add(new Point(0.5f, 0.3f));
        kirstuKoht10.add(new Point(0.5f, 0.55f));
        level2.setKirstuKoht(kirstuKoht10);
        // Every level in this class gets exactly four CoinData entries in the order SILVER,
        // karikas, GOLD, rahapakk. Entries whose integer is zero are still added rather than left
        // out.
        List<Level.CoinData> coins10 = new ArrayList<>();
        coins10.add(new Level.CoinData(14, CoinTypeEnum.SILVER));
        coins10.add(new Level.CoinData(1, CoinTypeEnum.karikas));
        coins10.add(new Level.CoinData(2, CoinTypeEnum.GOLD));
        coins10.add(new Level.CoinData(2, CoinTypeEnum.rahapakk));
        level2.setCoins1(coins10);
        // Level2 turns both flags on. Level6, level3 and level5 never call setElectricity at all.
        level2.setSyncroRotation(true);
        level2.setElectricity(true);
        // Given as plain numbers and not multiplied by changeX or changeY, unlike the two points
        // computed in the constructor.
        level2.setPunktKaardil(new Point(338, 584));

        List<Obstacle> takistus10 = new ArrayList<>();

        // The four corners of the rectangle spanning x 0.3 to 0.6 and y 0.15 to 0.35, listed in
        // walking order around it.
        List<Point> trajectory101 = new ArrayList<>();
        trajectory101.add(new Point(0.3f, 0.35f));
        trajectory101.add(new Point(0.3f, 0.15f));
        trajectory101.add(new Point(0.6f, 0.15f));
        trajectory101.add(new Point(0.6f, 0.35f));

        // Creates one tornado per point: four tornadoes, each starting at a different corner of
        // the same list. Each obstacle gets its own TrajectoryMovement instance; none is shared
        // between obstacles.
        for (Point point : trajectory101) {
            Obstacle obstacle101 = new TornadoObstacle(point, trajectory101);
            obstacle101.setMovement(new TrajectoryMovement());
            takistus10.add(obstacle101);
        }

        // Seven points tracing a U: along x = 0.25 from y 0.65 to 0.42, across y = 0.42 to x 0.65,
        // then along x = 0.65 back to y 0.65.
        List<Point> trajectory102 = new ArrayList<>();
        trajectory102.add(new Point(0.25f, 0.65f));
        trajectory102.add(new Point(0.25f, 0.55f));
        trajectory102.add(new Point(0.25f, 0.42f));
        trajectory102.add(new Point(0.45f, 0.42f));
        trajectory102.add(new Point(0.65f, 0.42f));
        trajectory102.add(new Point(0.65f, 0.55f));
        trajectory102.add(new Point(0.65f, 0.65f));

        // Seven jellyfish, one on each point of the U, each with its own TrajectoryMovement. With
        // the four tornadoes this makes eleven obstacles.
        for (Point point : trajectory102) {
            Obstacle obstacle102 = new JellyFishObstacle(point, trajectory102);
            obstacle102.setMovement(new TrajectoryMovement());
            takistus10.add(obstacle102);
        }

        // Hands over the combined list. Tornadoes come first, then jellyfish, in the order they
        // were added.
        level2.setTakistused(takistus10);
    }
    /**
     * Builds level7 (number 6) with four tornadoes on the edges of a square and four jellyfish
     * inside it: eight obstacles.
     */
    private void setLevel7Data() {
        level7.setLevelNr(6);
        level7.setTaust(taust);
        level7.setLevelTarget(950);
        // The karikas entry has the value 0 but is still added, keeping the four-entry layout.
        List<Level.CoinData> coins9 = new ArrayList<>();
        coins9.add(new Level.CoinData(8, CoinTypeEnum.SILVER));
        coins9.add(new Level.CoinData(0, CoinTypeEnum.karikas));
        coins9.add(new Level.CoinData(3, CoinTypeEnum.GOLD));
        coins9.add(new Level.CoinData(10, CoinTypeEnum.rahapakk));
        level7.setCoins1(coins9);
        level7.setSyncroRotation(true);
        level7.setElectricity(true);
        level7.setPunktKaardil(new Point(435, 518));
        List<Obstacle> takistus9 = new ArrayList<>();

        // Each of the four two-point trajectories lies on one edge of the square from 0.2 to 0.7.
        // Two run along y = 0.7 and y = 0.2, and two run along x = 0.7 and x = 0.2 between y 0.25
        // and 0.65. Each tornado starts at index 0 of its list.
        List<Point> trajectory91 = new ArrayList<>();
        trajectory91.add(new Point(0.2f, 0.7f));
        trajectory91.add(new Point(0.7f, 0.7f));
        Obstacle obstacle91 = new TornadoObstacle(trajectory91.get(0), trajectory91);
        obstacle91.setMovement(new TrajectoryMovement());
        takistus9.add(obstacle91);

        List<Point> trajectory92 = new ArrayList<>();
        trajectory92.add(new Point(0.7f, 0.65f));
        trajectory92.add(new Point(0.7f, 0.25f));
        Obstacle obstacle92 = new TornadoObstacle(trajectory92.get(0), trajectory92);
        obstacle92.setMovement(new TrajectoryMovement());
        takistus9.add(obstacle92);

        List<Point> trajectory93 = new ArrayList<>();
        trajectory93.add(new Point(0.2f, 0.65f));
        trajectory93.add(new Point(0.2f, 0.25f));
        Obstacle obstacle93 = new TornadoObstacle(trajectory93.get(0), trajectory93);
        obstacle93.setMovement(new TrajectoryMovement());
        takistus9.add(obstacle93);

        List<Point> trajectory94 = new ArrayList<>();
        trajectory94.add(new Point(0.2f, 0.2f));
        trajectory94.add(new Point(0.7f, 0.2f));
        Obstacle obstacle94 = new TornadoObstacle(trajectory94.get(0), trajectory94);
        obstacle94.setMovement(new TrajectoryMovement());
        takistus9.add(obstacle94);

        // Four jellyfish built from coordinates only, at the corners of the inner square with
        // sides at 0.3 and 0.55. No movement is assigned to them in this method.
        takistus9.add(new JellyFishObstacle(0.3f, 0.55f));
        takistus9.add(new JellyFishObstacle(0.55f, 0.55f));
        takistus9.add(new JellyFishObstacle(0.55f, 0.3f));
        takistus9.add(new JellyFishObstacle(0.3f, 0.3f));

        // Tornadoes come first, then jellyfish, eight in all.
        level7.setTakistused(takistus9);
    }

    /**
     * Builds level6 (number 5) with a ring of twelve tornadoes and four short-path tornadoes
     * inside it: sixteen obstacles, all TornadoObstacle. This level has no setElectricity call.
     */
    private void setLevel6Data() {
        level6.setLevelNr(5);
        level6.setTaust(taust);
        level6.setLevelTarget(750);
        List<Level.CoinData> coins8 = new ArrayList<>();
        // Only karikas and GOLD get non-zero values; SILVER and rahapakk are 0.
        coins8.add(new Level.CoinData(0, CoinTypeEnum.SILVER));
        coins8.add(new Level.CoinData(2, CoinTypeEnum.karikas));
        coins8.add(new Level.CoinData(2, CoinTypeEnum.GOLD));
        coins8.add(new Level.CoinData(0, CoinTypeEnum.rahapakk));
        level6.setCoins1(coins8);
        level6.setSyncroRotation(true);
        level6.setPunktKaardil(new Point(434, 546));
        List<Obstacle> takistus8 = new ArrayList<>();

        // Twelve points going round the centre, from (0.25, 0.3) through (0.75, 0.5) and (0.42,
        // 0.7) back to (0.2, 0.45). The last point sits next to the first.
        List<Point> trajectory81 = new ArrayList<>();
        trajectory81.add(new Point(0.25f, 0.3f));
        trajectory81.add(new Point(0.38f, 0.2f));
        trajectory81.add(new Point(0.58f, 0.2f));
        trajectory81.add(new Point(0.7f, 0.3f));
        trajectory81.add(new Point(0.75f, 0.45f));
        trajectory81.add(new Point(0.75f, 0.55f));
        trajectory81.add(new Point(0.7f, 0.65f));
        trajectory81.add(new Point(0.58f, 0.7f));
        trajectory81.add(new Point(0.42f, 0.7f));
        trajectory81.add(new Point(0.25f, 0.65f));
        trajectory81.add(new Point(0.2f, 0.55f));
        trajectory81.add(new Point(0.2f, 0.45f));

        // One tornado on every ring point gives twelve tornadoes that all receive the same list,
        // each starting at a different index.
        for (Point point : trajectory81) {
            Obstacle obstacle81 = new TornadoObstacle(point, trajectory81);
            obstacle81.setMovement(new TrajectoryMovement());
            takistus8.add(obstacle81);
        }

        // Four two-point tornadoes crossing the middle. obstacle82 and obstacle83 start at index 0
        // of their lists, while obstacle84 and obstacle85 start at index 1. For example,
        // obstacle84 starts at (0.3, 0.6), not (0.4, 0.4).
        List<Point> trajectory82 = new ArrayList<>();
        trajectory82.add(new Point(0.3f, 0.4f));
        trajectory82.add(new Point(0.45f, 0.6f));
        Obstacle obstacle82 = new TornadoObstacle(trajectory82.get(0), trajectory82);
        obstacle82.setMovement(new TrajectoryMovement());
        takistus8.add(obstacle82);

        List<Point> trajectory83 = new ArrayList<>();
        trajectory83.add(new Point(0.5f, 0.35f));
        trajectory83.add(new Point(0.65f, 0.55f));
        Obstacle obstacle83 = new TornadoObstacle(trajectory83.get(0), trajectory83);
        obstacle83.setMovement(new TrajectoryMovement());
        takistus8.add(obstacle83);

        List<Point> trajectory84 = new ArrayList<>();
        trajectory84.add(new Point(0.4f, 0.4f));
        trajectory84.add(new Point(0.3f, 0.6f));
        // get(1) chooses the second point as the start. Swapping it for get(0) would move the
        // starting position to (0.4, 0.4).
        Obstacle obstacle84 = new TornadoObstacle(trajectory84.get(1), trajectory84);
        obstacle84.setMovement(new TrajectoryMovement());
        takistus8.add(obstacle84);

        List<Point> trajectory85 = new ArrayList<>();
        trajectory85.add(new Point(0.65f, 0.35f));
        trajectory85.add(new Point(0.5f, 0.55f));
        Obstacle obstacle85 = new TornadoObstacle(trajectory85.get(1), trajectory85);
        obstacle85.setMovement(new TrajectoryMovement());
        takistus8.add(obstacle85);

        level6.setTakistused(takistus8);
    }

    /**
     * Builds level8 (number 7) with two kirstuKoht points, two moving tornadoes and ten obstacles
     * placed by coordinates: twelve in all.
     */
    private void setLevel8Data() {
        level8.setLevelNr(7);
        level8.setTaust(taust);
        level8.setLevelTarget(1375);
        List<Point> kirstuKoht11 = new ArrayList<>();
        kirstuKoht11.add(new Point(0.6f, 0.6f));
        kirstuKoht11.add(new Point(0.4f, 0.3f));
        level8.setKirstuKoht(kirstuKoht11);
        List<Level.CoinData> coins111 = new ArrayList<>();
        coins111.add(new Level.CoinData(10, CoinTypeEnum.SILVER));
        coins111.add(new Level.CoinData(3, CoinTypeEnum.karikas));
        coins111.add(new Level.CoinData(4, CoinTypeEnum.GOLD));
        coins111.add(new Level.CoinData(6, CoinTypeEnum.rahapakk));
        level8.setCoins1(coins111);
        // Level8 is the only level in this class given false here. Every other fill method passes
        // true.
        level8.setSyncroRotation(false);
        level8.setElectricity(true);
        level8.setPunktKaardil(new Point(425, 485));
        List<Obstacle> takistus111 = new ArrayList<>();

        // Two-point tornado paths near the (0.5–0.75, 0.45–0.7) corner, each starting at index 0.
        List<Point> trajectory1111 = new ArrayList<>();
        trajectory1111.add(new Point(0.5f, 0.7f));
        trajectory1111.add(new Point(0.65f, 0.7f));
        Obstacle obstacle1111 = new TornadoObstacle(trajectory1111.get(0), trajectory1111);
        obstacle1111.setMovement(new TrajectoryMovement());
        takistus111.add(obstacle1111);

        List<Point> trajectory1112 = new ArrayList<>();
        trajectory1112.add(new Point(0.7f, 0.63f));
        trajectory1112.add(new Point(0.7f, 0.45f));
        Obstacle obstacle1112 = new TornadoObstacle(trajectory1112.get(0), trajectory1112);
        obstacle1112.setMovement(new TrajectoryMovement());
        takistus111.add(obstacle1112);

        // Ten obstacles built from coordinates only, with no movement set in this method: four
        // JellyFishObstacle and six BufferFishObstacle, added in small groups.
        takistus111.add(new JellyFishObstacle(0.4f, 0.6f));
        takistus111.add(new JellyFishObstacle(0.4f, 0.5f));
        takistus111.add(new BufferFishObstacle(0.4f, 0.4f));

        takistus111.add(new JellyFishObstacle(0.55f, 0.2f));
        takistus111.add(new JellyFishObstacle(0.2f, 0.5f));
        takistus111.add(new BufferFishObstacle(0.6f, 0.4f));

        takistus111.add(new BufferFishObstacle(0.45f, 0.15f));
        takistus111.add(new BufferFishObstacle(0.25f, 0.15f));
        takistus111.add(new BufferFishObstacle(0.2f, 0.3f));

        // The last buffer fish sits at (0.75, 0.65), outside the 0.2–0.6 band used by the others.
        takistus111.add(new BufferFishObstacle(0.75f, 0.65f));

        level8.setTakistused(takistus111);
    }

    /**
     * Builds level13 (number 12) with twelve BufferFishObstacle built from coordinates. No
     * setMovement call is made for any of them in this method.
     */
    private void setLevel13Data() {
        level13.setLevelNr(12);
        level13.setTaust(taust);

        // 2800 is the highest target among the fifteen levels in this class.
        level13.setLevelTarget(2800);

        List<Level.CoinData> coins14 = new ArrayList<>();
        coins14.add(new Level.CoinData(10, CoinTypeEnum.SILVER));
        coins14.add(new Level.CoinData(5, CoinTypeEnum.karikas));
        coins14.add(new Level.CoinData(10, CoinTypeEnum.GOLD));
        coins14.add(new Level.CoinData(10, CoinTypeEnum.rahapakk));
        level13.setCoins1(coins14);
        level13.setSyncroRotation(true);
        level13.setElectricity(true);
        level13.setPunktKaardil(new Point(316, 487));
        List<Obstacle> takistus14 = new ArrayList<>();

        // Each obstacle is built from an x and y pair only. The names' suffixes are not in numeric
        // order, and the add order below differs from this creation order.
        BufferFishObstacle bufferFish142 = new BufferFishObstacle(0.2f, 0.45f);
        BufferFishObstacle bufferFish143 = new BufferFishObstacle(0.2f, 0.55f);
        BufferFishObstacle bufferFish1410 = new BufferFishObstacle(0.68f, 0.45f);
        BufferFishObstacle bufferFish1411 = new BufferFishObstacle(0.65f, 0.55f);
        BufferFishObstacle bufferFish145 = new BufferFishObstacle(0.58f, 0.25f);
        BufferFishObstacle bufferFish147 = new BufferFishObstacle(0.45f, 0.67f);

        BufferFishObstacle bufferFish1414 = new BufferFishObstacle(0.25f, 0.65f);
        BufferFishObstacle bufferFish1415 = new BufferFishObstacle(0.65f, 0.35f);
        BufferFishObstacle bufferFish1416 = new BufferFishObstacle(0.67f, 0.67f);
        BufferFishObstacle bufferFish1417 = new BufferFishObstacle(0.4f, 0.35f);
        BufferFishObstacle bufferFish1418 = new BufferFishObstacle(0.35f, 0.45f);
        BufferFishObstacle bufferFish1419 = new BufferFishObstacle(0.47f, 0.57f);

        // Added in the order 142, 143, 145, 147, 1410, 1411, then 1414 to 1419. This list order,
        // not the declaration order, is what setTakistused receives.
        takistus14.add(bufferFish142);
        takistus14.add(bufferFish143);
        takistus14.add(bufferFish145);
        takistus14.add(bufferFish147);
        takistus14.add(bufferFish1410);
        takistus14.add(bufferFish1411);

        takistus14.add(bufferFish1414);
        takistus14.add(bufferFish1415);
        takistus14.add(bufferFish1416);
        takistus14.add(bufferFish1417);
        takistus14.add(bufferFish1418);
        takistus14.add(bufferFish1419);

        level13.setTakistused(takistus14);
    }


    /**
     * Builds level15 (number 14) with seven jellyfish, each moving on its own TrajectoryMovement
     * path: five two-point paths crossing the field and two four-point paths.
     */
    private void setLevel15Data() {
        level15.setLevelNr(14);
        level15.setTaust(taust);

        // The target here is 1750. Level1 and level14 both use 1500.
        level15.setLevelTarget(1750);

        List<Level.CoinData> coins5 = new ArrayList<>();
        coins5.add(new Level.CoinData(20, CoinTypeEnum.SILVER));
        coins5.add(new Level.CoinData(1, CoinTypeEnum.karikas));
        coins5.add(new Level.CoinData(5, CoinTypeEnum.GOLD));
        coins5.add(new Level.CoinData(10, CoinTypeEnum.rahapakk));
        level15.setCoins1(coins5);
        level15.setSyncroRotation(true);
        level15.setElectricity(true);
        level15.setPunktKaardil(new Point(278, 461));
        List<Obstacle> takistus5 = new ArrayList<>();

        // obstacle51 is created here but added to the list only near the end of the method, after
        // obstacle56 and obstacle57.
        List<Point> trajectory51 = new ArrayList<>();
        trajectory51.add(new Point(0.1f, 0.15f));
        trajectory51.add(new Point(0.7f, 0.5f));
        Obstacle obstacle51 = new JellyFishObstacle(trajectory51.get(0), trajectory51);
        obstacle51.setMovement(new TrajectoryMovement());

        List<Point> trajectory55 = new ArrayList<>();
        trajectory55.add(new Point(0.1f, 0.5f));
        trajectory55.add(new Point(0.7f, 0.8f));
        Obstacle obstacle55 = new JellyFishObstacle(trajectory55.get(0), trajectory55);
        obstacle55.setMovement(new TrajectoryMovement());

        List<Point> trajectory52 = new ArrayList<>();
        trajectory52.add(new Point(0.8f, 0.15f));
        trajectory52.add(new Point(0.2f, 0.6f));
        Obstacle obstacle52 = new JellyFishObstacle(trajectory52.get(0), trajectory52);
        obstacle52.setMovement(new TrajectoryMovement());

        // This path runs diagonally from (0.2, 0.8) to (0.8, 0.1), crossing most of the field.
        List<Point> trajectory58 = new ArrayList<>();
        trajectory58.add(new Point(0.2f, 0.8f));
        trajectory58.add(new Point(0.8f, 0.1f));
        Obstacle obstacle58 = new JellyFishObstacle(trajectory58.get(0), trajectory58);
        obstacle58.setMovement(new TrajectoryMovement());

        List<Point> trajectory59 = new ArrayList<>();
        trajectory59.add(new Point(0.8f, 0.5f));
        trajectory59.add(new Point(0.2f, 0.5f));
        Obstacle obstacle59 = new JellyFishObstacle(trajectory59.get(0), trajectory59);
        obstacle59.setMovement(new TrajectoryMovement());

        // Four points: (0.8, 0.8), (0.3, 0.6), (0.2, 0.3), (0.6, 0.2).
        List<Point> trajectory56 = new ArrayList<>();
        trajectory56.add(new Point(0.8f, 0.8f));
        trajectory56.add(new Point(0.3f, 0.6f));
        trajectory56.add(new Point(0.2f, 0.3f));
        trajectory56.add(new Point(0.6f, 0.2f));
        Obstacle obstacle56 = new JellyFishObstacle(trajectory56.get(0), trajectory56);
        obstacle56.setMovement(new TrajectoryMovement());
        // Added as soon as it is built, so it ends up first in the list.
        takistus5.add(obstacle56);

        // Another four-point path, starting at (0.2, 0.2). Its second point (0.3, 0.6) equals
        // obstacle56's second point.
        List<Point> trajectory57 = new ArrayList<>();
        trajectory57.add(new Point(0.2f, 0.2f));
        trajectory57.add(new Point(0.3f, 0.6f));
        trajectory57.add(new Point(0.7f, 0.8f));
        trajectory57.add(new Point(0.6f, 0.2f));
        Obstacle obstacle57 = new JellyFishObstacle(trajectory57.get(0), trajectory57);
        obstacle57.setMovement(new TrajectoryMovement());
        takistus5.add(obstacle57);


        // The five two-point jellyfish follow the two four-point ones. The final list order is 56,
        // 57, 51, 52, 55, 58, 59.
        takistus5.add(obstacle51);
        takistus5.add(obstacle52);
        takistus5.add(obstacle55);
        takistus5.add(obstacle58);
        takistus5.add(obstacle59);

        // Seven obstacles in all, every one a JellyFishObstacle.
        level15.setTakistused(takistus5);
    }

    /**
     * Level number 13. It has twelve stationary obstacles: six JellyFishObstacle and six
     * BufferFishObstacle.
     */
    private void setLevel14Data() {
        // Number 13 belongs to the level14 field, following the same minus-one rule as the other
        // levels.
        level14.setLevelNr(13);
        level14.setTaust(taust);

        // The same target as level1, 1500.
        level14.setLevelTarget(1500);

        // Only karikas has a non-zero value (5). The other three entries are 0.
        List<Level.CoinData> coins15 = new ArrayList<>();
        coins15.add(new Level.CoinData(0, CoinTypeEnum.SILVER));
        coins15.add(new Level.CoinData(5, CoinTypeEnum.karikas));
        coins15.add(new Level.CoinData(0, CoinTypeEnum.GOLD));
        coins15.add(new Level.CoinData(0, CoinTypeEnum.rahapakk));
        level14.setCoins1(coins15);
        level14.setSyncroRotation(true);
        level14.setElectricity(true);
        // Raw map numbers, not scaled by changeX or changeY.
        level14.setPunktKaardil(new Point(290, 480));
        List<Obstacle> takistus15 = new ArrayList<>();

        // The positions form two mirrored columns at x 0.25 and x 0.65. In each column y 0.25,
        // 0.45 and 0.65 hold jellyfish, and y 0.35 and 0.55 hold buffer fish. Two more buffer fish
        // sit near x 0.5 at y 0.25 and 0.7.
        JellyFishObstacle jellyFish152 = new JellyFishObstacle(0.25f, 0.45f);
        BufferFishObstacle bufferFish153 = new BufferFishObstacle(0.25f, 0.55f);
        JellyFishObstacle jellyFish1510 = new JellyFishObstacle(0.65f, 0.45f);
        BufferFishObstacle bufferFish1511 = new BufferFishObstacle(0.65f, 0.55f);
        JellyFishObstacle jellyFish155 = new JellyFishObstacle(0.65f, 0.25f);

        JellyFishObstacle jellyFish1514 = new JellyFishObstacle(0.25f, 0.65f);
        BufferFishObstacle bufferFish1515 = new BufferFishObstacle(0.65f, 0.35f);
        JellyFishObstacle jellyFish1516 = new JellyFishObstacle(0.65f, 0.65f);

        BufferFishObstacle bufferFish1517 = new BufferFishObstacle(0.25f, 0.35f);
        JellyFishObstacle jellyFish1518 = new JellyFishObstacle(0.25f, 0.25f);

        BufferFishObstacle bufferFish1519 = new BufferFishObstacle(0.5f, 0.7f);
        BufferFishObstacle bufferFish1520 = new BufferFishObstacle(0.49f, 0.25f);

        // The add order puts jellyFish155 before jellyFish1510, unlike the creation order above.
        takistus15.add(jellyFish152);
        takistus15.add(bufferFish153);
        takistus15.add(jellyFish155);
        takistus15.add(jellyFish1510);
        takistus15.add(bufferFish1511);

        takistus15.add(jellyFish1514);
        takistus15.add(bufferFish1515);
        takistus15.add(jellyFish1516);
        takistus15.add(bufferFish1517);
        takistus15.add(jellyFish1518);

        takistus15.add(bufferFish1519);
        takistus15.add(bufferFish1520);

        // Twelve obstacles, none of them given a movement in this method.
        level14.setTakistused(takistus15);
    }

    /**
     * Builds level11 (number 10) with two tornadoes on four-point paths, eight buffer fish on
     * short two-point paths and three jellyfish placed by coordinates: thirteen obstacles.
     */
    private void setLevel11Data() {
        level11.setLevelNr(10);
        level11.setTaust(taust);
        level11.setLevelTarget(800);
        List<Level.CoinData> coins12 = new ArrayList<>();
        // Only GOLD has a non-zero value (10).
        coins12.add(new Level.CoinData(0, CoinTypeEnum.SILVER));
        coins12.add(new Level.CoinData(0, CoinTypeEnum.karikas));
        coins12.add(new Level.CoinData(10, CoinTypeEnum.GOLD));
        coins12.add(new Level.CoinData(0, CoinTypeEnum.rahapakk));
        level11.setCoins1(coins12);
        level11.setSyncroRotation(true);
        // Levels 1, 5, 11 and 12 are the only ones in this class that call setMove, and each
        // passes false.
        level11.setMove(false);
        level11.setElectricity(true);
        level11.setPunktKaardil(new Point(361, 464));
        List<Obstacle> takistused12 = new ArrayList<>();

        // Place all Tornadoes first!

        List<Point> trajectory1211 = new ArrayList<>();
        // The fourth point repeats the second: the list runs (0.42, 0.55), (0.53, 0.6), (0.57,
        // 0.45), (0.53, 0.6). The tornado starts at index 0.
        trajectory1211.add(new Point(0.42f, 0.55f));
        trajectory1211.add(new Point(0.53f, 0.6f));
        trajectory1211.add(new Point(0.57f, 0.45f));
        trajectory1211.add(new Point(0.53f, 0.6f));
        TornadoObstacle b1 = new TornadoObstacle(trajectory1211.get(0), trajectory1211);
        b1.setMovement(new TrajectoryMovement());
        takistused12.add(b1);

        // Second one
        List<Point> trajectory1212 = new ArrayList<>();
        // The same shape as the first tornado's path: the fourth point (0.35, 0.35) repeats the
        // second.
        trajectory1212.add(new Point(0.6f, 0.42f));
        trajectory1212.add(new Point(0.35f, 0.35f));
        trajectory1212.add(new Point(0.33f, 0.5f));
        trajectory1212.add(new Point(0.35f, 0.35f));
        TornadoObstacle b2 = new TornadoObstacle(trajectory1212.get(0), trajectory1212);
        b2.setMovement(new TrajectoryMovement());
        takistused12.add(b2);


        // Now place the BufferedFish!

        // First one
        List<Point> trajectory1213 = new ArrayList<>();
        // The eight buffer fish paths are short nearly horizontal segments. Four lie on the left
        // between x 0.1 and 0.42, and four on the right between x 0.57 and 0.75. Each list has two
        // points.
        trajectory1213.add(new Point(0.1f, 0.5f));
        trajectory1213.add(new Point(0.2f, 0.52f));
        BufferFishObstacle b3 = new BufferFishObstacle(trajectory1213.get(0), trajectory1213);
        b3.setMovement(new TrajectoryMovement());
        takistused12.add(b3);

        // Second one
        List<Point> trajectory1214 = new ArrayList<>();
        trajectory1214.add(new Point(0.15f, 0.65f));
        trajectory1214.add(new Point(0.27f, 0.67f));
        // Starts at index 1, the point (0.27, 0.67). The start index alternates among the eight
        // buffer fish: b3, b5, b8 and b10 use get(0); b4, b6, b7 and b9 use get(1).
        BufferFishObstacle b4 = new BufferFishObstacle(trajectory1214.get(1), trajectory1214);
        b4.setMovement(new TrajectoryMovement());
        takistused12.add(b4);

        // Third one
        List<Point> trajectory1215 = new ArrayList<>();
        trajectory1215.add(new Point(0.1f, 0.35f));
        trajectory1215.add(new Point(0.25f, 0.38f));
        BufferFishObstacle b5 = new BufferFishObstacle(trajectory1215.get(0), trajectory1215);
        b5.setMovement(new TrajectoryMovement());
        takistused12.add(b5);

        // Fourth one
        List<Point> trajectory1216 = new ArrayList<>();
        trajectory1216.add(new Point(0.2f, 0.2f));
        trajectory1216.add(new Point(0.42f, 0.18f));
        BufferFishObstacle b6 = new BufferFishObstacle(trajectory1216.get(1), trajectory1216);
        b6.setMovement(new TrajectoryMovement());
        takistused12.add(b6);

        // Fifth one
        List<Point> trajectory1217 = new ArrayList<>();
        trajectory1217.add(new Point(0.75f, 0.5f));
        trajectory1217.add(new Point(0.65f, 0.52f));
        // The right-hand path lists its points from right to left, (0.75, 0.5) then (0.65, 0.52).
        // get(1) therefore starts this fish at the inner point.
        BufferFishObstacle b7 = new BufferFishObstacle(trajectory1217.get(1), trajectory1217);
        b7.setMovement(new TrajectoryMovement());
        takistused12.add(b7);

        // Sixth one
        List<Point> trajectory1218 = new ArrayList<>();
        trajectory1218.add(new Point(0.7f, 0.65f));
        trajectory1218.add(new Point(0.63f, 0.67f));
        BufferFishObstacle b8 = new BufferFishObstacle(trajectory1218.get(0), trajectory1218);
        b8.setMovement(new TrajectoryMovement());
        takistused12.add(b8);

        // Seventh one
        List<Point> trajectory1219 = new ArrayList<>();
        trajectory1219.add(new Point(0.75f, 0.35f));
        trajectory1219.add(new Point(0.65f, 0.38f));
        BufferFishObstacle b9 = new BufferFishObstacle(trajectory1219.get(1), trajectory1219);
        b9.setMovement(new TrajectoryMovement());
        takistused12.add(b9);

        // Eighth one
        List<Point> trajectory1220 = new ArrayList<>();
        trajectory1220.add(new Point(0.67f, 0.2f));
        trajectory1220.add(new Point(0.57f, 0.18f));
        BufferFishObstacle b10 = new BufferFishObstacle(trajectory1220.get(0), trajectory1220);
        b10.setMovement(new TrajectoryMovement());
        takistused12.add(b10);


        // Now place JellyFish!

        takistused12.add(new JellyFishObstacle(0.5f, 0.75f));
        // Three jellyfish built from coordinates, with no movement set here. After two tornadoes
        // and eight buffer fish this makes thirteen obstacles.
        takistused12.add(new JellyFishObstacle(0.2f, 0.27f));
        takistused12.add(new JellyFishObstacle(0.7f, 0.27f));


        // List order is tornadoes, then buffer fish, then jellyfish, matching the order of the
        // adds above.
        level11.setTakistused(takistused12);
    }

    /**
     * Builds level10 (number 9) with jellyfish placed on every other point of two paths: six on a
     * twelve-point ring and two on a four-point rectangle.
     */
    private void setLevel10Data() {
        level10.setLevelNr(9);
        level10.setTaust(taust);
        level10.setLevelTarget(1300);
        List<Level.CoinData> coins6 = new ArrayList<>();
        // SILVER and rahapakk are 0; karikas is 2 and GOLD is 10.
        coins6.add(new Level.CoinData(0, CoinTypeEnum.SILVER));
        coins6.add(new Level.CoinData(2, CoinTypeEnum.karikas));
        coins6.add(new Level.CoinData(10, CoinTypeEnum.GOLD));
        coins6.add(new Level.CoinData(0, CoinTypeEnum.rahapakk));
        level10.setCoins1(coins6);
        level10.setSyncroRotation(true);
        level10.setElectricity(true);
        level10.setPunktKaardil(new Point(384, 460));
        List<Obstacle> takistus6 = new ArrayList<>();

        // The same twelve-point ring shape as level6, except that its first point and the
        // left-hand points sit at x 0.2 and 0.15 instead of 0.25 and 0.2.
        List<Point> trajectory61 = new ArrayList<>();
        trajectory61.add(new Point(0.2f, 0.3f));
        trajectory61.add(new Point(0.38f, 0.2f));
        trajectory61.add(new Point(0.58f, 0.2f));
        trajectory61.add(new Point(0.7f, 0.3f));
        trajectory61.add(new Point(0.75f, 0.45f));
        trajectory61.add(new Point(0.75f, 0.55f));
        trajectory61.add(new Point(0.7f, 0.65f));
        trajectory61.add(new Point(0.58f, 0.7f));
        trajectory61.add(new Point(0.42f, 0.7f));
        trajectory61.add(new Point(0.2f, 0.65f));
        trajectory61.add(new Point(0.15f, 0.55f));
        trajectory61.add(new Point(0.15f, 0.45f));

        // An obstacle is placed on every second trajectory point
        boolean createObstacleToggle = true;
        // The toggle starts true, so obstacles go on indices 0, 2, 4, 6, 8 and 10: six jellyfish
        // at (0.2, 0.3), (0.58, 0.2), (0.75, 0.45), (0.7, 0.65), (0.42, 0.7) and (0.15, 0.55).
        // Each gets the whole list as its path.
        for (Point point : trajectory61) {
            if (createObstacleToggle) {
                Obstacle obstacle = new JellyFishObstacle(point, trajectory61);
                obstacle.setMovement(new TrajectoryMovement());
                takistus6.add(obstacle);
            }

            // Flips the toggle after every point, whether or not an obstacle was made, so exactly
            // one point in two gets an obstacle.
            if (createObstacleToggle) {
                createObstacleToggle = false;
            } else {
                createObstacleToggle = true;
            }

        }

        // Four corners of the rectangle from x 0.3 to 0.62 and y 0.4 to 0.55.
        List<Point> trajectory62 = new ArrayList<>();
        trajectory62.add(new Point(0.3f, 0.4f));
        trajectory62.add(new Point(0.3f, 0.55f));
        trajectory62.add(new Point(0.62f, 0.55f));
        trajectory62.add(new Point(0.62f, 0.4f));


        // The toggle is not reset between the two loops. After twelve flips it is true again, so
        // this loop places jellyfish at indices 0 and 2, at (0.3, 0.4) and (0.62, 0.55). An
        // odd-length first list would shift them to indices 1 and 3.
        for (Point point : trajectory62) {
            if (createObstacleToggle) {
                Obstacle obstacle = new JellyFishObstacle(point, trajectory62);
                obstacle.setMovement(new TrajectoryMovement());
                takistus6.add(obstacle);
            }

            if (createObstacleToggle) {
                createObstacleToggle = false;
            } else {
                createObstacleToggle = true;
            }

        }


        // Eight jellyfish in total: six on the ring and two on the rectangle.
        level10.setTakistused(takistus6);
    }

    /**
     * Builds level9 (number 8) with six jellyfish placed by coordinates and a third value, and
     * seven tornadoes spread over two shared paths: thirteen obstacles.
     */
    private void setLevel9Data() {
        level9.setLevelNr(8);
        level9.setTaust(taust);
        level9.setLevelTarget(1150);
        List<Level.CoinData> coins3 = new ArrayList<>();
        coins3.add(new Level.CoinData(20, CoinTypeEnum.SILVER));
        coins3.add(new Level.CoinData(1, CoinTypeEnum.karikas));
        coins3.add(new Level.CoinData(0, CoinTypeEnum.GOLD));
        coins3.add(new Level.CoinData(10, CoinTypeEnum.rahapakk));
        level9.setCoins1(coins3);
        level9.setSyncroRotation(true);
        level9.setElectricity(true);
        level9.setPunktKaardil(new Point(409, 464));
        List<Obstacle> takistus3 = new ArrayList<>();


        // This constructor takes a third float. Across the six jellyfish it ranges from 0.1 to
        // 0.9, and each fish gets a different value.
        JellyFishObstacle jellyFish32 = new JellyFishObstacle(0.2f, 0.45f, 0.1f);
        JellyFishObstacle jellyFish314 = new JellyFishObstacle(0.25f, 0.65f, 0.9f);
        JellyFishObstacle jellyFish37 = new JellyFishObstacle(0.45f, 0.67f, 0.6f);
        JellyFishObstacle jellyFish35 = new JellyFishObstacle(0.65f, 0.25f, 0.5f);
        JellyFishObstacle jellyFish310 = new JellyFishObstacle(0.65f, 0.45f, 0.3f);
        JellyFishObstacle jellyFish316 = new JellyFishObstacle(0.65f, 0.65f, 0.2f);

        // Six points. The last, (0.12, 0.2), repeats the second, so the path returns to its corner
        // after running along y = 0.2 to x 0.7 and back.
        List<Point> trajectory31 = new ArrayList<>();
        trajectory31.add(new Point(0.12f, 0.4f));
        trajectory31.add(new Point(0.12f, 0.2f));
        trajectory31.add(new Point(0.7f, 0.2f));
        trajectory31.add(new Point(0.5f, 0.2f));
        trajectory31.add(new Point(0.3f, 0.2f));
        trajectory31.add(new Point(0.12f, 0.2f));

        // Five tornadoes start on indices 0 to 4 of this list. Index 5 gets no tornado; its
        // position equals index 1, which tornado33 already occupies.
        TornadoObstacle tornado31 = new TornadoObstacle(trajectory31.get(0), trajectory31);
        tornado31.setMovement(new TrajectoryMovement());

        TornadoObstacle tornado33 = new TornadoObstacle(trajectory31.get(1), trajectory31);
        tornado33.setMovement(new TrajectoryMovement());

        TornadoObstacle tornado34 = new TornadoObstacle(trajectory31.get(2), trajectory31);
        tornado34.setMovement(new TrajectoryMovement());

        TornadoObstacle tornado35 = new TornadoObstacle(trajectory31.get(3), trajectory31);
        tornado35.setMovement(new TrajectoryMovement());

        TornadoObstacle tornado36 = new TornadoObstacle(trajectory31.get(4), trajectory31);
        tornado36.setMovement(new TrajectoryMovement());

        // Four points. The last repeats the second, (0.8, 0.8), so the path goes out to (0.12,
        // 0.8) and back.
        List<Point> trajectory32 = new ArrayList<>();
        trajectory32.add(new Point(0.8f, 0.2f));
        trajectory32.add(new Point(0.8f, 0.8f));
        trajectory32.add(new Point(0.12f, 0.8f));
        trajectory32.add(new Point(0.8f, 0.8f));
        TornadoObstacle tornado32 = new TornadoObstacle(trajectory32.get(0), trajectory32);
        tornado32.setMovement(new TrajectoryMovement());

        // Starts at index 3, which has the same coordinates as index 1. The two tornadoes on this
        // path therefore begin at (0.8, 0.2) and (0.8, 0.8).
        TornadoObstacle tornado37 = new TornadoObstacle(trajectory32.get(3), trajectory32);
        tornado37.setMovement(new TrajectoryMovement());


        // The jellyfish are added first, in an order different from their creation, then tornadoes
        // 31 to 37.
        takistus3.add(jellyFish32);
        takistus3.add(jellyFish35);
        takistus3.add(jellyFish37);
        takistus3.add(jellyFish310);
        takistus3.add(jellyFish314);
        takistus3.add(jellyFish316);

        takistus3.add(tornado31);
        takistus3.add(tornado32);
        takistus3.add(tornado33);
        takistus3.add(tornado34);
        takistus3.add(tornado35);
        takistus3.add(tornado36);
        takistus3.add(tornado37);

        level9.setTakistused(takistus3);

    }

    /**
     * Builds level12 (number 11) with six jellyfish on short vertical paths and eight tornadoes,
     * two on each of four L-shaped paths: fourteen obstacles.
     */
    private void setLevel12Data() {
        level12.setLevelNr(11);
        level12.setTaust(taust);
        level12.setLevelTarget(925);
        List<Level.CoinData> coins13 = new ArrayList<>();

        // rahapakk is 0; the other three entries are non-zero.
        coins13.add(new Level.CoinData(4, CoinTypeEnum.SILVER));
        coins13.add(new Level.CoinData(2, CoinTypeEnum.karikas));
        coins13.add(new Level.CoinData(5, CoinTypeEnum.GOLD));
        coins13.add(new Level.CoinData(0, CoinTypeEnum.rahapakk));
        level12.setCoins1(coins13);
        level12.setSyncroRotation(true);
        level12.setMove(false);
        level12.setElectricity(true);
        level12.setPunktKaardil(new Point(338, 477));
        List<Obstacle> takistused13 = new ArrayList<>();

        // Place all jellyFish first!

        List<Point> trajectory131 = new ArrayList<>();
        // Each jellyfish path is a vertical step of 0.1, in a column at x 0.28 or x 0.6, and each
        // fish starts at index 0.
        trajectory131.add(new Point(0.28f, 0.18f));
        trajectory131.add(new Point(0.28f, 0.28f));
        Obstacle obstacle131 = new JellyFishObstacle(trajectory131.get(0), trajectory131);
        obstacle131.setMovement(new TrajectoryMovement());
        takistused13.add(obstacle131);

        // Second one
        List<Point> trajectory132 = new ArrayList<>();
        trajectory132.add(new Point(0.6f, 0.18f));
        trajectory132.add(new Point(0.6f, 0.28f));
        Obstacle obstacle132 = new JellyFishObstacle(trajectory132.get(0), trajectory132);
        obstacle132.setMovement(new TrajectoryMovement());
        takistused13.add(obstacle132);

        // Third one
        List<Point> trajectory134 = new ArrayList<>();
        trajectory134.add(new Point(0.6f, 0.3f));
        trajectory134.add(new Point(0.6f, 0.4f));
        Obstacle obstacle134 = new JellyFishObstacle(trajectory134.get(0), trajectory134);
        obstacle134.setMovement(new TrajectoryMovement());
        takistused13.add(obstacle134);

        // Fourth one
        List<Point> trajectory135 = new ArrayList<>();
        trajectory135.add(new Point(0.28f, 0.4f));
        trajectory135.add(new Point(0.28f, 0.5f));
        Obstacle obstacle135 = new JellyFishObstacle(trajectory135.get(0), trajectory135);
        obstacle135.setMovement(new TrajectoryMovement());
        takistused13.add(obstacle135);

        // Fifth one
        List<Point> trajectory137 = new ArrayList<>();
        trajectory137.add(new Point(0.28f, 0.52f));
        trajectory137.add(new Point(0.28f, 0.62f));
        Obstacle obstacle137 = new JellyFishObstacle(trajectory137.get(0), trajectory137);
        obstacle137.setMovement(new TrajectoryMovement());
        takistused13.add(obstacle137);

        // Sixth one
        List<Point> trajectory138 = new ArrayList<>();
        trajectory138.add(new Point(0.6f, 0.52f));
        trajectory138.add(new Point(0.6f, 0.62f));
        Obstacle obstacle138 = new JellyFishObstacle(trajectory138.get(0), trajectory138);
        obstacle138.setMovement(new TrajectoryMovement());
        takistused13.add(obstacle138);


        // Now place Tornadoes!

        // First one
        List<Point> trajectory139 = new ArrayList<>();
        // Four points with the last repeating the second, (0.18, 0.75), tracing an L from (0.5,
        // 0.75) to the corner and up to (0.18, 0.5).
        trajectory139.add(new Point(0.5f, 0.75f));
        trajectory139.add(new Point(0.18f, 0.75f));
        trajectory139.add(new Point(0.18f, 0.5f));
        trajectory139.add(new Point(0.18f, 0.75f));
        Obstacle obstacle139 = new TornadoObstacle(trajectory139.get(0), trajectory139);
        obstacle139.setMovement(new TrajectoryMovement());
        takistused13.add(obstacle139);

        // The second tornado on this path starts at index 3, the corner (0.18, 0.75), while the
        // first starts at index 0.
        Obstacle obstacle1313 = new TornadoObstacle(trajectory139.get(3), trajectory139);
        obstacle1313.setMovement(new TrajectoryMovement());
        takistused13.add(obstacle1313);

        // Second one
        List<Point> trajectory1310 = new ArrayList<>();
        // An L mirrored across x = 0.5 from the previous one, with its corner at (0.75, 0.75).
        // Index 3 again repeats index 1.
        trajectory1310.add(new Point(0.75f, 0.5f));
        trajectory1310.add(new Point(0.75f, 0.75f));
        trajectory1310.add(new Point(0.5f, 0.75f));
        trajectory1310.add(new Point(0.75f, 0.75f));
        Obstacle obstacle1310 = new TornadoObstacle(trajectory1310.get(0), trajectory1310);
        obstacle1310.setMovement(new TrajectoryMovement());
        takistused13.add(obstacle1310);

        Obstacle obstacle1314 = new TornadoObstacle(trajectory1310.get(3), trajectory1310);
        obstacle1314.setMovement(new TrajectoryMovement());
        takistused13.add(obstacle1314);

        // Third one
        List<Point> trajectory1311 = new ArrayList<>();
        // An L with its corner at (0.18, 0.15). The four L corners sit at x 0.18 or 0.75 and y
        // 0.15 or 0.75.
        trajectory1311.add(new Point(0.18f, 0.5f));
        trajectory1311.add(new Point(0.18f, 0.15f));
        trajectory1311.add(new Point(0.5f, 0.15f));
        trajectory1311.add(new Point(0.18f, 0.15f));
        Obstacle obstacle1311 = new TornadoObstacle(trajectory1311.get(0), trajectory1311);
        obstacle1311.setMovement(new TrajectoryMovement());
        takistused13.add(obstacle1311);

        Obstacle obstacle1315 = new TornadoObstacle(trajectory1311.get(3), trajectory1311);
        obstacle1315.setMovement(new TrajectoryMovement());
        takistused13.add(obstacle1315);

        // Fourth one
        List<Point> trajectory1312 = new ArrayList<>();
        // The last L, with its corner at (0.75, 0.15). Its tornadoes start at (0.5, 0.15) and at
        // the corner.
        trajectory1312.add(new Point(0.5f, 0.15f));
        trajectory1312.add(new Point(0.75f, 0.15f));
        trajectory1312.add(new Point(0.75f, 0.5f));
        trajectory1312.add(new Point(0.75f, 0.15f));
        Obstacle obstacle1312 = new TornadoObstacle(trajectory1312.get(0), trajectory1312);
        obstacle1312.setMovement(new TrajectoryMovement());
        takistused13.add(obstacle1312);

        Obstacle obstacle1316 = new TornadoObstacle(trajectory1312.get(3), trajectory1312);
        obstacle1316.setMovement(new TrajectoryMovement());
        takistused13.add(obstacle1316);


        // Jellyfish first, then the tornadoes in pairs, fourteen obstacles in all.
        level12.setTakistused(takistused13);
    }

    /**
     * Builds level4 (number 3) with six jellyfish on ArcMovement and two buffer fish on
     * TrajectoryMovement. Each has a two-point list and starts at index 0: eight obstacles.
     */
    private void setLevel4Data() {
        level4.setLevelNr(3);
        level4.setTaust(taust);
        // 2250 is the second-highest target in this class, after level13's 2800.
        level4.setLevelTarget(2250);

        List<Level.CoinData> coins7 = new ArrayList<>();
        coins7.add(new Level.CoinData(10, CoinTypeEnum.SILVER));
        coins7.add(new Level.CoinData(2, CoinTypeEnum.karikas));
        coins7.add(new Level.CoinData(10, CoinTypeEnum.GOLD));
        coins7.add(new Level.CoinData(10, CoinTypeEnum.rahapakk));
        level4.setCoins1(coins7);
        level4.setSyncroRotation(true);
        level4.setElectricity(true);
        level4.setPunktKaardil(new Point(397, 589));
        List<Obstacle> takistus7 = new ArrayList<>();


        // Place six JellyFish first

        List<Point> trajectory71 = new ArrayList<>();
        // The jellyfish here use ArcMovement, not TrajectoryMovement, and each gets a list of two
        // points. This one spans x = 0.2 from y 0.2 to 0.7.
        trajectory71.add(new Point(0.2f, 0.2f));
        trajectory71.add(new Point(0.2f, 0.7f));
        Obstacle obstacle = new JellyFishObstacle(trajectory71.get(0), trajectory71);
        obstacle.setMovement(new ArcMovement());
        takistus7.add(obstacle);

        // Second one
        List<Point> trajectory72 = new ArrayList<>();
        trajectory72.add(new Point(0.7f, 0.2f));
        trajectory72.add(new Point(0.7f, 0.7f));
        Obstacle obstacle2 = new JellyFishObstacle(trajectory72.get(0), trajectory72);
        obstacle2.setMovement(new ArcMovement());
        takistus7.add(obstacle2);

        // Third one
        List<Point> trajectory75 = new ArrayList<>();
        // The four shorter arc lists span 0.15 in x each, at y 0.75 or y 0.15, near the four
        // corners of the field.
        trajectory75.add(new Point(0.15f, 0.75f));
        trajectory75.add(new Point(0.3f, 0.75f));
        Obstacle obstacle5 = new JellyFishObstacle(trajectory75.get(0), trajectory75);
        obstacle5.setMovement(new ArcMovement());
        takistus7.add(obstacle5);

        // Fourth one
        List<Point> trajectory76 = new ArrayList<>();
        trajectory76.add(new Point(0.55f, 0.75f));
        trajectory76.add(new Point(0.7f, 0.75f));
        Obstacle obstacle6 = new JellyFishObstacle(trajectory76.get(0), trajectory76);
        obstacle6.setMovement(new ArcMovement());
        takistus7.add(obstacle6);

        // Fifth one
        List<Point> trajectory77 = new ArrayList<>();
        trajectory77.add(new Point(0.55f, 0.15f));
        trajectory77.add(new Point(0.7f, 0.15f));
        Obstacle obstacle7 = new JellyFishObstacle(trajectory77.get(0), trajectory77);
        obstacle7.setMovement(new ArcMovement());
        takistus7.add(obstacle7);

        // Sixth one
        List<Point> trajectory78 = new ArrayList<>();
        trajectory78.add(new Point(0.15f, 0.15f));
        trajectory78.add(new Point(0.3f, 0.15f));
        Obstacle obstacle8 = new JellyFishObstacle(trajectory78.get(0), trajectory78);
        obstacle8.setMovement(new ArcMovement());
        takistus7.add(obstacle8);

        // Place two BufferedFish second

        // First one
        List<Point> trajectory73 = new ArrayList<>();
        // Buffer fish paths are horizontal segments from x 0.3 to 0.5, at y 0.6 and y 0.2.
        trajectory73.add(new Point(0.3f, 0.6f));
        trajectory73.add(new Point(0.5f, 0.6f));
        Obstacle obstacle3 = new BufferFishObstacle(trajectory73.get(0), trajectory73);
        obstacle3.setMovement(new TrajectoryMovement());
        takistus7.add(obstacle3);

        // Second one
        List<Point> trajectory74 = new ArrayList<>();
        trajectory74.add(new Point(0.3f, 0.2f));
        trajectory74.add(new Point(0.5f, 0.2f));
        Obstacle obstacle4 = new BufferFishObstacle(trajectory74.get(0), trajectory74);
        obstacle4.setMovement(new TrajectoryMovement());
        takistus7.add(obstacle4);


        // Jellyfish come first in the list, then the two buffer fish.
        level4.setTakistused(takistus7);
    }

    /**
     * Builds level5 (number 4) with twenty buffer fish placed by coordinates, all given a
     * CircularMovement.
     */
    private void setLevel5Data() {
        level5.setLevelNr(4);
        level5.setTaust(taust);
        level5.setLevelTarget(500);

        List<Level.CoinData> coins = new ArrayList<>();
        // karikas and rahapakk are 0; SILVER is 16 and GOLD is 10.
        coins.add(new Level.CoinData(16, CoinTypeEnum.SILVER));
        coins.add(new Level.CoinData(0, CoinTypeEnum.karikas));
        coins.add(new Level.CoinData(10, CoinTypeEnum.GOLD));
        coins.add(new Level.CoinData(0, CoinTypeEnum.rahapakk));
        level5.setCoins1(coins);
        level5.setSyncroRotation(true);
        level5.setMove(false);
        level5.setPunktKaardil(new Point(421, 571));

        List<Obstacle> takistused = new ArrayList<>();

        // Four groups of five around the centre (0.5, 0.5). The first group sits at y 0.6 to 0.65
        // and the second at y 0.4 to 0.3; the third lies left at x 0.4 to 0.3 and the fourth right
        // at x 0.55 to 0.65.
        BufferFishObstacle bufferFish = new BufferFishObstacle(0.5f, 0.6f);
        BufferFishObstacle bufferFish2 = new BufferFishObstacle(0.45f, 0.6f);
        BufferFishObstacle bufferFish3 = new BufferFishObstacle(0.55f, 0.6f);
        BufferFishObstacle bufferFish4 = new BufferFishObstacle(0.4f, 0.65f);
        BufferFishObstacle bufferFish5 = new BufferFishObstacle(0.6f, 0.65f);

        // The second group mirrors the first around y = 0.5, though not exactly: 0.6 pairs with
        // 0.4, but 0.65 pairs with 0.3.
        BufferFishObstacle bufferFish6 = new BufferFishObstacle(0.5f, 0.4f);
        BufferFishObstacle bufferFish7 = new BufferFishObstacle(0.45f, 0.35f);
        BufferFishObstacle bufferFish8 = new BufferFishObstacle(0.55f, 0.35f);
        BufferFishObstacle bufferFish9 = new BufferFishObstacle(0.4f, 0.3f);
        BufferFishObstacle bufferFish10 = new BufferFishObstacle(0.6f, 0.3f);

        // The left and right groups use the same y values, 0.44 to 0.56, so they mirror each other
        // around x = 0.5 except that the left group's front fish is at 0.4 and the right group's
        // at 0.55.
        BufferFishObstacle bufferFish11 = new BufferFishObstacle(0.4f, 0.5f);
        BufferFishObstacle bufferFish12 = new BufferFishObstacle(0.35f, 0.53f);
        BufferFishObstacle bufferFish13 = new BufferFishObstacle(0.35f, 0.47f);
        BufferFishObstacle bufferFish14 = new BufferFishObstacle(0.3f, 0.56f);
        BufferFishObstacle bufferFish15 = new BufferFishObstacle(0.3f, 0.44f);

        BufferFishObstacle bufferFish16 = new BufferFishObstacle(0.55f, 0.5f);
        BufferFishObstacle bufferFish17 = new BufferFishObstacle(0.6f, 0.53f);
        BufferFishObstacle bufferFish18 = new BufferFishObstacle(0.6f, 0.47f);
        BufferFishObstacle bufferFish19 = new BufferFishObstacle(0.65f, 0.56f);
        BufferFishObstacle bufferFish20 = new BufferFishObstacle(0.65f, 0.44f);



        takistused.add(bufferFish);
        takistused.add(bufferFish2);
        takistused.add(bufferFish3);
        takistused.add(bufferFish4);
        takistused.add(bufferFish5);

        takistused.add(bufferFish6);
        takistused.add(bufferFish7);
        takistused.add(bufferFish8);
        takistused.add(bufferFish9);
        takistused.add(bufferFish10);

        takistused.add(bufferFish11);
        takistused.add(bufferFish12);
        takistused.add(bufferFish13);
        takistused.add(bufferFish14);
        takistused.add(bufferFish15);

        takistused.add(bufferFish16);
        takistused.add(bufferFish17);
        takistused.add(bufferFish18);
        takistused.add(bufferFish19);
        takistused.add(bufferFish20);

        // Runs after all adds, so every obstacle in the list, including any added above later,
        // receives its own new CircularMovement.
        for (Obstacle obstacle : takistused) {
            obstacle.setMovement(new CircularMovement());
        }

        // Twenty obstacles in all, every one a BufferFishObstacle.
        level5.setTakistused(takistused);
    }

    /**
     * Builds level3 (number 2) with twenty tornadoes, each on its own two-point path. Their
     * movement is assigned in one loop at the end.
     */
    private void setLevel3Data() {
        level3.setLevelNr(2);
        level3.setTaust(taust);
        // No setElectricity or setMove call is made for this level.
        level3.setLevelTarget(1050);

        List<Level.CoinData> coins1 = new ArrayList<>();
        coins1.add(new Level.CoinData(8, CoinTypeEnum.SILVER));
        coins1.add(new Level.CoinData(1, CoinTypeEnum.karikas));
        coins1.add(new Level.CoinData(4, CoinTypeEnum.GOLD));
        coins1.add(new Level.CoinData(7, CoinTypeEnum.rahapakk));
        level3.setCoins1(coins1);
        level3.setSyncroRotation(true);
        level3.setPunktKaardil(new Point(368, 592));


        // Holds all twenty tornadoes. None has a movement until the loop at the end of the method.
        List<Obstacle> tynnid8 = new ArrayList<>();

        // Two vertical paths at x 0.32 overlap, from y 0.3 to 0.5 and from 0.42 to 0.58. Both
        // tornadoes start at index 1, so they begin at y 0.5 and y 0.58.
        List<Point> trajectory11 = new ArrayList<>();
        trajectory11.add(new Point(0.32f, 0.3f));
        trajectory11.add(new Point(0.32f, 0.5f));
        TornadoObstacle tornado11 = new TornadoObstacle(trajectory11.get(1), trajectory11);

        List<Point> trajectory12 = new ArrayList<>();
        trajectory12.add(new Point(0.32f, 0.42f));
        trajectory12.add(new Point(0.32f, 0.58f));
        TornadoObstacle tornado12 = new TornadoObstacle(trajectory12.get(1), trajectory12);

        // Three paths along y = 0.25 each span 0.2 in x and overlap by 0.05: 0.2–0.4, 0.35–0.55
        // and 0.5–0.7. Each tornado starts at its left end.
        List<Point> trajectory15 = new ArrayList<>();
        trajectory15.add(new Point(0.2f, 0.25f));
        trajectory15.add(new Point(0.4f, 0.25f));
        TornadoObstacle tornado13 = new TornadoObstacle(trajectory15.get(0), trajectory15);

        List<Point> trajectory16 = new ArrayList<>();
        trajectory16.add(new Point(0.35f, 0.25f));
        trajectory16.add(new Point(0.55f, 0.25f));
        TornadoObstacle tornado14 = new TornadoObstacle(trajectory16.get(0), trajectory16);

        List<Point> trajectory17 = new ArrayList<>();
        trajectory17.add(new Point(0.5f, 0.25f));
        trajectory17.add(new Point(0.7f, 0.25f));
        TornadoObstacle tornado15 = new TornadoObstacle(trajectory17.get(0), trajectory17);

        // Three paths along y = 0.15 cover 0.15–0.35, 0.35–0.55 and 0.55–0.75 end to end. Each
        // tornado starts at index 1, the right end.
        List<Point> trajectory121 = new ArrayList<>();
        trajectory121.add(new Point(0.55f, 0.15f));
        trajectory121.add(new Point(0.75f, 0.15f));
        TornadoObstacle tornado121 = new TornadoObstacle(trajectory121.get(1), trajectory121);

        List<Point> trajectory120 = new ArrayList<>();
        trajectory120.add(new Point(0.35f, 0.15f));
        trajectory120.add(new Point(0.55f, 0.15f));
        TornadoObstacle tornado120 = new TornadoObstacle(trajectory120.get(1), trajectory120);

        List<Point> trajectory119 = new ArrayList<>();
        trajectory119.add(new Point(0.15f, 0.15f));
        trajectory119.add(new Point(0.35f, 0.15f));
        TornadoObstacle tornado119 = new TornadoObstacle(trajectory119.get(1), trajectory119);



        // These paths list the larger y first. get(0) starts tornado16 at (0.57, 0.5) and
        // tornado10 at (0.57, 0.58).
        List<Point> trajectory113 = new ArrayList<>();
        trajectory113.add(new Point(0.57f, 0.5f));
        trajectory113.add(new Point(0.57f, 0.3f));
        TornadoObstacle tornado16 = new TornadoObstacle(trajectory113.get(0), trajectory113);

        List<Point> trajectory110 = new ArrayList<>();
        trajectory110.add(new Point(0.57f, 0.58f));
        trajectory110.add(new Point(0.57f, 0.42f));
        TornadoObstacle tornado10 = new TornadoObstacle(trajectory110.get(0), trajectory110);

        // Three overlapping paths along y = 0.65, each starting at its left end: 0.25, 0.35 and
        // 0.45.
        List<Point> trajectory114 = new ArrayList<>();
        trajectory114.add(new Point(0.25f, 0.65f));
        trajectory114.add(new Point(0.45f, 0.65f));
        TornadoObstacle tornado114 = new TornadoObstacle(trajectory114.get(0), trajectory114);

        List<Point> trajectory115 = new ArrayList<>();
        trajectory115.add(new Point(0.35f, 0.65f));
        trajectory115.add(new Point(0.55f, 0.65f));
        TornadoObstacle tornado115 = new TornadoObstacle(trajectory115.get(0), trajectory115);

        List<Point> trajectory116 = new ArrayList<>();
        trajectory116.add(new Point(0.45f, 0.65f));
        trajectory116.add(new Point(0.65f, 0.65f));
        TornadoObstacle tornado116 = new TornadoObstacle(trajectory116.get(0), trajectory116);

        // Three paths along y = 0.75, each 0.3 long and starting at index 1, the right end: x
        // 0.55, 0.65 and 0.75.
        List<Point> trajectory117 = new ArrayList<>();
        trajectory117.add(new Point(0.25f, 0.75f));
        trajectory117.add(new Point(0.55f, 0.75f));
        TornadoObstacle tornado117 = new TornadoObstacle(trajectory117.get(1), trajectory117);

        List<Point> trajectory118 = new ArrayList<>();
        trajectory118.add(new Point(0.35f, 0.75f));
        trajectory118.add(new Point(0.65f, 0.75f));
        TornadoObstacle tornado118 = new TornadoObstacle(trajectory118.get(1), trajectory118);

        List<Point> trajectory126 = new ArrayList<>();
        trajectory126.add(new Point(0.45f, 0.75f));
        trajectory126.add(new Point(0.75f, 0.75f));
        TornadoObstacle tornado126 = new TornadoObstacle(trajectory126.get(1), trajectory126);

        // Paths at x 0.22 copy the pair at x 0.32 but start at index 0, the lower y values 0.3 and
        // 0.42.
        List<Point> trajectory122 = new ArrayList<>();
        trajectory122.add(new Point(0.22f, 0.3f));
        trajectory122.add(new Point(0.22f, 0.5f));
        TornadoObstacle tornado122 = new TornadoObstacle(trajectory122.get(0), trajectory122);

        List<Point> trajectory123 = new ArrayList<>();
        trajectory123.add(new Point(0.22f, 0.42f));
        trajectory123.add(new Point(0.22f, 0.58f));
        TornadoObstacle tornado123 = new TornadoObstacle(trajectory123.get(0), trajectory123);

        // Paths at x 0.67 list the larger y first and start at index 1, so the tornadoes begin at
        // y 0.3 and 0.42.
        List<Point> trajectory124 = new ArrayList<>();
        trajectory124.add(new Point(0.67f, 0.5f));
        trajectory124.add(new Point(0.67f, 0.3f));
        TornadoObstacle tornado124 = new TornadoObstacle(trajectory124.get(1), trajectory124);

        List<Point> trajectory125 = new ArrayList<>();
        trajectory125.add(new Point(0.67f, 0.58f));
        trajectory125.add(new Point(0.67f, 0.42f));
        TornadoObstacle tornado125 = new TornadoObstacle(trajectory125.get(1), trajectory125);

        // The add order follows the comment groups rather than the creation order: tornado10 is
        // added after tornado15, and tornado119 to tornado121 come after tornado118.
        tynnid8.add(tornado11);
        tynnid8.add(tornado12);
        tynnid8.add(tornado13);
        tynnid8.add(tornado14);
        tynnid8.add(tornado15);

        tynnid8.add(tornado10);
        tynnid8.add(tornado16);

        tynnid8.add(tornado114);
        tynnid8.add(tornado115);
        tynnid8.add(tornado116);

        tynnid8.add(tornado117);
        tynnid8.add(tornado118);
        tynnid8.add(tornado119);
        tynnid8.add(tornado120);
        tynnid8.add(tornado121);
        tynnid8.add(tornado122);
        tynnid8.add(tornado123);
        tynnid8.add(tornado124);
        tynnid8.add(tornado125);
        tynnid8.add(tornado126);

        // Each tornado gets its own TrajectoryMovement here rather than at creation, so none of
        // them is left without a movement.
        for (Obstacle obstacle : tynnid8) {
            obstacle.setMovement(new TrajectoryMovement());
        }

        level3.setTakistused(tynnid8);

    }

    /**
     * Builds level1 (number 0): six jellyfish, one on each point of a single six-point path, all
     * given TrajectoryMovement.
     */
    private void setLevel1Data() {
        level1.setLevelNr(0);
        level1.setTaust(taust);
        // The same target as level14, 1500.
        level1.setLevelTarget(1500);
        List<Level.CoinData> coins4 = new ArrayList<>();
        coins4.add(new Level.CoinData(10, CoinTypeEnum.SILVER));
        coins4.add(new Level.CoinData(2, CoinTypeEnum.karikas));
        coins4.add(new Level.CoinData(5, CoinTypeEnum.GOLD));
        coins4.add(new Level.CoinData(7, CoinTypeEnum.rahapakk));
        level1.setCoins1(coins4);
        level1.setSyncroRotation(true);
        // setMove(false), as in levels 5, 11 and 12. Electricity is also turned on.
        level1.setMove(false);
        level1.setElectricity(true);
        level1.setPunktKaardil(new Point(316, 559));
        List<Obstacle> takistused4 = new ArrayList<>();
        // Six points: the two ends at (0.2, 0.49) and (0.76, 0.49), with two pairs at x 0.339 and
        // x 0.65 at y above and below them.
        List<Point> trajectory4 = new ArrayList<>();
        trajectory4.add(new Point(0.2f, 0.49f));
        trajectory4.add(new Point(0.339f, 0.67f));
        trajectory4.add(new Point(0.339f, 0.28f));
        trajectory4.add(new Point(0.65f, 0.62f));
        trajectory4.add(new Point(0.65f, 0.33f));
        trajectory4.add(new Point(0.76f, 0.49f));

        // Each jellyfish starts on a different point of the same list and gets its own
        // TrajectoryMovement, giving six obstacles.
        for (Point point : trajectory4) {
            JellyFishObstacle o = new JellyFishObstacle(point, trajectory4);
            o.setMovement(new TrajectoryMovement());
            takistused4.add(o);
        }
        level1.setTakistused(takistused4);


    }

    /**
     * Returns the list object itself. Changes a caller makes to it, or to the Level objects in it,
     * are seen by every later caller of this Data2.
     */
    public List<Level> getLevels() {
        return levels;
    }

    /**
     * Always returns false; the result does not depend on any field.
     */
    public boolean isFirstLevel() {
        return false;
    }

    /**
     * The point computed once in the constructor from (350, 495) scaled by changeX and changeY.
     */
    public Point getMandriKoordinaat() {
        return mandriKoordinaat;
    }

    /**
     * Returns the title point computed in the constructor. It is not recalculated when changeX or
     * changeY later change.
     */
    public Point getPealkiriKoordinaat() {
        return pealkiriKoordinaat;
    }
}
