package de.lanlerio.oddgardens.beta;

import android.util.Log;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.scene.Scene;

/**
 * Reads engine, scene and thTempo from OddGardens when an instance is created, so create it only
 * after those are set.
 */
class OgTimers {
	
	Engine engine = OddGardens.engine;
	Integer numChildren = OddGardens.numChildren;
	Scene scene = OddGardens.scene;
	
	TimerHandler thTempo = OddGardens.thTempo;

    /**
     * Sets canPlay every tempo seconds.
     */
    public void setTempo(float tempo) {
		OddGardens.thTempo = thTempo = new TimerHandler(tempo, new ITimerCallback(){
			public void onTimePassed(TimerHandler th){
				if (OddGardens.canPlay == false){
					OddGardens.canPlay = true;
				}
				// Without reset the timer would fire only once.
				th.reset();
			}
		});
		engine.registerUpdateHandler(thTempo);
	}
	
	// every 5 seconds, detaches scene children that have shrunk to a scale of 0.1 or less
	public void cullChildren(){
		engine.registerUpdateHandler(new TimerHandler(5f, new ITimerCallback() {
			public void onTimePassed(final TimerHandler th) {
				// Detaching is queued onto the update thread rather than done inside the timer
				// callback.
				OddGardens.engine.runOnUpdateThread(new Runnable(){
					public void run(){
						Log.d("OddGardens", "cull children");
						numChildren = scene.getChildCount();
						for (int i=0;i<numChildren;i++){
							if(scene.getChild(i).getScaleX() <= 0.1f){
								scene.getChild(i).detachSelf();
								// The next child has moved into index i: refresh the bound and
								// look at index i again.
								numChildren = scene.getChildCount();
								i--;
							}
						}
					}
				});
				th.reset();
			}
		}));	
	}
	
}
