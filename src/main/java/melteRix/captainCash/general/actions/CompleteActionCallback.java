/*
 * Factory for one-shot scene2d actions, each wrapping a single call on a screen, a popup helper, a
 * button or the game. Every act returns true, so an action placed after a tween in a sequence
 * makes its call exactly once, on the frame the earlier steps finish. The inner classes are
 * non-static, so they can only be built through a factory instance, and each action keeps a
 * reference to that instance.
 */
package melteRix.captainCash.general.actions;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Window;

import melteRix.captainCash.CaptainCash;
import melteRix.captainCash.billing.ShopProductTypeEnum;
import melteRix.captainCash.billing.ShopProductTypeHolder;
import melteRix.captainCash.elements.Point;
import melteRix.captainCash.input.PopupInputListener;
import melteRix.captainCash.popup.GameScreenPopups;
import melteRix.captainCash.popup.MapScreenPopups;
import melteRix.captainCash.popup.PopupService;
import melteRix.captainCash.popup.ShopItemsPopup;
import melteRix.captainCash.screen.AbstractScreen;
import melteRix.captainCash.screen.GameScreen;
import melteRix.captainCash.screen.MapScreen;

public class CompleteActionCallback {

	/**
	 * Each getter captures its arguments at construction and returns the plain Action type, so
	 * callers can chain the result with other actions without knowing the concrete class.
	 */
	public Action getUpdateMapPointsCallback(MapScreen mapScreen, int worldNr) {
		return new UpdateMapPointsCallback(mapScreen, worldNr);
	}

	public Action getRemovePopupStageCallback(AbstractScreen screen) {
		return new RemovePopupStageCallback(screen);
	}

	public Action getSetDisabledCallback(Button button, boolean disabled) {
		return new SetDisabledCallback(button, disabled);
	}

	public Action getSetCamPosCallback(MapScreen mapScreen, Point point) {
		return new SetCamPosCallback(mapScreen, point);
	}

	public Action getShowLevelStartPopupCallback(MapScreenPopups mapScreenPopups, int levelNr) {
		return new ShowLevelStartPopupCallback(mapScreenPopups, levelNr);
	}

	public Action getChangeScreenAction(CaptainCash game, AbstractScreen newScreen) {
		return new ChangeScreenAction(game, newScreen);
	}

	public Action getRestartLevelAction(GameScreen gameScreen) {
		return new RestartLevelAction(gameScreen);
	}

	public Action getAddPopupInputListenerAction(AbstractScreen screen,	Window popupWindow, boolean closable) {
		return new AddPopupInputListenerAction(screen,popupWindow, closable);
	}

	public Action getShowShopItemsPopupCallback(AbstractScreen screen, ShopProductTypeEnum shopProductTypeEnum) {
		return new ShowShopItemsPopupCallback(screen,shopProductTypeEnum);
	}

	public Action getShowTimerPopupCallback(AbstractScreen screen) {
		return new ShowTimerPopupCallback(screen);
	}

	public Action getPauseClickPopupCallback(GameScreenPopups gameScreenPopups) {
		return new PauseClickPopupCallback(gameScreenPopups);
	}

	public Action getLasupankPopupCallback(GameScreenPopups gameScreenPopups) {
		return new LasupankPopupCallback(gameScreenPopups);
	}

	public class LasupankPopupCallback extends Action{

		private final GameScreenPopups gameScreenPopups;

		public LasupankPopupCallback(GameScreenPopups gameScreenPopups) {
			this.gameScreenPopups = gameScreenPopups;
		}

		@Override
		public boolean act(float delta) {
			// Opens the game screen's use-lasupank popup on the frame this action runs.
			gameScreenPopups.showUseLasupankPopup();
			return true;
		}
	} //LasupankPopupCallback lõpp

	public class PauseClickPopupCallback extends Action {

		private final GameScreenPopups gameScreenPopups;

		public PauseClickPopupCallback(GameScreenPopups gameScreenPopups) {
			this.gameScreenPopups = gameScreenPopups;
		}

		@Override
		public boolean act(float delta) {
			Gdx.app.log("debug", "PauseClickPopupCallback act");
			// Opens the pause popup; when it is queued after other actions, the pause view appears
			// only once they complete.
			gameScreenPopups.showPausePopup();
			return true;
		}
	} //PauseClickPopupCallback lõpp

	public class ShowTimerPopupCallback extends Action {

		private final AbstractScreen screen;

		public ShowTimerPopupCallback(AbstractScreen screen) {
			this.screen = screen;
		}

		@Override
		public boolean act(float delta) {
			// A new ShopItemsPopup is built on every run, its buy-shots view is opened, and it is
			// then handed to the screen through setOstPopup.
			ShopItemsPopup shopItemsPopup = new ShopItemsPopup(screen);
			shopItemsPopup.showBuyShotsPopup();
			screen.setOstPopup(shopItemsPopup);
			return true;
		}
	} //ShowTimerPopupCallback lõpp

	public class ShowShopItemsPopupCallback extends Action {

		private final AbstractScreen screen;
		private final ShopProductTypeEnum shopProductTypeEnum;

		public ShowShopItemsPopupCallback(AbstractScreen screen, ShopProductTypeEnum shopProductTypeEnum) {
			this.screen = screen;
			this.shopProductTypeEnum = shopProductTypeEnum;
		}

		@Override
		public boolean act(float delta) {
			Gdx.app.log("debug", "ShowShopItemsPopupCallback act");
			// Same pattern as ShowTimerPopupCallback, but the popup lists the products of the
			// stored shop product type.
			ShopItemsPopup shopItemsPopup = new ShopItemsPopup(screen);
			shopItemsPopup.showShopItemsPopup(shopProductTypeEnum);
			screen.setOstPopup(shopItemsPopup);
			return true;
		}
	} //ShowShopItemsPopupCallback lõpp

	public class AddPopupInputListenerAction extends Action {

		private final AbstractScreen screen;
		private final Window popupWindow;
		private final boolean closable;

		public AddPopupInputListenerAction(AbstractScreen screen, Window popupWindow,
				boolean closable) {
			this.screen = screen;
			this.popupWindow = popupWindow;
			this.closable = closable;
		}

		@Override
		public boolean act(float delta) {
			// The listener has to be registered by PopupService before its closable flag can be
			// set on it, so these two steps cannot swap order.
			PopupInputListener listener = PopupService.popupAddInputListener(screen, popupWindow);
			listener.setClosable(closable);
			return true;
		}
	}//AddPopupInputListenerAction lõpp

	public class RestartLevelAction extends Action {

		private final GameScreen gameScreen;

		public RestartLevelAction(GameScreen gameScreen) {
			this.gameScreen = gameScreen;
		}

		@Override
		public boolean act(float delta) {
			// Resets the game screen so the level starts over; queued after a closing animation,
			// the reset waits until that animation ends.
			gameScreen.resetScreen();
			return true;
		}
	}// RestartLevelAction lõpp

	public class ChangeScreenAction extends Action {

		private final CaptainCash game;
		private final AbstractScreen newScreen;

		public ChangeScreenAction(CaptainCash game, AbstractScreen newScreen) {
			this.game = game;
			this.newScreen = newScreen;
		}

		@Override
		public boolean act(float delta) {
			// The screen switch happens inside the stage's act pass, after any earlier steps of
			// the same sequence.
			game.setScreen(newScreen);
			return true;
		}
	}//ChangeScreenAction lõpp

		public class ShowLevelStartPopupCallback extends Action {

		private final MapScreenPopups mapScreenPopups;
		private final int levelNr;

		public ShowLevelStartPopupCallback(MapScreenPopups mapScreenPopups, int levelNr) {
			this.mapScreenPopups = mapScreenPopups;
			this.levelNr = levelNr;
		}

		@Override
		public boolean act(float delta) {
			Gdx.app.log("debug", "levelNr: "+levelNr);
			// levelNr must name a level the game knows, because this log line reads that level's
			// coin list before the popup is shown.
			Gdx.app.log("debug", "shots left: " + ShopProductTypeHolder.lasupank.getPommNumber() +" " + mapScreenPopups.getGame().getLevelByNr(levelNr).getCoins1().size());
			mapScreenPopups.showLevelStartPopup(levelNr);
			return true;
		}
	}//ShowLevelStartPopupCallback lõpp

		public class SetCamPosCallback extends Action {

		private final MapScreen mapScreen;
		private final Point point;

		public SetCamPosCallback(MapScreen mapScreen, Point point) {
			this.mapScreen = mapScreen;
			this.point = point;
		}

		@Override
		public boolean act(float delta) {
			// Moves the map camera to the stored point at a chosen step of a sequence.
			mapScreen.setCamPos(point);
			return true;
		}
	}//SetCamPosCallback lõpp

		public class SetDisabledCallback extends Action{

		private final Button button;
		private final boolean disabled;

		public SetDisabledCallback(Button button, boolean disabled) {
			this.button = button;
			this.disabled = disabled;
		}

		@Override
		public boolean act(float delta) {
			// Lets a sequence enable or disable a button at an exact point, for example only once
			// a popup animation has ended.
			button.setDisabled(disabled);
			return true;
		}
	} // SetDisabledCallback lõpp

		public class RemovePopupStageCallback extends Action{

		private final AbstractScreen screen;

		public RemovePopupStageCallback(AbstractScreen screen) {
			this.screen = screen;
		}

		@Override
		public boolean act(float delta) {
			Gdx.app.log("debug", "RemovePopupStageCallback act");
			// Removes the screen's current popup, typically as the last step after a closing
			// animation.
			screen.removePopup();
			return true;
		}
	} //RemovePopupStageCallback lõpp

	public class UpdateMapPointsCallback extends Action {

		private final MapScreen mapScreen;
		private final int worldNr;

		public UpdateMapPointsCallback(MapScreen mapScreen, int worldNr) {
			this.mapScreen = mapScreen;
			this.worldNr = worldNr;
		}

		@Override
		public boolean act(float delta) {
			// Refreshes which map points are visible for the stored world number.
			mapScreen.updateMapPointsVisible(worldNr);
			return true;
		}
	}
}
