// Stand-in for the Cocos2d-x engine's Java-to-JavaScript bridge, which no registry serves.
// It has no JavaScript engine: evalString logs the script it is handed.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    private static final String TAG = "Cocos2dxJavascriptJavaBridge";

    public static void evalString(String value) {
        Log.d(TAG, value);
    }
}
