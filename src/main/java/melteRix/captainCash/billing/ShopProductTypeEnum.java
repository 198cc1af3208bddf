/*
 * Booster types, each paired with the title shown for it in popups. The constant names also serve
 * as preference keys in ShopProductTypeHolder.
 */
package melteRix.captainCash.billing;

public enum ShopProductTypeEnum {
	pomm("Big Bomb"), magnet("Mighty Magnet"), flame("Freaky Fire"), rusikas("Crazy Crusher"), lasud("Shots");

	private String popupName;

	ShopProductTypeEnum(String popupName) {
		this.popupName = popupName;
	}

	public String getPopupName() {
		return popupName;
	}
}
