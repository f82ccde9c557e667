package org.anddev.andengine.engine.handler.timer;

import org.anddev.andengine.engine.handler.IUpdateHandler;

/** Stand-in for the engine's timer: calls back once its seconds have passed; reset() counts again. */
public class TimerHandler implements IUpdateHandler {
	private final float seconds;
	private final ITimerCallback callback;
	private float elapsed;
	private boolean passed;

	public TimerHandler(float seconds, ITimerCallback callback) {
		this.seconds = seconds;
		this.callback = callback;
	}

	@Override
	public void onUpdate(float pSecondsElapsed) {
		if (!passed) {
			elapsed += pSecondsElapsed;
			if (elapsed >= seconds) {
				passed = true;
				callback.onTimePassed(this);
			}
		}
	}

	@Override
	public void reset() {
		passed = false;
		elapsed = 0;
	}
}
