/*
 * Builds and shows a popup on the given screen, running once as a scene2d Action. act marks the
 * screen as showing a popup and fills a window from PopupService with the "Not enough shots!"
 * text, the ShopProductTypeHolder.lasupank count, two images and two buttons. It then attaches the
 * window to the screen's popup stage. The cancel-style button hands off to the timer popup
 * callback. The play button clears the timer lock, spends boosters and switches to a new
 * GameScreen for levelNr. Popup input is wired only after the window's earlier actions finish,
 * through Actions.after.
 */
package melteRix.captainCash.popup;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import melteRix.captainCash.CaptainCash;
import melteRix.captainCash.billing.ShopProductTypeHolder;
import melteRix.captainCash.general.Assets;
import melteRix.captainCash.screen.AbstractScreen;
import melteRix.captainCash.screen.GameScreen;
import melteRix.captainCash.screen.extensions.TimerActor;

public class LasupankPopup extends Action {

    /**
     * Set anew on each act call; the button listeners read this field when tapped, so they hide
     * whichever window act stored last.
     */
    private Window popupWindow;
    private final AbstractScreen screen;
    private final CaptainCash game;
    private final int levelNr;

    public LasupankPopup(AbstractScreen screen, CaptainCash game, int levelNr) {
        super();
        this.screen = screen;
        this.game = game;
        this.levelNr = levelNr;
    }

    /**
     * Returning true tells scene2d the action is complete, so the popup is built once each time
     * this action is added to an actor.
     */
    @Override
    public boolean act(float delta) {

        screen.setPopup(true);

        popupWindow = PopupService.getWindowWithAction();

        Table mainTable = new Table(CaptainCash.skin);
        mainTable.setFillParent(true);

        Table textTable = new Table(CaptainCash.skin);
        textTable.add(new Label("Not enough shots!", CaptainCash.skin, "popupVaike"));
        mainTable.add(textTable).padTop(180 * AbstractScreen.changeY).expandX();

        mainTable.row();
        mainTable.add(new Label("Play on! " + ShopProductTypeHolder.lasupank.getPommNumber(), CaptainCash.skin, "popupVaike")).padTop(80 * AbstractScreen.changeY);

        Image shotimeeterImage = new Image(Assets.kaartAtlas.findRegion("cc_shottimeeter-2"));
        // Placed by absolute coordinates rather than through the table, relative to the window
        // size read at build time. A 500 by 400 window puts it at (400, 240), drawn at half its
        // changeY-scaled region size.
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
                PopupService.hidePopup(popupWindow, screen, CaptainCash.callback.getShowTimerPopupCallback(screen), false);
            }
        });

        nextLevelButton.addListener(new ClickListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // The order matters: the lock is removed and the getKasutaLasupangast count of
                // boosters is spent before the popup hides. The GameScreen is created at tap time
                // with the levelNr fixed when this action was constructed.
                ShopProductTypeHolder.timerDAO.removeTimeLock();
                ShopProductTypeHolder.lasupank.useMultipleBoosters(TimerActor.getKasutaLasupangast());
                PopupService.hidePopup(popupWindow, screen, CaptainCash.callback.getChangeScreenAction(game, new GameScreen(game, levelNr)));
            }
        });

        Table buttonsTable = new Table(CaptainCash.skin);
        // The cancel button is drawn at half its scaled skin size and the play button at full
        // scaled size, so with changeY of 1 a 200 pixel wide cancel drawable becomes 100.
        buttonsTable.add(map).width(map.getWidth() * AbstractScreen.changeY / 2).height(map.getHeight() * AbstractScreen.changeY / 2).left();
        buttonsTable.add(nextLevelButton).width(nextLevelButton.getWidth() * AbstractScreen.changeY).height(nextLevelButton.getHeight() * AbstractScreen.changeY).right().padLeft(120 * AbstractScreen.changeY);

        mainTable.add(buttonsTable).padTop(10 * AbstractScreen.changeY).expandX().fillX();

        popupWindow.add(mainTable).expand().fillX().top();

        // Actions.after holds this back until actions already on the window finish, so the popup
        // input listener is not added while those are still running.
        popupWindow.addAction(Actions.after(CaptainCash.callback.getAddPopupInputListenerAction(screen, popupWindow, false)));

        screen.getStagePopup().addActor(popupWindow);
        screen.setPopupWindow(popupWindow);

        return true;
    }
}
