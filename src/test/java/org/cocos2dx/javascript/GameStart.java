package org.cocos2dx.javascript;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

// The README's start: launches the manifest's launcher activity and follows each activity it starts,
// a second of ads at a time, until the game runs. Run it alone: mvn -B -q test -Dtest=GameStart -Drobolectric.logging=stdout
@RunWith(RobolectricTestRunner.class)
public class GameStart {
    @Test
    public void start() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        // Null when the manifest names no launcher activity, which the assert in the loop reports.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = null;
        while (!(activity instanceof AppActivity)) {
            assertNotNull("nothing started the game", intent);
            Log.i("GameStart", "starting " + intent.getComponent().getClassName());
            // setup() creates, starts and resumes the activity with the intent that started it, as
            // the system would.
            activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            // Gives each activity up to 30 seconds of main-looper time to start the next one. If
            // it starts none, intent stays null and the next round fails.
            intent = null;
            for (int second = 0; second < 30 && intent == null; second++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                intent = shadowOf(activity).getNextStartedActivity();
            }
        }
        Log.i("GameStart", "the game runs: " + AppActivity.activity);
    }
}
