/*
 * A label that counts down the seconds left on the timerDAO time lock. The first act after the
 * time is over adds the next uncompleted level's coin total to lasupank, removes the lock and
 * calls backPressed on the screen.
 */
package melteRix.captainCash.screen.extensions;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Window;

import melteRix.captainCash.CaptainCash;
import melteRix.captainCash.billing.ShopProductTypeHolder;
import melteRix.captainCash.screen.AbstractScreen;

public class TimerActor extends Actor {

	private Label timeLable = new Label("", CaptainCash.skin, "popupVaike");

	private Action action;

	/**
	 * Makes the reward and backPressed happen only once, although act keeps running.
	 */
	private boolean isCoinsAdded;

	private Window popupWindow;

	private AbstractScreen screen;
	
	private static final int kasutaLasupangast = 5;

	public TimerActor(Action action, Window popupWindow, AbstractScreen screen) {
		this.action = action;
		this.popupWindow = popupWindow;
		this.screen = screen;
	}

	@Override
	public void act(float delta) {
		if (ShopProductTypeHolder.timerDAO.isTimeOver()) {
			if (!isCoinsAdded) {
				Gdx.app.log("debug", "lisa3");
				lisaJargmiseLeveliLasud();
				screen.backPressed();
				isCoinsAdded = true;
			}
		} else {	
			timeLable.setText(ShopProductTypeHolder.timerDAO.getTimeLeftInSeconds());
			// Places the label's top-right corner at the actor's position.
			timeLable.setPosition(getX() - timeLable.getWidth(), getY() - timeLable.getHeight());
		}

	}

	@Override
	public void draw(Batch batch, float alpha) {
		timeLable.draw(batch, alpha);
	}

	// lisab järgmise lõpetamata taseme lasud lasupanka ja eemaldab ajalukku
	public static void lisaJargmiseLeveliLasud() {
		int lisaLasupanka = CaptainCash.getNextUncompletedLevel().getCoinsTotal();
		ShopProductTypeHolder.lasupank.addToPommNumber(lisaLasupanka);
		ShopProductTypeHolder.timerDAO.removeTimeLock();

		Gdx.app.log("debug", "lisame lasupanka " + lisaLasupanka);
	}
	
	public static int getKasutaLasupangast() {
		return kasutaLasupangast;
	}



}
