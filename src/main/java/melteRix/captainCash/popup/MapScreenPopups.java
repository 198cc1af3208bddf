/*
 * Builds the popups shown over the map screen: level start, how to play, quit, lasupank and
 * no-shots windows. Each show method marks the MapScreen as showing a popup, takes a fresh window
 * from PopupService and lays out labels, images and buttons in scene2d tables. It then hooks input
 * either directly or through Actions.after, adds the window to the map screen's popup stage and
 * registers it with setPopupWindow. Buttons close the window through PopupService.hidePopup with a
 * callback that opens the next popup or changes screen. All the windows share the single
 * popupWindow field.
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
import melteRix.captainCash.input.PopupCloseClickListener;
import melteRix.captainCash.screen.AbstractScreen;
import melteRix.captainCash.screen.GameScreen;
import melteRix.captainCash.screen.MapScreen;
import melteRix.captainCash.screen.extensions.TimerActor;

public class MapScreenPopups {

    /**
     * Overwritten by every show method. Listeners read it when tapped, not when built, so they act
     * on whichever window the latest show call stored.
     */
    private Window popupWindow;

    /**
     * Computed once when this object is constructed, so a later change to changeX does not reach
     * it; with changeX of 2 the gap is 30.
     */
    private final float buttonSpace = 15 * AbstractScreen.changeX;

    private final CaptainCash game;
    private final MapScreen mapScreen;

    public MapScreenPopups(CaptainCash game, MapScreen mapScreen) {
        this.game = game;
        this.mapScreen = mapScreen;
    }

    /**
     * Shows the level number counted from one, the level's point target, a large play button and
     * three shop buttons, each opening the shop items popup for its own product type.
     */
    public void showLevelStartPopup(final int levelNr) {
        mapScreen.setPopup(true);

        popupWindow = PopupService.getWindowPause();

        // The returned value is not kept; the target below is read from the static
        // CaptainCash.currentLevel after this call.
        game.getLevelByNr(levelNr);

        int levelTarget = CaptainCash.currentLevel.getLevelTarget();

        Table mainTable = new Table(CaptainCash.skin);
        mainTable.setFillParent(true);

        Table textTable = new Table(CaptainCash.skin);
        // levelNr is counted from zero here, so levelNr 0 is shown as "Level 1".
        textTable.add(new Label("Level " + (levelNr + 1), CaptainCash.skin, "popupLable"));
        mainTable.add(textTable).padTop(100 * AbstractScreen.changeY);
        mainTable.row();
        mainTable.add(new Label("Get " + levelTarget + " points", CaptainCash.skin, "popupVaike")).padTop(110 * AbstractScreen.changeY);
        mainTable.row();

        Button buttonPlay = new Button(CaptainCash.skin, "playBig");
        buttonPlay.addListener(new ClickListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                PopupService.hidePopup(popupWindow, mapScreen, CaptainCash.callback.getChangeScreenAction(game, new GameScreen(game, levelNr)));
                // Clearing the input processor right after hiding keeps further taps from reaching
                // the map while the screen change runs.
                Gdx.input.setInputProcessor(null);
            }
        });
        // Sized at the full changeY-scaled skin size, unlike the shop buttons below, which are cut
        // to a third.
        mainTable.add(buttonPlay).width(buttonPlay.getWidth() * AbstractScreen.changeY).height(buttonPlay.getHeight() * AbstractScreen.changeY).padTop(26 * AbstractScreen.changeY);

        mainTable.row();
        Table table = new Table(CaptainCash.skin);
        // Every cell gets buttonSpace to its right, which is what spaces the three shop buttons
        // apart.
        table.defaults().spaceRight(buttonSpace);

        Button buttonPomm = new Button(CaptainCash.skin, "pomm");
        // Cuts the scaled skin size to a third: a 90 pixel wide drawable with changeY of 1 becomes
        // 30. The table cells below copy these sizes through getWidth and getHeight.
        buttonPomm.setSize(buttonPomm.getWidth() * AbstractScreen.changeY/3f, buttonPomm.getHeight() * AbstractScreen.changeY/3f);

        Button buttonMagnet = new Button(CaptainCash.skin, "magnet");
        buttonMagnet.setSize(buttonMagnet.getWidth() * AbstractScreen.changeY/3f, buttonMagnet.getHeight() * AbstractScreen.changeY/3f);

        Button buttonLeek = new Button(CaptainCash.skin, "leek");
        buttonLeek.setSize(buttonLeek.getWidth() * AbstractScreen.changeY/3f, buttonLeek.getHeight() * AbstractScreen.changeY/3f);

        buttonPomm.addListener(new ClickListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // A disabled button ignores the release, so the shop popup opens only for an
                // enabled button.
                if (!buttonPomm.isDisabled())
                    PopupService.hidePopup(popupWindow, mapScreen, CaptainCash.callback.getShowShopItemsPopupCallback(mapScreen, ShopProductTypeEnum.pomm), false);
            }
        });
        table.add(buttonPomm).width(buttonPomm.getWidth()).height(buttonPomm.getHeight());

        buttonMagnet.setX(buttonPomm.getX() + buttonMagnet.getWidth() + buttonSpace);
        // Only the magnet button gets the bounce listener; both of its listeners receive the same
        // touch.
        buttonMagnet.addListener(new BounceButtonListener().getListener(buttonMagnet, null));
        buttonMagnet.addListener(new ClickListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (!buttonMagnet.isDisabled())
                    PopupService.hidePopup(popupWindow, mapScreen, CaptainCash.callback.getShowShopItemsPopupCallback(mapScreen, ShopProductTypeEnum.magnet), false);
            }
        });
        table.add(buttonMagnet).width(buttonMagnet.getWidth()).height(buttonMagnet.getHeight());

        buttonLeek.setX(buttonMagnet.getX() + buttonLeek.getWidth() + buttonSpace);
        // The leek button opens the shop for ShopProductTypeEnum.flame.
        buttonLeek.addListener(new ClickListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (!buttonLeek.isDisabled())
                    PopupService.hidePopup(popupWindow, mapScreen, CaptainCash.callback.getShowShopItemsPopupCallback(mapScreen, ShopProductTypeEnum.flame), false);
            }
        });
        table.add(buttonLeek).width(buttonLeek.getWidth()).height(buttonLeek.getHeight());

        mainTable.add(table).padTop(145 * AbstractScreen.changeY);

        popupWindow.add(mainTable).expand().fillX().top();

        // Input is cleared while the window appears. The two actions queued next with
        // Actions.after run only once actions already on the window finish: first the close
        // listener action, then the popup input listener action.
        Gdx.input.setInputProcessor(null);

        popupWindow.addAction(Actions.after(new PopupAddCloseListenerAction(mapScreen, popupWindow)));
        popupWindow.addAction(Actions.after(CaptainCash.callback.getAddPopupInputListenerAction(mapScreen, popupWindow, true)));

        // Adding to the popup stage is what makes the window visible; setPopupWindow lets the
        // screen refer to it afterwards.
        mapScreen.getStagePopup().addActor(popupWindow);
        mapScreen.setPopupWindow(popupWindow);
    }

    /**
     * Unlike the other popups, mainTable here does not fill its parent, so it is sized by its
     * content inside the window.
     */
    public void showHowToPlayPopup() {
        System.out.println("showHowToPlayPopup");
        mapScreen.setPopup(true);

        popupWindow = PopupService.getWindowHowToPlay();

        Table mainTable = new Table(CaptainCash.skin);

        Table textTable = new Table(CaptainCash.skin);
        textTable.add(new Label("How to Play", CaptainCash.skin, "popupLable"));
        textTable.row();
        mainTable.add(textTable).padTop(50 * AbstractScreen.changeY);
        mainTable.row();
        mainTable.add(new Label("Click the screen", CaptainCash.skin, "popupVaike")).padTop(110 * AbstractScreen.changeY);
        mainTable.row();
        mainTable.add(new Label("to shoot the", CaptainCash.skin, "popupVaike")).padTop(0 * AbstractScreen.changeY);
        mainTable.row();
        Label treasuresLabel = new Label("treasures", CaptainCash.skin, "popupVaike");
        mainTable.add(treasuresLabel).padTop(0f * AbstractScreen.changeY);

        mainTable.row();
        float teachImageScale = 0.75f;

        Image teachImage = new Image(Assets.kaartAtlas.findRegion("cc_tab_tutorial0001"));
        // Width uses changeX and height uses changeY, so the image keeps its aspect only when both
        // match. With changeX 1 and changeY 2, a 200 by 100 region at scale 0.75 becomes 150 by
        // 150.
        mainTable.add(teachImage).width(teachImage.getWidth() * teachImageScale * AbstractScreen.changeX).height(teachImage.getHeight() * teachImageScale * AbstractScreen.changeY).padTop(20 * AbstractScreen.changeY);

        mainTable.row();
        mainTable.add(new Label("Avoid the", CaptainCash.skin, "popupVaike")).padTop(30 * AbstractScreen.changeY);
        mainTable.row();
        mainTable.add(new Label("obstacles", CaptainCash.skin, "popupVaike")).padTop(0 * AbstractScreen.changeY);

        mainTable.row();
        float obstacleScale = 0.25f;

        Image obstacleImage = new Image(Assets.kaartAtlas.findRegion("cc_oda_animatsioon-9"));
        // Same scheme as the tutorial image at a quarter scale, with an extra left pad also scaled
        // by changeX.
        mainTable.add(obstacleImage).width(obstacleImage.getWidth() * obstacleScale * AbstractScreen.changeX).height(obstacleImage.getHeight() * obstacleScale * AbstractScreen.changeY).padTop(20 * AbstractScreen.changeY).padLeft(20 * AbstractScreen.changeX);

        popupWindow.add(mainTable).expand().fillX().top();

        // Here the close listener and the input listener are both added at once rather than
        // through Actions.after.
        popupWindow.addListener(new PopupCloseClickListener(mapScreen, popupWindow));
        PopupService.popupAddInputListener(mapScreen, popupWindow);

        mapScreen.getStagePopup().addActor(popupWindow);
        mapScreen.setPopupWindow(popupWindow);
    }


    /**
     * Lays the title and a row of cancel and quit buttons straight into the window, the title
     * pinned to the top and the buttons to the bottom.
     */
    public void showExitPopup() {
        System.out.println("showExitPopup");

        mapScreen.setPopup(true);

        popupWindow = PopupService.getWindowQuit();

        Table textTable = new Table(CaptainCash.skin);
        textTable.add(new Label("Quit game?", CaptainCash.skin, "popupLable"));
        popupWindow.add(textTable).padTop(40 * AbstractScreen.changeY).padBottom(170 * AbstractScreen.changeY).top();
        popupWindow.row();

        Table buttonTable = new Table(CaptainCash.skin);
        // Spacing of 60 scaled by changeY separates the two buttons, each drawn at two thirds of
        // its scaled skin size.
        buttonTable.defaults().space(60 * AbstractScreen.changeY);
        Button buttonCancel = new Button(CaptainCash.skin, "cancel");
        buttonCancel.addListener(new ClickListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Cancel goes through the screen's own back handling instead of calling hidePopup
                // here.
                mapScreen.backPressed();
            }
        });
        buttonTable.add(buttonCancel).width(buttonCancel.getWidth() * AbstractScreen.changeY / 1.5f).height(buttonCancel.getHeight() * AbstractScreen.changeY / 1.5f);
        Button buttonExit = new Button(CaptainCash.skin, "check");
        buttonExit.addListener(new ClickListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Ends the whole application, not only the popup.
                Gdx.app.exit();
            }
        });
        buttonTable.add(buttonExit).width(buttonExit.getWidth() * AbstractScreen.changeY / 1.5f).height(buttonExit.getHeight() * AbstractScreen.changeY / 1.5f);
        popupWindow.add(buttonTable).padBottom(130 * AbstractScreen.changeY).bottom();

        popupWindow.addListener(new PopupCloseClickListener(mapScreen, popupWindow));
        PopupService.popupAddInputListener(mapScreen, popupWindow);

        mapScreen.getStagePopup().addActor(popupWindow);
        mapScreen.setPopupWindow(popupWindow);
    }

    /**
     * Tells the player there are not enough shots and shows the ShopProductTypeHolder.lasupank
     * count. A cancel button leads to the timer popup, and a play button spends boosters and
     * starts levelNr on a new GameScreen.
     */
    public void showLasupankPopup(int levelNr) {

        mapScreen.setPopup(true);

        popupWindow = PopupService.getWindowWithAction();

        Table mainTable = new Table(CaptainCash.skin);
        mainTable.setFillParent(true);

        Table textTable = new Table(CaptainCash.skin);
        textTable.add(new Label("Not enough shots!", CaptainCash.skin, "popupVaike"));
        mainTable.add(textTable).padTop(180 * AbstractScreen.changeY).expandX();

        mainTable.row();
        mainTable.add(new Label("Play on! " + ShopProductTypeHolder.lasupank.getPommNumber(), CaptainCash.skin, "popupVaike")).padTop(80 * AbstractScreen.changeY);

        Image shotimeeterImage = new Image(Assets.kaartAtlas.findRegion("cc_shottimeeter-2"));
        // Absolute placement relative to the window size at build time: a 500 by 400 window puts
        // the image at (400, 240), at half its scaled size.
        shotimeeterImage.setBounds(popupWindow.getWidth() * 0.8f, popupWindow.getHeight() * 0.6f, shotimeeterImage.getWidth() * AbstractScreen.changeY / 2, shotimeeterImage.getHeight() * AbstractScreen.changeY / 2);
        popupWindow.addActor(shotimeeterImage);

        mainTable.row();
        Image piraatImage = new Image(Assets.kaartAtlas.findRegion("cc_kurb_piraat-1"));
        mainTable.add(piraatImage).width(piraatImage.getWidth() * AbstractScreen.changeY / 2).height(piraatImage.getHeight() * AbstractScreen.changeY / 2).padTop(50 * AbstractScreen.changeY);

        mainTable.row();
        Button map = new Button(CaptainCash.skin, "cancel");
        Button nextLevelButton = new Button(CaptainCash.skin, "play");

        map.addListener(new ClickListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                PopupService.hidePopup(popupWindow, mapScreen, CaptainCash.callback.getShowTimerPopupCallback(mapScreen), false);
            }
        });

        nextLevelButton.addListener(new ClickListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // The timer lock is removed and the getKasutaLasupangast count of boosters is
                // spent before the popup hides; the GameScreen is built at tap time.
                ShopProductTypeHolder.timerDAO.removeTimeLock();
                ShopProductTypeHolder.lasupank.useMultipleBoosters(TimerActor.getKasutaLasupangast());
                PopupService.hidePopup(popupWindow, mapScreen, CaptainCash.callback.getChangeScreenAction(game, new GameScreen(game, levelNr)));
            }
        });

        Table buttonsTable = new Table(CaptainCash.skin);
        buttonsTable.add(map).width(map.getWidth() * AbstractScreen.changeY / 2).height(map.getHeight() * AbstractScreen.changeY / 2).left();
        buttonsTable.add(nextLevelButton).width(nextLevelButton.getWidth() * AbstractScreen.changeY).height(nextLevelButton.getHeight() * AbstractScreen.changeY).right().padLeft(120 * AbstractScreen.changeY);

        mainTable.add(buttonsTable).padTop(10 * AbstractScreen.changeY).expandX().fillX();

        popupWindow.add(mainTable).expand().fillX().top();

        // The input listener waits through Actions.after for the window's earlier actions to
        // finish.
        popupWindow.addAction(Actions.after(CaptainCash.callback.getAddPopupInputListenerAction(mapScreen, popupWindow, false)));

        mapScreen.getStagePopup().addActor(popupWindow);
        mapScreen.setPopupWindow(popupWindow);
    }

    /**
     * Mixes actors placed by hand (header, timer and a pomm-style button) with a table that holds
     * only the cancel and play row.
     */
    public void showNoShotsPopup(int levelNr) {
        Gdx.app.log("debug", "showNoShotsPopup: " + levelNr);

        mapScreen.setPopup(true);
        popupWindow = PopupService.getWindowWithAction();

        Table mainTable = new Table(CaptainCash.skin);
        mainTable.setFillParent(true);

        Table textTable = new Table(CaptainCash.skin);

        Label header = new Label("Not enough shots!", CaptainCash.skin, "popupVaike");
        popupWindow.addActor(header);
        // Height comes from the whole screen, not the window. With a 1280 pixel screen and a 40
        // pixel label, the header sits at y 1140 in window coordinates.
        header.setPosition(50 * AbstractScreen.changeY, Gdx.graphics.getHeight() - (header.getHeight() * 3.5f));

        mainTable.row();

        // The timer gets null as its first argument and is placed at three quarters of the window
        // width and half its height.
        TimerActor timerActor = new TimerActor(null, popupWindow, mapScreen);
        timerActor.setPosition(3*popupWindow.getWidth()/4f, popupWindow.getHeight() * 0.5f);
        popupWindow.addActor(timerActor);

        Button buttonLasud = new Button(CaptainCash.skin, "pomm");
        buttonLasud.setSize(buttonLasud.getWidth() * AbstractScreen.changeY / 3f, buttonLasud.getHeight() * AbstractScreen.changeY / 3f);
        buttonLasud.addListener(new ClickListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Unlike the level start popup, no disabled check guards this button before the
                // shop for ShopProductTypeEnum.lasud opens.
                PopupService.hidePopup(popupWindow, mapScreen, CaptainCash.callback.getShowShopItemsPopupCallback(mapScreen, ShopProductTypeEnum.lasud), false);
            }
        });
        popupWindow.addActor(buttonLasud);
        // A fixed position in window coordinates, not scaled by changeX or changeY.
        buttonLasud.setPosition(100.0f, 100.0f);

        Button map = new Button(CaptainCash.skin, "cancel");
        Button nextLevelButton = new Button(CaptainCash.skin, "play");

        map.addListener(new ClickListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Cancel closes this window and hands off to the timer popup callback for the map
                // screen.
                PopupService.hidePopup(popupWindow, mapScreen, CaptainCash.callback.getShowTimerPopupCallback(mapScreen), false);
            }
        });

        Table buttonsTable = new Table(CaptainCash.skin);
        buttonsTable.add(map).width(map.getWidth() * AbstractScreen.changeY / 2).height(map.getHeight() * AbstractScreen.changeY / 2).left();
        buttonsTable.add(nextLevelButton).width(nextLevelButton.getWidth() * AbstractScreen.changeY).height(nextLevelButton.getHeight() * AbstractScreen.changeY).right().padLeft(120 * AbstractScreen.changeY);

        // The larger top pad of 180 scaled by changeY pushes the button row down, since the header
        // and timer above it are not in the table.
        mainTable.add(buttonsTable).padTop(180 * AbstractScreen.changeY).expandX().fillX();

        popupWindow.add(mainTable).expand().fillX().top();

        popupWindow.addListener(new PopupCloseClickListener(mapScreen, popupWindow));
        // The close listener is attached at once; the popup input listener waits for the window's
        // earlier actions through Actions.after.
        popupWindow.addAction(Actions.after(CaptainCash.callback.getAddPopupInputListenerAction(mapScreen, popupWindow, true)));

        mapScreen.getStagePopup().addActor(popupWindow);
        mapScreen.setPopupWindow(popupWindow);
    }

    /**
     * Returns the screen and game this instance was constructed with; both are final and never
     * change.
     */
    public MapScreen getMapScreen() {
        return mapScreen;
    }

    public CaptainCash getGame() {
        return game;
    }
}
