/*
 * A map-screen play button placed just below the screen centre. While idle it pulses every second
 * between its full bounds and slightly shrunken bounds. Its size and positions are computed once
 * in the constructor from the style size divided by 3, changeX and the screen centre.
 * setupClickListener stores the MapScreen that showNuppAnimation later needs to reset the camera
 * zoom before popping the button in from nothing at the centre. getPlaySkin builds a skin
 * registering the up and down drawables under the "play" style name, and load puts those same
 * drawables into this button's current style.
 */
package melteRix.captainCash.elements.buttons;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

import melteRix.captainCash.CaptainCash;
import melteRix.captainCash.general.Assets;
import melteRix.captainCash.general.TextureProvider;
import melteRix.captainCash.input.BounceButtonListener;
import melteRix.captainCash.screen.AbstractScreen;
import melteRix.captainCash.screen.MapScreen;

public class PlayButton extends Button {

    Skin skin = null;
    MapScreen mapScreen;
    TextureProvider textureProvider;
    TextureAtlas atlas;
    Rectangle playNuppRect;
    /**
     * The style name getPlaySkin registers under; the constructor's own styleName parameter
     * shadows this field.
     */
    private static String styleName = "play";
    private final boolean isGameStart = true;

    private boolean isSmall;
    private final float  duration = 1f;
    private final float actorWidth,actorHeight,actorPressedWidth,actorPressedHeight,actorX,actorY,actorPressedX,actorPressedY;
    private EventListener eventlistener;

    public PlayButton(Skin skin, String styleName) {
        super(skin, styleName);


        // A third of the style size, scaled by changeX on both axes to keep the aspect ratio.
        setSize(getWidth() / 3f * AbstractScreen.changeX, getHeight() / 3f * AbstractScreen.changeX);
        textureProvider = new TextureProvider();
        actorWidth = getWidth();
        actorHeight = getHeight();
        // Shrinks unevenly, to 95% width and 97% height; a 300 px wide button becomes 285 px and
        // shifts right by 7.5 px to stay centred.
        actorPressedWidth = actorWidth*0.95f;
        actorPressedHeight = actorHeight*0.97f;
        actorX = AbstractScreen.centerX - getWidth() / 2;
        // The bottom edge sits three quarters of the height below centre, so a quarter of the
        // button rises above the centre line.
        actorY = AbstractScreen.centerY - getHeight() * 3 / 4;
        actorPressedX = actorX + ((actorWidth - actorPressedWidth) / 2);
        actorPressedY = actorY + ((actorHeight - actorPressedHeight) / 2);
        setPosition(actorX,actorY);
    }




    @Override
    public void act(float delta) {
        super.act(delta);
        // The same alternating 1-second pulse as the booster button, but only the pressed state
        // pauses it.
        if (getActions().size == 0) {

            if (!isPressed()){
                if (isSmall) {
                    addAction(Actions.parallel(Actions.moveTo(actorX, actorY, duration, Interpolation.linear),
                                    Actions.sizeTo(actorWidth, actorHeight, duration, Interpolation.linear)));
                    isSmall = false;
                } else {
                    addAction(Actions.parallel(Actions.moveTo(actorPressedX, actorPressedY, duration, Interpolation.linear),
                                        Actions.sizeTo(actorPressedWidth, actorPressedHeight, duration, Interpolation.linear)));
                    isSmall = true;
                }

            }

        }
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);


    }

    public void setupClickListener(MapScreen mapScreen){
        this.mapScreen = mapScreen;
        eventlistener = new BounceButtonListener().getListener(this,CaptainCash.commands.getPlayClickCommand(mapScreen));
        addListener(eventlistener);

    }


    public void showNuppAnimation() {
        // mapScreen is null until setupClickListener has run, so that call has to come first.
        mapScreen.setCamZoom(1);

        clearActions();

        // The button collapses to zero size instantly, then spends about 0.67 s invisible moving
        // to the screen centre. It then grows into place with the 1-second bounce, about 1.67 s in
        // total.
        addAction(Actions.after(Actions.sizeTo(0, 0)));
        addAction(Actions.after(Actions.moveTo(AbstractScreen.centerX, AbstractScreen.centerY, duration * 2f / 3f)));

        addAction(Actions.after(Actions.parallel(Actions.moveTo(actorX, actorY, 0.5f, Interpolation.bounce),
                        Actions.sizeTo(actorWidth, actorHeight, 0.5f, Interpolation.bounce)
        )));
        addAction(Actions.after(Actions.parallel(Actions.moveTo(actorPressedX, actorPressedY, 0.1f, Interpolation.bounce),
                Actions.sizeTo(actorPressedWidth, actorPressedHeight, 0.1f, Interpolation.bounce)
        )));

        addAction(Actions.after(Actions.parallel(Actions.moveTo(actorX, actorY, 0.4f, Interpolation.bounceOut),
                Actions.sizeTo(actorWidth, actorHeight, 0.4f, Interpolation.bounceOut)
        )));

    }

    /**
     * Returns a constant regardless of the button's state.
     */
    public float getVisibility() {
        return 0.7f;
    }

    public void load(){

        // This local skin shadows the skin field; only the two new drawables taken from it are
        // kept.
        Skin skin = new Skin();
        skin.addRegions(Assets.kaartAtlas);
        getStyle().up = skin.newDrawable("cc_nupp_play-1");
        getStyle().down = skin.newDrawable("cc_nupp_play-2");

    }

    /**
     * Registering under styleName means new PlayButton(getPlaySkin(), getStyleName()) finds a
     * matching style.
     */
    public static Skin getPlaySkin(){


        Skin skin = new Skin();
        skin.addRegions(Assets.kaartAtlas);

        Button.ButtonStyle style = new ButtonStyle();

        style.up = skin.newDrawable("cc_nupp_play-1");
        style.down = skin.newDrawable("cc_nupp_play-2");
        skin.add(styleName, style);

        return skin;
    }


    public static String getStyleName() {
        return styleName;
    }


}
