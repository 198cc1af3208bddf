package melteRix.captainCash.utils;

import melteRix.captainCash.general.SvgProvider;
import melteRix.captainCash.screen.AbstractScreen;

import java.util.List;

public class PixmapUtils {
	/**
	 * @param width
	 * Deze methode geeft de eerste 2^n waarde terug die groter is dan width + 2
	 */
	public static Integer findPowersOfTwo(float width) {
		// The first listed power strictly greater than width + 2 wins, so width 62 gives 128 when
		// the list holds 64 and 128. The result is null if none is large enough.
		int i = 0;
		Integer p2 = null;
		for (Integer powerOfTwo : AbstractScreen.powersOfTwo) {
			if (i == 0 && 2 + width < powerOfTwo) {
				p2 = powerOfTwo;
				break;
			}
		}
		return p2;
	}
	
	/**
	 * Geeft de eerste 2^n waarde terug die minstens de maximale width is
	 */
	public static Integer findMaxWidthPowersOfTwo(List<SvgProvider.PixmapHolder> value) {
		Float maxWidth = findMaxWidth(value);
		if (maxWidth != null) {
			for (Integer powerOfTwo : AbstractScreen.powersOfTwo) {
				// Unlike findPowersOfTwo, this accepts an exact fit with no margin, so width 64
				// gives 64.
				if (powerOfTwo >= maxWidth)
					return powerOfTwo;
			}
		}
		return null;
	}
	
	/**
	 * De width waarde is gelijk aan de grootste pixmap.getWidth()
	 */
	public static Float findMaxWidth(List<SvgProvider.PixmapHolder> value) {
		if (value != null && !value.isEmpty()) {
			// A non-empty list whose pixmaps are all null yields 0, not null. A null or empty list
			// yields null.
			float maxWidth = 0;
			for (SvgProvider.PixmapHolder pixmapHolder : value) {
				if (pixmapHolder.getPixmap() != null)
					maxWidth = Math.max(pixmapHolder.getPixmap().getWidth(), maxWidth);
			}
			return maxWidth;
		} else {
			return null;
		}
	}
	
	/**
	 * Geeft de eerste 2^n waarde terug die minstens de maximale height is
	 */
	public static Integer findMaxHeightPowersOfTwo(List<SvgProvider.PixmapHolder> value) {
		Float maxHeight = findMaxHeight(value);
		if (maxHeight != null) {
			for (Integer powerOfTwo : AbstractScreen.powersOfTwo) {
				if (powerOfTwo >= maxHeight)
					return powerOfTwo;
			}
		}
		return null;
	}
	
	/**
	 * De height waarde is gelijk aan de grootste pixmap.getHeight()
	 */
	public static Float findMaxHeight(List<SvgProvider.PixmapHolder> value) {
		if (value != null && !value.isEmpty()) {
			float maxHeight = 0;
			for (SvgProvider.PixmapHolder pixmapHolder : value) {
				if (pixmapHolder.getPixmap() != null)
					maxHeight = Math.max(pixmapHolder.getPixmap().getHeight(), maxHeight);
			}
			return maxHeight;
		} else {
			return null;
		}
	}
}
