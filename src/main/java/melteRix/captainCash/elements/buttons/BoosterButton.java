/*
 * A scene2d button for a booster that pulses slowly while idle, shows a number badge, and bounces
 * when triggered. setupButton records the full-size bounds and a centred 90% bounds once. act then
 * tweens back and forth between the two over 1 second whenever no action is running. draw overlays
 * the badge sprite and centres the booster number on it, but only while the button is enabled.
 * Clicks go through BounceButtonListener via either setupClickListener overload, and the nested
 * style class carries drawables and offsets.
 */
package melteRix.captainCash.elements.buttons;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

import melteRix.captainCash.CaptainCash;
import melteRix.captainCash.enums.BagShotTypeEnum;
import melteRix.captainCash.general.Assets;
import melteRix.captainCash.input.BounceButtonListener;
import melteRix.captainCash.screen.AbstractScreen;
import melteRix.captainCash.screen.extensions.Commands;

public class BoosterButton extends Button {

    /**
     * Records which bounds the last idle tween headed toward, so the next tween goes the other
     * way.
     */
    private boolean isSmall;
    private final float duration = 1f;
    /**
     * Rest bounds and pressed bounds captured in setupButton; act and showNuppAnimation tween
     * between them.
     */
    private float actorWidth,actorHeight,actorPressedWidth,actorPressedHeight,actorX,actorY,actorPressedX,actorPressedY;
    private Sprite numbriTaust;
    private String boosterNumber;
    private final BitmapFont font = CaptainCash.fontKeskmine;
    private BagShotTypeEnum bagShotTypeEnum;

    public BoosterButton(Skin skin, String styleName) {
        super(skin, styleName);

        setupButton();
    }

    public void setupButton(){

        // The down drawable's minimum size divided by 2.5, with width scaled by changeX and height
        // by changeY.
        setSize(getStyle().down.getMinWidth()*AbstractScreen.changeX / 2.5f, getStyle().down.getMinHeight()*AbstractScreen.changeY / 2.5F);

        // act tweens toward these stored coordinates, so moving the button after this runs,
        // without calling setupButton again, lets the idle pulse pull it back here.
        actorX = getX();
        actorY = getY();
        actorWidth = getWidth();
        actorHeight = getHeight();
        actorPressedWidth = actorWidth*0.9f;
        actorPressedHeight = actorHeight*0.9f;
        // Centres the shrunken bounds inside the rest bounds: a 100 px wide button shrinks to 90
        // px and shifts right by 5 px.
        actorPressedX = getX() + ((actorWidth - actorPressedWidth) / 2);
        actorPressedY = getY() + ((actorHeight - actorPressedHeight) / 2);

        numbriTaust = new Sprite(Assets.kaartAtlas.findRegion("booster/numbri_taust"));
        // The badge's left edge is at the button's horizontal midpoint and its bottom matches the
        // button's; its size is the region size scaled and divided by 1.5.
        numbriTaust.setBounds(actorX + actorWidth*1f/2f,actorY, numbriTaust.getWidth()*AbstractScreen.changeX/1.5f
                , numbriTaust.getHeight()*AbstractScreen.changeY/1.5f);
    }


    @Override
    public void act(float delta) {
        super.act(delta);

        // A new tween starts only once the previous one ends, so grow and shrink alternate every
        // second; any showNuppAnimation sequence also blocks the pulse until it completes.
        if (getActions().size == 0) {

            // While the button is pressed or disabled no pulse is queued, so it stays at whatever
            // size the last tween reached.
            if (!isPressed() && !isDisabled()){
                if (isSmall) {
                    addAction(Actions.parallel(Actions.sizeTo(actorWidth, actorHeight, duration, Interpolation.linear),
                            Actions.moveTo(actorX, actorY, duration, Interpolation.linear)));
                    isSmall = false;
                } else {
                    addAction(Actions.parallel(Actions.sizeTo(actorPressedWidth, actorPressedHeight, duration, Interpolation.linear),
                            Actions.moveTo(actorPressedX, actorPressedY, duration, Interpolation.linear)));
                    isSmall = true;
                }

            }

            }
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
        // A disabled button shows neither the badge nor its number.
        if (!isDisabled()) {
            numbriTaust.draw(batch);
            if (boosterNumber != null){

                // The text is measured on every draw so it can be centred: x is the badge's centre
                // minus half the text width.
                GlyphLayout layout = new GlyphLayout();
                layout.setText(font, boosterNumber);

                font.draw(batch, boosterNumber
                ,numbriTaust.getX()+numbriTaust.getWidth()/2-layout.width/2
                ,numbriTaust.getY()+numbriTaust.getHeight()+font.getDescent()/2);
            }
        }

    }


    public void setupClickListener(Commands.Command commands){
        // Replaces earlier handlers so repeated setup does not stack them. The ClickListener that
        // Button adds itself is put back first, because isPressed() depends on that listener.
        clearListeners();
        addListener(getClickListener());
        addListener(new BounceButtonListener().getListener(null,this,commands,false));

    }

    /**
     * Same wiring as the command overload, but with a scene2d Action as the callback.
     */
    public void setupClickListener(Action callback){
        clearListeners();
        addListener(getClickListener());
        addListener(new BounceButtonListener().getListener(null,this,callback,false));

    }
    /**
     * clearActions stops the idle pulse; the three after-chained steps (0.5 s, 0.1 s, 0.4 s)
     * bounce to rest size, dip to pressed bounds, then return, and act resumes pulsing afterwards.
     */
    public void showNuppAnimation() {

        clearActions();
        // getX and getY are read when this method is called, so the bounce settles wherever the
        // button stands at that moment.
        addAction(Actions.after(Actions.parallel(Actions.moveTo(getX(),getY(), 0.5f, Interpolation.bounce),
                Actions.sizeTo(actorWidth, actorHeight, 0.5f, Interpolation.bounce)
        )));
        addAction(Actions.after(Actions.parallel(Actions.moveTo(actorPressedX,actorPressedY, 0.1f, Interpolation.bounce),
                Actions.sizeTo(actorPressedWidth, actorPressedHeight, 0.1f, Interpolation.bounce)
        )));

        addAction(Actions.after(Actions.parallel(Actions.moveTo(getX(),getY(), 0.4f, Interpolation.bounceOut),
                Actions.sizeTo(actorWidth, actorHeight, 0.4f, Interpolation.bounceOut)
        )));
    }

    /**
     * Builds a new rectangle from the current, possibly mid-tween, bounds on each call.
     */
    public Rectangle getRect(){
        return new Rectangle(getX(),getY(),getWidth(),getHeight());
    }

    public void setBoosterNumber(String boosterNumber){
        this.boosterNumber = boosterNumber;
    }

    public BagShotTypeEnum getBagShotTypeEnum() {
        return bagShotTypeEnum;
    }

    public void setBagShotTypeEnum(BagShotTypeEnum bagShotTypeEnum) {
        this.bagShotTypeEnum = bagShotTypeEnum;
    }

    public static class BoosterButtonStyle {
        public Drawable up,down,availableUp,availableDown,disabled;
        public float pressedOffsetX, pressedOffsetY, unpressedOffsetX, unpressedOffsetY;

        public BoosterButtonStyle(){}
        public BoosterButtonStyle(Drawable up,Drawable down, Drawable checked){
            this.up = up;
            this.down = down;
        }

        /**
         * Copies all nine fields; the drawables are shared by reference, not duplicated.
         */
        public BoosterButtonStyle(BoosterButtonStyle style){
            this.up = style.up;
            this.down = style.down;
            this.availableUp = style.availableUp;
            this.availableDown = style.availableDown;
            this.disabled = style.disabled;
            this.pressedOffsetX = style.pressedOffsetX;
            this.pressedOffsetY = style.pressedOffsetY;
            this.unpressedOffsetX = style.unpressedOffsetX;
            this.unpressedOffsetY = style.unpressedOffsetY;
        }
    }
}
