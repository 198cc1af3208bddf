/*
 * Lists six coin types; the last four have lower-case names.
 */
package melteRix.captainCash.enums;

public enum CoinTypeEnum {
    SILVER, GOLD, rahapakk, karikas, teemant, kroon;
}
