/*
 * Holds the configuration of one game level: its number, world, score target, coin set, boolean
 * flags, background, image paths, and lists of obstacles and points. Most members are plain
 * get/set pairs with no checks; setCoins1 and setPunktKaardil are the only ones that derive or
 * transform data. setCoins1 keeps the CoinData list it is given, expands it into one enum entry
 * per coin and sums the total, and addCoin1 then extends that expanded list and total one coin at
 * a time.
 */
package melteRix.captainCash.levelsAndMovements;

import melteRix.captainCash.elements.Point;
import melteRix.captainCash.elements.background.Background;
import melteRix.captainCash.elements.obstacles.Obstacle;
import melteRix.captainCash.enums.CoinTypeEnum;
import melteRix.captainCash.screen.AbstractScreen;

import java.util.ArrayList;
import java.util.List;

public class Level {

    /**
     * Count-and-type pair that setCoins1 expands; the no-argument constructor leaves coinNumber at
     * 0, so such an entry adds nothing to the list or the total.
     */
    public static class CoinData {
        public CoinData(){}
        public CoinData(int coinNumber, CoinTypeEnum coinTypeEnum) {
            this.coinNumber = coinNumber;
            this.coinTypeEnum = coinTypeEnum;
        }

        /**
         * Package-private, so code in this package, such as setCoins1, reads it directly.
         */
        int coinNumber;
        public CoinTypeEnum coinTypeEnum;
    }
    /**
     * Expanded form with one CoinTypeEnum per coin, in the order the CoinData entries were given;
     * it is null until setCoins1 runs.
     */
    private List<CoinTypeEnum> coins1;
    private List<CoinData> coinDataList;
    private int coinsTotal;
    private int levelNr;
    private int worldNr;
    private int levelTarget;
    private boolean syncroRotation;
    private boolean move;
    private boolean electricity;
    private Background taust;
    private String kirstUrl;
    private String takistusUrl;
    private String rahakottUrl;
    private String kaardiPunktiUrl;
    private List<Obstacle> takistused;
    private List<Point> kirstuKoht;
    private List<Point> trajectory; //trajektoorid
    private Point sihitavPunkt;
    private Point punktKaardil;

    public int getLevelNr() {
        return levelNr;
    }

    public void setLevelNr(int levelNr) {
        this.levelNr = levelNr;
    }

    public int getWorldNr() {
        return worldNr;
    }

    public void setWorldNr(int worldNr) {
        this.worldNr = worldNr;
    }

    public int getLevelTarget() {
        return levelTarget;
    }

    public void setLevelTarget(int levelTarget) {
        this.levelTarget = levelTarget;
    }
    public Background getTaust() {
        return taust;
    }

    public void setTaust(Background taust) {
        this.taust = taust;
    }

    public String getKirstUrl() {
        return kirstUrl;
    }


    public String getTakistusUrl() {
        return takistusUrl;
    }

    public void setTakistusUrl(String takistusUrl) {
        this.takistusUrl = takistusUrl;
    }

    public void setKirstUrl(String kirstUrl) {
        this.kirstUrl = kirstUrl;
    }

    public String getRahakottUrl() {
        return rahakottUrl;
    }

    public void setRahakottUrl(String rahakottUrl) {
        this.rahakottUrl = rahakottUrl;
    }

    public String getKaardiPunktiUrl() {
        return kaardiPunktiUrl;
    }

    public void setKaardiPunktiUrl(String kaardiPunktiUrl) {
        this.kaardiPunktiUrl = kaardiPunktiUrl;
    }

    /**
     * Returns the live expanded list; adding to it directly skips the coinsTotal update that
     * addCoin1 performs.
     */
    public List<CoinTypeEnum> getCoins1() {
        return coins1;
    }

    /**
     * Rebuilds the expanded list from scratch and resets coinsTotal to 0 before summing, so
     * calling it again replaces rather than adds. Example: [(6, SILVER), (5, GOLD)] gives six
     * SILVER then five GOLD, eleven entries, and coinsTotal 11. An empty list gives an empty
     * expansion and a total of 0, while a null list throws NullPointerException at the first loop.
     */
    public void setCoins1(List<CoinData> coins1) {
        this.coinDataList = coins1;
        this.coins1 = new ArrayList<>();
        for (CoinData coin: coins1) {
            for (int i = 0; i < coin.coinNumber; i++) {
                this.coins1.add(coin.coinTypeEnum);
            }
        }
        coinsTotal=0;
        for (CoinData coin : coins1){
            coinsTotal+=coin.coinNumber;
        }
    }

    /**
     * Appends to the expanded list and increments the total together, but leaves coinDataList
     * unchanged; setCoins1 must have run first, because coins1 is null before then and the add
     * would throw NullPointerException.
     */
    public void addCoin1(CoinTypeEnum coinTypeEnum) {
        coins1.add(coinTypeEnum);
        coinsTotal++;
    }
    public List<CoinData> getCoinDataList(){
        return this.coinDataList;
    }

    public int getCoinsTotal() {
        return coinsTotal;
    }

    public List<Obstacle> getTakistused() {
        return takistused;
    }


    public List<Point> getKirstuKoht() {
        return kirstuKoht;
    }

    public void setKirstuKoht(List<Point> kirstuKoht) {
        this.kirstuKoht = kirstuKoht;
    }

    public Point getSihitavPunkt() {
        return sihitavPunkt;
    }

    public void setSihitavPunkt(Point sihitavPunkt) {
        this.sihitavPunkt = sihitavPunkt;
    }

    public List<Point> getTrajectory() {
        return trajectory;
    }

    public void setTrajectory(List<Point> trajectory) {
        this.trajectory = trajectory;
    }

    public void setTakistused(List<Obstacle> takistused) {
        this.takistused = takistused;
    }

    public boolean isSyncroRotation() {
        return syncroRotation;
    }

    public void setSyncroRotation(boolean syncroRotation) {
        this.syncroRotation = syncroRotation;
    }

    public Point getPunktKaardil() {
        return punktKaardil;
    }

    /**
     * Scales the given point in place by AbstractScreen.changeX and changeY and keeps that same
     * object, so the caller's Point changes too and passing the same Point twice scales it twice;
     * a null point throws NullPointerException.
     */
    public void setPunktKaardil(Point punktKaardil) {
        this.punktKaardil = punktKaardil;
        this.punktKaardil.setX(this.punktKaardil.getX()* AbstractScreen.changeX);
        this.punktKaardil.setY(this.punktKaardil.getY()* AbstractScreen.changeY);
    }
    public boolean isMove() {
        return move;
    }

    public void setMove(boolean move) {
        this.move = move;
    }

    public boolean isElectricity() {
        return electricity;
    }

    public void setElectricity(boolean electricity) {
        this.electricity = electricity;
    }

}
