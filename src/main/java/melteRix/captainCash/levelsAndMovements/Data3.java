/*
 * Builds and holds the data for sixteen Level objects that all get world number 3 and share one
 * JungleBackground. The constructor first creates every Level. It then calls one private
 * setLevelNData method per level to fill in its number, target, coin table, kirstuKoht points, map
 * point and obstacle list. Finally it adds the levels to a list in order 1 to 16 and stamps each
 * with the shared kaardiPunktiUrl string and the world number. Callers read the finished list
 * through getLevels, along with two points scaled by AbstractScreen's static factors. All work
 * happens inside the constructor; the getters only return what it stored.
 */
package melteRix.captainCash.levelsAndMovements;

import melteRix.captainCash.elements.Point;
import melteRix.captainCash.elements.background.Background;
import melteRix.captainCash.elements.background.JungleBackground;
import melteRix.captainCash.elements.movements.TrajectoryMovement;
import melteRix.captainCash.elements.obstacles.CarnivorousPlantObstacle;
import melteRix.captainCash.elements.obstacles.HeadStatueObstacle;
import melteRix.captainCash.elements.obstacles.Obstacle;
import melteRix.captainCash.elements.obstacles.SpearObstacle;
import melteRix.captainCash.enums.CoinTypeEnum;
import melteRix.captainCash.screen.AbstractScreen;

import java.util.ArrayList;
import java.util.List;

/**
 * Every field is assigned inside the constructor and no method in this class reassigns one
 * afterwards, so an instance is fully built once construction returns.
 */
public class Data3 {

    /**
     * A single JungleBackground instance, created first in the constructor and passed by reference
     * to every level, so all sixteen levels hold the same object.
     */
    private Background taust;
    /**
     * One string copied onto every level by the constructor's first loop. It is the same for all
     * levels here, unlike punktKaardil, which each setLevelNData method sets separately.
     */
    private String kaardiPunktiUrl;

    /**
     * Both points are built from fixed numbers multiplied by AbstractScreen's changeX and changeY
     * at construction time. The products are computed once, when each Point is created, so later
     * changes to those static fields are not reflected here.
     */
    private Point mandriKoordinaat;
    private Point pealkiriKoordinaat;

    /**
     * A package-visible list holding level1 to level16 in that order, so index i holds the level
     * whose levelNr is i. For example, index 14 holds level15, which gets levelNr 14.
     */
    List<Level> levels;

    /**
     * One package-visible field per level. Each is assigned a new Level before any setLevelNData
     * method runs, because those methods call setters on these fields directly and would throw
     * NullPointerException on an unassigned field.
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

    Level level16;

    public Data3() {
        // Assigned before the setLevelNData calls, since every one of them passes taust to its
        // level; if this line came after them, each level would receive null.
        taust = new JungleBackground();

        kaardiPunktiUrl = "kolmanda_maailma_nr";

        // With changeX 2 and changeY 3, for instance, this point becomes (20, 120) and the next
        // one becomes (160, 720).
        mandriKoordinaat = new Point(10 * AbstractScreen.changeX, 40 * AbstractScreen.changeY);
        pealkiriKoordinaat = new Point(80 * AbstractScreen.changeX, 240 * AbstractScreen.changeY);

        // Stays empty until every level has been configured; the adds below fill it in numeric
        // order.
        levels = new ArrayList<>();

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
        level16 = new Level();

        // The relative order of these calls does not change the result, since each method writes
        // only to its own level field and reads only taust. The methods are also defined below in
        // a different order from this call sequence.
        setLevel1Data();setLevel2Data();setLevel3Data();setLevel4Data();setLevel5Data();
        setLevel6Data();setLevel7Data();setLevel8Data();setLevel9Data();setLevel10Data();
        setLevel11Data();setLevel12Data();setLevel13Data();setLevel14Data();setLevel15Data();
        setLevel16Data();

        // Insertion order fixes list position: level1 lands at index 0, matching its levelNr of 0,
        // and level16 lands at index 15, matching its levelNr of 15.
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

        // Runs only after the list is complete, so every listed level gets the string; a level
        // left out of the list would also be left without it.
        for (Level l : levels) {
            l.setKaardiPunktiUrl(kaardiPunktiUrl);
        }

        // A separate pass from the string loop. Neither loop reads what the other writes, so the
        // two could run in either order with the same outcome.
        for (Level level : levels) {
            level.setWorldNr(3);
        }
    }

    /**
     * Configures level15 with levelNr 14, target 1500, one kirstuKoht point and fifteen obstacles:
     * six heads, seven spears and two plants.
     */
    private void setLevel15Data() {
        level15.setLevelNr(14);
        level15.setTaust(taust);
        level15.setLevelTarget(1500);
        // Every level in this class fills its coin list in the same type order: SILVER, karikas,
        // GOLD, teemant, rahapakk, each paired with an integer. Here those integers are 6, 0, 5, 2
        // and 4.
        List<Level.CoinData> coins = new ArrayList<>();
        coins.add(new Level.CoinData(6, CoinTypeEnum.SILVER));
        coins.add(new Level.CoinData(0, CoinTypeEnum.karikas));
        coins.add(new Level.CoinData(5, CoinTypeEnum.GOLD));
        coins.add(new Level.CoinData(2, CoinTypeEnum.teemant));
        coins.add(new Level.CoinData(4, CoinTypeEnum.rahapakk));
        List<Point> kirstuKoht15 = new ArrayList<>();
        kirstuKoht15.add(new Point(0.5f, 0.4f));

        level15.setKirstuKoht(kirstuKoht15);
        level15.setCoins1(coins);
        // Every setLevelNData method passes true here; no level in this class sets it to false.
        level15.setSyncroRotation(true);
        // Map points are raw numbers, not multiplied by changeX or changeY as mandriKoordinaat is.
        level15.setPunktKaardil(new Point(164f,228f));
        List<Obstacle> takistused15 = new ArrayList<>();


        // Heads 152 to 155 each run on a two-point vertical path between y 0.45 and y 0.35. Heads
        // 152 and 153 are handed index 0 (y 0.45) as their first argument, while 154 and 155 are
        // handed index 1 (y 0.35), so the two pairs are given opposite ends of their segments.
        List<Point> trajectory152 = new ArrayList<>();
        trajectory152.add(new Point(0.15f, 0.45f));
        trajectory152.add(new Point(0.15f, 0.35f));
        HeadStatueObstacle head152 = new HeadStatueObstacle(trajectory152.get(0),trajectory152);
        head152.setMovement(new TrajectoryMovement());

        List<Point> trajectory154 = new ArrayList<>();
        trajectory154.add(new Point(0.3f, 0.45f));
        trajectory154.add(new Point(0.3f, 0.35f));
        HeadStatueObstacle head154 = new HeadStatueObstacle(trajectory154.get(1),trajectory154);
        head154.setMovement(new TrajectoryMovement());

        List<Point> trajectory153 = new ArrayList<>();
        trajectory153.add(new Point(0.73f, 0.45f));
        trajectory153.add(new Point(0.73f, 0.35f));
        HeadStatueObstacle head153 = new HeadStatueObstacle(trajectory153.get(0),trajectory153);
        head153.setMovement(new TrajectoryMovement());

        List<Point> trajectory155 = new ArrayList<>();
        trajectory155.add(new Point(0.62f, 0.45f));
        trajectory155.add(new Point(0.62f, 0.35f));
        HeadStatueObstacle head155 = new HeadStatueObstacle(trajectory155.get(1),trajectory155);
        head155.setMovement(new TrajectoryMovement());

        // The only horizontal path in this level, from x 0.4 to x 0.6 at y 0.52. head156 is handed
        // the second point, (0.6, 0.52), as its first argument.
        List<Point> trajectory156 = new ArrayList<>();
        trajectory156.add(new Point(0.4f, 0.52f));
        trajectory156.add(new Point(0.6f, 0.52f));
        HeadStatueObstacle head156 = new HeadStatueObstacle(trajectory156.get(1),trajectory156);
        head156.setMovement(new TrajectoryMovement());

        // These five heads are the first entries in takistused15; the spears, plants and the fixed
        // head151 follow.
        takistused15.add(head152);
        takistused15.add(head153);
        takistused15.add(head154);
        takistused15.add(head155);
        takistused15.add(head156);

        // Each spear's third float differs, ranging from 0.1 to 0.8. spear1512, added below, uses
        // the two-argument constructor and so has no third value of its own here.
        SpearObstacle spear151 = new SpearObstacle(0.15f,0.35f,0.1f);
        SpearObstacle spear153 = new SpearObstacle(0.34f,0.35f,0.7f);
        CarnivorousPlantObstacle plant155 = new CarnivorousPlantObstacle(0.57f,0.3f);
        SpearObstacle spear156 = new SpearObstacle(0.68f,0.35f,0.1f);

        takistused15.add(spear151);
        takistused15.add(spear153);
        takistused15.add(plant155);
        takistused15.add(spear156);

        SpearObstacle spear157 = new SpearObstacle(0.15f,0.24f,0.2f);
        CarnivorousPlantObstacle plant158 = new CarnivorousPlantObstacle(0.25f,0.29f);
        SpearObstacle spear159 = new SpearObstacle(0.34f,0.25f,0.8f);
        SpearObstacle spear1510 = new SpearObstacle(0.45f,0.26f,0.3f);
        SpearObstacle spear1512 = new SpearObstacle(0.68f,0.25f);

        takistused15.add(spear157);
        takistused15.add(plant158);
        takistused15.add(spear159);
        takistused15.add(spear1510);
        takistused15.add(spear1512);

        // The only head in this level built from plain coordinates, with no trajectory and no
        // setMovement call.
        HeadStatueObstacle head151 = new HeadStatueObstacle(0.45f,0.15f,true);

        takistused15.add(head151);

        level15.setTakistused(takistused15);
    }

    /**
     * Configures level14 with levelNr 13, target 3000 and fourteen obstacles: four heads, six
     * spears and four plants. Its coin integers are 0, 4, 6, 3 and 0.
     */
    private void setLevel14Data() {
        level14.setLevelNr(13);
        level14.setTaust(taust);
        level14.setLevelTarget(3000);
        List<Level.CoinData> coins = new ArrayList<>();
        coins.add(new Level.CoinData(0, CoinTypeEnum.SILVER));
        coins.add(new Level.CoinData(4, CoinTypeEnum.karikas));
        coins.add(new Level.CoinData(6, CoinTypeEnum.GOLD));
        coins.add(new Level.CoinData(3, CoinTypeEnum.teemant));
        coins.add(new Level.CoinData(0, CoinTypeEnum.rahapakk));
        List<Point> kirstuKoht14 = new ArrayList<>();
        kirstuKoht14.add(new Point(0.5f, 0.4f));

        level14.setKirstuKoht(kirstuKoht14);
        level14.setCoins1(coins);
        level14.setSyncroRotation(true);
        level14.setPunktKaardil(new Point(124f,211f));
        List<Obstacle> takistused14 = new ArrayList<>();


        // A four-point path whose last point repeats the second, (0.18, 0.5). From (0.18, 0.45) it
        // goes to y 0.5, across to x 0.38 and back. head142 follows the same pattern on the right,
        // going from x 0.7 to x 0.6.
        List<Point> trajectory141 = new ArrayList<>();
        trajectory141.add(new Point(0.18f, 0.45f));
        trajectory141.add(new Point(0.18f, 0.5f));
        trajectory141.add(new Point(0.38f, 0.5f));
        trajectory141.add(new Point(0.18f, 0.5f));
        HeadStatueObstacle head141 = new HeadStatueObstacle(trajectory141.get(0),trajectory141);
        head141.setMovement(new TrajectoryMovement());

        List<Point> trajectory142 = new ArrayList<>();
        trajectory142.add(new Point(0.7f, 0.45f));
        trajectory142.add(new Point(0.7f, 0.5f));
        trajectory142.add(new Point(0.6f, 0.5f));
        trajectory142.add(new Point(0.7f, 0.5f));
        HeadStatueObstacle head142 = new HeadStatueObstacle(trajectory142.get(0),trajectory142);
        head142.setMovement(new TrajectoryMovement());

        takistused14.add(head141);
        takistused14.add(head142);

        // Six spears in left and right pairs: x 0.35 and 0.6 at y 0.45, x 0.25 and 0.65 at y 0.35,
        // and x 0.2 and 0.7 at y 0.13. Their third values step 0.1, 0.2, 0.3, 0.4, then 0.1, 0.2
        // again.
        SpearObstacle spear141 = new SpearObstacle(0.35f,0.45f,0.1f);
        SpearObstacle spear142 = new SpearObstacle(0.6f,0.45f,0.2f);
        SpearObstacle spear143 = new SpearObstacle(0.25f,0.35f,0.3f);
        SpearObstacle spear144 = new SpearObstacle(0.65f,0.35f,0.4f);
        SpearObstacle spear145 = new SpearObstacle(0.2f,0.13f,0.1f);
        SpearObstacle spear146 = new SpearObstacle(0.7f,0.13f,0.2f);

        takistused14.add(spear141);
        takistused14.add(spear142);
        takistused14.add(spear143);
        takistused14.add(spear144);
        takistused14.add(spear145);
        takistused14.add(spear146);

        // Four plants, with none at the same height as another plant except plant141 and plant144,
        // which both sit at y 0.27.
        CarnivorousPlantObstacle plant141 = new CarnivorousPlantObstacle(0.21f,0.27f);
        CarnivorousPlantObstacle plant142 = new CarnivorousPlantObstacle(0.37f,0.15f);
        CarnivorousPlantObstacle plant143 = new CarnivorousPlantObstacle(0.54f,0.13f);
        CarnivorousPlantObstacle plant144 = new CarnivorousPlantObstacle(0.69f,0.27f);

        takistused14.add(plant141);
        takistused14.add(plant142);
        takistused14.add(plant143);
        takistused14.add(plant144);

        // head143 uses the three-argument form with true and moves between x 0.6 and x 0.3 at y
        // 0.25, handed index 0. head144 is a fixed head at (0.48, 0.48) with no movement object.
        List<Point> trajectory143 = new ArrayList<>();
        trajectory143.add(new Point(0.6f, 0.25f));
        trajectory143.add(new Point(0.3f, 0.25f));
        HeadStatueObstacle head143 = new HeadStatueObstacle(trajectory143.get(0), trajectory143, true);
        head143.setMovement(new TrajectoryMovement());

        HeadStatueObstacle head144 = new HeadStatueObstacle(0.48f,0.48f,true);

        takistused14.add(head143);
        takistused14.add(head144);

        level14.setTakistused(takistused14);
    }

    /**
     * Configures level12 with levelNr 11, target 1000 and fifteen obstacles: four spears, eight
     * plants and three moving heads. Its only nonzero coin integer is 3, for teemant.
     */
    private void setLevel12Data() {
        level12.setLevelNr(11);
        level12.setTaust(taust);
        level12.setLevelTarget(1000);
        List<Level.CoinData> coins = new ArrayList<>();
        coins.add(new Level.CoinData(0, CoinTypeEnum.SILVER));
        coins.add(new Level.CoinData(0, CoinTypeEnum.karikas));
        coins.add(new Level.CoinData(0, CoinTypeEnum.GOLD));
        coins.add(new Level.CoinData(3, CoinTypeEnum.teemant));
        coins.add(new Level.CoinData(0, CoinTypeEnum.rahapakk));
        List<Point> kirstuKoht12 = new ArrayList<>();
        kirstuKoht12.add(new Point(0.5f, 0.43f));

        level12.setKirstuKoht(kirstuKoht12);
        level12.setCoins1(coins);
        level12.setSyncroRotation(true);
        level12.setPunktKaardil(new Point(126f,157f));
        List<Obstacle> takistused12 = new ArrayList<>();

        // The spears form two rows, at y 0.53 and y 0.25, each with one spear at x 0.33 and one at
        // x 0.55; their third values run 0.1 to 0.4.
        SpearObstacle spear121 = new SpearObstacle(0.33f,0.53f,0.1f);
        SpearObstacle spear122 = new SpearObstacle(0.55f,0.53f,0.2f);
        SpearObstacle spear123 = new SpearObstacle(0.33f,0.25f,0.3f);
        SpearObstacle spear124 = new SpearObstacle(0.55f,0.25f,0.4f);

        takistused12.add(spear121);
        takistused12.add(spear122);
        takistused12.add(spear123);
        takistused12.add(spear124);

        // Plants sit at x 0.18, 0.45 and 0.7 in the rows around y 0.5 and y 0.2, and at x 0.3 and
        // 0.6 in the row y 0.4, giving eight in all.
        CarnivorousPlantObstacle plant121 = new CarnivorousPlantObstacle(0.45f,0.5f);
        CarnivorousPlantObstacle plant122 = new CarnivorousPlantObstacle(0.18f,0.5f);
        CarnivorousPlantObstacle plant123 = new CarnivorousPlantObstacle(0.7f,0.5f);
        CarnivorousPlantObstacle plant124 = new CarnivorousPlantObstacle(0.3f,0.4f);
        CarnivorousPlantObstacle plant125 = new CarnivorousPlantObstacle(0.6f,0.4f);
        CarnivorousPlantObstacle plant126 = new CarnivorousPlantObstacle(0.45f,0.25f);
        CarnivorousPlantObstacle plant127 = new CarnivorousPlantObstacle(0.18f,0.2f);
        CarnivorousPlantObstacle plant128 = new CarnivorousPlantObstacle(0.7f,0.2f);

        takistused12.add(plant121);
        takistused12.add(plant122);
        takistused12.add(plant123);
        takistused12.add(plant124);
        takistused12.add(plant125);
        takistused12.add(plant126);
        takistused12.add(plant127);
        takistused12.add(plant128);

        // Each head here is added right after it is built rather than in a block at the end.
        // head121 travels from x 0.32 to 0.62 at y 0.17, while head122 and head123 travel from y
        // 0.4 to 0.27 at x 0.18 and x 0.7.
        List<Point> trajectory121 = new ArrayList<>();
        trajectory121.add(new Point(0.32f, 0.17f));
        trajectory121.add(new Point(0.62f, 0.17f));
        HeadStatueObstacle head121 = new HeadStatueObstacle(trajectory121.get(0),trajectory121);
        head121.setMovement(new TrajectoryMovement());
        takistused12.add(head121);

        List<Point> trajectory122 = new ArrayList<>();
        trajectory122.add(new Point(0.18f, 0.4f));
        trajectory122.add(new Point(0.18f, 0.27f));
        HeadStatueObstacle head122 = new HeadStatueObstacle(trajectory122.get(0),trajectory122);
        head122.setMovement(new TrajectoryMovement());
        takistused12.add(head122);

        List<Point> trajectory123 = new ArrayList<>();
        trajectory123.add(new Point(0.7f, 0.4f));
        trajectory123.add(new Point(0.7f, 0.27f));
        HeadStatueObstacle head123 = new HeadStatueObstacle(trajectory123.get(0),trajectory123);
        head123.setMovement(new TrajectoryMovement());
        takistused12.add(head123);


        level12.setTakistused(takistused12);
    }

    /**
     * Configures level11 with levelNr 10, target 1200 and eleven obstacles: seven spears and four
     * moving heads, with no plants. Its coin integers are nonzero only for GOLD (10) and rahapakk
     * (16).
     */
    private void setLevel11Data() {
        level11.setLevelNr(10);
        level11.setTaust(taust);
        level11.setLevelTarget(1200);
        List<Level.CoinData> coins = new ArrayList<>();
        coins.add(new Level.CoinData(0, CoinTypeEnum.SILVER));
        coins.add(new Level.CoinData(0, CoinTypeEnum.karikas));
        coins.add(new Level.CoinData(10, CoinTypeEnum.GOLD));
        coins.add(new Level.CoinData(0, CoinTypeEnum.teemant));
        coins.add(new Level.CoinData(16, CoinTypeEnum.rahapakk));
        List<Point> kirstuKoht11 = new ArrayList<>();
        kirstuKoht11.add(new Point(0.5f, 0.43f));

        level11.setKirstuKoht(kirstuKoht11);
        level11.setCoins1(coins);
        level11.setSyncroRotation(true);
        level11.setPunktKaardil(new Point(175f,138f));
        List<Obstacle> takistused11 = new ArrayList<>();

        // The seven spears carry third values from 0.1 to 0.7 in steps of 0.1, and they are added
        // to the list in the same order as declared.
        SpearObstacle spear111 = new SpearObstacle(0.2f,0.48f,0.1f);
        SpearObstacle spear112 = new SpearObstacle(0.45f,0.50f,0.2f);
        SpearObstacle spear113 = new SpearObstacle(0.7f,0.48f,0.3f);
        SpearObstacle spear114 = new SpearObstacle(0.15f,0.34f,0.4f);
        SpearObstacle spear115 = new SpearObstacle(0.3f,0.45f,0.5f);
        SpearObstacle spear116 = new SpearObstacle(0.6f,0.45f,0.6f);
        SpearObstacle spear117 = new SpearObstacle(0.7f,0.34f,0.7f);

        // All four heads use the three-argument form with true. head1111 and head1113 each have a
        // path point at (0.37, 0.34), built as separate Point objects. head1111 is handed that
        // point, while head1113 is handed its other point, (0.44, 0.15). head1112 and head1114
        // repeat this around (0.57, 0.34).
        List<Point> trajectory1111 = new ArrayList<>();
        trajectory1111.add(new Point(0.37f, 0.34f));
        trajectory1111.add(new Point(0.2f, 0.25f));
        HeadStatueObstacle head1111 = new HeadStatueObstacle(trajectory1111.get(0),trajectory1111,true);
        head1111.setMovement(new TrajectoryMovement());

        List<Point> trajectory1112 = new ArrayList<>();
        trajectory1112.add(new Point(0.57f, 0.34f));
        trajectory1112.add(new Point(0.7f, 0.25f));

        HeadStatueObstacle head1112 = new HeadStatueObstacle(trajectory1112.get(0),trajectory1112,true);
        head1112.setMovement(new TrajectoryMovement());

        List<Point> trajectory1113 = new ArrayList<>();
        trajectory1113.add(new Point(0.37f, 0.34f));
        trajectory1113.add(new Point(0.44f, 0.15f));
        HeadStatueObstacle head1113 = new HeadStatueObstacle(trajectory1113.get(1),trajectory1113,true);
        head1113.setMovement(new TrajectoryMovement());

        List<Point> trajectory1114 = new ArrayList<>();
        trajectory1114.add(new Point(0.57f, 0.34f));
        trajectory1114.add(new Point(0.51f, 0.15f));
        HeadStatueObstacle head1114 = new HeadStatueObstacle(trajectory1114.get(1),trajectory1114,true);
        head1114.setMovement(new TrajectoryMovement());

        takistused11.add(spear111);
        takistused11.add(spear112);
        takistused11.add(spear113);
        takistused11.add(spear114);
        takistused11.add(spear115);
        takistused11.add(spear116);
        takistused11.add(spear117);

        takistused11.add(head1111);
        takistused11.add(head1112);
        takistused11.add(head1113);
        takistused11.add(head1114);

        level11.setTakistused(takistused11);
    }

    /**
     * Configures level10 with levelNr 9, target 1750 and thirteen obstacles: nine spears, two
     * plants and two moving heads.
     */
    private void setLevel10Data() {
        level10.setLevelNr(9);
        level10.setTaust(taust);
        level10.setLevelTarget(1750);
        List<Level.CoinData> coins = new ArrayList<>();
        coins.add(new Level.CoinData(0, CoinTypeEnum.SILVER));
        coins.add(new Level.CoinData(2, CoinTypeEnum.karikas));
        coins.add(new Level.CoinData(6, CoinTypeEnum.GOLD));
        coins.add(new Level.CoinData(1, CoinTypeEnum.teemant));
        coins.add(new Level.CoinData(4, CoinTypeEnum.rahapakk));
        List<Point> kirstuKoht10 = new ArrayList<>();
        kirstuKoht10.add(new Point(0.5f, 0.43f));

        level10.setKirstuKoht(kirstuKoht10);
        level10.setCoins1(coins);
        level10.setSyncroRotation(true);
        level10.setPunktKaardil(new Point(173f,103f));
        List<Obstacle> takistused10 = new ArrayList<>();

        // List position differs from declaration order. spear109 and spear1011 are declared with
        // the other spears but added after the two heads, so they come last in takistused10.
        SpearObstacle spear101 = new SpearObstacle(0.2f,0.48f,0.1f);
        SpearObstacle spear102 = new SpearObstacle(0.45f,0.50f,0.2f);
        SpearObstacle spear103 = new SpearObstacle(0.7f,0.48f,0.3f);
        SpearObstacle spear104 = new SpearObstacle(0.15f,0.4f,0.4f);
        CarnivorousPlantObstacle plant105 = new CarnivorousPlantObstacle(0.3f,0.39f);
        CarnivorousPlantObstacle plant106 = new CarnivorousPlantObstacle(0.58f,0.44f);
        SpearObstacle spear107 = new SpearObstacle(0.7f,0.4f,0.7f);
        SpearObstacle spear109 = new SpearObstacle(0.2f,0.23f,0.8f);
        SpearObstacle spear1010 = new SpearObstacle(0.5f,0.25f,0.9f);
        // The only spear in this level built without a third value.
        SpearObstacle spear1011 = new SpearObstacle(0.75f,0.23f);
        SpearObstacle spear1013 = new SpearObstacle(0.5f,0.15f,0.3f);

        // head101's path has four points and visits (0.32, 0.3) twice: from there it goes to y
        // 0.15, back again, then out to x 0.1. head102's path starts at (0.63, 0.15), goes to y
        // 0.3, across to x 0.75 and back to (0.63, 0.3).
        List<Point> trajectory101 = new ArrayList<>();
        trajectory101.add(new Point(0.32f, 0.3f));
        trajectory101.add(new Point(0.32f, 0.15f));
        trajectory101.add(new Point(0.32f, 0.3f));
        trajectory101.add(new Point(0.1f, 0.3f));
        HeadStatueObstacle head101 = new HeadStatueObstacle(trajectory101.get(0),trajectory101,true);
        head101.setMovement(new TrajectoryMovement());

        List<Point> trajectory102 = new ArrayList<>();
        trajectory102.add(new Point(0.63f, 0.15f));
        trajectory102.add(new Point(0.63f, 0.3f));
        trajectory102.add(new Point(0.75f, 0.3f));
        trajectory102.add(new Point(0.63f, 0.3f));
        HeadStatueObstacle head102 = new HeadStatueObstacle(trajectory102.get(0),trajectory102,true);
        head102.setMovement(new TrajectoryMovement());

        takistused10.add(spear101);
        takistused10.add(spear102);
        takistused10.add(spear103);
        takistused10.add(spear104);
        takistused10.add(plant105);
        takistused10.add(plant106);
        takistused10.add(spear107);
        takistused10.add(spear1010);
        takistused10.add(spear1013);

        takistused10.add(head101);
        takistused10.add(head102);

        takistused10.add(spear109);
        takistused10.add(spear1011);

        level10.setTakistused(takistused10);
    }

    /**
     * Configures level6 with levelNr 5 and target 5000, the largest target in this class. Its only
     * nonzero coin integer is 10, for teemant. Its obstacles are all heads sharing one path.
     */
    private void setLevel6Data() {
        level6.setLevelNr(5);
        level6.setTaust(taust);
        level6.setLevelTarget(5000);
        List<Level.CoinData> coins = new ArrayList<>();
        coins.add(new Level.CoinData(0, CoinTypeEnum.SILVER));
        coins.add(new Level.CoinData(0, CoinTypeEnum.karikas));
        coins.add(new Level.CoinData(0, CoinTypeEnum.GOLD));
        coins.add(new Level.CoinData(10, CoinTypeEnum.teemant));
        coins.add(new Level.CoinData(0, CoinTypeEnum.rahapakk));
        List<Point> kirstuKoht6 = new ArrayList<>();
        kirstuKoht6.add(new Point(0.5f, 0.4f));

        level6.setKirstuKoht(kirstuKoht6);
        level6.setCoins1(coins);
        level6.setSyncroRotation(true);
        level6.setPunktKaardil(new Point(77f,139f));
        List<Obstacle> takistused6 = new ArrayList<>();

        // Thirteen points running from (0.35, 0.3) around to (0.25, 0.25). Every head built below
        // is given this same list object, so they share one path and differ only in the Point they
        // are handed.
        List<Point> trajectory61 = new ArrayList<>();
        trajectory61.add(new Point(0.35f, 0.3f));
        trajectory61.add(new Point(0.45f, 0.25f));
        trajectory61.add(new Point(0.55f, 0.3f));
        trajectory61.add(new Point(0.65f, 0.35f));
        trajectory61.add(new Point(0.75f, 0.40f));
        trajectory61.add(new Point(0.8f, 0.45f));
        trajectory61.add(new Point(0.75f, 0.45f));
        trajectory61.add(new Point(0.60f, 0.50f));
        trajectory61.add(new Point(0.45f, 0.54f));
        trajectory61.add(new Point(0.35f, 0.50f));
        trajectory61.add(new Point(0.30f, 0.45f));
        trajectory61.add(new Point(0.15f, 0.35f));
        trajectory61.add(new Point(0.25f, 0.25f));

        // one obstacle on every second trajectory point
        boolean createObstacleToggle = true;
        // The toggle is true at indices 0, 2, 4, 6, 8, 10 and 12, so the 13 points yield seven
        // heads. Each head is handed the very Point object stored at its index.
        for (Point point : trajectory61) {
            if (createObstacleToggle) {
                HeadStatueObstacle o = new HeadStatueObstacle(point, trajectory61);
                o.setMovement(new TrajectoryMovement());
                takistused6.add(o);
            }
            // Flips the toggle after every point, whether or not a head was made; this has the
            // same effect as negating it.
            if (createObstacleToggle) createObstacleToggle = false;
            else createObstacleToggle = true;
        }

        // takistused6 holds only these seven moving heads; this level has no spears or plants.
        level6.setTakistused(takistused6);
    }

    /**
     * Configures level4 with levelNr 3, target 975, two kirstuKoht points and twelve obstacles:
     * ten spears and two moving heads.
     */
    private void setLevel4Data() {
        level4.setLevelNr(3);
        level4.setTaust(taust);
        level4.setLevelTarget(975);
        List<Level.CoinData> coins = new ArrayList<>();
        coins.add(new Level.CoinData(4, CoinTypeEnum.SILVER));
        coins.add(new Level.CoinData(0, CoinTypeEnum.karikas));
        coins.add(new Level.CoinData(2, CoinTypeEnum.GOLD));
        coins.add(new Level.CoinData(1, CoinTypeEnum.teemant));
        coins.add(new Level.CoinData(4, CoinTypeEnum.rahapakk));
        List<Point> kirstuKoht4 = new ArrayList<>();
        kirstuKoht4.add(new Point(0.33f, 0.25f));
        kirstuKoht4.add(new Point(0.6f, 0.47f));
        level4.setKirstuKoht(kirstuKoht4);
        level4.setCoins1(coins);
        level4.setSyncroRotation(true);
        level4.setPunktKaardil(new Point(64f,201f));
        List<Obstacle> takistused4 = new ArrayList<>();

        // Two groups of four spears whose third values are 0, 0.25, 0.5 and 0.75: spear41 to
        // spear44 around the left side, and spear45 to spear48 further right.
        SpearObstacle spear42 = new SpearObstacle(0.25f, 0.35f, 0.25f);
        SpearObstacle spear43 = new SpearObstacle(0.45f, 0.25f, 0.50f);
        SpearObstacle spear44 = new SpearObstacle(0.15f, 0.30f, 0.75f);
        SpearObstacle spear41 = new SpearObstacle(0.15f, 0.18f, 0.00f);

        SpearObstacle spear45 = new SpearObstacle(0.4f, 0.44f, 0f);
        SpearObstacle spear46 = new SpearObstacle(0.54f, 0.545f, 0.25f);
        SpearObstacle spear47 = new SpearObstacle(0.78f, 0.44f, 0.50f);
        SpearObstacle spear48 = new SpearObstacle(0.55f, 0.35f, 0.75f);


        // These two spears use the two-argument constructor, with no third value.
        SpearObstacle spear49 = new SpearObstacle(0.3f, 0.15f);
        SpearObstacle spear410 = new SpearObstacle(0.66f, 0.5f);

        // head41 runs diagonally from (0.7, 0.37) to (0.4, 0.13), and head42 from (0.3, 0.54) to
        // (0.13, 0.35). Both use the two-argument form and are handed index 0.
        List<Point> trajectory41 = new ArrayList<>();
        trajectory41.add(new Point(0.7f, 0.37f));
        trajectory41.add(new Point(0.4f, 0.13f));

        HeadStatueObstacle head41 = new HeadStatueObstacle(trajectory41.get(0),trajectory41);
        head41.setMovement(new TrajectoryMovement());

        List<Point> trajectory42 = new ArrayList<>();
        trajectory42.add(new Point(0.3f, 0.54f));
        trajectory42.add(new Point(0.13f, 0.35f));

        HeadStatueObstacle head42 = new HeadStatueObstacle(trajectory42.get(0),trajectory42);
        head42.setMovement(new TrajectoryMovement());

        // head42 goes first in the list and head41 last, with all ten spears between them.
        takistused4.add(head42);

        takistused4.add(spear42);
        takistused4.add(spear43);
        takistused4.add(spear44);
        takistused4.add(spear45);
        takistused4.add(spear46);
        takistused4.add(spear47);
        takistused4.add(spear48);
        takistused4.add(spear49);
        takistused4.add(spear410);
        takistused4.add(spear41);

        takistused4.add(head41);

        level4.setTakistused(takistused4);
    }

    /**
     * Configures level2 with levelNr 1 and target 2400. Its only nonzero coin integer is 25, for
     * GOLD. Its obstacles are six heads on one shared path.
     */
    private void setLevel2Data() {
        level2.setLevelNr(1);
        level2.setTaust(taust);
        level2.setLevelTarget(2400);
        List<Level.CoinData> coins = new ArrayList<>();
        coins.add(new Level.CoinData(0, CoinTypeEnum.SILVER));
        coins.add(new Level.CoinData(0, CoinTypeEnum.karikas));
        coins.add(new Level.CoinData(25, CoinTypeEnum.GOLD));
        coins.add(new Level.CoinData(0, CoinTypeEnum.teemant));
        coins.add(new Level.CoinData(0, CoinTypeEnum.rahapakk));
        List<Point> kirstuKoht2 = new ArrayList<>();
        kirstuKoht2.add(new Point(0.5f, 0.4f));

        level2.setKirstuKoht(kirstuKoht2);
        level2.setCoins1(coins);
        level2.setSyncroRotation(true);
        level2.setPunktKaardil(new Point(91f,249f));
        List<Obstacle> takistused2 = new ArrayList<>();

        // Six points along three sides of a rectangle: x 0.2 from y 0.15 to 0.5, then along y 0.5
        // to x 0.7, then x 0.7 back to y 0.15.
        List<Point> trajectory21 = new ArrayList<>();
        trajectory21.add(new Point(0.2f, 0.15f));
        trajectory21.add(new Point(0.2f, 0.50f));
        trajectory21.add(new Point(0.4f, 0.50f));
        trajectory21.add(new Point(0.55f, 0.50f));
        trajectory21.add(new Point(0.7f, 0.50f));
        trajectory21.add(new Point(0.7f, 0.15f));

        // alternates between the two obstacle variants along the trajectory
        boolean createObstacleToggle = true;
        // Even indices (0, 2, 4) get the two-argument constructor, and odd indices (1, 3, 5) get
        // the three-argument one with true. This gives three heads of each form, six in all, every
        // one sharing the trajectory21 list.
        for (Point point : trajectory21) {
            HeadStatueObstacle o;
            if (createObstacleToggle) o = new HeadStatueObstacle(point, trajectory21);
            else o = new HeadStatueObstacle(point, trajectory21, true);
            o.setMovement(new TrajectoryMovement());
            takistused2.add(o);
            if (createObstacleToggle) createObstacleToggle = false;
            else createObstacleToggle = true;
        }

        // The level's obstacle list consists only of these six heads.
        level2.setTakistused(takistused2);
    }

    /**
     * Configures level3 with levelNr 2 and target 500, the smallest target in this class. It has
     * two kirstuKoht points at x 0.5 and thirteen obstacles, none of them with a trajectory.
     */
    private void setLevel3Data() {
        level3.setLevelNr(2);
        level3.setTaust(taust);
        level3.setLevelTarget(500);
        List<Level.CoinData> coins = new ArrayList<>();
        coins.add(new Level.CoinData(4, CoinTypeEnum.SILVER));
        coins.add(new Level.CoinData(0, CoinTypeEnum.karikas));
        coins.add(new Level.CoinData(1, CoinTypeEnum.GOLD));
        coins.add(new Level.CoinData(1, CoinTypeEnum.teemant));
        coins.add(new Level.CoinData(4, CoinTypeEnum.rahapakk));
        List<Point> kirstuKoht3 = new ArrayList<>();
        kirstuKoht3.add(new Point(0.5f, 0.25f));
        kirstuKoht3.add(new Point(0.5f, 0.47f));
        level3.setKirstuKoht(kirstuKoht3);
        level3.setCoins1(coins);
        level3.setSyncroRotation(true);
        level3.setPunktKaardil(new Point(72f,225f));
        List<Obstacle> takistused3 = new ArrayList<>();

        // Both heads are fixed: plain coordinates, true and no setMovement call. They sit at the
        // same height, y 0.45, on the left and the right.
        HeadStatueObstacle head31 = new HeadStatueObstacle(0.25f,0.45f,true);
        HeadStatueObstacle head32 = new HeadStatueObstacle(0.72f,0.45f,true);

        // Five spears carry third values between 0.1 and 0.8; spear35 below is the only one built
        // without one.
        SpearObstacle spear31 = new SpearObstacle(0.4f,0.15f,0.1f);
        SpearObstacle spear32 = new SpearObstacle(0.55f,0.15f,0.6f);
        SpearObstacle spear33 = new SpearObstacle(0.35f,0.53f,0.6f);
        SpearObstacle spear34 = new SpearObstacle(0.6f,0.52f,0.8f);
        SpearObstacle spear35 = new SpearObstacle(0.425f,0.33f);
        SpearObstacle spear36 = new SpearObstacle(0.52f,0.38f,0.8f);

        // One plant at (0.46, 0.53) and four in left and right pairs at x 0.30 and 0.65, in rows y
        // 0.20 and y 0.32.
        CarnivorousPlantObstacle plant31 = new CarnivorousPlantObstacle(0.46f,0.53f);
        CarnivorousPlantObstacle plant32 = new CarnivorousPlantObstacle(0.30f,0.20f);
        CarnivorousPlantObstacle plant33 = new CarnivorousPlantObstacle(0.65f,0.20f);
        CarnivorousPlantObstacle plant34 = new CarnivorousPlantObstacle(0.30f,0.32f);
        CarnivorousPlantObstacle plant35 = new CarnivorousPlantObstacle(0.65f,0.32f);

        takistused3.add(head31);
        takistused3.add(head32);

        takistused3.add(spear31);
        takistused3.add(spear32);
        takistused3.add(spear33);
        takistused3.add(spear34);
        takistused3.add(spear35);
        takistused3.add(spear36);

        takistused3.add(plant31);
        takistused3.add(plant32);
        takistused3.add(plant33);
        takistused3.add(plant34);
        takistused3.add(plant35);


        level3.setTakistused(takistused3);
    }

    /**
     * Configures level1 with levelNr 0, target 1500 and twelve heads: four fixed and eight moving
     * on short two-point paths. Its coin integers are 8, 1, 5, 2 and 8.
     */
    private void setLevel1Data() {
        level1.setLevelNr(0);
        level1.setTaust(taust);
        level1.setLevelTarget(1500);
        List<Level.CoinData> coins = new ArrayList<>();
        coins.add(new Level.CoinData(8, CoinTypeEnum.SILVER));
        coins.add(new Level.CoinData(1, CoinTypeEnum.karikas));
        coins.add(new Level.CoinData(5, CoinTypeEnum.GOLD));
        coins.add(new Level.CoinData(2, CoinTypeEnum.teemant));
        coins.add(new Level.CoinData(8, CoinTypeEnum.rahapakk));
        List<Point> kirstuKoht1 = new ArrayList<>();
        kirstuKoht1.add(new Point(0.5f, 0.4f));

        level1.setKirstuKoht(kirstuKoht1);
        level1.setCoins1(coins);
        level1.setSyncroRotation(true);
        level1.setPunktKaardil(new Point(107f,284f));
        List<Obstacle> takistused = new ArrayList<>();

        // These four heads use the false flag and get no movement; they sit at the corners x 0.2
        // or 0.7 and y 0.15 or 0.5.
        HeadStatueObstacle head11 = new HeadStatueObstacle(0.2f,0.5f,false);
        HeadStatueObstacle head12 = new HeadStatueObstacle(0.7f,0.5f,false);
        HeadStatueObstacle head13 = new HeadStatueObstacle(0.2f,0.15f,false);
        HeadStatueObstacle head14 = new HeadStatueObstacle(0.7f,0.15f,false);

        // The eight moving heads use the four-argument form: coordinates equal to the trajectory's
        // first point, then true, then the list. Because the coordinates are passed as separate
        // floats, the head is not handed the Point object stored in the list.
        List<Point> trajectory15 = new ArrayList<>();
        trajectory15.add(new Point(0.6f, 0.5f));
        trajectory15.add(new Point(0.5f, 0.5f));

        // head15 moves between x 0.6 and x 0.5 at y 0.5, a span of 0.1; head16 has the same span
        // on the left, from x 0.3 to x 0.4. head17 and head18 repeat the pair at y 0.15.
        HeadStatueObstacle head15 = new HeadStatueObstacle(0.6f,0.5f,true,trajectory15);
        head15.setMovement(new TrajectoryMovement());

        List<Point> trajectory16 = new ArrayList<>();
        trajectory16.add(new Point(0.3f, 0.5f));
        trajectory16.add(new Point(0.4f, 0.5f));

        HeadStatueObstacle head16 = new HeadStatueObstacle(0.3f,0.5f,true,trajectory16);
        head16.setMovement(new TrajectoryMovement());

        List<Point> trajectory17 = new ArrayList<>();
        trajectory17.add(new Point(0.6f, 0.15f));
        trajectory17.add(new Point(0.5f, 0.15f));

        HeadStatueObstacle head17 = new HeadStatueObstacle(0.6f,0.15f,true,trajectory17);
        head17.setMovement(new TrajectoryMovement());

        List<Point> trajectory18 = new ArrayList<>();
        trajectory18.add(new Point(0.3f, 0.15f));
        trajectory18.add(new Point(0.4f, 0.15f));

        HeadStatueObstacle head18 = new HeadStatueObstacle(0.3f,0.15f,true,trajectory18);
        head18.setMovement(new TrajectoryMovement());

        // The vertical heads use a shorter span of 0.05: head110 goes from y 0.2 to 0.25 and
        // head19 from y 0.4 to 0.35, both at x 0.2. head112 and head111 repeat this at x 0.7.
        List<Point> trajectory110 = new ArrayList<>();
        trajectory110.add(new Point(0.2f, 0.2f));
        trajectory110.add(new Point(0.2f, 0.25f));

        HeadStatueObstacle head110 = new HeadStatueObstacle(0.2f,0.2f,true,trajectory110);
        head110.setMovement(new TrajectoryMovement());

        List<Point> trajectory19 = new ArrayList<>();
        trajectory19.add(new Point(0.2f, 0.4f));
        trajectory19.add(new Point(0.2f, 0.35f));

        HeadStatueObstacle head19 = new HeadStatueObstacle(0.2f,0.4f,true,trajectory19);
        head19.setMovement(new TrajectoryMovement());

        List<Point> trajectory112 = new ArrayList<>();
        trajectory112.add(new Point(0.7f, 0.2f));
        trajectory112.add(new Point(0.7f, 0.25f));

        HeadStatueObstacle head112 = new HeadStatueObstacle(0.7f,0.2f,true,trajectory112);
        head112.setMovement(new TrajectoryMovement());

        List<Point> trajectory111 = new ArrayList<>();
        trajectory111.add(new Point(0.7f, 0.4f));
        trajectory111.add(new Point(0.7f, 0.35f));

        HeadStatueObstacle head111 = new HeadStatueObstacle(0.7f,0.4f,true,trajectory111);
        head111.setMovement(new TrajectoryMovement());

        // List order differs from declaration order: the two fixed heads at y 0.5 come first, then
        // the eight moving ones, then the fixed head13 and head14 last.
        takistused.add(head11);
        takistused.add(head12);
        takistused.add(head19);
        takistused.add(head110);
        takistused.add(head111);
        takistused.add(head112);
        takistused.add(head15);
        takistused.add(head16);
        takistused.add(head17);
        takistused.add(head18);
        takistused.add(head13);
        takistused.add(head14);

        level1.setTakistused(takistused);
    }

    /**
     * Configures level13 with levelNr 12, target 2750, two kirstuKoht points at x 0.5 and twelve
     * obstacles: four spears, three plants and five heads. Its coin integers are 10, 2, 10, 1 and
     * 10.
     */
    private void setLevel13Data() {
        level13.setLevelNr(12);
        level13.setTaust(taust);
        level13.setLevelTarget(2750);
        List<Level.CoinData> coins = new ArrayList<>();
        coins.add(new Level.CoinData(10, CoinTypeEnum.SILVER));
        coins.add(new Level.CoinData(2, CoinTypeEnum.karikas));
        coins.add(new Level.CoinData(10, CoinTypeEnum.GOLD));
        coins.add(new Level.CoinData(1, CoinTypeEnum.teemant));
        coins.add(new Level.CoinData(10, CoinTypeEnum.rahapakk));
        List<Point> kirstuKoht13 = new ArrayList<>();
        kirstuKoht13.add(new Point(0.5f, 0.3f));
        kirstuKoht13.add(new Point(0.5f, 0.5f));

        level13.setKirstuKoht(kirstuKoht13);
        level13.setCoins1(coins);
        level13.setSyncroRotation(true);
        level13.setPunktKaardil(new Point(111f,187f));
        List<Obstacle> takistused13 = new ArrayList<>();

        // Spears sit at y 0.50 and y 0.45 on each side, with third values 0.1 to 0.4.
        SpearObstacle spear131 = new SpearObstacle(0.32f,0.50f,0.1f);
        SpearObstacle spear132 = new SpearObstacle(0.20f,0.45f,0.2f);
        SpearObstacle spear133 = new SpearObstacle(0.60f,0.50f,0.3f);
        SpearObstacle spear134 = new SpearObstacle(0.72f,0.45f,0.4f);

        takistused13.add(spear131);
        takistused13.add(spear132);
        takistused13.add(spear133);
        takistused13.add(spear134);

        CarnivorousPlantObstacle plant132 = new CarnivorousPlantObstacle(0.18f,0.35f);
        CarnivorousPlantObstacle plant133 = new CarnivorousPlantObstacle(0.70f,0.35f);
        CarnivorousPlantObstacle plant134 = new CarnivorousPlantObstacle(0.48f,0.15f);

        takistused13.add(plant132);
        takistused13.add(plant133);
        takistused13.add(plant134);

        // head131 and head133 move between y 0.38 and y 0.30 at x 0.3 and x 0.57, using the
        // two-argument form. Between them, at the same y 0.38, is the fixed head132.
        List<Point> trajectory131 = new ArrayList<>();
        trajectory131.add(new Point(0.3f, 0.38f));
        trajectory131.add(new Point(0.3f, 0.30f));
        HeadStatueObstacle head131 = new HeadStatueObstacle(trajectory131.get(0),trajectory131);
        head131.setMovement(new TrajectoryMovement());

        HeadStatueObstacle head132 = new HeadStatueObstacle(0.45f,0.38f,true);

        List<Point> trajectory133 = new ArrayList<>();
        trajectory133.add(new Point(0.57f, 0.38f));
        trajectory133.add(new Point(0.57f, 0.30f));
        HeadStatueObstacle head133 = new HeadStatueObstacle(trajectory133.get(0),trajectory133);
        head133.setMovement(new TrajectoryMovement());

        // These two paths leave the 0 to 1 range that most coordinates here use. head134 goes from
        // x 0.18 to -0.18 and head135 from x 0.7 to 1.3, both at y 0.15, covering 0.36 and 0.6 in
        // x.
        List<Point> trajectory134 = new ArrayList<>();
        trajectory134.add(new Point(0.18f, 0.15f));
        trajectory134.add(new Point(-0.18f, 0.15f));
        HeadStatueObstacle head134 = new HeadStatueObstacle(trajectory134.get(0),trajectory134,true);
        head134.setMovement(new TrajectoryMovement());

        List<Point> trajectory135 = new ArrayList<>();
        trajectory135.add(new Point(0.7f, 0.15f));
        trajectory135.add(new Point(1.3f, 0.15f));
        HeadStatueObstacle head135 = new HeadStatueObstacle(trajectory135.get(0),trajectory135,true);
        head135.setMovement(new TrajectoryMovement());

        // All five heads are appended after the spears and plants.
        takistused13.add(head131);
        takistused13.add(head132);
        takistused13.add(head133);
        takistused13.add(head134);
        takistused13.add(head135);


        level13.setTakistused(takistused13);
    }

    /**
     * Configures level9 with levelNr 8, target 1450 and ten obstacles: seven spears and three
     * moving heads. Its coin integers are 4, 0, 10, 2 and 4.
     */
    private void setLevel9Data() {
        level9.setLevelNr(8);
        level9.setTaust(taust);
        level9.setLevelTarget(1450);
        List<Level.CoinData> coins = new ArrayList<>();
        coins.add(new Level.CoinData(4, CoinTypeEnum.SILVER));
        coins.add(new Level.CoinData(0, CoinTypeEnum.karikas));
        coins.add(new Level.CoinData(10, CoinTypeEnum.GOLD));
        coins.add(new Level.CoinData(2, CoinTypeEnum.teemant));
        coins.add(new Level.CoinData(4, CoinTypeEnum.rahapakk));
        List<Point> kirstuKoht9 = new ArrayList<>();
        kirstuKoht9.add(new Point(0.5f, 0.43f));

        level9.setKirstuKoht(kirstuKoht9);
        level9.setCoins1(coins);
        level9.setSyncroRotation(true);
        level9.setPunktKaardil(new Point(144f,77f));
        List<Obstacle> takistused9 = new ArrayList<>();

        // Local names such as trajectory61 and head81 also appear in other methods. Here they are
        // locals of this method only and refer to objects created here.
        SpearObstacle spear81 = new SpearObstacle(0.35f,0.48f,0.1f);

        // This trajectory moves from x 0.45 to -0.45, the mirror across 0, at y 0.5.
        List<Point> trajectory61 = new ArrayList<>();
        trajectory61.add(new Point(0.45f, 0.5f));
        trajectory61.add(new Point(-0.45f, 0.5f));

        HeadStatueObstacle head80 = new HeadStatueObstacle(trajectory61.get(0),trajectory61,true);
        head80.setMovement(new TrajectoryMovement());

        SpearObstacle spear83 = new SpearObstacle(0.55f,0.48f,0.3f);

        // Of the seven spears in this level, only spear811 has no third value; the other six carry
        // values from 0.1 to 0.9.
        SpearObstacle spear85 = new SpearObstacle(0.3f,0.4f,0.5f);
        SpearObstacle spear86 = new SpearObstacle(0.6f,0.4f,0.6f);

        SpearObstacle spear89 = new SpearObstacle(0.25f,0.28f,0.8f);
        SpearObstacle spear810 = new SpearObstacle(0.5f,0.25f,0.9f);
        SpearObstacle spear811 = new SpearObstacle(0.70f,0.28f);

        // head81 goes from x 0.35 to -0.35 at y 0.34, and head82 from x 0.60 to 1.6 at y 0.3. Like
        // head80, both are handed index 0 and use the form with true.
        List<Point> trajectory62 = new ArrayList<>();
        trajectory62.add(new Point(0.35f, 0.34f));
        trajectory62.add(new Point(-0.35f, 0.34f));

        HeadStatueObstacle head81 = new HeadStatueObstacle(trajectory62.get(0),trajectory62,true);
        head81.setMovement(new TrajectoryMovement());

        List<Point> trajectory63 = new ArrayList<>();
        trajectory63.add(new Point(0.60f, 0.3f));
        trajectory63.add(new Point(1.6f, 0.3f));

        HeadStatueObstacle head82 = new HeadStatueObstacle(trajectory63.get(0),trajectory63,true);
        head82.setMovement(new TrajectoryMovement());

        // head80 sits second in the list, between the first two spears, while the other two heads
        // are appended after all the spears.
        takistused9.add(spear81);
        takistused9.add(head80);
        takistused9.add(spear83);
        takistused9.add(spear85);
        takistused9.add(spear86);
        takistused9.add(spear89);
        takistused9.add(spear810);
        takistused9.add(spear811);

        takistused9.add(head81);
        takistused9.add(head82);

        level9.setTakistused(takistused9);
    }

    /**
     * Configures level8 with levelNr 7 and target 900. Its coin integers are 6, 1, 1, 2 and 4.
     */
    private void setLevel8Data() {
        level8.setLevelNr(7);
        level8.setTaust(taust);
        level8.setLevelTarget(900);
        List<Level.CoinData> coins = new ArrayList<>();
        coins.add(new Level.CoinData(6, CoinTypeEnum.SILVER));
        coins.add(new Level.CoinData(1, CoinTypeEnum.karikas));
        coins.add(new Level.CoinData(1, CoinTypeEnum.GOLD));
        coins.add(new Level.CoinData(2, CoinTypeEnum.teemant));
        coins.add(new Level.CoinData(4, CoinTypeEnum.rahapakk));
        List<Point> kirstuKoht8 = new ArrayList<>();
        kirstuKoht8.add(new Point(0.5f, 0.43f));

        level8.setKirstuKoht(kirstuKoht8);
        level8.setCoins1(coins);
        level8.setSyncroRotation(true);
        level8.setPunktKaardil(new Point(117f,83f));
        List<Obstacle> takistused8 = new ArrayList<>();

        // The level has 3 heads, 6 plants and 3 spears.
        HeadStatueObstacle head81 = new HeadStatueObstacle(0.35f,0.48f,true);

        // No obstacle in this level has a trajectory or a setMovement call; spear83 is the only
        // spear without a third value.
        CarnivorousPlantObstacle plant82 = new CarnivorousPlantObstacle(0.45f,0.5f);
        SpearObstacle spear83 = new SpearObstacle(0.55f,0.48f);
        CarnivorousPlantObstacle plant84 = new CarnivorousPlantObstacle(0.15f,0.4f);

        HeadStatueObstacle head85 = new HeadStatueObstacle(0.3f,0.4f,true);
        HeadStatueObstacle head86 = new HeadStatueObstacle(0.6f,0.4f,true);
        CarnivorousPlantObstacle plant87 = new CarnivorousPlantObstacle(0.72f,0.4f);
        CarnivorousPlantObstacle plant89 = new CarnivorousPlantObstacle(0.23f,0.29f);
        CarnivorousPlantObstacle plant810 = new CarnivorousPlantObstacle(0.48f,0.25f);
        CarnivorousPlantObstacle plant811 = new CarnivorousPlantObstacle(0.72f,0.29f);
        SpearObstacle spear8111 = new SpearObstacle(0.35f,0.28f,0.2f);
        SpearObstacle spear821 = new SpearObstacle(0.6f,0.28f,0.8f);

        // Obstacles are added in the same order as they are declared.
        takistused8.add(head81);
        takistused8.add(plant82);
        takistused8.add(spear83);
        takistused8.add(plant84);
        takistused8.add(head85);
        takistused8.add(head86);
        takistused8.add(plant87);
        takistused8.add(plant89);
        takistused8.add(plant810);
        takistused8.add(plant811);
        takistused8.add(spear8111);
        takistused8.add(spear821);

        level8.setTakistused(takistused8);
    }

    /**
     * Configures level7 with levelNr 6, target 1500, three fixed heads and nine spears, with no
     * plants and no trajectories.
     */
    private void setLevel7Data() {
        level7.setLevelNr(6);
        level7.setTaust(taust);
        level7.setLevelTarget(1500);
        List<Level.CoinData> coins = new ArrayList<>();
        coins.add(new Level.CoinData(4, CoinTypeEnum.SILVER));
        coins.add(new Level.CoinData(0, CoinTypeEnum.karikas));
        coins.add(new Level.CoinData(5, CoinTypeEnum.GOLD));
        coins.add(new Level.CoinData(2, CoinTypeEnum.teemant));
        coins.add(new Level.CoinData(4, CoinTypeEnum.rahapakk));
        List<Point> kirstuKoht7 = new ArrayList<>();
        kirstuKoht7.add(new Point(0.5f, 0.4f));

        level7.setKirstuKoht(kirstuKoht7);
        level7.setCoins1(coins);
        level7.setSyncroRotation(true);
        level7.setPunktKaardil(new Point(95f,105f));
        List<Obstacle> takistused7 = new ArrayList<>();

        // All three heads are fixed with the true flag. head73 is declared first but added after
        // the spears.
        HeadStatueObstacle head73 = new HeadStatueObstacle(0.5f,0.25f,true);

        HeadStatueObstacle head74 = new HeadStatueObstacle(0.3f,0.2f,true);
        HeadStatueObstacle head75 = new HeadStatueObstacle(0.65f,0.2f,true);

        // Spears form two columns, at x 0.15 and x 0.75, in rows y 0.45, 0.35 and 0.25, plus three
        // near y 0.5 at x 0.31, 0.5 and 0.62. The middle-row spears spear77 and spear78 have no
        // third value.
        SpearObstacle spear72 = new SpearObstacle(0.15f,0.45f,0.4f);
        SpearObstacle spear77 = new SpearObstacle(0.15f,0.35f);
        SpearObstacle spear71 = new SpearObstacle(0.15f,0.25f,0.2f);
        SpearObstacle spear79 = new SpearObstacle(0.31f,0.51f,0.9f);
        SpearObstacle spear76 = new SpearObstacle(0.5f,0.5f,0.6f);
        SpearObstacle spear710 = new SpearObstacle(0.62f,0.51f,0.1f);

        SpearObstacle spear74 = new SpearObstacle(0.75f,0.45f,0.8f);
        SpearObstacle spear78 = new SpearObstacle(0.75f,0.35f);
        SpearObstacle spear73 = new SpearObstacle(0.75f,0.25f,0.6f);

        takistused7.add(head74);
        takistused7.add(head75);

        takistused7.add(spear72);
        takistused7.add(spear74);
        takistused7.add(spear76);
        takistused7.add(spear77);
        takistused7.add(spear78);
        takistused7.add(spear79);
        takistused7.add(spear710);

        // head73, spear73 and spear71 are appended last, after the other spears.
        takistused7.add(head73);
        takistused7.add(spear73);
        takistused7.add(spear71);

        level7.setTakistused(takistused7);
    }

    /**
     * Configures level5 with levelNr 4, target 1300, two kirstuKoht points at y 0.35 and thirteen
     * obstacles: four moving heads, four spears and three plants.
     */
    private void setLevel5Data() {
        level5.setLevelNr(4);
        level5.setTaust(taust);
        level5.setLevelTarget(1300);
        List<Level.CoinData> coins = new ArrayList<>();
        coins.add(new Level.CoinData(6, CoinTypeEnum.SILVER));
        coins.add(new Level.CoinData(1, CoinTypeEnum.karikas));
        coins.add(new Level.CoinData(1, CoinTypeEnum.GOLD));
        coins.add(new Level.CoinData(2, CoinTypeEnum.teemant));
        coins.add(new Level.CoinData(6, CoinTypeEnum.rahapakk));
        List<Point> kirstuKoht5 = new ArrayList<>();
        kirstuKoht5.add(new Point(0.35f, 0.35f));
        kirstuKoht5.add(new Point(0.65f, 0.35f));
        level5.setKirstuKoht(kirstuKoht5);
        level5.setCoins1(coins);
        level5.setSyncroRotation(true);
        level5.setPunktKaardil(new Point(69f,172f));
        List<Obstacle> takistused5 = new ArrayList<>();

        // The first two points have equal coordinates, so the path's first segment has zero length
        // before it runs from x 0.3 to -0.3 at y 0.45. head52 repeats this from x 0.7 to 1.3.
        List<Point> trajectory531 = new ArrayList<>();
        trajectory531.add(new Point(0.3f, 0.45f));
        trajectory531.add(new Point(0.3f, 0.45f));
        trajectory531.add(new Point(-0.3f, 0.45f));

        HeadStatueObstacle head51 = new HeadStatueObstacle(trajectory531.get(0),trajectory531,true);
        head51.setMovement(new TrajectoryMovement());

        List<Point> trajectory532 = new ArrayList<>();
        trajectory532.add(new Point(0.7f, 0.45f));
        trajectory532.add(new Point(0.7f, 0.45f));
        trajectory532.add(new Point(1.3f, 0.45f));

        HeadStatueObstacle head52 = new HeadStatueObstacle(trajectory532.get(0),trajectory532,true);
        head52.setMovement(new TrajectoryMovement());

        // head53 and head54 use four-point paths that end where their second point is. Each goes
        // from y 0.23 to 0.15, out to x 0.15 (or 0.75) and back.
        List<Point> trajectory53 = new ArrayList<>();
        trajectory53.add(new Point(0.34f, 0.23f));
        trajectory53.add(new Point(0.34f, 0.15f));
        trajectory53.add(new Point(0.15f, 0.15f));
        trajectory53.add(new Point(0.34f, 0.15f));

        HeadStatueObstacle head53 = new HeadStatueObstacle(trajectory53.get(0),trajectory53,true);
        head53.setMovement(new TrajectoryMovement());

        List<Point> trajectory54 = new ArrayList<>();
        trajectory54.add(new Point(0.62f, 0.23f));
        trajectory54.add(new Point(0.62f, 0.15f));
        trajectory54.add(new Point(0.75f, 0.15f));
        trajectory54.add(new Point(0.62f, 0.15f));

        HeadStatueObstacle head54 = new HeadStatueObstacle(trajectory54.get(0),trajectory54,true);
        head54.setMovement(new TrajectoryMovement());

        // Spears sit at x 0.15 and x 0.75 in rows y 0.25 and y 0.4, with third values 0.2, 0.4,
        // 0.6 and 0.8.
        SpearObstacle spear51 = new SpearObstacle(0.15f,0.25f,0.2f);
        SpearObstacle spear52 = new SpearObstacle(0.75f,0.25f,0.4f);
        SpearObstacle spear53 = new SpearObstacle(0.15f,0.4f,0.6f);
        SpearObstacle spear54 = new SpearObstacle(0.75f,0.4f,0.8f);

        // The three plants form a single column at x 0.47.
        CarnivorousPlantObstacle plant51 = new CarnivorousPlantObstacle(0.47f,0.52f);
        CarnivorousPlantObstacle plant52 = new CarnivorousPlantObstacle(0.47f,0.40f);
        CarnivorousPlantObstacle plant53 = new CarnivorousPlantObstacle(0.47f,0.25f);

        takistused5.add(head51);
        takistused5.add(head52);

        takistused5.add(spear51);
        takistused5.add(spear52);
        takistused5.add(spear53);
        takistused5.add(spear54);

        takistused5.add(plant51);
        takistused5.add(plant52);
        takistused5.add(plant53);

        takistused5.add(head53);
        takistused5.add(head54);

        level5.setTakistused(takistused5);
    }

    /**
     * Configures level16 with levelNr 15, target 750 and ten heads, all moving and all built with
     * the two-argument form. Its coin integers are 0, 2, 8, 1 and 0.
     */
    private void setLevel16Data() {
        level16.setLevelNr(15);
        level16.setTaust(taust);
        level16.setLevelTarget(750);
        List<Level.CoinData> coins = new ArrayList<>();
        coins.add(new Level.CoinData(0, CoinTypeEnum.SILVER));
        coins.add(new Level.CoinData(2, CoinTypeEnum.karikas));
        coins.add(new Level.CoinData(8, CoinTypeEnum.GOLD));
        coins.add(new Level.CoinData(1, CoinTypeEnum.teemant));
        coins.add(new Level.CoinData(0, CoinTypeEnum.rahapakk));
        List<Point> kirstuKoht16 = new ArrayList<>();
        kirstuKoht16.add(new Point(0.5f, 0.43f));

        level16.setKirstuKoht(kirstuKoht16);
        level16.setCoins1(coins);
        level16.setSyncroRotation(true);
        level16.setPunktKaardil(new Point(200f,240f));
        List<Obstacle> takistused16 = new ArrayList<>();

        // Every path in this level has three points whose last two share coordinates, so the final
        // segment has zero length. Depending on the head, it is handed index 0, 1 or 2 of its
        // path.
        List<Point> trajectory1615 = new ArrayList<>();
        trajectory1615.add(new Point(0.37f, 0.5f));
        trajectory1615.add(new Point(-0.6f, 0.47f));
        trajectory1615.add(new Point(-0.6f, 0.47f));

        HeadStatueObstacle head1615 = new HeadStatueObstacle(trajectory1615.get(0),trajectory1615);
        head1615.setMovement(new TrajectoryMovement());

        List<Point> trajectory1616 = new ArrayList<>();
        trajectory1616.add(new Point(0.57f, 0.5f));
        trajectory1616.add(new Point(1.1f, 0.44f));
        trajectory1616.add(new Point(1.1f, 0.44f));

        HeadStatueObstacle head1616 = new HeadStatueObstacle(trajectory1616.get(0),trajectory1616);
        head1616.setMovement(new TrajectoryMovement());

        // head1617 has the same start coordinates as head1615, (0.37, 0.5), but is handed index 1,
        // (-0.6, 0.3), while head1615 is handed index 0. head1618 pairs with head1616 the same way
        // at x 0.57.
        List<Point> trajectory1617 = new ArrayList<>();
        trajectory1617.add(new Point(0.37f, 0.5f));
        trajectory1617.add(new Point(-0.6f, 0.3f));
        trajectory1617.add(new Point(-0.6f, 0.3f));

        HeadStatueObstacle head1617 = new HeadStatueObstacle(trajectory1617.get(1),trajectory1617);
        head1617.setMovement(new TrajectoryMovement());

        List<Point> trajectory1618 = new ArrayList<>();
        trajectory1618.add(new Point(0.57f, 0.5f));
        trajectory1618.add(new Point(1.1f, 0.3f));
        trajectory1618.add(new Point(1.1f, 0.3f));

        HeadStatueObstacle head1618 = new HeadStatueObstacle(trajectory1618.get(1),trajectory1618);
        head1618.setMovement(new TrajectoryMovement());

        takistused16.add(head1615);
        takistused16.add(head1616);
        takistused16.add(head1617);
        takistused16.add(head1618);

        // head1611 and head1612 are handed their starting points at y 0.34, then run out to x -0.4
        // and x 1.1 at y 0.25.
        List<Point> trajectory1611 = new ArrayList<>();
        trajectory1611.add(new Point(0.37f, 0.34f));
        trajectory1611.add(new Point(-0.4f, 0.25f));
        trajectory1611.add(new Point(-0.4f, 0.25f));

        HeadStatueObstacle head1611 = new HeadStatueObstacle(trajectory1611.get(0),trajectory1611);
        head1611.setMovement(new TrajectoryMovement());

        List<Point> trajectory1612 = new ArrayList<>();
        trajectory1612.add(new Point(0.57f, 0.34f));
        trajectory1612.add(new Point(1.1f, 0.25f));
        trajectory1612.add(new Point(1.1f, 0.25f));

        HeadStatueObstacle head1612 = new HeadStatueObstacle(trajectory1612.get(0),trajectory1612);
        head1612.setMovement(new TrajectoryMovement());

        // head1613 and head1614 run to y -0.10, below zero, and are handed that far end, at index
        // 1.
        List<Point> trajectory1613 = new ArrayList<>();
        trajectory1613.add(new Point(0.37f, 0.34f));
        trajectory1613.add(new Point(0.44f, -0.10f));
        trajectory1613.add(new Point(0.44f, -0.10f));

        HeadStatueObstacle head1613 = new HeadStatueObstacle(trajectory1613.get(1),trajectory1613);
        head1613.setMovement(new TrajectoryMovement());

        List<Point> trajectory1614 = new ArrayList<>();
        trajectory1614.add(new Point(0.57f, 0.34f));
        trajectory1614.add(new Point(0.51f, -0.10f));
        trajectory1614.add(new Point(0.51f, -0.10f));

        HeadStatueObstacle head1614 = new HeadStatueObstacle(trajectory1614.get(1),trajectory1614);
        head1614.setMovement(new TrajectoryMovement());

        List<Point> trajectory1619 = new ArrayList<>();
        trajectory1619.add(new Point(0.3f, 0.40f));
        trajectory1619.add(new Point(-0.4f, -0.10f));
        trajectory1619.add(new Point(-0.4f, -0.10f));

        HeadStatueObstacle head1619 = new HeadStatueObstacle(trajectory1619.get(1),trajectory1619);
        head1619.setMovement(new TrajectoryMovement());

        // head16110 is the only head handed index 2, a separate Point object with the same
        // coordinates as index 1, (1.1, -0.10).
        List<Point> trajectory16110 = new ArrayList<>();
        trajectory16110.add(new Point(0.65f, 0.40f));
        trajectory16110.add(new Point(1.1f, -0.10f));
        trajectory16110.add(new Point(1.1f, -0.10f));

        HeadStatueObstacle head16110 = new HeadStatueObstacle(trajectory16110.get(2),trajectory16110);
        head16110.setMovement(new TrajectoryMovement());

        // These six heads follow the first four in takistused16, giving ten obstacles in all.
        takistused16.add(head1611);
        takistused16.add(head1612);
        takistused16.add(head1613);
        takistused16.add(head1614);
        takistused16.add(head1619);
        takistused16.add(head16110);


        level16.setTakistused(takistused16);
    }

    /**
     * Returns the field's list object itself, not a copy, so changes a caller makes to it also
     * change this object's list.
     */
    public List<Level> getLevels() {
        return levels;
    }

    /**
     * Always returns false; no field or argument affects the result.
     */
    public boolean isFirstLevel() {
        return false;
    }

    /**
     * Returns the Point built in the constructor, the same object on every call.
     */
    public Point getMandriKoordinaat() {
        return mandriKoordinaat;
    }

    /**
     * Returns the Point built in the constructor from 80 and 240 scaled by changeX and changeY,
     * the same object on every call.
     */
    public Point getPealkiriKoordinaat() {
        return pealkiriKoordinaat;
    }
}
