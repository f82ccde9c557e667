/*
 * Runs an AndEngine landscape activity where touching the screen spawns spinning, shrinking flora
 * sprites, tapping a sprite switches among five sound banks, and small rectangles toggle a grid
 * and change a tempo value. The engine lifecycle drives it in order: onLoadEngine sizes the camera
 * to the display and binds a HUD, onLoadResources loads the sprite sheet, flora regions, sounds
 * and font, and onLoadScene builds the layers, touch areas, timers and HUD text. Most state lives
 * in static fields that the helper classes read directly, as OgFlora and OgHud do, so those
 * statics must be set before the helpers are built or called. Scene touches go to
 * OgFlora.makeFlora, while taps on registered areas change soundBank, tempo or grid visibility and
 * refresh the HUD text.
 */
package de.lanlerio.oddgardens.beta;

import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.util.Log;

import java.util.List;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.audio.sound.SoundFactory;
import org.anddev.andengine.audio.sound.SoundManager;
import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.BoundCamera;
import org.anddev.andengine.engine.camera.hud.HUD;
import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.primitive.Line;
import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePack;
import org.anddev.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackLoader;
import org.anddev.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackTextureRegionLibrary;
import org.anddev.andengine.extension.texturepacker.opengl.texture.util.texturepacker.exception.TexturePackParseException;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.font.FontFactory;
import org.anddev.andengine.opengl.texture.ITexture;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.region.BaseTextureRegion;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.Debug;

public class OddGardens extends BaseGameActivity implements Scene.IOnSceneTouchListener {

	static Sprite ladybug;
	static Sprite shroom;
	static Sprite gnome;
	static Sprite target;
	static Sprite frog;
	static Sprite butterfly;
	static Sprite fairy;
	static Sprite walker;
	static Sprite exit;
	
	/**
	 * onLoadScene creates the attached layers again for each new scene. The order they are
	 * attached in is their draw order.
	 */
	static Entity layer0 = new Entity();
	/**
	 * layer1 holds the seven grid lines and starts hidden; gridButton toggles its visibility.
	 */
	static Entity layer1 = new Entity();
	static Entity layer2 = new Entity();
	static Entity layer3 = new Entity();
	/**
	 * layer4 holds gridButton and is attached last, so the button draws above the other layers.
	 */
	static Entity layer4 = new Entity();
	
	static  Rectangle bkgd;
	static  Rectangle gridButton;
	static  Rectangle tempoDownButton;
	static  Rectangle tempoUpButton;
			
	private static String TAG = "OddGardens";
	
	/**
	 * Vertical grid lines, built in onLoadScene at each eighth of the screen width and attached to
	 * layer1.
	 */
	static Line l1; 	
	static Line l2; 	
	static Line l3; 	
	static Line l4; 	
	static Line l5; 	
	static Line l6; 	
	static Line l7; 
	
	//timerstuff
	static TimerHandler thTempo;
	
	OgHud ogHud;
	/**
	 * Built in onLoadScene before OgHud, because OgHud copies this field into its own when it is
	 * constructed.
	 */
	static OgMods mods;
	
	/**
	 * OgHud.setup creates its own text objects in OgHud's fields, so the HUD labels are reached
	 * through ogHud rather than through these statics.
	 */
	static ChangeableText ctSound;
	static ChangeableText ctTempo;

	static Engine engine;
	
	private BoundCamera camera;
	
	private float rate = .2f;
	
	TexturePack spritesheetTexturePack;
	static TexturePackTextureRegionLibrary tptrl;
	static TextureRegion trPlayer;
	static TextureRegion trShroom;
	static TextureRegion trFairy;
	static TextureRegion trLadybug;
	static TextureRegion trFrog;
	static TextureRegion trGnome;
	static TextureRegion trBkgd;
	static TextureRegion trButterfly;
	static TextureRegion trExit;
	
	static BaseTextureRegion[] mTextureRegions;
	/**
	 * Holds 33 flora regions, indices 0 to 32, the range OgFlora.getFloraNdx draws from.
	 */
	static BaseTextureRegion[] btrFlora;
	static BaseTextureRegion[] btrTargets;
	
	static TextureRegion trF0;
	static TextureRegion trF1;
	static TextureRegion trF2;
	static TextureRegion trF3;
	static TextureRegion trF4;
	static TextureRegion trF5;
	static TextureRegion trF6;
	static TextureRegion trF7;
	static TextureRegion trF8;
	static TextureRegion trF9;
	static TextureRegion trF10;
	static TextureRegion trF11;
	static TextureRegion trF12;
	static TextureRegion trF13;
	static TextureRegion trF14;
	static TextureRegion trF15;
	static TextureRegion trF16;
	static TextureRegion trF17;
	static TextureRegion trF18;
	static TextureRegion trF19;
	static TextureRegion trF20;
	static TextureRegion trF21;
	static TextureRegion trF22;
	static TextureRegion trF23;
	static TextureRegion trF24;
	static TextureRegion trF25;
	static TextureRegion trF26;
	static TextureRegion trF27;
	static TextureRegion trF28;
	static TextureRegion trF29;
	static TextureRegion trF30;
	static TextureRegion trF31;
	static TextureRegion trF32;

	OgTrs trs;
	OgTimers timers;
	
	static Font font;
		
	static ITexture itSpritesheet;
	private BuildableBitmapTextureAtlas bbtaFlora;
	
	static Sound zero;
	static Sound one;
	static Sound two;
	static Sound three;
	static Sound four;
	static Sound five;
	static Sound six;
	static Sound seven;
	
	static Sound beat;
	static Sound popUp;
	static Sound sound;
	static Sound targetHit;
	static boolean rateUp;
	static boolean canPlay;

	static Context context;
	
	private List<Sound> sfxX;
	
	static OgFlora flora;
	
	static SoundManager sm;
	static OgSfx sfx;

	static Scene scene;
	
	static Integer numChildren;
	static boolean canPlayEigth = true;
	static Integer floraPrimitives = 0;
	static Integer targetTypes = 0;
	/**
	 * Current sound bank, cycled from 0 to soundBanksAvailable - 1 by taps on walker;
	 * OgHud.instrument maps 0 to 4 to names.
	 */
	static Integer soundBank = 0;
	static Integer soundBanksAvailable = 5;
	static Integer timingNdx = 0;
	/**
	 * Boxed Float, null until onLoadScene sets it to 0.1; the tempo buttons step it by 0.1 and
	 * OgHud.tempo prints it.
	 */
	static Float tempo;
	/**
	 * Mirrors layer1's visibility; onLoadScene resets both to hidden.
	 */
	boolean gridShowing = false;
	static int strobe = 4;
	static float bufferScale;
	static float bufferX;
	static float bufferY = 0;
	
	/**
	 * Replaced in onLoadEngine; OgHud copies whichever instance is here at the moment it is
	 * constructed.
	 */
	static HUD hud = new HUD();
	
	/**
	 * Display size in pixels from onLoadEngine, used for the camera, the background and the
	 * placement of buttons and HUD text.
	 */
	static int camHeight;
	static int camWidth;
	
	/**
	 * Label for the current bank; starts as the bank 0 name and is rewritten by OgHud.instrument.
	 */
	static String soundName = "Aliens";

	@Override
	public Engine onLoadEngine() {
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		// onLoadScene and OgHud read the size from these statics.
		camHeight = metrics.heightPixels;
		camWidth = metrics.widthPixels;
		// The camera is exactly the display size, so at the start one scene unit maps to one
		// screen pixel.
		this.camera = new BoundCamera(0, 0, camWidth, camHeight);
		// setNeedsSound(true) is required, or the engine provides no SoundManager for
		// onLoadResources to fetch.
		engine = new Engine(new EngineOptions(
				true, 
				EngineOptions.ScreenOrientation.LANDSCAPE,
				new RatioResolutionPolicy(camWidth, camHeight), 
				this.camera).setNeedsSound(true));
		// A new HUD is bound to the camera here so OgHud.setup can attach text to it later.
		hud = new HUD();
		this.camera.setHUD(hud);
		return engine;
	}

	@Override
	public void onLoadResources() {

		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");

		SoundFactory.setAssetBasePath("sfx/");
		bbtaFlora = new BuildableBitmapTextureAtlas(2048, 2048, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		
		sm = mEngine.getSoundManager();		
		
		context = this;
		
		sfx = new OgSfx();
		// OgFlora copies bufferScale, bufferX and bufferY from the statics when constructed, all 0
		// here, so it starts with no buffered scale or position.
		flora = new OgFlora();
						
		// If og.xml fails to parse, the error is only logged; itSpritesheet and tptrl keep their
		// earlier values and loading goes on.
		try {
			BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
			this.spritesheetTexturePack = new TexturePackLoader(this, "spritesheets/").loadFromAsset(this, "og.xml");
			itSpritesheet = spritesheetTexturePack.getTexture();
			tptrl = spritesheetTexturePack.getTexturePackTextureRegionLibrary();
			engine.getTextureManager().loadTexture(itSpritesheet);
		} catch (TexturePackParseException e) {
			Debug.e(e);
		}
				
		trs = new OgTrs();
		
		// The array below copies the current trF0 to trF32 values right after this call, so
		// regions assigned to those fields later never reach btrFlora.
		trs.buildTRs();
		
		int ndx = 0;
		btrFlora = new BaseTextureRegion[33];
		btrFlora[ndx++] = trF0;
		btrFlora[ndx++] = trF1;
		btrFlora[ndx++] = trF2;
		btrFlora[ndx++] = trF3;
		btrFlora[ndx++] = trF4;
		btrFlora[ndx++] = trF5;
		btrFlora[ndx++] = trF6;
		btrFlora[ndx++] = trF7;
		btrFlora[ndx++] = trF8;
		btrFlora[ndx++] = trF9;
		btrFlora[ndx++] = trF10;
		btrFlora[ndx++] = trF11;
		btrFlora[ndx++] = trF12;
		btrFlora[ndx++] = trF13;
		btrFlora[ndx++] = trF14;
		btrFlora[ndx++] = trF15;
		btrFlora[ndx++] = trF16;
		btrFlora[ndx++] = trF17;
		btrFlora[ndx++] = trF18;
		btrFlora[ndx++] = trF19;
		btrFlora[ndx++] = trF20;
		btrFlora[ndx++] = trF21;
		btrFlora[ndx++] = trF22;
		btrFlora[ndx++] = trF23;
		btrFlora[ndx++] = trF24;
		btrFlora[ndx++] = trF25;
		btrFlora[ndx++] = trF26;
		btrFlora[ndx++] = trF27;
		btrFlora[ndx++] = trF28;
		btrFlora[ndx++] = trF29;
		btrFlora[ndx++] = trF30;
		btrFlora[ndx++] = trF31;
		btrFlora[ndx++] = trF32;
				
		//sounds
		sfx.loadSfx(soundBank.toString());
				
		//font
		final BitmapTextureAtlas btaFont = new BitmapTextureAtlas (1024, 1024, TextureOptions.BILINEAR);
		// Glyphs are rendered into btaFont, so both the font and its atlas must be loaded, as the
		// next two lines do.
		font = FontFactory.createFromAsset(btaFont, this, "font/pixelpoiiz.ttf", 40, true, Color.WHITE);
		engine.getFontManager().loadFonts(font);
		engine.getTextureManager().loadTextures(btaFont, this.bbtaFlora);
	}
	
	@Override
	public Scene onLoadScene() {
		//bkgd
		OddGardens.bkgd = new Rectangle(0, 0, camWidth, camHeight);
		OddGardens.bkgd.setColor(1, 0, 0);

		//walker: tapping cycles through the sound banks
		OddGardens.walker = new Sprite(100, 100, trPlayer) {

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// Only the finger-up event acts, so one tap advances one bank; with 5 banks, bank
				// 4 becomes 5 and wraps to 0.
				if(pSceneTouchEvent.isActionUp()) {
					soundBank++;
					if(soundBank >= soundBanksAvailable) {
						soundBank = 0;
					}
					
					// The bank number is passed as its decimal string, e.g. "3", then the HUD name
					// is refreshed to match.
					sfx.loadSfx(soundBank.toString());
					ogHud.instrument();
				}
				return true;
			}
		};
		OddGardens.walker.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);

		
		//grid
		float gridX = 8;
		// Float division of the width into eight columns: with camWidth 800, blockX is 100 and
		// grid holds 100, 200, up to 700, giving the seven dividing lines.
		float blockX = camWidth / gridX;
		Log.d(TAG, "blockX: " + blockX);
		float[] grid = new float[7];
		for (int x=1; x<8; x++) {
			grid[x-1] = x * blockX;
		}
		
		l1 = new Line(grid[0], 0, grid[0], camHeight);
		l2 = new Line(grid[1], 0, grid[1], camHeight);
		l3 = new Line(grid[2], 0, grid[2], camHeight);
		l4 = new Line(grid[3], 0, grid[3], camHeight);
		l5 = new Line(grid[4], 0, grid[4], camHeight);
		l6 = new Line(grid[5], 0, grid[5], camHeight);
		l7 = new Line(grid[6], 0, grid[6], camHeight);
		

		// A 40 by 40 square 20 pixels in from the bottom-right corner; each finger-up flips
		// layer1's visibility and gridShowing together.
		gridButton = new Rectangle((camWidth - 60), (camHeight - 60), 40, 40) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSceneTouchEvent.isActionUp()) {
					if(gridShowing == true)	{
						OddGardens.layer1.setVisible(false);
						gridShowing = false;
					} else {
						OddGardens.layer1.setVisible(true);
						gridShowing = true;
					}
				}
				return true;
			}			
		};
		
		// Each finger-up adds 0.1 while tempo is below 1; the current thTempo is taken off the
		// engine's update list before timers.setTempo receives the new value.
		tempoDownButton = new Rectangle(20, 80, 40, 40) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSceneTouchEvent.isActionUp() && OddGardens.tempo < 1) {
					OddGardens.tempo += 0.1f;
					OddGardens.engine.unregisterUpdateHandler(OddGardens.thTempo);
					ogHud.tempo();
					timers.setTempo(OddGardens.tempo);
				}
				return true;
			}			
		};
		
		// Subtracts 0.1 while tempo is above 0: from the start value 0.1 one tap gives 0, after
		// which this button does nothing until tempo rises again.
		tempoUpButton = new Rectangle(20, 140, 40, 40) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSceneTouchEvent.isActionUp() && OddGardens.tempo > 0) {
					OddGardens.tempo -= 0.1f;
					OddGardens.engine.unregisterUpdateHandler(OddGardens.thTempo);
					ogHud.tempo();					
					timers.setTempo(OddGardens.tempo);
				}
				return true;
			}			
		};
		
		scene = new Scene();
		// The layers of an earlier launch still belong to its scene.
		layer0 = new Entity();
		layer1 = new Entity();
		layer2 = new Entity();
		layer4 = new Entity();
		
		// Must come before new OgHud(), since OgHud copies OddGardens.mods at construction.
		mods = new OgMods();
		ogHud = new OgHud();
		
		timers = new OgTimers();
		timers.cullChildren();
		// Registers a handler that logs the scene's child count on every frame from here on.
		this.logChildren();
		
		// Bounds equal the camera size, so chasing walker cannot move the view off the background.
		camera.setBounds(0, this.camWidth, 0, this.camHeight);
		camera.setBoundsEnabled(true);
		camera.setChaseEntity(walker);
		
		scene.registerTouchArea(walker);
		scene.registerTouchArea(gridButton);
		scene.registerTouchArea(tempoDownButton);
		scene.registerTouchArea(tempoUpButton);
		// With binding on, a touch that starts on one of these areas keeps sending its later move
		// and up events to that area.
		scene.setTouchAreaBindingEnabled(true);
		
		//layers
		gridShowing = false;
		this.layer1.setVisible(false);
		
		mods.walk();
	
		// Tempo restarts at 0.1 on every scene load, matching the "0.1" text OgHud.setup writes
		// into its tempo label.
		OddGardens.tempo = 0.1f;
		timers.setTempo(OddGardens.tempo);
		
		layer0.attachChild(bkgd);
		layer1.attachChild(OddGardens.l1);
		layer1.attachChild(OddGardens.l2);
		layer1.attachChild(OddGardens.l3);
		layer1.attachChild(OddGardens.l4);
		layer1.attachChild(OddGardens.l5);
		layer1.attachChild(OddGardens.l6);
		layer1.attachChild(OddGardens.l7);
		layer2.attachChild(OddGardens.walker);
		layer4.attachChild(gridButton);
		
		scene.attachChild(layer0);
		scene.attachChild(layer1);
		scene.attachChild(layer2);
		scene.attachChild(layer4);
		
		//hud
		ogHud.setup();
		mods.strobeBkgd();
		mods.strobeGrid();
		
		scene.setOnSceneTouchListener(this);
		scene.setScale(1f);
		return scene;
	}

	@Override
	public void onLoadComplete() {
	}
	
	//log how many children the scene has on every update
    public void logChildren() {
            // The handler is never removed in this code, so it logs once per frame for the life of
            // the scene.
            scene.registerUpdateHandler(new IUpdateHandler() {
            	@Override
            	public void reset() { }
            	@Override
                    public void onUpdate(final float pSecondsElapsed) {
                            Log.d(TAG, "children: " + scene.getChildCount());
                    }
            });    
    }
    
    @Override
    public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
    	// Touches not consumed by a registered touch area arrive here; every action, down, move
    	// and up, makes one flora at the touch point, so a drag spawns many.
    	flora.makeFlora(pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
		return true;
    }

	@Override
	public void onPauseGame() {
	}
	
	@Override
	public void onResumeGame() {
	}

	@Override
	public void onUnloadResources() {
	}


}
