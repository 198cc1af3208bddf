/*
 * Lists every shop product, one per booster type and pack size, with the number of units each pack
 * holds.
 */
package melteRix.captainCash.billing;

public enum ShopProductEnum {	
	pomm_yksikud(3), pomm_kott(12), pomm_laegas(30), pomm_kirst(50), pomm_kast(100),
	flame_yksikud(3), flame_kott(12), flame_laegas(30), flame_kirst(50), flame_kast(100),
	magnet_yksikud(3), magnet_kott(12), magnet_laegas(30), magnet_kirst(50), magnet_kast(100),
	rusikas_yksikud(3), rusikas_kott(12), rusikas_laegas(30), rusikas_kirst(50), rusikas_kast(100),
	lasud_yksikud(3), lasud_kott(12), lasud_laegas(30), lasud_kirst(50), lasud_kast(100);

	/**
	 * Pack size, from 3 for the yksikud packs up to 100 for the kast packs.
	 */
	private int kogus;

	ShopProductEnum(int kogus) {
		this.kogus = kogus;
	}
	
	public int getKogus() {
		return kogus;
	}
}
