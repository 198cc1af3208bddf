/*
 * Names the two atlas types, KAART and LEVEL.
 */
package melteRix.captainCash.enums;

public enum AtlasTypeEnum {
	KAART, LEVEL
}
