package melteRix.captainCash.general;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.PixmapIO;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.PixmapPacker;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

import melteRix.captainCash.CaptainCash;
import melteRix.captainCash.screen.AbstractScreen;
import melteRix.captainCash.utils.PixmapUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * klass mis loeb ja tagastab käsitletavaid .svg faile
 */
public class SvgProvider {

	/**
	 * Cache keyed by SVG name; this class never adds entries to it, so every lookup falls through
	 * to the load path.
	 */
	private final Map<String, TextureAtlas.AtlasRegion> atlasRegionMap =
			new HashMap<String, TextureAtlas.AtlasRegion>();

	/**
	 * The game argument is accepted but not kept.
	 */
	public SvgProvider(CaptainCash game) {

	}

	/**
	 * Method getTextureFromSvg
	 *     1. vaatab kas Map-is on antud nimega AtlasRegion <br/>
	 *     2. kui ei, siis loeb pixmapi local mälust <br/>
	 *     3. kui seda pole, siis laeb SVG-st <br/>
	 * @param svgName faili nimi
	 * @return AtlasRegion antud nimega visuaalist
	 */
	public TextureAtlas.AtlasRegion getTextureFromSvg(String svgName, float scale){
        System.out.println("getTextureFromSvg "+svgName+" "+scale);

		TextureAtlas.AtlasRegion atlasRegion;

		if (!atlasRegionMap.containsKey(svgName)) {
			Pixmap pmap = getPixmapLocalMem(svgName);
			if (pmap!=null) {
				atlasRegion= getAtlasRegionFromPixmap(pmap);
			} else {
				pmap = loadSavePixmapFromSVG(svgName, scale);
				atlasRegion= getAtlasRegionFromPixmap(pmap);
			}
		} else {
			atlasRegion = atlasRegionMap.get(svgName);
		}

		return atlasRegion;
	}

	/**
	 * Pixmaps are packed in list order under their own names, so duplicate names end up as
	 * duplicate entries in the packer.
	 */
	public TextureAtlas getTextureAtlasSvg(List<String> svgNames, float scale) {
		System.out.println("getTextureAtlasSvg, sbv Nimesid on "+svgNames.size()+", scale "+scale);
		List<PixmapHolder> pixmaps = new ArrayList<PixmapHolder>();
		for (String name : svgNames) {

			System.out.println("load svg "+name);
			Pixmap pmap = getPixmapLocalMem(name);
			if (pmap==null) {
				pmap = loadSavePixmapFromSVG(name, scale);
			}
			pixmaps.add(new PixmapHolder(name, pmap));
		}

		return getAtlasFromPixmaps(pixmaps);
	}

	/**
	 * method laeb järjest url1, url2, url3 ... kuni järgmist kaadrit ei leita
	 */
	public TextureAtlas getAnimationAtlas(String url, float scale) {
		int count = 1;
		List<PixmapHolder> pixmaps = new ArrayList<PixmapHolder>();
		Pixmap tmp;
		do {
			tmp = getPixmapLocalMem(url+count);
			if (tmp==null) {
				tmp = loadSavePixmapFromSVG(url+count, scale);
			}
			if (tmp!=null) {
				pixmaps.add(new PixmapHolder(url+count, tmp));
			}
			count++;
		} while(tmp!=null);
		return getAtlasFromPixmaps(pixmaps);
	}

	private Pixmap loadSavePixmapFromSVG(String svgName, float scale) {
		return null;
	}

	/**
	 * meetod tagastab pixmapPackeri abil saadud AtlasRegioni Pixelmapi alusel saadud searchstring nimega
	 */

	private TextureAtlas.AtlasRegion getAtlasRegionFromPixmap(Pixmap pmap){
		String TYNN = "tynn";
		Integer minWidth = PixmapUtils.findPowersOfTwo(pmap.getWidth());
		Integer minHeight = PixmapUtils.findPowersOfTwo(pmap.getHeight());
		System.out.println("page size "+ minWidth +" "+minHeight);
		PixmapPacker pixPacker = new PixmapPacker(minWidth, minHeight, Pixmap.Format.RGBA8888, 1, false);
		pixPacker.pack(TYNN, pmap);
		// No mipmaps here, unlike getAtlasFromPixmaps, which generates them.
		TextureAtlas svgAtlas = pixPacker.generateTextureAtlas(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear, false);
		return svgAtlas.findRegion(TYNN);
	}

	/**
	 * Method getAtlasFromPixmaps
	 * pakib pixmapid atlasesse, proovides lehe suurusi järjest kuni kõik mahuvad
	 */
	private TextureAtlas getAtlasFromPixmaps(List<PixmapHolder> pixmaps) {
		PixmapPacker pixPacker = null;
		for (int i = 0; i<AbstractScreen.powersOfTwo.size(); i++) {
			try {
				pixPacker = new PixmapPacker(AbstractScreen.powersOfTwo.get(i),
						AbstractScreen.powersOfTwo.get(i), Pixmap.Format.RGBA8888, 1, false);
				for (PixmapHolder pixmapHolder : pixmaps) {
					pixPacker.pack(pixmapHolder.getNimi(), pixmapHolder.getPixmap());
				}
			} catch (Exception e) {
				// The partly filled packer is dropped and the next size is tried from scratch. When
				// no size is left, the error is thrown instead of an atlas with missing regions.
				if (i == AbstractScreen.powersOfTwo.size() - 1) {
					throw e;
				}
				continue;
			}
			System.out.println("sobiv pixmapPacker "+ AbstractScreen.powersOfTwo.get(i));
			break;
		}

		return pixPacker.generateTextureAtlas(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear, true);
	}

	/**
	 * Writes to local storage. Every exception is caught and printed, never rethrown, so the
	 * caller cannot tell whether the file was written.
	 */
	public static void savePng(Pixmap pixmap, String name) {

        System.out.println("savePng");
		try {
			FileHandle fh;
			{
				fh = Gdx.files.local(name);
	            // A null pixmap is only reported; the write is still attempted and its failure
	            // lands in the catch.
	            if (pixmap == null){
	                System.out.println("pixmap on null");
	            }
				PixmapIO.writePNG(fh, pixmap);
				Gdx.app.log("imageStore", fh.path());
	            if (fh.path() == null){
	                System.out.println("path on null");
	            }
			}
		} catch (Exception e) {
            System.out.println("Exception "+ e.getMessage());
            if (e.getCause() != null) {
                System.out.println("cause "+ e.getCause().getMessage());
            }
		}
	}

	/**
	 * Returns null when the local file does not exist. Otherwise it decodes a new Pixmap on every
	 * call.
	 */
	public static Pixmap getPixmapLocalMem(String filename) {
		return Gdx.files.local(filename).exists() ? new Pixmap(Gdx.files.local(filename)) : null;
	}

	public class PixmapHolder {
		private String nimi;
		private Pixmap pixmap;

		public PixmapHolder(String nimi, Pixmap pixmap) {
			this.nimi = nimi;
			this.pixmap = pixmap;
		}

		public String getNimi() {
			return nimi;
		}

		public void setNimi(String nimi) {
			this.nimi = nimi;
		}

		public Pixmap getPixmap() {
			return pixmap;
		}

		public void setPixmap(Pixmap pixmap) {
			this.pixmap = pixmap;
		}
	}
}
