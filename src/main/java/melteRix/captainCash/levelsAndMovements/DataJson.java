/*
 * Holds a fixed, hand-written set of nine levels. The constructor gives each one a level number, a
 * target value and its own list of CoinData entries, each pairing an integer with a coin type. The
 * getters return the same Level objects every time, so a change made by one caller is seen by all.
 */
package melteRix.captainCash.levelsAndMovements;

import melteRix.captainCash.enums.CoinTypeEnum;

import java.util.ArrayList;
import java.util.List;

public class DataJson {
  /**
   * Field names do not follow the level numbers: the fields are numbered 0 to 8 in declaration
   * order, so level4 gets 2 and level15 gets 8.
   */
  Level level1 = new Level();
  Level level2 = new Level();
  Level level4 = new Level();
  Level level5 = new Level();
  Level level8 = new Level();
  Level level10 = new Level();
  Level level11 = new Level();
  Level level12 = new Level();
  Level level15 = new Level();


  public DataJson() {

    level1.setLevelNr(0);
    level1.setLevelTarget(125);
    // Each level gets a new list, so no coin list is shared between levels.
    List<Level.CoinData> level1CoinsList = new ArrayList<>();
    // Only this level uses karikas, kroon and teemant. The later ones use SILVER, with GOLD in
    // most and rahapakk in level2.
    level1CoinsList.add(new Level.CoinData(5, CoinTypeEnum.karikas));
    level1CoinsList.add(new Level.CoinData(5, CoinTypeEnum.kroon));
    level1CoinsList.add(new Level.CoinData(5, CoinTypeEnum.teemant));
    level1CoinsList.add(new Level.CoinData(2, CoinTypeEnum.SILVER));
    level1CoinsList.add(new Level.CoinData(2, CoinTypeEnum.GOLD));
    level1.setCoins1(level1CoinsList);

    level2.setLevelNr(1);
    level2.setLevelTarget(150);
    List<Level.CoinData> level2CoinsList = new ArrayList<>();
    level2CoinsList.add(new Level.CoinData(4, CoinTypeEnum.SILVER));
    level2CoinsList.add(new Level.CoinData(2, CoinTypeEnum.GOLD));
    level2CoinsList.add(new Level.CoinData(5, CoinTypeEnum.rahapakk));
    level2.setCoins1(level2CoinsList);

    level4.setLevelNr(2);
    level4.setLevelTarget(350);
    List<Level.CoinData> level4CoinsList = new ArrayList<>();
    level4CoinsList.add(new Level.CoinData(4, CoinTypeEnum.SILVER));
    level4.setCoins1(level4CoinsList);

    level5.setLevelNr(3);
    level5.setLevelTarget(450);
    List<Level.CoinData> level5CoinsList = new ArrayList<>();
    level5CoinsList.add(new Level.CoinData(5, CoinTypeEnum.SILVER));
    level5.setCoins1(level5CoinsList);

    level8.setLevelNr(4);
    // Shares target 450 with level5 but adds a GOLD entry.
    level8.setLevelTarget(450);
    List<Level.CoinData> level8CoinsList = new ArrayList<>();
    level8CoinsList.add(new Level.CoinData(6, CoinTypeEnum.SILVER));
    level8CoinsList.add(new Level.CoinData(5, CoinTypeEnum.GOLD));
    level8.setCoins1(level8CoinsList);

    level10.setLevelNr(5);
    // Targets do not rise steadily: number 5 asks for 1100, then number 6 for 800, then 2000 and
    // 5000.
    level10.setLevelTarget(1100);
    List<Level.CoinData> level10CoinsList = new ArrayList<>();
    level10CoinsList.add(new Level.CoinData(8, CoinTypeEnum.SILVER));
    level10CoinsList.add(new Level.CoinData(8, CoinTypeEnum.GOLD));
    level10.setCoins1(level10CoinsList);


    level11.setLevelNr(6);
    level11.setLevelTarget(800);
    List<Level.CoinData> level11CoinsList = new ArrayList<>();
    level11CoinsList.add(new Level.CoinData(4, CoinTypeEnum.SILVER));
    level11CoinsList.add(new Level.CoinData(5, CoinTypeEnum.GOLD));
    level11.setCoins1(level11CoinsList);

    level12.setLevelNr(7);
    level12.setLevelTarget(2000);
    List<Level.CoinData> level12CoinsList = new ArrayList<>();
    level12CoinsList.add(new Level.CoinData(8, CoinTypeEnum.SILVER));
    level12CoinsList.add(new Level.CoinData(8, CoinTypeEnum.GOLD));
    level12.setCoins1(level12CoinsList);

    level15.setLevelNr(8);
    level15.setLevelTarget(5000);
    List<Level.CoinData> level15CoinsList = new ArrayList<>();
    level15CoinsList.add(new Level.CoinData(5, CoinTypeEnum.SILVER));
    level15CoinsList.add(new Level.CoinData(10, CoinTypeEnum.GOLD));
    level15.setCoins1(level15CoinsList);

  }

  /**
   * Each getter returns its field directly, and the numeral in the getter name is not the level
   * number: getLevel1 gives number 0.
   */
  public Level getLevel1() {
    return level1;
  }

  public Level getLevel2() {
    return level2;
  }

  /**
   * Returns the level numbered 2.
   */
  public Level getLevel4() {
    return level4;
  }

  public Level getLevel5() {
    return level5;
  }

  public Level getLevel8() {
    return level8;
  }

  public Level getLevel10() {
    return level10;
  }

  public Level getLevel11() {
    return level11;
  }

  public Level getLevel12() {
    return level12;
  }

  public Level getLevel15() {
    // Returns the last level, number 8, with the highest target, 5000.
    return level15;
  }
}
