package org.anddev.andengine.util;

import android.util.Log;

/** Stand-in for the engine's logger. */
public class Debug {
	public static void e(Throwable t) {
		Log.e("AndEngine", t.toString(), t);
	}
}
