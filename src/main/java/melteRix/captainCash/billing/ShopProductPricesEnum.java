/*
 * Price of each pack for four booster types, with the same five prices per type. The lasud
 * products have no entry here.
 */
package melteRix.captainCash.billing;

public enum ShopProductPricesEnum {	
	pomm_yksikud(1.29f), pomm_kott(4.39f), pomm_laegas(10.69f), pomm_kirst(17.89f), pomm_kast(32.89f),
	flame_yksikud(1.29f), flame_kott(4.39f), flame_laegas(10.69f), flame_kirst(17.89f), flame_kast(32.89f),
	magnet_yksikud(1.29f), magnet_kott(4.39f), magnet_laegas(10.69f), magnet_kirst(17.89f), magnet_kast(32.89f),
	rusikas_yksikud(1.29f), rusikas_kott(4.39f), rusikas_laegas(10.69f), rusikas_kirst(17.89f), rusikas_kast(32.89f);

	/**
	 * Stored as a float exactly as written; for example, 1.29 for a 3-unit pack.
	 */
	private float hind;

	ShopProductPricesEnum(float hind) {
		this.hind = hind;
	}
	
	public float getHind() {
		return hind;
	}
	
}
