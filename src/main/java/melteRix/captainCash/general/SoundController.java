/*
 * Plays looping background music: one map track created up front at maxVolume, and a world track
 * rebuilt for each world at gameVolume. Every play call first stops both tracks, so only one plays
 * at a time, and the mute flag blocks starting either.
 */
package melteRix.captainCash.general;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;

public class SoundController {

	private Music taustaHeliWorld;
	private float maxVolume = 0.6f;
	private float gameVolume = 0.4f;
	private float pauseVolume = 0.1f;

	private boolean mute = false;
	
	private Music taustaHeliKaart;

	public SoundController(boolean mute){
		this.mute = mute;
		taustaHeliKaart = Gdx.audio.newMusic(Gdx.files.internal("data/helid/esimenemaailm.mp3"));
		taustaHeliKaart.setVolume(maxVolume);
	}

	public void playSound() {

		stopAllSound();
		// With mute set, the map track stays stopped after stopAllSound, which is how
		// setMute(true) silences music.
		if(!mute && taustaHeliKaart != null){
			if(!taustaHeliKaart.isPlaying()){
				taustaHeliKaart.play();
				taustaHeliKaart.setLooping(true);
			}
		}
	}
	
	public void playWorldSound(int worldNr){
		stopAllSound();
		if(!mute){
			if(taustaHeliWorld != null){
				// Each world switch disposes the previous world track before creating the next.
				taustaHeliWorld.dispose();
			}
			if(worldNr == 1){
				taustaHeliWorld = Gdx.audio.newMusic(Gdx.files.internal("data/helid/esimenemaailm.mp3"));
			}else if(worldNr == 2){
				taustaHeliWorld = Gdx.audio.newMusic(Gdx.files.internal("data/helid/teinemaailm.mp3"));
			}else if(worldNr == 3){
				taustaHeliWorld = Gdx.audio.newMusic(Gdx.files.internal("data/helid/kolmasmaailm.mp3"));
			}else{
				taustaHeliWorld = Gdx.audio.newMusic(Gdx.files.internal("data/helid/neljasmaailm.mp3"));
			}
			taustaHeliWorld.setVolume(gameVolume);
			taustaHeliWorld.play();
			taustaHeliWorld.setLooping(true);
		}
	}
	
	private void stopAllSound(){
		if(taustaHeliWorld != null && taustaHeliWorld.isPlaying()){
			taustaHeliWorld.stop();
		}
		if(taustaHeliKaart != null && taustaHeliKaart.isPlaying()){
			taustaHeliKaart.stop();
		}
	}

	public void stopSound() {
		taustaHeliKaart.stop();
	}

	/**
	 * halfeVolume true drops the world track to pauseVolume and false restores gameVolume; the map
	 * track is not touched.
	 */
	public void setPauseVolume(boolean halfeVolume) {
		if(!mute && taustaHeliWorld != null){
			if(halfeVolume){
				Gdx.app.log("debug", "pauseVolume");
				taustaHeliWorld.setVolume(pauseVolume);
			}else{
				Gdx.app.log("debug", "gameVolume");
				taustaHeliWorld.setVolume(gameVolume);
			}
		}
	}

	public void setMute(boolean mute) {
		this.mute = mute;
		playSound();
	}

	public boolean isMute() {
		return mute;
	}
}
