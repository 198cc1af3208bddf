/*
 * Holds one current texture region, which getNextTexture returns as whatever was loaded or set
 * last. It can be filled from the level atlas, the map atlas, an SVG-built region or the setter.
 * The two atlas-returning methods only forward to the shared SVG provider and leave the held
 * region unchanged.
 */
package melteRix.captainCash.general;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import melteRix.captainCash.CaptainCash;
import melteRix.captainCash.screen.GameScreen;

import java.util.ArrayList;
import java.util.List;

/**
 * klass mis loeb ja tagastab käsitletavaid visuale atlasest
 */
public class TextureProvider extends TextureProviderAbstract{
	private TextureRegion obstacleTexture;

	public TextureProvider() {

	}

	/**
	 * Method getNextTexture
	 * @return viimati laetud textureRegioni
	 */
	@Override
	public TextureRegion getNextTexture(){
		return obstacleTexture;
	}

	public void loadTextures(String textureUrl){

		// TextureAtlas.findRegion returns null for an unknown name, so a wrong textureUrl leaves
		// null held and getNextTexture then returns null.
		obstacleTexture = GameScreen.getLevelAtlas().findRegion(textureUrl);
	}

	public TextureRegion loadTexturesFromKaartAtlas(String textureUrl) {
		obstacleTexture = Assets.kaartAtlas.findRegion(textureUrl);
		return obstacleTexture;
	}


	public void loadTexturesFromSvg(String textureUrl, float scale){
		obstacleTexture = CaptainCash.svgProvider.getTextureFromSvg(textureUrl, scale);
	}

	/**
	 * Wraps the single name in a one-element list so both overloads share the same packing path.
	 */
	public TextureAtlas getTextureAtlasfromSvg(String nimi, Float scale) {
		List<String> nimed = new ArrayList<String>();
		nimed.add(nimi);
		return CaptainCash.svgProvider.getTextureAtlasSvg(nimed, scale);
	}

	public TextureAtlas getTextureAtlasfromSvg(List<String> nimed, Float scale) {
		return CaptainCash.svgProvider.getTextureAtlasSvg(nimed, scale);
	}

	public void setObstacleTexture(TextureRegion obstacleTexture) {
		this.obstacleTexture = obstacleTexture;
	}

	/**
	 * Only drops the reference; the region's texture belongs to its atlas and is not disposed
	 * here.
	 */
	public void dispose() {
		obstacleTexture = null;
	}
}//class lõpp
