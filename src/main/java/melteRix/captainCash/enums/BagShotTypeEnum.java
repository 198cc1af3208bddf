/*
 * Lists the five bag shot types, from COIN to RUSIKAS.
 */
package melteRix.captainCash.enums;

public enum BagShotTypeEnum {
    COIN,
    POMM,
    FLAME,
    MAGNET,
    RUSIKAS
}
