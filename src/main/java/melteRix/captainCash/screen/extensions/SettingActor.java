/*
 * A settings button that opens a plank sliding out to the right, carrying four small buttons
 * (back, question mark, music, sound) and a swaying pirate, with a gear drawn spinning over the
 * button. The constructor builds the skin and textures, places every small button on the plank row
 * and starts it hidden. Each frame, act moves stateTime toward plankMoveDuration while open or
 * back toward zero while closed. draw turns stateTime into the plank length, and act compares that
 * length with each button's center to show or hide it, so act always works with the length from
 * the previous draw. showSettingsAnimation slides the button in from off screen, and load rebuilds
 * textures and styles in place.
 */
package melteRix.captainCash.screen.extensions;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

import melteRix.captainCash.CaptainCash;
import melteRix.captainCash.general.Assets;
import melteRix.captainCash.input.BounceButtonListener;
import melteRix.captainCash.screen.AbstractScreen;
import melteRix.captainCash.screen.GameScreen;
import melteRix.captainCash.screen.MapScreen;

/**
 * Settings nupp koos avaneva plangu, piraadi ja väikeste nuppudega (tagasi, küsimärk, muusika, heli).
 * Group seob mitut actorit.
 */
public class SettingActor extends Group {
	
	/**
	 * Multiplied into every region size, so the whole widget scales with the screen width factor.
	 */
	private final float scale = 0.5f * AbstractScreen.changeX;		//elementide suurus
	private final float smallScale = scale * 0.8f;		//väikeste nuppude suurus, 0.8f*scale
	
									
	/**
	 * Decreased by 16 each frame while opening and increased while closing, then passed as the
	 * rotation to batch.draw for the gear.
	 */
	private float ratasRotation = 0;						//hammasratta (ratas) pööre
	private float piraatRotation = 0;						//piraadi pööre
	/**
	 * Subtracted from the rotation each frame while closing, so the pirate spins 20 degrees per
	 * frame as it falls.
	 */
	private final float piraatRotateAmplitute = 20;			//piraadi pöörde samm plangu sulgemisel
	/**
	 * Flips the idle sway between about -31 and 11 degrees, one degree per frame.
	 */
	private boolean piraatRotateClockwise;					//kas piraat pöörleb päripäeva või vastupidi
	private float piraatX = 0;								//Piraadi X koordinaat
	private float piraatY = 0;								//Piraadi Y koordinaat
	/**
	 * Toggled by the settings button listener and cleared by hideSettings; act reads it to pick
	 * the opening or closing branch.
	 */
	private boolean settingsVisible;						//Kas settings on nähtav
	private boolean piraatVisible;							//Kas piraat on nähtav
	/**
	 * Runs from 0 to plankMoveDuration at three times frame time, so a full open takes about 1.4 /
	 * 3 ≈ 0.47 s. It also sets the plank length as regionWidth * scale * stateTime.
	 */
	private float stateTime = 0;							//plangu avamise animatsiooni olek
	
	private float kysimarkX = 0;
	private float muusikaX = 0;
	/**
	 * Acts as the cap on stateTime, not as seconds: when fully open the plank is 1.4 scaled region
	 * widths long.
	 */
	private final float plankMoveDuration = 1.4f;		//plangu pealetõmbe kestvus avamisel
	/**
	 * Written in draw and read in act to decide which small buttons are uncovered.
	 */
	private float planguPikkus = 0;						//plangu pikkus, millise pikkusega joonistada plankNinePatch.draw()
	private float plankX = 0;							//plangu x paigutus
	private float heliX = 0;							//Heli x paigutus
	private float tagasiX = 0;							//Tagasi x paigutus
	/**
	 * Added to a small button's width and height when it is shown and taken away when it is
	 * hidden, with the position shifted by half so the button grows and shrinks around its center.
	 */
	private final float buttonSizeChange = 30 * AbstractScreen.changeX;			//kui palju väikeste nuppude suurust ilmumisel muudetakse
	
	/** Esemed **/
	private TextureRegion ratasRegion;
	private TextureRegion plankRegion;
	private Sprite piraatSprite;
	private TextureRegion piraatRegion;
	private Skin skin;
	private MapScreen mapScreen;
	private NinePatch plankNinePatch;
	private boolean settingsButtonVisible;					//kas settings-nupp on nähtav
	
	
	private Rectangle settingsRect;							//settings nupu ristkülik
	private Rectangle tagasiRect;							//tagasi nupu ristkülik
	private Rectangle heliRect;
	private Button buttonSettings;
	private Button buttonTagasi;
	private Button buttonKysimark;
	private Button buttonMuusika;
	private Button buttonHeli;
	
	/**
	 * käivitame konstruktori, laeme skiinid ja textureatlase
	 */
	public  SettingActor (MapScreen mapScreen) {
		this.mapScreen = mapScreen;
		// createSkin must run before the Button constructors, which look up their styles by name,
		// and loadTextures before plankRegion is read on the next line.
		createSkin();
		loadTextures();
		piraatY = plankRegion.getRegionHeight() * 4.1f * AbstractScreen.changeY;			//algusasukoht
		
		/* settings nupu tekitamine */
		buttonSettings = new Button(skin, "settings");
		// Shrinks the button from the size its style gives it to the scaled size.
		buttonSettings.setSize(buttonSettings.getWidth() * scale, buttonSettings.getHeight() * scale);
		// Starts off screen at the bottom left; showSettingsAnimation later moves it into view.
		buttonSettings.setPosition(-80*AbstractScreen.changeX, -80* AbstractScreen.changeY);
		// touchDown arms the click, and the first touchUp or exit after it toggles the plank and
		// disarms it. Dragging off the button therefore still toggles, and a later touchUp cannot
		// toggle a second time.
		buttonSettings.addListener(new InputListener() {

			private boolean click;
			
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				click = true;
				return true;
			}
			
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				if(click) {
					settingsVisible = !settingsVisible;
					click = false;
				}
			}
			
			@Override
			public void exit(InputEvent event, float x, float y, int pointer, Actor toActor) {
				if(click) {
					settingsVisible = !settingsVisible;
					click = false;
				}
			}
		});
		addActor(buttonSettings);
		// The plank's left edge sits a little past the middle of the settings button, so it
		// appears to come out from under it.
		plankX = buttonSettings.getWidth() / 1.8f;
		
		// buttonTagasi, see on vasakpoolt teine
		buttonTagasi = new Button(skin, "tagasi");
		// Computed before buttonTagasi is scaled, so the last term uses its unscaled width.
		tagasiX = buttonSettings.getWidth()/4 + buttonSettings.getWidth() + buttonTagasi.getWidth() * 0.05f;
		buttonTagasi.setSize(buttonTagasi.getWidth()*smallScale, buttonTagasi.getHeight()*smallScale);
		// The plank is drawn at 4 plank heights with a height of one, so 4.5 plank heights minus
		// half the button height centers the button on the plank.
		buttonTagasi.setPosition(tagasiX, plankRegion.getRegionHeight() * scale * 4.5f - buttonTagasi.getHeight()/2);
		buttonTagasi.addListener(new BounceButtonListener().getListener(buttonTagasi,
				CaptainCash.commands.getExitPopupCommand(mapScreen)));
		addActor(buttonTagasi);
		// The disabled flag doubles as the hidden flag, and act checks it to decide whether a show
		// or hide is needed.
		hideButton(buttonTagasi);
		
		// buttonKysimark, see on vasakpoolt kolmas
		buttonKysimark = new Button(skin, "kysimark");
		buttonKysimark.setSize(buttonKysimark.getWidth()*smallScale, buttonKysimark.getHeight()*smallScale);
		// Each button is placed 1.1 of its own scaled width to the right of the one before it.
		kysimarkX = tagasiX + buttonKysimark.getWidth() * 1.1f;
		buttonKysimark.setPosition(kysimarkX, plankRegion.getRegionHeight() * scale * 4.5f - buttonKysimark.getHeight() / 2);
		buttonKysimark.addListener(new BounceButtonListener()
				.getListener(buttonKysimark,
							CaptainCash.commands.getHowToPlayPopupCommand(mapScreen)));
		addActor(buttonKysimark);
		hideButton(buttonKysimark);
		
		// buttonMuusika, see on vasakpoolt neljas
		buttonMuusika = new Button(skin, "muusika");
		muusikaX = kysimarkX + buttonKysimark.getWidth() * 1.1f;
		buttonMuusika.setSize(buttonMuusika.getWidth()*smallScale, buttonMuusika.getHeight()*smallScale);
		buttonMuusika.setPosition(muusikaX, plankRegion.getRegionHeight() * scale * 4.5f - buttonMuusika.getHeight() / 2);
		buttonMuusika.addListener(new BounceButtonListener()
				.getListener(buttonMuusika,
							CaptainCash.commands.getToggleMuteSoundsCommand()));
		// Starts checked while muted, so the muusika-3 drawable shows the muted state.
		buttonMuusika.setChecked(GameScreen.isMute());			//kui heli on väljas
		addActor(buttonMuusika);
		hideButton(buttonMuusika);
		
		// buttonHeli, see on vasakpoolt viies
		buttonHeli = new Button(skin, "heli");
		heliX = muusikaX + buttonMuusika.getWidth() * 1.1f;
		buttonHeli.setSize(buttonHeli.getWidth() * smallScale, buttonHeli.getHeight() * smallScale);
		buttonHeli.setPosition(heliX, plankRegion.getRegionHeight() * scale * 4.5f - buttonHeli.getHeight() / 2);
		buttonHeli.addListener(new BounceButtonListener()
			.getListener(buttonHeli,
						CaptainCash.commands.getToggleMuteCommand()));
		buttonHeli.setChecked(CaptainCash.soundController.isMute());
		addActor(buttonHeli);
		hideButton(buttonHeli);
	}
	
		/**
		 * Actori act meetod
		 * Siin käivad läbi plangu, ratta ja piraadi animatsioonid ning nuppude näitamine/peitmine
		 */
		@Override
		public void act(float delta) {
			// Runs the queued show and hide actions of the child buttons.
			super.act(delta);
			/*Animatsioonide tekitamiseks*/
			if(settingsVisible && stateTime < plankMoveDuration) {
				// Uses the global frame time rather than the delta parameter.
				stateTime += Gdx.graphics.getDeltaTime() * 3;
				ratasRotation -= 16;
				// The pirate stays hidden while the plank extends and appears only once it is
				// fully out.
				piraatVisible = false;
				if(stateTime >= plankMoveDuration) {
					stateTime = plankMoveDuration;
					piraatVisible = true;
					
					piraatRotation = 0;												//piraadi seaded
					// Puts the pirate at the plank's far end: full plank length minus half the
					// sprite width.
					piraatX = plankRegion.getRegionWidth()*scale*stateTime - piraatSprite.getWidth()/2;
					piraatY = piraatSprite.getHeight()/1.8f;				
				}
			} else if(!settingsVisible && stateTime > 0) {
				stateTime -= Gdx.graphics.getDeltaTime() * 3;
				ratasRotation += 16;
				piraatRotation -= piraatRotateAmplitute;								//seaded piraadil
				piraatY -= 600f*Gdx.graphics.getDeltaTime();
				if(stateTime < 0) {
					stateTime = 0;
				}
				// piraatY is not reset here; it is set again when the next opening completes.
				if(stateTime<=0) {
					piraatVisible = false;
					piraatRotation = 0;
				}			
			
			} else {
				/* animatsioon, kus piraat kõigub edasi-tagasi */
				if(piraatRotateClockwise) {
					piraatRotation -= 1;
					if(piraatRotation<-1 * 30) {
						piraatRotateClockwise = false;
					}
				} else {
					piraatRotation += 1;
					if(piraatRotation> 10 ) {
						piraatRotateClockwise = true;
					}
				}
			}
			
			piraatSprite.setPosition(piraatX, piraatY);
			piraatSprite.setRotation(piraatRotation);
			/* nupud ilmuvad, kui plank jõuab nende keskpaigani, ja peidetakse muidu */
			
			/* tagasi nupp (vasakpoolt teine) */
			if((tagasiX + buttonTagasi.getWidth()/2) < (planguPikkus + plankX)) {
				if(buttonTagasi.isDisabled()) {
					showButton(buttonTagasi);
				}
			} else {
				if(!buttonTagasi.isDisabled()) {
					hideButton(buttonTagasi);
				}
			}
			// nüüd siis sama lugu kysimarkiga
			if((kysimarkX + buttonKysimark.getWidth() / 2) < (planguPikkus + plankX)) {
				if(buttonKysimark.isDisabled()) {
					showButton(buttonKysimark);
				}
			} else {
				if(!buttonKysimark.isDisabled()) {
					hideButton(buttonKysimark);
				}
			}
			// sama muusika nupuga
			if((muusikaX + buttonMuusika.getWidth() / 2) < (planguPikkus + plankX)) {
				if(buttonMuusika.isDisabled()) {
					showButton(buttonMuusika);
				}
			} else {
				if(!buttonMuusika.isDisabled()) {
					hideButton(buttonMuusika);
				}
			}
			// sama heli nupuga
			if((heliX + buttonHeli.getWidth() / 2) < (planguPikkus + plankX)) {
				if(buttonHeli.isDisabled()) {
					showButton(buttonHeli);
				}
			} else {
				if(!buttonHeli.isDisabled()) {
					hideButton(buttonHeli);
				}
			}
			
		}	// act lõppeb
		
		/**
		 * Joonistab plangu, piraadi, nupud ja hammasratta
		 */
		@Override
		public void draw(Batch batch, float alpha) {
			// For example, at stateTime 0.7 the plank is half its full 1.4-width length.
			planguPikkus = plankRegion.getRegionWidth()*scale*stateTime;
			// The plank is held back until the settings button has no pending actions, that is,
			// until its slide-in has finished.
			if(buttonSettings.getActions().size ==0) {	//kui settings nupp enam ei liigu
				plankNinePatch.draw(batch, plankX, plankRegion.getRegionHeight()*scale * 4f,
						planguPikkus, plankRegion.getRegionHeight()*scale );
			}
			
			if(piraatVisible) {													//kui piraat on nähtav
				// While open, or before it hides, the pirate rotates about a point on its bottom
				// edge three quarters across. While closing it rotates about its center.
				if(settingsVisible || stateTime<=0) {
					piraatSprite.setOrigin(piraatSprite.getWidth() * 3.0f / 4, 0);
					piraatSprite.draw(batch);
				} else {
					piraatSprite.setOrigin(piraatSprite.getWidth() / 2, piraatSprite.getHeight()/2);
					piraatSprite.draw(batch);
				}
			}
			// Children are drawn after the plank and pirate so the buttons sit on top, and the
			// gear is drawn last over the settings button.
			super.draw(batch, alpha);
			//joonistame ratta õigele positsioonile
			batch.draw(ratasRegion, buttonSettings.getX() + ratasRegion.getRegionWidth()*scale/4.5f,
					buttonSettings.getY() + ratasRegion.getRegionHeight()*scale/3.9f,
					ratasRegion.getRegionWidth()*scale/2, ratasRegion.getRegionHeight()*scale/2, ratasRegion.getRegionWidth()*scale,
					ratasRegion.getRegionHeight()*scale, 1, 1, ratasRotation);
		}
		
		/**
		 * Settings nupu sisse liikumise animatsioon, käivitatakse üks kord
		 */
		public void showSettingsAnimation() {
			// Guards so the slide-in is queued only once.
			if(!settingsButtonVisible) {
				// Each action is wrapped in Actions.after, so the move waits for the 1.1 s delay
				// and then bounces the button to a quarter of its size from the corner in 0.5 s.
				buttonSettings.addAction( Actions.after( Actions.delay(1.0f * 1.1f))); 											//1,1f
				buttonSettings.addAction( Actions.after (Actions.moveTo( buttonSettings.getWidth()/4,
						buttonSettings.getHeight()/4, 1.0f/2, Interpolation.bounceOut)));
				settingsButtonVisible = true;
			}
		}


		/**
		 * Laeb tekstuurid ja skinni uuesti ning seab nuppude stiilid
		 */
		public void load() {
			// loadTextures also replaces piraatSprite, so its position and rotation come back only
			// on the next act.
			loadTextures();
			createSkin();									// skinid
			buttonSettings.getStyle().up = skin.newDrawable("cc_settingu_nupp_blank-2");
			
			buttonTagasi.getStyle().up = skin.newDrawable("cc_settingu_nupp_tagasi-1"); 
			buttonTagasi.getStyle().down = skin.newDrawable("cc_settingu_nupp_tagasi-2");
			
			buttonKysimark.getStyle().up = skin.newDrawable("cc_settingu_nupp_kysimark-1");
			buttonKysimark.getStyle().down = skin.newDrawable("cc_settingu_nupp_kysimark-2");
			
			buttonMuusika.getStyle().up = skin.newDrawable("cc_settingu_nupp_muusika-1");
			buttonMuusika.getStyle().down = skin.newDrawable("cc_settingu_nupp_muusika-2");
			buttonMuusika.getStyle().checked = skin.newDrawable("cc_settingu_nupp_muusika-3");
			
			buttonHeli.getStyle().up = skin.newDrawable("cc_settingu_nupp_heli-1");
			buttonHeli.getStyle().down = skin.newDrawable("cc_settingu_nupp_heli-2");
			buttonHeli.getStyle().checked = skin.newDrawable("cc_settingu_nupp_heli-3");
		}
		
		// loadTextures laadib tekstuurid paika
		private void loadTextures() {
			ratasRegion = Assets.kaartAtlas.findRegion("cc_settingu_nupp_ratas");
			plankRegion = Assets.kaartAtlas.findRegion("cc_settingu_plank-1");
			piraatRegion = Assets.kaartAtlas.findRegion("cc_mehike_full-1");	// piraadi tekstuur
			piraatSprite = new Sprite(piraatRegion);
			// Both axes use changeX, which keeps the pirate's aspect ratio.
			piraatSprite.setBounds(0, 0, piraatSprite.getRegionWidth() * AbstractScreen.changeX / 2,
					piraatSprite.getRegionHeight() * AbstractScreen.changeX /2);
			
			// Left, right, top and bottom split sizes; only the middle stretches when draw widens
			// the patch to planguPikkus.
			plankNinePatch = new NinePatch(plankRegion, (int)(2 * AbstractScreen.changeX),		//loome ninepatchi
					(int)(7 * AbstractScreen.changeX), 2, 2);
			
		}

		/**
		 * The next act then runs the closing branch.
		 */
		public void hideSettings() {
			settingsVisible = false;
			
		}

		public Rectangle getSettingsRec() {
			return settingsRect;
		}
		public Rectangle getTagasiRec() {
			return tagasiRect;
		}
		public Rectangle getHeliRec() {
			return heliRect;
		}
		/**
		 * The createSkin method creates a skin from the map atlas regions and adds the button styles
		 */
	private void createSkin() {
		// Builds a new skin from the map atlas on every call.
		skin = new Skin();
		skin.addRegions(Assets.kaartAtlas);
		// settingsNupp
		Button.ButtonStyle settingsBStyle = new Button.ButtonStyle();
		settingsBStyle.up = skin.newDrawable("cc_settingu_nupp_blank-2");
		skin.add("settings", settingsBStyle);
		
		// tagasiNupp
		Button.ButtonStyle tagasiBStyle = new Button.ButtonStyle();
		tagasiBStyle.up = skin.newDrawable("cc_settingu_nupp_tagasi-1");
		tagasiBStyle.down = skin.newDrawable("cc_settingu_nupp_tagasi-2");
		skin.add("tagasi", tagasiBStyle);
		
		// kysimarkNupp
		Button.ButtonStyle kysimarkBStyle = new Button.ButtonStyle();
		kysimarkBStyle.up = skin.newDrawable("cc_settingu_nupp_kysimark-1");
		kysimarkBStyle.down = skin.newDrawable("cc_settingu_nupp_kysimark-2");
		skin.add("kysimark", kysimarkBStyle);
		
		// muusikaNupp
		Button.ButtonStyle muusikaBStyle = new Button.ButtonStyle();
		muusikaBStyle.up = skin.newDrawable("cc_settingu_nupp_muusika-1");
		muusikaBStyle.down = skin.newDrawable("cc_settingu_nupp_muusika-2");
		muusikaBStyle.checked = skin.newDrawable("cc_settingu_nupp_muusika-3");
		skin.add("muusika", muusikaBStyle);
		
		// heliNupp
		Button.ButtonStyle heliBStyle = new Button.ButtonStyle();
		heliBStyle.up = skin.newDrawable("cc_settingu_nupp_heli-1");
		heliBStyle.down = skin.newDrawable("cc_settingu_nupp_heli-2");
		heliBStyle.checked = skin.newDrawable("cc_settingu_nupp_heli-3");
		skin.add("heli", heliBStyle);
		
	}
	
	/**
	 * Kuvab nupu, suurendades seda
	 * @param button
	 */
	private void showButton(Button button) {
		// Actions.after makes the show wait for any pending hide animation. setDisabled takes
		// effect at once, so act treats the button as shown before the animation finishes.
		button.addAction( Actions.after( Actions.show()));				//seab nupu nähtavaks
		button.addAction( Actions.after( Actions.parallel(				//liigutab ja suurendab korraga
				Actions.moveBy(-buttonSizeChange/2, -buttonSizeChange/2, 0.1f),
				Actions.sizeBy(buttonSizeChange, buttonSizeChange, 0.1f, Interpolation.bounce))));
		button.setDisabled(false);
	}
	/**
	 * Peidab nupu
	 * @param button
	 */
	private void hideButton(Button button) {
		// The mirror of showButton: the button shrinks toward its center, and the hide action runs
		// only after the shrink completes.
		button.addAction( Actions.after(Actions.parallel(
				Actions.moveBy(buttonSizeChange/2, buttonSizeChange/2, 0.1f),
				Actions.sizeBy(- buttonSizeChange, - buttonSizeChange, 0.1f, Interpolation.bounce))));
		button.addAction( Actions.after( Actions.hide()));
		button.setDisabled(true);
	}
}
