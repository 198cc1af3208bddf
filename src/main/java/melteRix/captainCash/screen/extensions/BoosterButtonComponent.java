/*
 * Builds the three booster buttons (bomb, flame, magnet) on the game screen's stage and keeps them
 * in step with booster stock. Each button is stored in a map under its shop product type, and
 * ShopProductTypeHolder.boosterMap decides its state. With stock, it shows the count and toggles
 * GameScreen's static bag shot type; when empty, it shows no number and opens the shop popup for
 * that product. addButtonsToStage must run first, since the refresh methods and the toggle command
 * read the fields and map it fills. The toggle command also creates or disposes GameScreen's
 * static surrounding box according to whether the magnet button is checked.
 */
package melteRix.captainCash.screen.extensions;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Stage;

import melteRix.captainCash.CaptainCash;
import melteRix.captainCash.billing.ShopProductTypeEnum;
import melteRix.captainCash.billing.ShopProductTypeHolder;
import melteRix.captainCash.effects.SurroundingBox;
import melteRix.captainCash.elements.buttons.BoosterButton;
import melteRix.captainCash.enums.BagShotTypeEnum;
import melteRix.captainCash.screen.AbstractScreen;
import melteRix.captainCash.screen.GameScreen;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class BoosterButtonComponent {
	
	private final GameScreen gameScreen;
	private BoosterButton flameButton;
	private BoosterButton magnetButton;
	private BoosterButton pommButton;
	private final Map<ShopProductTypeEnum, BoosterButton> boosters = new HashMap<>();

	public BoosterButtonComponent(GameScreen gameScreen) {
		super();
		this.gameScreen = gameScreen;
	}
	
	public void addButtonsToStage(Stage stage) {
		pommButton = new BoosterButton(CaptainCash.skin, "pomm");
		// Buttons are laid out left to right along the top edge, starting 30*changeX from the left
		// with 10*changeX gaps, each placed after the previous one's width.
		pommButton.setPosition(30 * AbstractScreen.changeX, Gdx.graphics.getHeight() - pommButton.getHeight());
		pommButton.setupButton();
		pommButton.setBagShotTypeEnum(BagShotTypeEnum.POMM);
		boosters.put(ShopProductTypeEnum.pomm, pommButton);
		
		flameButton = new BoosterButton(CaptainCash.skin, "leek");
		flameButton.setPosition(pommButton.getX() + pommButton.getWidth()
				+ 10 * AbstractScreen.changeX, pommButton.getY());
		flameButton.setupButton(); 
		flameButton.setBagShotTypeEnum(BagShotTypeEnum.FLAME);
		boosters.put(ShopProductTypeEnum.flame, flameButton);
		
		magnetButton = new BoosterButton(CaptainCash.skin, "magnet");
		magnetButton.setPosition(flameButton.getX() + flameButton.getWidth()
				+ 10 * AbstractScreen.changeX, flameButton.getY());
		magnetButton.setupButton();
		magnetButton.setBagShotTypeEnum(BagShotTypeEnum.MAGNET);
		boosters.put(ShopProductTypeEnum.magnet, magnetButton);
		
		stage.addActor(pommButton);
		stage.addActor(flameButton);
		stage.addActor(magnetButton);	
		
		setupListeners();
	}

	public void refreshAllBoosters() {
		// Resetting to COIN first means every checked button fails the shot-type match in
		// refreshBooster, because no button carries COIN, so all of them end up unchecked.
		GameScreen.setBagShotType(BagShotTypeEnum.COIN);
		for (Iterator<Map.Entry<ShopProductTypeEnum, BoosterButton>> itr = boosters.entrySet().iterator(); itr.hasNext();) {
			Map.Entry<ShopProductTypeEnum, BoosterButton> entry = itr.next();
			refreshBooster(entry.getKey());
		}
	}

	public void refreshBooster(ShopProductTypeEnum productTypeEnum) {
		// The product must be one of the three keys added in addButtonsToStage; any other key
		// yields a null button.
		BoosterButton boosterButton = boosters.get(productTypeEnum);
		
		// A checked button stays checked only while its own shot type is the active one.
		if (GameScreen.getBagShotTypeEnum() != boosterButton.getBagShotTypeEnum() && boosterButton.isChecked()) {
			boosterButton.setChecked(false);
		}
		
		// This branch handles an enabled button whose stock just ran out. Its click then opens the
		// shop popup instead. Every other button takes the else branch, where a disabled button
		// whose stock has come back is enabled and toggles again.
		if (!boosterButton.isDisabled() &&
				ShopProductTypeHolder.boosterMap.get(productTypeEnum).isBoosterEmpty()) {				
			// The stock is known to be empty in this branch, so this always disables the button.
			boosterButton.setDisabled(
					ShopProductTypeHolder.boosterMap.get(
							productTypeEnum).isBoosterEmpty());
			GameScreen.setBagShotType(BagShotTypeEnum.COIN);
			boosterButton.setChecked(false);
			boosterButton.setBoosterNumber("");
			boosterButton.setupClickListener(CaptainCash.callback.getShowShopItemsPopupCallback(gameScreen, productTypeEnum));
		} else {
            boosterButton.setBoosterNumber(String.valueOf(
                    ShopProductTypeHolder.boosterMap.get(
                            productTypeEnum).getPommNumber()));
			// && binds tighter than ||, so a new click action is set up only when the button has
			// no listener yet, or is disabled and restocked. An enabled button with stock and a
			// listener only gets its count updated.
			if (boosterButton.getListeners().size == 0 || boosterButton.isDisabled()
					&& !ShopProductTypeHolder.boosterMap.get(productTypeEnum).isBoosterEmpty()) {
				boosterButton.setDisabled(false);
				boosterButton.setupClickListener(new ToggleBagShotTypeCommand(boosterButton, boosterButton.getBagShotTypeEnum()));
			}
		}
	}

	public void setupListeners() {
		for (Iterator<Map.Entry<ShopProductTypeEnum, BoosterButton>> itr = boosters.entrySet().iterator(); itr.hasNext();) {
			ShopProductTypeEnum boosterKey = itr.next().getKey();
			BoosterButton boosterButton = boosters.get(boosterKey);
			
			// The starting disabled state comes straight from stock: an empty booster is disabled,
			// any other is enabled.
			boosterButton.setDisabled(ShopProductTypeHolder.boosterMap.get(
					boosterKey).isBoosterEmpty());
			//Show plus sign for no items.
			if (boosterButton.isDisabled()) {
				GameScreen.setBagShotType(BagShotTypeEnum.COIN);
				boosterButton.setBoosterNumber("");
				boosterButton.setupClickListener(CaptainCash.callback.getShowShopItemsPopupCallback(gameScreen, boosterKey));
			//Show item count give item.
			} else {
				boosterButton.setBoosterNumber(String.valueOf(
						ShopProductTypeHolder.boosterMap.get(
								boosterKey).getPommNumber()));
				boosterButton.setupClickListener(new ToggleBagShotTypeCommand(boosterButton, boosterButton.getBagShotTypeEnum()));	
			}
		}		
		// Ends with COIN active, so no booster is selected after setup even if none was empty.
		GameScreen.setBagShotType(BagShotTypeEnum.COIN);
	}

	public Rectangle getBoosterButtonRect(ShopProductTypeEnum productTypeEnum) {
		return boosters.get(productTypeEnum).getRect();
	}

	// Make sure only one of the buttons stays pushed down ('radio button/
	// toggle button' -like behaviour')
	public void uncheckOtherButtons(BoosterButton checkedButton) {
		// Clears all three, then checks only the given one; passing null leaves all unchecked.
		pommButton.setChecked(false);
		flameButton.setChecked(false);
		magnetButton.setChecked(false);
		if (checkedButton != null) {
			checkedButton.setChecked(true);
		}
	}


	public class ToggleBagShotTypeCommand implements Commands.Command {
		BoosterButton boosterButton;
		BagShotTypeEnum bagShotTypeEnum;
		
		public ToggleBagShotTypeCommand(BoosterButton boosterButton, BagShotTypeEnum bagShotTypeEnum) {
			this.boosterButton = boosterButton;
			this.bagShotTypeEnum = bagShotTypeEnum;
		}
		
		@Override
		public void execute(Object data) {
			Gdx.app.log("debug", "execute ToggleBagShotTypeCommand " + bagShotTypeEnum.name() + " " + GameScreen.getBagShotTypeEnum().name());
			// A click on a disabled button changes nothing.
			if (!boosterButton.isDisabled()) {
				// Example: with COIN active, pressing magnet sets MAGNET and leaves only magnet
				// checked; pressing magnet again sets COIN and unchecks it.
				if (GameScreen.getBagShotTypeEnum() != bagShotTypeEnum) {
					uncheckOtherButtons(boosterButton);
					GameScreen.setBagShotType(bagShotTypeEnum);
				// If the same button was pressed again after being active,
				// disable it
				} else {
					GameScreen.setBagShotType(BagShotTypeEnum.COIN);
					boosterButton.setChecked(false);
				}
				// Creates the box only when magnet is checked and none exists. In every other case
				// an existing box is disposed, so switching from magnet to flame removes it.
				if (magnetButton.isChecked() && GameScreen.surroundingBox == null) {
					GameScreen.surroundingBox = new SurroundingBox(GameScreen.world, GameScreen.camera);
				} else if (GameScreen.surroundingBox != null) {
					GameScreen.surroundingBox.dispose();
					GameScreen.surroundingBox = null;
				}
			}	
		}
	}
}
