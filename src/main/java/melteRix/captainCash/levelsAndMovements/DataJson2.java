/*
 * Holds a second hand-written set of fifteen Level objects, set up in the constructor with a level
 * number, a target value and a CoinData list, and returned one per getter. Field names,
 * constructor order and level numbers do not line up. Fourteen of the levels take the numbers 1
 * through 14 once each, while level4 gets a target and coins but no setLevelNr call. The getters
 * return the shared field instances, so callers see each other's changes.
 */
package melteRix.captainCash.levelsAndMovements;

import melteRix.captainCash.enums.CoinTypeEnum;

import java.util.ArrayList;
import java.util.List;

public class DataJson2 {
  List<Level> levels = new ArrayList<>();

  /**
   * Declaration order differs from both the name order and the level numbers, so find a level by
   * the setLevelNr call in the constructor, not by its field name.
   */
  Level level2 = new Level();
  Level level8= new Level();
  Level level9= new Level();
  Level level10= new Level();
  Level level11= new Level();
  Level level3= new Level();
  Level level4= new Level();
  Level level6= new Level();
  Level level1= new Level();
  Level level7= new Level();
  Level level12= new Level();
  Level level13= new Level();
  Level level14= new Level();
  Level level15= new Level();
  Level level5= new Level();

  /**
   * Field-to-number mapping set below: level10 1, level1 2, level7 3, level2 4, level8 5, level9
   * 6, level11 7, level3 8, level6 9, level12 10, level13 11, level14 12, level15 13, level5 14.
   */
  public DataJson2() {

    // level4 is filled from a list named level1CoinsList2 and gets no setLevelNr call, so its
    // number is whatever a new Level starts with. Its integers, 20 and 20, are the largest in this
    // set.
    level4.setLevelTarget(1250);
    List<Level.CoinData> level1CoinsList2 = new ArrayList<>();
    level1CoinsList2.add(new Level.CoinData(20, CoinTypeEnum.SILVER));
    level1CoinsList2.add(new Level.CoinData(20, CoinTypeEnum.GOLD));
    level4.setCoins1(level1CoinsList2);

    // Number 2, target 450, with the same 6 SILVER and 5 GOLD entries as the level numbered 4 in
    // DataJson.
    level1.setLevelNr(2);
    level1.setLevelTarget(450);
    List<Level.CoinData> level1CoinsList = new ArrayList<>();
    level1CoinsList.add(new Level.CoinData(6, CoinTypeEnum.SILVER));
    level1CoinsList.add(new Level.CoinData(5, CoinTypeEnum.GOLD));
    level1.setCoins1(level1CoinsList);


    // Number 4 has the lowest target here, 25, with 2 SILVER and 2 GOLD entries.
    level2.setLevelNr(4);
    level2.setLevelTarget(25);
    List<Level.CoinData> level2CoinsList = new ArrayList<>();
    level2CoinsList.add(new Level.CoinData(2, CoinTypeEnum.SILVER));
    level2CoinsList.add(new Level.CoinData(2, CoinTypeEnum.GOLD));
    level2.setCoins1(level2CoinsList);

    // Number 8; its 500 target sits below the 700 of number 1 and the 2000 of number 3.
    level3.setLevelNr(8);
    level3.setLevelTarget(500);
    List<Level.CoinData> level3CoinsList = new ArrayList<>();
    level3CoinsList.add(new Level.CoinData(8, CoinTypeEnum.SILVER));
    level3CoinsList.add(new Level.CoinData(8, CoinTypeEnum.GOLD));
    level3.setCoins1(level3CoinsList);


    // Number 9 repeats the 2000 target and the 8/8 entries of level7.
    level6.setLevelNr(9);
    level6.setLevelTarget(2000);
    List<Level.CoinData> level6CoinsList = new ArrayList<>();
    level6CoinsList.add(new Level.CoinData(8, CoinTypeEnum.SILVER));
    level6CoinsList.add(new Level.CoinData(8, CoinTypeEnum.GOLD));
    level6.setCoins1(level6CoinsList);

    // Number 3.
    level7.setLevelNr(3);
    level7.setLevelTarget(2000);
    List<Level.CoinData> level7CoinsList = new ArrayList<>();
    level7CoinsList.add(new Level.CoinData(8, CoinTypeEnum.SILVER));
    level7CoinsList.add(new Level.CoinData(8, CoinTypeEnum.GOLD));
    level7.setCoins1(level7CoinsList);

    // Numbers 5, 6, 7, 12, 13 and 14 share a target of 1000 and 8/8 SILVER/GOLD entries.
    level8.setLevelNr(5);
    level8.setLevelTarget(1000);
    List<Level.CoinData> level8CoinsList = new ArrayList<>();
    level8CoinsList.add(new Level.CoinData(8, CoinTypeEnum.SILVER));
    level8CoinsList.add(new Level.CoinData(8, CoinTypeEnum.GOLD));
    level8.setCoins1(level8CoinsList);

    level9.setLevelNr(6);
    level9.setLevelTarget(1000);
    List<Level.CoinData> level9CoinsList = new ArrayList<>();
    level9CoinsList.add(new Level.CoinData(8, CoinTypeEnum.SILVER));
    level9CoinsList.add(new Level.CoinData(8, CoinTypeEnum.GOLD));
    level9.setCoins1(level9CoinsList);

    // Number 1, the lowest number assigned in this class.
    level10.setLevelNr(1);
    level10.setLevelTarget(700);
    List<Level.CoinData> level10CoinsList = new ArrayList<>();
    level10CoinsList.add(new Level.CoinData(8, CoinTypeEnum.SILVER));
    level10CoinsList.add(new Level.CoinData(8, CoinTypeEnum.GOLD));
    level10.setCoins1(level10CoinsList);


    level11.setLevelNr(7);
    level11.setLevelTarget(1000);
    List<Level.CoinData> level11CoinsList = new ArrayList<>();
    level11CoinsList.add(new Level.CoinData(8, CoinTypeEnum.SILVER));
    level11CoinsList.add(new Level.CoinData(8, CoinTypeEnum.GOLD));
    level11.setCoins1(level11CoinsList);

    // Numbers 10 and 11 pair a 1100 target with only 2 SILVER and 2 GOLD entries, unlike the 8/8
    // entries of most levels here.
    level12.setLevelNr(10);
    level12.setLevelTarget(1100);
    List<Level.CoinData> level12CoinsList = new ArrayList<>();
    level12CoinsList.add(new Level.CoinData(2, CoinTypeEnum.SILVER));
    level12CoinsList.add(new Level.CoinData(2, CoinTypeEnum.GOLD));
    level12.setCoins1(level12CoinsList);

    level13.setLevelNr(11);
    level13.setLevelTarget(1100);
    List<Level.CoinData> level13CoinsList = new ArrayList<>();
    level13CoinsList.add(new Level.CoinData(2, CoinTypeEnum.SILVER));
    level13CoinsList.add(new Level.CoinData(2, CoinTypeEnum.GOLD));
    level13.setCoins1(level13CoinsList);

    level14.setLevelNr(12);
    level14.setLevelTarget(1000);
    List<Level.CoinData> level14CoinsList = new ArrayList<>();
    level14CoinsList.add(new Level.CoinData(8, CoinTypeEnum.SILVER));
    level14CoinsList.add(new Level.CoinData(8, CoinTypeEnum.GOLD));
    level14.setCoins1(level14CoinsList);

    level15.setLevelNr(13);
    level15.setLevelTarget(1000);
    List<Level.CoinData> level15CoinsList = new ArrayList<>();
    level15CoinsList.add(new Level.CoinData(8, CoinTypeEnum.SILVER));
    level15CoinsList.add(new Level.CoinData(8, CoinTypeEnum.GOLD));
    level15.setCoins1(level15CoinsList);

    // Declared last among the fields and given the highest number, 14.
    level5.setLevelNr(14);
    level5.setLevelTarget(1000);
    List<Level.CoinData> level5CoinsList = new ArrayList<>();
    level5CoinsList.add(new Level.CoinData(8, CoinTypeEnum.SILVER));
    level5CoinsList.add(new Level.CoinData(8, CoinTypeEnum.GOLD));
    level5.setCoins1(level5CoinsList);

  }

  /**
   * Getters return the fields directly, and a getter's numeral matches the field name, not the
   * level number: getLevel2 gives number 4.
   */
  public Level getLevel2() {
    return level2;
  }

  public Level getLevel8() {
    return level8;
  }

  public Level getLevel9() {
    return level9;
  }

  public Level getLevel10() {
    return level10;
  }

  public Level getLevel11() {
    return level11;
  }

  public Level getLevel3() {
    return level3;
  }

  /**
   * Returns the one level with no number set.
   */
  public Level getLevel4() {
    return level4;
  }

  public Level getLevel6() {
    return level6;
  }

  public Level getLevel1() {
    return level1;
  }

  public Level getLevel7() {
    return level7;
  }

  public Level getLevel12() {
    return level12;
  }

  public Level getLevel13() {
    return level13;
  }

  public Level getLevel14() {
    return level14;
  }

  public Level getLevel15() {
    return level15;
  }

  /**
   * Returns the level numbered 14.
   */
  public Level getLevel5() {
    return level5;
  }
}
