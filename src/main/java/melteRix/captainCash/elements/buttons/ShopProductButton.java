/*
 * Shows one shop product as a pressable row: a background sprite, a product image, a title label
 * and a price label, plus a second backdrop sprite and freeSprite for every product outside the
 * five "yksikud" ones. The constructor looks up the title and price text by matching enum names,
 * loads the sprites and sizes the button. The first draw lays everything out from the button's
 * bounds at that moment, and later draws only paint. The inner listener tints the background while
 * pressed. On release it starts a purchase through CaptainCash.gdxPayI, on platforms other than
 * Desktop and iOS.
 */
package melteRix.captainCash.elements.buttons;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.pay.Information;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Window;

import melteRix.captainCash.CaptainCash;
import melteRix.captainCash.billing.ShopProductEnum;
import melteRix.captainCash.billing.ShopProductNameEnum;
import melteRix.captainCash.billing.ShopProductPricesEnum;
import melteRix.captainCash.general.Assets;
import melteRix.captainCash.popup.PopupService;
import melteRix.captainCash.screen.AbstractScreen;

public class ShopProductButton extends Button {
    private final String taustTextureName = "cc_ostusysteemi_taust_riba";
    private final String freeTextureName = "cc_FREE";
    private Sprite taustSprite;
    private Sprite productTaustSprite;
    private Sprite productSprite;
    private Sprite freeSprite;
    private Label pealkiri;
    private Label hind;
    /**
     * loadTextures sets this and the first draw clears it; while it is true, draw rebuilds both
     * labels and re-places every sprite from the current bounds.
     */
    private boolean isFirstRun = true;
    /**
     * Only touchUp sets this to true and nothing in this class clears it, so each button instance
     * starts at most one purchase.
     */
    private boolean clicked = false;
    private final Window popupWindow;
    private String hindTekst;
    private String pealkiriTekst;
    private final ShopProductEnum shopProductEnum;
    private final ShopProductInputListener inputListener;

    public ShopProductButton(ShopProductEnum shopProductEnum, Window popupWindow) {
        this.popupWindow = popupWindow;
        // On Desktop and iOS the price comes from ShopProductPricesEnum, found by matching enum
        // names and prefixed with "$". If no name matches, hindTekst stays null and draw shows an
        // empty price.
        if (Gdx.app.getType() == Application.ApplicationType.Desktop || Gdx.app.getType() == Application.ApplicationType.iOS) {
            for (ShopProductPricesEnum shopProductPrice : ShopProductPricesEnum.values()) {
                if (shopProductPrice.name().equals(shopProductEnum.name()))
                    hindTekst = "$" + shopProductPrice.getHind();
            }
        } else { //taa pris serverist
            // On every other platform the price string is the localised one that gdxPayI reports
            // for the product id, which is the enum name.
            Information information = CaptainCash.gdxPayI.getInformation(shopProductEnum.name());
            hindTekst = information.getLocalPricing();
        }

        // The title is matched by enum name the same way as the price; with no match it stays null
        // and is drawn as "".
        for (ShopProductNameEnum shopProductName : ShopProductNameEnum.values()) {
            if (shopProductName.name().equals(shopProductEnum.name()))
                pealkiriTekst = shopProductName.getName();
        }
        this.shopProductEnum = shopProductEnum;
        // shopProductEnum must be set before loadTextures, which builds region names from it.
        // loadTextures must in turn run before sizing, which reads taustSprite. The button is half
        // of 1.2 × the region size, with changeY on both axes: a 400×100 region at changeY 1 gives
        // 240×60.
        loadTextures();

        // setup size of button
        setBounds(getX(), getY(), (taustSprite.getWidth() * 1.2f * AbstractScreen.changeY)/2, (taustSprite.getHeight() * 1.2f * AbstractScreen.changeY)/2);
        inputListener = new ShopProductInputListener();
        addListener(inputListener);
    }

    public void loadTextures() {
        taustSprite = new Sprite(Assets.kaartAtlas.findRegion(taustTextureName));
        productSprite = new Sprite(Assets.kaartAtlas.findRegion("cc_" + shopProductEnum.name() + "-1"));
        // The five "yksikud" products get only a product sprite; productTaustSprite and freeSprite
        // stay null, and draw uses that null to choose their layout.
        if (ShopProductEnum.pomm_yksikud != shopProductEnum
                && ShopProductEnum.magnet_yksikud != shopProductEnum
                && ShopProductEnum.flame_yksikud != shopProductEnum
                && ShopProductEnum.rusikas_yksikud != shopProductEnum
                && ShopProductEnum.lasud_yksikud != shopProductEnum) {
            productSprite.setSize((productSprite.getWidth() * AbstractScreen.changeY)/2, (productSprite.getHeight() * AbstractScreen.changeY)/2);
            // The backdrop region is named after the text after the last underscore: "pomm_kott"
            // splits to ["pomm","kott"], giving "cc_kott-1". A name without "_" uses the whole
            // name.
            String[] parts = shopProductEnum.name().split("_");
            String taustUrl = "cc_" + parts[parts.length - 1] + "-1";
            productTaustSprite = new Sprite(Assets.kaartAtlas.findRegion(taustUrl));
            productTaustSprite.setSize(productTaustSprite.getWidth()*AbstractScreen.changeY*(2f/3f), productTaustSprite.getHeight()*AbstractScreen.changeY*(2f/3f));
            freeSprite = new Sprite(Assets.kaartAtlas.findRegion(freeTextureName));
            freeSprite.setSize(freeSprite.getWidth() * AbstractScreen.changeY, freeSprite.getHeight() * AbstractScreen.changeY);
        } else {
            productSprite.setSize(productSprite.getWidth() * AbstractScreen.changeY, productSprite.getHeight() * AbstractScreen.changeY);
        }
        // Resetting the flag makes a reload of the textures also redo the layout on the next draw.
        isFirstRun = true;
    }

    /**
     * Fits the background to the button bounds scaled by changeX and changeY. It then centres the
     * product vertically and puts it 20·changeY from the left edge; draw's first-run layout sets
     * these same values again without the scaling.
     */
    public void setupTexturesPosition() {
        taustSprite.setBounds(this.getX(), this.getY(), this.getWidth()* AbstractScreen.changeX, this.getHeight()* AbstractScreen.changeY);
        productSprite.setCenterY(taustSprite.getY() + taustSprite.getHeight()/2);
        productSprite.setX(taustSprite.getX() + 20 * AbstractScreen.changeY);
    }

    /**
     * Draw the button and its font
     */
    public void draw(Batch batch, float alpha) {
        // Layout is done here rather than in the constructor, so it uses the position the button
        // has when it is first drawn.
        if (isFirstRun) {
            taustSprite.setBounds(getX(), getY(), getWidth(), getHeight());
            productSprite.setX(taustSprite.getX() + 40 * AbstractScreen.changeY);
            // Both labels use the skin style "popupVaike"; null texts become empty strings so the
            // Label gets a non-null value.
            pealkiri = new Label(pealkiriTekst != null ? pealkiriTekst : "", CaptainCash.skin, "popupVaike");
            hind = new Label(hindTekst != null ? hindTekst : "", CaptainCash.skin, "popupVaike");
            // This is the single-item layout: the product is shifted left by a third of its width
            // and centred on the background's middle. The title starts at 0.45 of the background
            // width.
            if (productTaustSprite == null) {
                productSprite.setX(productSprite.getX() - (productSprite.getWidth() * 1 / 3));
                productSprite.setCenterY(taustSprite.getY() + taustSprite.getHeight() / 2);
                pealkiri.setBounds(taustSprite.getWidth() * 0.45f, taustSprite.getY() + taustSprite.getHeight()/2 - pealkiri.getHeight()/2, pealkiri.getWidth(), pealkiri.getHeight());
                // The price is right-aligned 10 px inside the background's right edge and
                // vertically centred.
                hind.setBounds(taustSprite.getX() + taustSprite.getWidth() - hind.getWidth() - 10, taustSprite.getY() + taustSprite.getHeight()/2 - hind.getHeight()/2, hind.getWidth() * AbstractScreen.changeX, hind.getHeight() * AbstractScreen.changeY);
            } else {
                // The product's bottom starts at the background's vertical middle. The backdrop is
                // centred vertically and centred horizontally on a point a third of the way across
                // the product.
                productSprite.setY(taustSprite.getY() + taustSprite.getHeight()/2);
                productTaustSprite.setY(taustSprite.getY() + taustSprite.getHeight()/2 - productTaustSprite.getHeight()/2);
                productTaustSprite.setCenterX(productSprite.getX() + productSprite.getWidth() * 1/3);
                // Each size group then moves the product's centre to a fixed fraction of the
                // background height. With a background at y 100 and height 60, a kott product is
                // centred at 100 + 0.63·60 = 137.8.
                if(shopProductEnum == ShopProductEnum.flame_kott
                        || shopProductEnum == ShopProductEnum.magnet_kott
                        || shopProductEnum == ShopProductEnum.pomm_kott
                        || shopProductEnum == ShopProductEnum.rusikas_kott
                        || shopProductEnum == ShopProductEnum.lasud_kott){
                    productSprite.setX(productSprite.getX() - (productSprite.getWidth() * 1/3));
                    productSprite.setCenterY(taustSprite.getY()+ (taustSprite.getHeight() *0.63f));
                } else if (shopProductEnum == ShopProductEnum.flame_laegas
                        || shopProductEnum == ShopProductEnum.magnet_laegas
                        || shopProductEnum == ShopProductEnum.pomm_laegas
                        || shopProductEnum == ShopProductEnum.rusikas_laegas
                        || shopProductEnum == ShopProductEnum.lasud_laegas){
                    productSprite.setCenterY(taustSprite.getY()+ (taustSprite.getHeight() *0.58f));
                } else if(shopProductEnum == ShopProductEnum.flame_kast
                        || shopProductEnum == ShopProductEnum.magnet_kast
                        || shopProductEnum == ShopProductEnum.pomm_kast
                        || shopProductEnum == ShopProductEnum.rusikas_kast
                        || shopProductEnum == ShopProductEnum.lasud_kast){
                    // kast products are enlarged by 1.2 first, so the left shift of one fifth uses
                    // the enlarged width. Products in none of the three groups keep their bottom
                    // at the middle.
                    productSprite.setSize(productSprite.getWidth() * 1.2f, productSprite.getHeight() * 1.2f);
                    productSprite.setX(productSprite.getX() - (productSprite.getWidth() * 1/5));
                    productSprite.setCenterY(taustSprite.getY()+ (taustSprite.getHeight() *0.8f));
                }
                pealkiri.setBounds(taustSprite.getWidth() * 0.45f, taustSprite.getY() + taustSprite.getHeight()/2 - pealkiri.getHeight()/2, pealkiri.getWidth(), pealkiri.getHeight());
                // freeSprite sits just right of the title and is centred on the backdrop's
                // vertical middle.
                freeSprite.setPosition(pealkiri.getX() + pealkiri.getWidth(), productTaustSprite.getY() + productTaustSprite.getHeight()/2 - freeSprite.getHeight()/2);
                hind.setBounds(taustSprite.getX() + taustSprite.getWidth() - hind.getWidth() - (10 * AbstractScreen.changeX), taustSprite.getY() + taustSprite.getHeight()/2 - hind.getHeight()/2, hind.getWidth(), hind.getHeight());
            }
            isFirstRun = false;
        }

        // The listener's press flag darkens the background to 70% while a touch is down on the
        // button.
        if (inputListener.isClicked()) {
            taustSprite.setColor(0.7f, 0.7f, 0.7f, 1f);
        } else {
            taustSprite.setColor(1f, 1f, 1f, 1f);
        }
        // Draw order sets stacking: background, backdrop, product, title, freeSprite, then price
        // on top.
        taustSprite.draw(batch);

        // draw button sprite
        if (productTaustSprite != null) productTaustSprite.draw(batch);
        productSprite.draw(batch);
        pealkiri.draw(batch, 1f);
        if (freeSprite != null) freeSprite.draw(batch);
        hind.draw(batch, 1f);
    }

    public class ShopProductInputListener extends InputListener {
        public boolean isClicked;

        /**
         * Returning true claims the touch, so scene2d delivers the matching touchUp to this
         * listener.
         */
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            System.out.println("ShopProductButton " + shopProductEnum.name() + " down"); /*debug */
            isClicked = true;

            return true;
        }

        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            System.out.println("up");
            // A purchase starts only once per button, only while the popup window is not above
            // PopupService.popupAutoMoveUpStart, and never on Desktop or iOS. On those two
            // platforms a release only clears the tint.
            if (!clicked && !isPopupOverMoveLimit() && Gdx.app.getType() != Application.ApplicationType.Desktop && Gdx.app.getType() != Application.ApplicationType.iOS) {
                Gdx.app.log("debug", "purchase " + shopProductEnum.name());

                CaptainCash.gdxPayI.purchaseItem(shopProductEnum.name());
                clicked = true;
            }

            isClicked = false;
        }

        /**
         * Clears the tint when the pointer leaves the button while held.
         */
        public void exit(InputEvent event, float x, float y, int pointer, Actor toActor) {
            isClicked = false;
        }

        public boolean isClicked() {
            return isClicked;
        }

        /**
         * True while the popup window's y is above PopupService.popupAutoMoveUpStart; touchUp then
         * skips the purchase.
         */
        private boolean isPopupOverMoveLimit(){
            return popupWindow.getY() > PopupService.popupAutoMoveUpStart;
        }
    }
}
