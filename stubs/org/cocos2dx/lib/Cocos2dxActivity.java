// Stand-in for the Cocos2d-x engine's game activity (org.cocos2dx.lib), which no registry serves.
// It has no GL view and no GL thread: runOnGLThread runs the task on the UI thread.
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {
    public void runOnGLThread(Runnable runnable) {
        runOnUiThread(runnable);
    }
}
