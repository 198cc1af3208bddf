/*
 * A map screen button that shows the Facebook island image and slides in from the bottom-right
 * corner with a bounce. The constructor shrinks the skin size by scale and records the resting
 * size and position, which showSaarAnimation uses as its final target. setupClickListener attaches
 * a bounce listener that runs the Facebook click command for the given map screen. getFBSkin
 * builds a skin holding the button style under the name getStyleName returns.
 */
package melteRix.captainCash.screen.extensions;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

import melteRix.captainCash.CaptainCash;
import melteRix.captainCash.general.Assets;
import melteRix.captainCash.input.BounceButtonListener;
import melteRix.captainCash.screen.AbstractScreen;
import melteRix.captainCash.screen.MapScreen;

public class FbSaarActor extends Button {

	private static String style = "fbSaar";
	private MapScreen mapScreen;
	private EventListener eventlistener;
	/**
	 * Read when the actor is created, so changeX must already be set. Dividing by 4/changeX gives
	 * size*changeX/4; with changeX 2, a 200-pixel image becomes 100 pixels.
	 */
	float scale = 4 / AbstractScreen.changeX;

	private final float actorWidth;
	private final float actorHeight;
	private final float actorX;
	private final float actorY;
	
	public FbSaarActor(Skin skin,  String btnName) {
		super(skin, btnName);
		this.setSize(this.getWidth() / scale, this.getHeight() / scale);
		actorWidth = this.getWidth();
		actorHeight = this.getHeight();
		// The resting spot leaves a fifth of the button width clear of the right edge; for a
		// 100-wide button on a 960-wide display, x = 960-100-20 = 840.
		actorX = Gdx.graphics.getWidth() - this.getWidth() - (this.getWidth() / 5);
		actorY = (this.getHeight() / 5) * AbstractScreen.changeX;
		this.setPosition(actorX, actorY);
	}

	public void setupClickListener(MapScreen mapScreen) {
		this.mapScreen = mapScreen;
		this.eventlistener = new BounceButtonListener().getListener(this, CaptainCash.commands.getFacebookClickCommand(mapScreen));
        this.addListener(eventlistener);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
	    super.draw(batch, parentAlpha);
	}

    //Laseb FB actori ekraanile sisse
    public void showSaarAnimation() {
        // Clearing first lets repeated calls restart the sequence. Each Actions.after waits for
        // the actions already queued, so the steps run in order: shrink to zero, jump off-screen
        // bottom-right, restore size, hold for 1.2 s (a move to the same spot), then bounce into
        // place over 0.5 s.
        this.clearActions();
        this.addAction(Actions.after(Actions.sizeTo(0f, 0f)));
        float startPositionX = Gdx.graphics.getWidth() + (50 * AbstractScreen.changeX);
        float startPositionY = -(50 * AbstractScreen.changeY);
        this.addAction(Actions.after(Actions.moveTo(startPositionX, startPositionY)));
        this.addAction(Actions.after(Actions.sizeTo(actorWidth, actorHeight)));
        this.addAction(Actions.after(Actions.moveTo(startPositionX, startPositionY, 1.2f)));
        this.addAction(Actions.after(Actions.moveTo(actorX, actorY, 0.5f, Interpolation.bounce)));
    }

    public void load() {

        // Each call builds a new Skin and replaces the up image of the button's current style.
        Skin fbSkin = new Skin();
        fbSkin.addRegions(Assets.kaartAtlas);
		// Image up style
        this.getStyle().up = fbSkin.newDrawable("FB_saar");
    }

    public static Skin getFBSkin() {
		Skin fbSkin = new Skin();
		fbSkin.addRegions(Assets.kaartAtlas);
        Button.ButtonStyle fbBtnStyle = new Button.ButtonStyle();
        fbBtnStyle.up = fbSkin.newDrawable("FB_saar");
        fbSkin.add(style, fbBtnStyle);
        return fbSkin;
	}

	public static String getStyleName() {		
		return style;
	}

}
