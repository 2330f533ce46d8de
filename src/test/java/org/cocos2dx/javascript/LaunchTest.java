package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.zq.zqdnxxjm.vivo.R;

import org.cocos2dx.javascript.splash.SplashActivity;
import org.cocos2dx.javascript.splash.SplashDetailsLandscapeActivity;
import org.cocos2dx.javascript.splash.SplashDetailsPortraitActivity;
import org.cocos2dx.javascript.splash.unified.UnifiedSplashActivity;
import org.cocos2dx.javascript.splash.unified.UnifiedSplashDetailsLandscapeActivity;
import org.cocos2dx.javascript.splash.unified.UnifiedSplashPortraitActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadow.api.Shadow;

import java.time.Duration;
import java.util.List;

// The launch through a splash ad, or a unified splash ad, to the game activity.
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    private static final Duration AD_TIME = Duration.ofSeconds(6);

    /**
     * Copied per test instance before the test runs, so restoreConstants can undo its change.
     */
    private final String splashID = Constants.splashID;
    private final int hotSplash = Constants.hotSplash;

    @After
    public void restoreConstants() {
        Constants.splashID = splashID;
        Constants.hotSplash = hotSplash;
    }

    static void idle(Duration duration) {
        // Robolectric's paused main looper runs posted work only when idled; idleFor moves the
        // clock forward by the duration and runs what falls due, and zero runs only what is
        // already due.
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    // the activity that the given one started, created and resumed as the system would
    static <T extends Activity> ActivityController<T> follow(Activity from, Class<T> expected) {
        // Takes the oldest intent the activity started; with none it is null and fails on
        // getComponent below.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // Each hop must finish the activity it leaves.
        assertTrue(from.isFinishing());
        // Built from the started intent itself, so its extras reach the next activity.
        return Robolectric.buildActivity(expected, intent).setup();
    }

    @Test
    public void splashAdLeadsToTheGameWhenItIsOver() {
        Activity splash = Robolectric.setupActivity(SplashActivity.class);
        idle(Duration.ZERO);
        assertSame(MyApplication.getApplication(), RuntimeEnvironment.getApplication());
        assertEquals("suceess", ShadowLog.getLogsForTag("SDKInit").get(0).msg);

        Activity portrait = follow(splash, SplashDetailsPortraitActivity.class).get();
        // One second in, before the 5000 ms dismissal, nothing has started; six seconds later,
        // seven in all, the game has.
        idle(Duration.ofSeconds(1));
        assertNull(shadowOf(portrait).getNextStartedActivity());
        idle(AD_TIME);
        follow(portrait, AppActivity.class);
    }

    @Test
    public void landscapeSplashAdLeadsToTheGame() {
        // A hotSplash of 2 sends the splash to the landscape detail activity.
        Constants.hotSplash = 2;
        Activity splash = Robolectric.setupActivity(SplashActivity.class);
        // Followed with no idle, so this start happens during setup and waits for no posted SDK
        // answer.
        Activity landscape = follow(splash, SplashDetailsLandscapeActivity.class).get();
        idle(AD_TIME);
        follow(landscape, AppActivity.class);
    }

    @Test
    public void splashWithoutAdOrAfterAPauseStillReachesTheGame() {
        Constants.splashID = "";
        Activity noAd = Robolectric.setupActivity(SplashDetailsPortraitActivity.class);
        idle(Duration.ZERO);
        follow(noAd, AppActivity.class);

        Constants.splashID = splashID;
        ActivityController<SplashDetailsPortraitActivity> paused = Robolectric.buildActivity(SplashDetailsPortraitActivity.class).setup();
        paused.pause();
        // While paused nothing starts; the resume alone starts the game, with no idle and so
        // without waiting for the ad's dismissal.
        assertNull(shadowOf(paused.get()).getNextStartedActivity());
        paused.resume();
        follow(paused.get(), AppActivity.class);
    }

    @Test
    public void unifiedSplashShowsTheAdViewThenReachesTheGame() {
        Activity splash = Robolectric.setupActivity(UnifiedSplashActivity.class);
        Activity portrait = follow(splash, UnifiedSplashPortraitActivity.class).get();
        ViewGroup container = portrait.findViewById(R.id.container_splash_ad_view);
        idle(Duration.ZERO);
        assertEquals(1, container.getChildCount());

        idle(AD_TIME);
        assertEquals(0, container.getChildCount());
        follow(portrait, AppActivity.class);
    }

    @Test
    public void unifiedLandscapeSplashRefusesBackWhileTheAdShowsThenReachesTheGame() {
        Constants.hotSplash = 2;
        Activity splash = Robolectric.setupActivity(UnifiedSplashActivity.class);
        Activity landscape = follow(splash, UnifiedSplashDetailsLandscapeActivity.class).get();
        ViewGroup container = landscape.findViewById(R.id.container_splash_ad_view);
        idle(Duration.ZERO);
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(1, container.getChildCount());
        // Back is refused while the ad shows, so the activity is not finishing.
        landscape.onBackPressed();
        assertFalse(landscape.isFinishing());

        idle(AD_TIME);
        assertEquals(0, container.getChildCount());
        assertEquals(View.GONE, container.getVisibility());
        follow(landscape, AppActivity.class);
    }

    @Test
    public void unifiedSplashWithoutAdStillReachesTheGame() {
        Constants.splashID = "";
        Activity portrait = Robolectric.setupActivity(UnifiedSplashPortraitActivity.class);
        idle(Duration.ZERO);
        follow(portrait, AppActivity.class);

        Activity landscape = Robolectric.setupActivity(UnifiedSplashDetailsLandscapeActivity.class);
        idle(Duration.ZERO);
        follow(landscape, AppActivity.class);
    }

    @Test
    public void gameActivityPreparesTheHiddenAdOverlays() {
        AppActivity game = Robolectric.setupActivity(AppActivity.class);
        // Setup sets the static AppActivity.activity to this instance, which the ad classes'
        // static methods are called against.
        assertSame(game, AppActivity.activity);
        List<View> overlays = overlays(game);
        assertTrue(overlays.get(0) instanceof LinearLayout);
        assertTrue(overlays.get(1) instanceof FrameLayout);
        assertEquals(View.GONE, overlays.get(0).getVisibility());
        assertEquals(View.GONE, overlays.get(1).getVisibility());
    }

    // the views in the game's window manager: the banner's overlay, then the native ad's
    static List<View> overlays(Activity game) {
        // The shadow lists the views given to the window manager in the order they were added,
        // which fixes the banner at 0 and the native container at 1.
        ShadowWindowManagerImpl windowManager = Shadow.extract(game.getWindowManager());
        return windowManager.getViews();
    }
}
