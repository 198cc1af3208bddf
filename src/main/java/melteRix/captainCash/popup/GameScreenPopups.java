/*
 * Builds the in-game popup windows and adds them to the game screen's popup stage: pause, level
 * end, out of shots, and the offer to play on with lasupank. Each show method marks the game
 * screen as having a popup and takes a window from PopupService. It lays out labels, images and
 * buttons in scene2d tables, then queues an action that attaches popup input once the window's
 * earlier actions finish. Button listeners close the window through PopupService.hidePopup, some
 * passing a callback that goes to the map screen, restarts the level or opens a shop popup. The
 * popupWindow field is shared by all four methods and is read by the listeners when they fire, not
 * when they are created.
 */
package melteRix.captainCash.popup;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import melteRix.captainCash.CaptainCash;
import melteRix.captainCash.billing.ShopProductTypeEnum;
import melteRix.captainCash.billing.ShopProductTypeHolder;
import melteRix.captainCash.general.Assets;
import melteRix.captainCash.general.actions.PopupAddCloseListenerAction;
import melteRix.captainCash.input.BounceButtonListener;
import melteRix.captainCash.screen.AbstractScreen;
import melteRix.captainCash.screen.GameScreen;
import melteRix.captainCash.screen.extensions.TimerActor;

public class GameScreenPopups {
	private final CaptainCash game;
	private final GameScreen gameScreen;
	private Window popupWindow;
	/**
	 * Gap placed right of each power-up button in the pause popup, scaled by changeX rather than
	 * changeY.
	 */
	private final float buttonSpace = 15*AbstractScreen.changeX;
	
	
	public GameScreenPopups(CaptainCash game, GameScreen gameScreen) {
		this.game = game;
		this.gameScreen = gameScreen;
	}

	/**
	 * Pause popup: a map button, a large play button that only closes the popup, and a row of
	 * three shop buttons.
	 */
	public void showPausePopup() {
		gameScreen.setPopup(true);
		
		popupWindow = PopupService.getWindowPause();
		Table mainTable = new Table(CaptainCash.skin);
		mainTable.setFillParent(true);
		
		Table textTable = new Table(CaptainCash.skin);
		textTable.add(new Label("Pause", CaptainCash.skin, "popupLable"));
		mainTable.add(textTable).padTop(95*AbstractScreen.changeY).expandX();
		mainTable.row();
		
		
		Button map = new Button(CaptainCash.skin, "map");
		// The size is the skin drawable size times changeY, halved. The cell width and height
		// repeat it because a table sizes its cells from the cell values or the widget's preferred
		// size, not from setSize.
		map.setSize(map.getWidth() * AbstractScreen.changeY/2, map.getHeight() * AbstractScreen.changeY/2);
		mainTable.add(map).width(map.getWidth()).height(map.getHeight()).left().padLeft(AbstractScreen.changeY * 80).padTop(100*AbstractScreen.changeY);
		map.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				PopupService.hidePopup(popupWindow, gameScreen, CaptainCash.callback.getChangeScreenAction(game, game.getMapScreen()), false);
			}
		});
		mainTable.row();
		
		
		Button buttonPlay = new Button(CaptainCash.skin, "playBig");
		buttonPlay.addListener(new ClickListener(){
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				PopupService.hidePopup(popupWindow, gameScreen);
			}
		});
		mainTable.add(buttonPlay).width(buttonPlay.getWidth() * AbstractScreen.changeY).height(buttonPlay.getHeight() * AbstractScreen.changeY).padTop(26*AbstractScreen.changeY);
		mainTable.row();
		
		
		
		
		Table table = new Table(CaptainCash.skin);
		// Sets a default right spacing for each cell added to this table.
		table.defaults().spaceRight(buttonSpace);
		
		Button buttonPomm = new Button(CaptainCash.skin, "pomm");
		buttonPomm.setSize(buttonPomm.getWidth() * AbstractScreen.changeY/3, buttonPomm.getHeight() * AbstractScreen.changeY/3);
		Button buttonMagnet = new Button(CaptainCash.skin, "magnet");
		buttonMagnet.setSize(buttonMagnet.getWidth() * AbstractScreen.changeY/3, buttonMagnet.getHeight() * AbstractScreen.changeY/3);
		Button buttonLeek = new Button(CaptainCash.skin, "leek");
		buttonLeek.setSize(buttonLeek.getWidth() * AbstractScreen.changeY/3, buttonLeek.getHeight() * AbstractScreen.changeY/3);
		
		buttonPomm.addListener(new ClickListener(){
			@Override
				public void touchUp(InputEvent event, float x, float y, int pointer,
						int button) {
					// The disabled state is checked at release time, so a button disabled while
					// the popup is open does nothing.
					if (!buttonPomm.isDisabled()) {
						PopupService.hidePopup(popupWindow, gameScreen, CaptainCash.callback.getShowShopItemsPopupCallback(gameScreen, ShopProductTypeEnum.pomm), false);
					}
				}
			});
		table.add(buttonPomm).width(buttonPomm.getWidth()).height(buttonPomm.getHeight());

		buttonMagnet.setX(buttonPomm.getX()+buttonMagnet.getWidth() + buttonSpace);
		// Magnet and leek get the bounce listener as well as the click listener; pomm gets only
		// the click listener.
		buttonMagnet.addListener(new BounceButtonListener().getListener(buttonMagnet, null));
		
		buttonMagnet.addListener(new ClickListener(){
			@Override
				public void touchUp(InputEvent event, float x, float y, int pointer,
						int button) {
					if (!buttonMagnet.isDisabled()) {
						PopupService.hidePopup(popupWindow, gameScreen, CaptainCash.callback.getShowShopItemsPopupCallback(gameScreen, ShopProductTypeEnum.magnet), false);
					}
				}
			});
		table.add(buttonMagnet).width(buttonMagnet.getWidth()).height(buttonMagnet.getHeight());
		
		buttonLeek.setX(buttonMagnet.getX()+buttonLeek.getWidth() + buttonSpace);
		buttonLeek.addListener(new BounceButtonListener().getListener(buttonLeek, null));
		
		buttonLeek.addListener(new ClickListener(){
			@Override
				public void touchUp(InputEvent event, float x, float y, int pointer,
						int button) {
					if (!buttonLeek.isDisabled()) {
						// The leek button opens the shop on the flame product type.
						PopupService.hidePopup(popupWindow, gameScreen, CaptainCash.callback.getShowShopItemsPopupCallback(gameScreen, ShopProductTypeEnum.flame), false);
					}
				}
			});
		
		table.add(buttonLeek).width(buttonLeek.getWidth()).height(buttonLeek.getHeight());
		// Adds the shop-button row to the main table, padded below the play button.
		mainTable.add(table).padTop(AbstractScreen.changeY * 130);
		
		
		popupWindow.add(mainTable).expand().fillX().top();
		// Input is cleared here. The close-listener action and then the input-listener action are
		// queued with after, so they run in that order once the window's earlier actions end.
		Gdx.input.setInputProcessor(null);
		// Only the pause popup adds this close listener and passes true to the input-listener
		// action; the other three popups pass false.
		popupWindow.addAction(Actions.after(new PopupAddCloseListenerAction(gameScreen, popupWindow)));
		popupWindow.addAction(Actions.after(CaptainCash.callback.getAddPopupInputListenerAction(gameScreen, popupWindow, true)));
		gameScreen.getStagePopup().addActor(popupWindow);
		// The window is added to the popup stage and also registered with the game screen.
		gameScreen.setPopupWindow(popupWindow);		
	}
	
	/**
	 * Level end: records progress as soon as the popup is shown, then offers replay or a return to
	 * the map.
	 */
	public void showLevelEndPopup(){
		gameScreen.setPopup(true);
		// Passes the current level number plus one; for example, finishing level 3 reports 4.
		game.updateCompletedLevelCount(gameScreen.getCurrentLevelGame().getLevelNr() + 1);
		popupWindow = PopupService.getWindowWithAction();
		Table mainTable = new Table(CaptainCash.skin);
		mainTable.setFillParent(true);
		
		

		Table textTable = new Table(CaptainCash.skin);
		textTable.add(new Label("Congratulations", CaptainCash.skin, "popupLableKeskmine"));
		mainTable.add(textTable).padTop(160*AbstractScreen.changeY).expandX();
		mainTable.row();
		
		// Image taken from Assets.kaartAtlas by region name.
		Image piraatImage = new Image(Assets.kaartAtlas.findRegion("cc_onnelik_piraat-2"));
		// Sizes are the atlas or skin size times changeY divided by these factors. Both buttons
		// share changeBtnsSize, so they stay at the same scale.
		float changePirateSize = 2;
		mainTable.add(piraatImage
				).width(piraatImage.getWidth() * AbstractScreen.changeY / changePirateSize).
				height(piraatImage.getHeight() * AbstractScreen.changeY / changePirateSize).
				padTop(5 * AbstractScreen.changeY);
		mainTable.row();
		
		
		
		Button restart, nextLevelButton;
		float changeBtnsSize = 2.647f;
		restart = new Button(CaptainCash.skin, "replay");
		nextLevelButton = new Button(CaptainCash.skin, "forward");
		
		restart.addListener(new ClickListener(){
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// Replay closes the popup with the restart-level action as its callback.
				PopupService.hidePopup(popupWindow, gameScreen, CaptainCash.callback.getRestartLevelAction(gameScreen));
			}
		});
		
		nextLevelButton.addListener(new ClickListener(){
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// Forward returns to the map screen rather than starting the next level directly.
				PopupService.hidePopup(popupWindow, gameScreen, CaptainCash.callback.getChangeScreenAction(game, game.getMapScreen()), false);
			}
		});
		// The score text is built once from CaptainCash.pointCounter when the popup opens and does
		// not follow later changes.
		mainTable.add(new Label("Score: " + CaptainCash.pointCounter, CaptainCash.skin, "popupVaike")).padTop(10 * AbstractScreen.changeY);
		mainTable.row();
		Table buttonsTable = new Table(CaptainCash.skin);
		buttonsTable.add(restart).width(restart.getWidth() * AbstractScreen.changeY / changeBtnsSize).height(restart.getHeight() * AbstractScreen.changeY / changeBtnsSize).left();
		// padLeft places 120 units, scaled by changeY, between replay on the left and forward on
		// the right.
		buttonsTable.add(nextLevelButton).width(nextLevelButton.getWidth() * AbstractScreen.changeY / changeBtnsSize).height(nextLevelButton.getHeight() * AbstractScreen.changeY / changeBtnsSize).right().padLeft(AbstractScreen.changeY * 120);
		mainTable.add(buttonsTable).padTop(10 * AbstractScreen.changeY).expandX().fillX();
		
		
		
		popupWindow.add(mainTable).expand().fillX().top();
		// The input-listener action is queued with after, so it runs once the window's earlier
		// actions finish.
		popupWindow.addAction(Actions.after(CaptainCash.callback.getAddPopupInputListenerAction(gameScreen, popupWindow, false)));
		gameScreen.getStagePopup().addActor(popupWindow);
		gameScreen.setPopupWindow(popupWindow);
	}
	
	/**
	 * Out of shots: the cells go straight into the window rather than into a fill-parent table.
	 * Cancel goes to the map and check restarts the level.
	 */
	public void showOutOfShotsPopup(){
		gameScreen.setPopup(true);
		popupWindow = PopupService.getWindowQuit();
		
		
		Table textTable = new Table(CaptainCash.skin);
		textTable.add(new Label("Out of shots!", CaptainCash.skin, "popupLable"));
		popupWindow.add(textTable).padTop(AbstractScreen.changeY * 40).padBottom(170 * AbstractScreen.changeY).top();
		popupWindow.row();
		
		Table buttonTable = new Table(CaptainCash.skin);
		// Default spacing between the two buttons, scaled by changeY.
		buttonTable.defaults().space(AbstractScreen.changeY * 60);
		
		Button buttonKaart = new Button(CaptainCash.skin, "cancel");
		buttonKaart.addListener(new ClickListener(){
			@Override
				public void touchUp(InputEvent event, float x, float y, int pointer,
						int button) {
					PopupService.hidePopup(popupWindow, gameScreen, CaptainCash.callback.getChangeScreenAction(game, game.getMapScreen()), false);
				}
			});
		// Both buttons are drawn at two thirds of their changeY-scaled skin size, dividing by 1.5.
		buttonTable.add(buttonKaart).width((buttonKaart.getWidth()* AbstractScreen.changeY)/1.5f).height((buttonKaart.getHeight()* AbstractScreen.changeY) /1.5f);
		
		Button buttonJatka = new Button(CaptainCash.skin, "check");
		buttonJatka.addListener(new ClickListener(){
			@Override
				public void touchUp(InputEvent event, float x, float y, int pointer,
						int button) {
					PopupService.hidePopup(popupWindow, gameScreen, CaptainCash.callback.getRestartLevelAction(gameScreen));
				}
			});
		buttonTable.add(buttonJatka).width((buttonJatka.getWidth()* AbstractScreen.changeY)/1.5f).height((buttonJatka.getHeight()* AbstractScreen.changeY) /1.5f);
		// The button row is padded up from the bottom of the window.
		popupWindow.add(buttonTable).padBottom(130 * AbstractScreen.changeY).bottom();
		
		popupWindow.addAction(Actions.after(CaptainCash.callback.getAddPopupInputListenerAction(gameScreen, popupWindow, false)));
		gameScreen.getStagePopup().addActor(popupWindow);
		gameScreen.setPopupWindow(popupWindow);
	}
	
	/**
	 * Offer to keep playing with lasupank after running out of shots. Cancel leaves for the map;
	 * play adds coins and closes the popup.
	 */
	public void showUseLasupankPopup() {
		gameScreen.setPopup(true);
		popupWindow = PopupService.getWindowWithAction();
		Table mainTable = new Table(CaptainCash.skin);
		mainTable.setFillParent(true);
		
		Table textTable = new Table(CaptainCash.skin);
		textTable.add(new Label("Out of shots!", CaptainCash.skin, "popupVaike"));
		mainTable.add(textTable).padTop(180 * AbstractScreen.changeY).expandX();
		mainTable.row();
		
		// The number comes from ShopProductTypeHolder.lasupank when the popup is built and is not
		// refreshed afterwards.
		mainTable.add(new Label("Play on! " + ShopProductTypeHolder.lasupank.getPommNumber(), CaptainCash.skin, "popupVaike")).padTop(80*AbstractScreen.changeY);
		
		Image shotimeeterImage = new Image(Assets.kaartAtlas.findRegion("cc_shottimeeter-2"));
		// Added as a direct child of the window, not a table cell, so table layout leaves it at
		// these bounds. It sits 80% across and 60% up the window's size as read now; for example,
		// a 500 by 400 window places it at (400, 240).
		shotimeeterImage.setBounds(popupWindow.getWidth() * 0.8f, popupWindow.getHeight() * 0.6f, shotimeeterImage.getWidth() * AbstractScreen.changeY/2, shotimeeterImage.getHeight() * AbstractScreen.changeY/2);
		popupWindow.addActor(shotimeeterImage);
		mainTable.row();
		
		
		Image piraatImage = new Image(Assets.kaartAtlas.findRegion("cc_kurb_piraat-1"));
		// Drawn at half its atlas size times changeY.
		mainTable.add(piraatImage).width(piraatImage.getWidth() * AbstractScreen.changeY / 2).height(piraatImage.getHeight() * AbstractScreen.changeY / 2).padTop(50 * AbstractScreen.changeY);
		mainTable.row();
		
		Button map, nextLevelButton;
		map = new Button(CaptainCash.skin, "cancel");
		nextLevelButton = new Button(CaptainCash.skin, "play");
		map.addListener(new ClickListener(){
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				PopupService.hidePopup(popupWindow, gameScreen, CaptainCash.callback.getChangeScreenAction(game, game.getMapScreen()), false);
			}
		});
		
		nextLevelButton.addListener(new ClickListener(){
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// Coins from TimerActor.getKasutaLasupangast are added before hidePopup is called.
				gameScreen.addGoldCoins(TimerActor.getKasutaLasupangast());
				PopupService.hidePopup(popupWindow, gameScreen);
			}
		});
		Table buttonsTable = new Table(CaptainCash.skin);
		// The cancel button is halved while the play button keeps its full changeY-scaled size.
		buttonsTable.add(map).width(map.getWidth() * AbstractScreen.changeY/2).height(map.getHeight() * AbstractScreen.changeY/2).left();
		buttonsTable.add(nextLevelButton).width(nextLevelButton.getWidth() * AbstractScreen.changeY).height(nextLevelButton.getHeight() * AbstractScreen.changeY).right().padLeft(120 * AbstractScreen.changeY);
		mainTable.add(buttonsTable).padTop(10 * AbstractScreen.changeY).expandX().fillX();
		
		// expand and fillX with top keep the content at the top of the window at full width.
		popupWindow.add(mainTable).expand().fillX().top();
		// Queued with after and passed false, like the level-end and out-of-shots popups.
		popupWindow.addAction(Actions.after(CaptainCash.callback.getAddPopupInputListenerAction(gameScreen, popupWindow, false)));
		gameScreen.getStagePopup().addActor(popupWindow);
		gameScreen.setPopupWindow(popupWindow);
		
	}
}
