/*
 * An Action that builds an "Out of coins?" popup on the screen's popup stage when it acts, then
 * returns true, so it finishes in that same frame. The window holds a map button that slides it
 * away and changes to the map screen. It also holds a TimerActor given the wrapped action, and a
 * "pomm" button that slides the window away and then opens the shop for that product type.
 */
package melteRix.captainCash.popup;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import melteRix.captainCash.CaptainCash;
import melteRix.captainCash.billing.ShopProductTypeEnum;
import melteRix.captainCash.screen.AbstractScreen;
import melteRix.captainCash.screen.extensions.TimerActor;

public class TimerPopup extends Action {

    private Window popupWindow;

    private AbstractScreen screen;

    /**
     * Not run here; it is handed to the TimerActor.
     */
    private Action action;

    public TimerPopup(AbstractScreen screen, Action action){
        this.screen = screen;
        this.action = action;
    }

    @Override
    public boolean act(float delte) {
        System.out.println("showTimerPopup");
        screen.setPopup(true);
        // Each act builds a new falling window.
        popupWindow = PopupService.getWindowQuit();

        final Table textTable = new Table(CaptainCash.skin);
        textTable.add(new Label("Out of coins?", CaptainCash.skin, "popupLable"));
        popupWindow.add(textTable).padTop(40f * AbstractScreen.changeY).padBottom(170f * AbstractScreen.changeY).top();
        popupWindow.row();


        Button map = new Button(CaptainCash.skin,"map" );
        // Halved on top of the changeY scale: at changeY = 2, a 100 px button stays 100 px.
        map.setSize(map.getWidth() * AbstractScreen.changeY/2, map.getHeight() * AbstractScreen.changeY/2);
        popupWindow.add(map).width(map.getWidth()).height(map.getHeight()).left().padLeft(80 * AbstractScreen.changeY).padTop(100 * AbstractScreen.changeY);
        map.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // removePopup is false, so the popup stage is kept and only the screen-change
                // action follows the slide.
                PopupService.hidePopup(popupWindow, screen, CaptainCash.callback.getChangeScreenAction(screen.getGame(), screen.getGame().getMapScreen()), false);
            }
        });
        popupWindow.row();


        final Table mainTable = new Table(CaptainCash.skin);
        mainTable.defaults().space(60f * AbstractScreen.changeY);

        TimerActor timerActor = new TimerActor(action, popupWindow, screen);
        // Centred in window coordinates, using the size that getWindowWithAction gave the window.
        timerActor.setPosition(popupWindow.getWidth() / 2, popupWindow.getHeight() * 0.5f);
        popupWindow.addActor(timerActor);




        Button buttonPomm = new Button(CaptainCash.skin, "pomm");
        buttonPomm.setSize(buttonPomm.getWidth() * AbstractScreen.changeY/3, buttonPomm.getHeight() * AbstractScreen.changeY/3);

        buttonPomm.addListener(new ClickListener() {
           @Override
           public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                PopupService.hidePopup(popupWindow, screen, CaptainCash.callback.getShowShopItemsPopupCallback(screen, ShopProductTypeEnum.pomm), false);
            }
        });


        popupWindow.addActor(buttonPomm);
        // Added as a plain actor, not a table cell, so this fixed position in window coordinates
        // is not laid out by the window.
        buttonPomm.setPosition(100, 100);

        PopupService.popupAddInputListener(screen, popupWindow);
        screen.getStagePopup().addActor(popupWindow);
        screen.setPopupWindow(popupWindow);

        return true;
    }
}
