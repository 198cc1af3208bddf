/*
 * Builds static lookup tables when the class loads: the five packs of each booster type, a stored
 * counter for four of the types, the names of all products, and one shared timer. A separate
 * counter keyed "LASUPANK" sits outside the per-type map. Other code reads these shared instances,
 * so each preference key has a single in-memory cache. boosterMap has no entry for lasud, so a
 * lookup for that type returns null.
 */
package melteRix.captainCash.billing;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopProductTypeHolder {
    /**
     * A counter under its own preference key, not reachable through boosterMap.
     */
    public static final BoosterDAO lasupank = new BoosterDAO("LASUPANK");

    /**
     * Maps each type to its packs in ascending size, yksikud to kast, following the order in
     * ShopProductEnum.
     */
    public static final Map<ShopProductTypeEnum, List<ShopProductEnum>> shopProductMap =
            new HashMap<>();

    /**
     * One counter per type, keyed by the type's constant name, such as "pomm". A get for lasud
     * returns null.
     */
    public static final Map<ShopProductTypeEnum, BoosterDAO> boosterMap;

    /**
     * Product identifiers as strings, in the declaration order of ShopProductEnum: 5 types of 5
     * packs give 25 entries.
     */
    public static final List<String> productList;

    public static final TimerDAO timerDAO;

    static {
        shopProductMap.put(ShopProductTypeEnum.pomm,
                new ArrayList<>(
                        Arrays.asList(ShopProductEnum.pomm_yksikud, ShopProductEnum.pomm_kott,
                                ShopProductEnum.pomm_laegas, ShopProductEnum.pomm_kirst,
                                ShopProductEnum.pomm_kast)));
        shopProductMap.put(ShopProductTypeEnum.magnet,
                new ArrayList<>(
                        Arrays.asList(ShopProductEnum.magnet_yksikud, ShopProductEnum.magnet_kott,
                                ShopProductEnum.magnet_laegas, ShopProductEnum.magnet_kirst,
                                ShopProductEnum.magnet_kast)));
        shopProductMap.put(ShopProductTypeEnum.flame,
                new ArrayList<>(
                        Arrays.asList(ShopProductEnum.flame_yksikud, ShopProductEnum.flame_kott,
                                ShopProductEnum.flame_laegas, ShopProductEnum.flame_kirst,
                                ShopProductEnum.flame_kast)));
        shopProductMap.put(ShopProductTypeEnum.lasud,
                new ArrayList<>(
                        Arrays.asList(ShopProductEnum.lasud_yksikud, ShopProductEnum.lasud_kott,
                                ShopProductEnum.lasud_laegas, ShopProductEnum.lasud_kirst,
                                ShopProductEnum.lasud_kast)));
        shopProductMap.put(ShopProductTypeEnum.rusikas,
                new ArrayList<>(
                        Arrays.asList(ShopProductEnum.rusikas_yksikud, ShopProductEnum.rusikas_kott,
                                ShopProductEnum.rusikas_laegas, ShopProductEnum.rusikas_kirst,
                                ShopProductEnum.rusikas_kast)));

        // The final maps and list are assigned exactly once in this block, before any other code
        // can read them.
        boosterMap = new HashMap<>();
        boosterMap.put(ShopProductTypeEnum.pomm,
                new BoosterDAO(ShopProductTypeEnum.pomm.name()));
        boosterMap.put(ShopProductTypeEnum.flame,
                new BoosterDAO(ShopProductTypeEnum.flame.name()));
        boosterMap.put(ShopProductTypeEnum.magnet,
                new BoosterDAO(ShopProductTypeEnum.magnet.name()));
        boosterMap.put(ShopProductTypeEnum.rusikas,
                new BoosterDAO(ShopProductTypeEnum.rusikas.name()));

        productList = new ArrayList<>();
        // values() returns constants in declaration order, so the string list keeps that order.
        for (ShopProductEnum shopProductEnum : ShopProductEnum.values()) {
            productList.add(shopProductEnum.name());
        }

        // A single shared timer. Its state lives in one preference key, so any other instance
        // would read the same lock anyway.
        timerDAO = new TimerDAO();
    }
}
