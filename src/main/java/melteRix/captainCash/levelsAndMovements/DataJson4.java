/*
 * Builds a second set of sixteen Level objects the same way as DataJson3, differing in the score
 * targets it assigns. Each Level exists from field initialisation; the constructor sets its
 * zero-based number, target and coins through the Level setters, and one getter per field returns
 * the configured instance. The target stays at 250 for the first three levels, rises to 600 for
 * the fourth, then settles at 500 for the rest. Construction does all the work, and reading
 * through the getters has no side effects.
 */
package melteRix.captainCash.levelsAndMovements;

import melteRix.captainCash.enums.CoinTypeEnum;
import melteRix.captainCash.levelsAndMovements.Level.CoinData;

import java.util.ArrayList;
import java.util.List;

public class DataJson4 {
	/**
	 * Package-private fields, so code in this package can reach the levels directly as well as
	 * through the getters.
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
	
	public DataJson4(){
		List<CoinData> coins1;
		//---------------LEVEL1--------------------------
		level1.setLevelNr(0);
		// The first three levels keep the entry target of 250.
		level1.setLevelTarget(250);
			// Each add creates a CoinData holding a count and a type; Level.setCoins1 reads these
			// package-private counts to expand the list.
			coins1 = new ArrayList<>();
				// Six SILVER then five GOLD yields an expanded list of eleven coin entries and a
				// coinsTotal of 11 inside Level.
				coins1.add(new CoinData(6,CoinTypeEnum.SILVER));
				coins1.add(new CoinData(5,CoinTypeEnum.GOLD));
		
		// Level.setCoins1 copies the coin types into a fresh list at this moment, so the count of
		// 11 is fixed here, while the CoinData list itself is kept by reference.
		level1.setCoins1(coins1);
		
		level2.setLevelNr(1);
		level2.setLevelTarget(250);
			List<CoinData> coins2 = new ArrayList<>();
			coins2.add(new CoinData(6,CoinTypeEnum.SILVER));
			coins2.add(new CoinData(5,CoinTypeEnum.GOLD));
		level2.setCoins1(coins1);
		//--------------LEVEL3---------------------------
		level3.setLevelNr(2);
		level3.setLevelTarget(250);
		List<CoinData> coins3 = new ArrayList<>();
		coins3.add(new CoinData(6,CoinTypeEnum.SILVER));
		coins3.add(new CoinData(5,CoinTypeEnum.GOLD));
		level3.setCoins1(coins1);
		//--------------LEVEL4---------------------------
		level4.setLevelNr(3);
		// The fourth level is the peak at 600; from level 5 on the target is 500, so 600 is the
		// only value above 500 in this set.
		level4.setLevelTarget(600);
		List<CoinData> coins4 = new ArrayList<>();
		coins4.add(new CoinData(6,CoinTypeEnum.SILVER));
		coins4.add(new CoinData(5,CoinTypeEnum.GOLD));
		level4.setCoins1(coins1);
		//--------------LEVEL5---------------------------
		level5.setLevelNr(4);
		// A target of 500 applies to every remaining level through level16.
		level5.setLevelTarget(500);
		List<CoinData> coins5 = new ArrayList<>();
		coins5.add(new CoinData(6,CoinTypeEnum.SILVER));
		coins5.add(new CoinData(5,CoinTypeEnum.GOLD));
		level5.setCoins1(coins1);
		//--------------LEVEL6---------------------------
		level6.setLevelNr(5);
		level6.setLevelTarget(500);
		List<CoinData> coins6 = new ArrayList<>();
		coins6.add(new CoinData(6,CoinTypeEnum.SILVER));
		coins6.add(new CoinData(5,CoinTypeEnum.GOLD));
		level6.setCoins1(coins1);
		//--------------LEVEL7---------------------------
		level7.setLevelNr(6);
		level7.setLevelTarget(500);
		List<CoinData> coins7 = new ArrayList<>();
		coins7.add(new CoinData(6,CoinTypeEnum.SILVER));
		coins7.add(new CoinData(5,CoinTypeEnum.GOLD));
		level7.setCoins1(coins1);
		//--------------LEVEL8---------------------------
		level8.setLevelNr(7);
		level8.setLevelTarget(500);
		List<CoinData> coins8 = new ArrayList<>();
		coins8.add(new CoinData(6,CoinTypeEnum.SILVER));
		coins8.add(new CoinData(5,CoinTypeEnum.GOLD));
		level8.setCoins1(coins1);
		//--------------LEVEL9---------------------------
		level9.setLevelNr(8);
		level9.setLevelTarget(500);
		List<CoinData> coins9 = new ArrayList<>();
		coins9.add(new CoinData(6,CoinTypeEnum.SILVER));
		coins9.add(new CoinData(5,CoinTypeEnum.GOLD));
		level9.setCoins1(coins1);
		//--------------LEVEL10---------------------------
		level10.setLevelNr(9);
		level10.setLevelTarget(500);
		List<CoinData> coins10 = new ArrayList<>();
		coins10.add(new CoinData(6,CoinTypeEnum.SILVER));
		coins10.add(new CoinData(5,CoinTypeEnum.GOLD));
		level10.setCoins1(coins1);
		//--------------LEVEL11---------------------------
		level11.setLevelNr(10);
		level11.setLevelTarget(500);
		List<CoinData> coins11 = new ArrayList<>();
		coins11.add(new CoinData(6,CoinTypeEnum.SILVER));
		coins11.add(new CoinData(5,CoinTypeEnum.GOLD));
		level11.setCoins1(coins1);
		//--------------LEVEL12---------------------------
		level12.setLevelNr(11);
		level12.setLevelTarget(500);
		List<CoinData> coins12 = new ArrayList<>();
		coins12.add(new CoinData(6,CoinTypeEnum.SILVER));
		coins12.add(new CoinData(5,CoinTypeEnum.GOLD));
		level12.setCoins1(coins1);
		//--------------LEVEL13---------------------------
		level13.setLevelNr(12);
		level13.setLevelTarget(500);
		List<CoinData> coins13 = new ArrayList<>();
		coins13.add(new CoinData(6,CoinTypeEnum.SILVER));
		coins13.add(new CoinData(5,CoinTypeEnum.GOLD));
		level13.setCoins1(coins1);
		//--------------LEVEL14---------------------------
		level14.setLevelNr(13);
		level14.setLevelTarget(500);
		List<CoinData> coins14 = new ArrayList<>();	
		coins14.add(new CoinData(6,CoinTypeEnum.SILVER));
		coins14.add(new CoinData(5,CoinTypeEnum.GOLD));
		level14.setCoins1(coins1);
		//--------------LEVEL15---------------------------
		level15.setLevelNr(14);
		level15.setLevelTarget(500);
		List<CoinData> coins15 = new ArrayList<>();
		coins15.add(new CoinData(6,CoinTypeEnum.SILVER));
		coins15.add(new CoinData(5,CoinTypeEnum.GOLD));
		level15.setCoins1(coins1);
		//--------------LEVEL16---------------------------
		level16.setLevelNr(15);
		level16.setLevelTarget(500);
		List<CoinData> coins16 = new ArrayList<>();
		coins16.add(new CoinData(6,CoinTypeEnum.SILVER));
		coins16.add(new CoinData(5,CoinTypeEnum.GOLD));
		level16.setCoins1(coins1);	
	}
	
	/**
	 * Returns the instance built in the constructor, not a copy, so changes made through addCoin1
	 * or the setters are visible to every later caller.
	 */
	public Level getLevel1() {
		return level1;
	}
	public Level getLevel2() {
		return level2;
	}
	public Level getLevel3() {
		return level3;
	}
	public Level getLevel4() {
		return level4;
	}
	public Level getLevel5() {
		return level5;
	}
	public Level getLevel6() {
		return level6;
	}
	public Level getLevel7() {
		return level7;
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
	 * Last getter, returning the level that carries level number 15.
	 */
	public Level getLevel16() {
		return level16;
	}
	
}
