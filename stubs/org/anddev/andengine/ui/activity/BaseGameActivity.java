package org.anddev.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;

/**
 * Stand-in for the engine's game activity. On create it loads the engine, resources and scene;
 * while resumed it updates the engine with the main looper's clock as game time; its touches go
 * to the scene, screen pixels being scene coordinates.
 */
public abstract class BaseGameActivity extends Activity {
	private static final long FRAME_MILLIS = 20;

	protected Engine mEngine;
	/**
	 * In this stub, updates run on the main thread rather than on an engine update thread.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper());
	private long lastUpdate;
	private final Runnable update = new Runnable() {
		@Override
		public void run() {
			long now = SystemClock.uptimeMillis();
			mEngine.onUpdate((now - lastUpdate) / 1000f);
			lastUpdate = now;
			handler.postDelayed(this, FRAME_MILLIS);
		}
	};

	public abstract Engine onLoadEngine();

	public abstract void onLoadResources();

	public abstract Scene onLoadScene();

	public abstract void onLoadComplete();

	public abstract void onPauseGame();

	public abstract void onResumeGame();

	public abstract void onUnloadResources();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mEngine = onLoadEngine();
		// The engine loads resources and the scene on the first resume, while this stub loads them
		// all in onCreate, before any resume.
		onLoadResources();
		mEngine.setScene(onLoadScene());
		onLoadComplete();
	}

	@Override
	protected void onResume() {
		super.onResume();
		onResumeGame();
		lastUpdate = SystemClock.uptimeMillis();
		handler.postDelayed(update, FRAME_MILLIS);
	}

	@Override
	protected void onPause() {
		handler.removeCallbacks(update);
		onPauseGame();
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		onUnloadResources();
		super.onDestroy();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return mEngine.getScene().onSceneTouchEvent(new TouchEvent(event.getActionMasked(), event.getX(), event.getY()));
	}
}
