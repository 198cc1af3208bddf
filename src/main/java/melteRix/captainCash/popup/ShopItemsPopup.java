/*
 * Assembles shop popups on the owning screen's popup stage. showShopItemsPopup takes the falling
 * "ost" window from PopupService and turns input off while it falls. Through after actions, it
 * attaches the close and input listeners only once the fall ends. It then lists one
 * ShopProductButton per product of the requested type. showBuyShotsPopup builds a shorter window
 * whose listeners are attached at once.
 */
package melteRix.captainCash.popup;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Window;

import melteRix.captainCash.CaptainCash;
import melteRix.captainCash.billing.ShopProductEnum;
import melteRix.captainCash.billing.ShopProductTypeEnum;
import melteRix.captainCash.billing.ShopProductTypeHolder;
import melteRix.captainCash.elements.buttons.ShopProductButton;
import melteRix.captainCash.general.actions.PopupAddCloseListenerAction;
import melteRix.captainCash.input.PopupCloseClickListener;
import melteRix.captainCash.screen.AbstractScreen;

import java.util.ArrayList;
import java.util.List;

public class ShopItemsPopup {

    private final AbstractScreen screen;
    /**
     * Keeps every button this instance has created across calls; loadTextures walks this list.
     */
    private final List<ShopProductButton> shopProductButtons = new ArrayList<ShopProductButton>();
    private Window popupWindow;

    public ShopItemsPopup(AbstractScreen screen) {
        this.screen = screen;
    }

    public void showShopItemsPopup(ShopProductTypeEnum shopProductTypeEnum) {
        screen.setPopup(true);
        popupWindow = PopupService.getWindowOst();
        // With no input processor the game ignores touches until the after action below installs
        // the popup input listener.
        Gdx.input.setInputProcessor(null);

        // Both are after actions, so they run only when the fall action queued by getWindowOst has
        // finished.
        popupWindow.addAction(Actions.after(new PopupAddCloseListenerAction(screen, popupWindow)));
        popupWindow.addAction(Actions.after(CaptainCash.callback.getAddPopupInputListenerAction(screen, popupWindow, true)));

        Table mainTable = new Table(CaptainCash.skin);
        mainTable.row();
        mainTable.add(new Label(shopProductTypeEnum.getPopupName(), CaptainCash.skin, "popupLable")).padBottom(100f * AbstractScreen.changeY).top();
        mainTable.row();

        screen.getStagePopup().addActor(popupWindow);
        screen.setPopupWindow(popupWindow);

        // The map must hold an entry for the type. Each product gets its own row, sized to the
        // button's own width and height.
        for (ShopProductEnum shopProductEnum : ShopProductTypeHolder.shopProductMap.get(shopProductTypeEnum)) {
            ShopProductButton shopProductButton = new ShopProductButton(shopProductEnum, popupWindow);
            shopProductButtons.add(shopProductButton);
            mainTable.add(shopProductButton).width(shopProductButton.getWidth()).height(shopProductButton.getHeight()).padTop(5f * AbstractScreen.changeY);
            // Called once the button sits in its table cell.
            shopProductButton.setupTexturesPosition();
            mainTable.row();
        }
        popupWindow.add(mainTable).expand().padBottom(40f * AbstractScreen.changeY).fillX();
    }

    public void showBuyShotsPopup() {
        System.out.println("showBuyShotsPopup");
        screen.setPopup(true);
        popupWindow = PopupService.getWindowQuit();

        final Table textTable = new Table(CaptainCash.skin);
        textTable.add(new Label("Out of coins?", CaptainCash.skin, "popupLable"));
        popupWindow.add(textTable).padTop(40f * AbstractScreen.changeY).padBottom(170f * AbstractScreen.changeY).top();
        popupWindow.row();

        final Table mainTable = new Table(CaptainCash.skin);
        mainTable.defaults().space(60f * AbstractScreen.changeY);

        // Unlike the shop popup, the close and input listeners are attached right away, while the
        // window is still falling.
        popupWindow.addListener(new PopupCloseClickListener(screen, popupWindow));
        PopupService.popupAddInputListener(screen, popupWindow);
        screen.getStagePopup().addActor(popupWindow);
        screen.setPopupWindow(popupWindow);

    }


    /**
     * Forwards to every button created by showShopItemsPopup on this instance.
     */
    public void loadTextures() {
        for (ShopProductButton shopProductButton : shopProductButtons) {
            shopProductButton.loadTextures();
        }
    }


}
