/*
 * Static screen helpers that share one ShapeRenderer. drawBlackLayer dims the whole screen with a
 * translucent black rectangle. clearScreen clears to red and swaps in a fresh renderer.
 * getAspectRatio finds the small fraction closest to height over width.
 */
package melteRix.captainCash.utils;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

public class ScreenUtilities {

	private static ShapeRenderer shapeRenderer = new ShapeRenderer();

	public static void drawBlackLayer(final float opacity) {
		GL20 gl = Gdx.graphics.getGL20();
		// Blending is on only for this fill, so an opacity of 0.5 darkens the frame by half; it is
		// switched off again after end.
		gl.glEnable(GL20.GL_BLEND);
		gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
		shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
		shapeRenderer.setColor(0f, 0f, 0f, opacity);
		shapeRenderer.rect(0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		shapeRenderer.end();
		gl.glDisable(GL20.GL_BLEND);
	}

	public static void clearScreen() {
		System.out.println("clearScreen");
		Gdx.graphics.getGL20().glClearColor(1, 0, 0, 1);
		Gdx.graphics.getGL20().glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);
		// The old renderer is disposed before replacement, and later draws use the new instance.
		shapeRenderer.dispose();
		shapeRenderer = new ShapeRenderer();
	}

	public static int[] getAspectRatio(final float screenWidth, final float screenHeight) {
		int dividend, divisor;
		double value;
		double ratio = screenHeight / screenWidth;
		double difference = Double.MAX_VALUE;
		double temp;
		int tempA = 0, tempB = 0;
		// Every numerator and denominator from 1 to 99 is tried, keeping the first pair with the
		// strictly smallest gap; for 1920 by 1080, 0.5625 is matched exactly by 9/16 before 18/32.
		for (int i = 1; i < 100; i++) {
			for (int j = 1; j < 100; j++) {
				temp = Math.abs((double) i / j - ratio);
				if (temp < difference) {
					difference = temp;
					tempA = i;
					tempB = j;
				}
			}
		}
		dividend = tempA;
		divisor = tempB;
		value = (double) dividend / divisor;
		System.out.println("Closest ratio: " + dividend + "/" + divisor);
		System.out.println("Ratio        : " + value);
		System.out.println("Inaccurate by: " + difference);
		return new int[]{dividend, divisor};
	}
}
