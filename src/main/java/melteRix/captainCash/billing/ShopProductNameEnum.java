/*
 * Display labels for the bomb, flame and magnet packs, written as base plus bonus units. Each sum
 * equals the count in ShopProductEnum; for example, "10+2" gives 12.
 */
package melteRix.captainCash.billing;

public enum ShopProductNameEnum {	
	pomm_yksikud("3"), pomm_kott("10+2"), pomm_laegas("25+5"), pomm_kirst("40+10"), pomm_kast("75+25"),
	flame_yksikud("3"), flame_kott("10+2"), flame_laegas("25+5"), flame_kirst("40+10"), flame_kast("75+25"),
	magnet_yksikud("3"), magnet_kott("10+2"), magnet_laegas("25+5"), magnet_kirst("40+10"), magnet_kast("75+25");

	private String name;

	ShopProductNameEnum(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}	
}
