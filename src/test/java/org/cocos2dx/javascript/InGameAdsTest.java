package org.cocos2dx.javascript;

import static org.cocos2dx.javascript.LaunchTest.idle;
import static org.cocos2dx.javascript.LaunchTest.overlays;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

// The ads that the game's JavaScript asks for on a created AppActivity.
@RunWith(RobolectricTestRunner.class)
public class InGameAdsTest {
    private static final Duration AD_TIME = Duration.ofSeconds(6);

    /**
     * JUnit builds a new instance per test, so these copy the ids before the test changes any;
     * Constants fields are static, and a blanked id would otherwise fail loads in later tests.
     */
    private final String bannerID = Constants.bannerID;
    private final String insertID = Constants.insertID;
    private final String nativeID = Constants.nativeID;
    private final String nativeID2 = Constants.nativeID2;
    private final String videoID = Constants.videoID;

    private AppActivity game;

    @After
    public void tearDown() {
        // the ad classes keep static state: let the icon go and the native ad's cooldown run out
        UnifiedFloatIconActivity.destroyAd();
        idle(Duration.ofSeconds(Constants.cd + 10));
        Constants.bannerID = bannerID;
        Constants.insertID = insertID;
        Constants.nativeID = nativeID;
        Constants.nativeID2 = nativeID2;
        Constants.videoID = videoID;
    }

    private void startGame() {
        // setupActivity runs create, start and resume, so the hidden banner and native overlays
        // exist before any ad opens.
        game = Robolectric.setupActivity(AppActivity.class);
    }

    private ViewGroup banner() {
        // Index 0 holds because the game adds the banner overlay before the native one, an order
        // LaunchTest checks.
        return (ViewGroup) overlays(game).get(0);
    }

    private ViewGroup nativeContainer() {
        return (ViewGroup) overlays(game).get(1);
    }

    private ViewGroup content() {
        return game.findViewById(android.R.id.content);
    }

    @Test
    public void bannerShowsWhenReadyAndHidesOnDestroy() {
        startGame();
        UnifiedBannerActivity.openAd();
        idle(Duration.ZERO);
        assertEquals(View.VISIBLE, banner().getVisibility());
        assertEquals(1, banner().getChildCount());

        UnifiedBannerActivity.destroyAd();
        idle(Duration.ZERO);
        assertEquals(View.GONE, banner().getVisibility());
    }

    @Test
    public void bannerOpenedAgainReplacesTheEarlierAd() {
        startGame();
        UnifiedBannerActivity.openAd();
        idle(Duration.ZERO);
        UnifiedBannerActivity.openAd();
        idle(Duration.ZERO);
        // One onAdReady per load. If the first ad still refreshed, the 30-second idle would add
        // one from each ad and give 4; 3 shows that only the newer one is live.
        assertEquals(2, bannerReadyCount());

        // a refresh now comes from the newer ad alone
        idle(Duration.ofSeconds(30));
        assertEquals(3, bannerReadyCount());
    }

    private static long bannerReadyCount() {
        // ShadowLog keeps every message logged during the test; the tag ends in a full-width colon
        // and must match exactly, or the count is 0.
        return ShadowLog.getLogsForTag("test UnifiedBanner：").stream().filter(log -> log.msg.equals("onAdReady")).count();
    }

    @Test
    public void bannerStaysHiddenWhenItFailsToLoad() {
        Constants.bannerID = "";
        startGame();
        game.openBanner();
        idle(Duration.ZERO);
        assertEquals(View.GONE, banner().getVisibility());
    }

    @Test
    public void floatIconShowsAtItsPlaceIgnoresASecondOpenAndGoesOnDestroy() {
        startGame();
        // With false, the icon goes at the given x and y, which become its left and top margins in
        // the content frame.
        UnifiedFloatIconActivity.openAd(false, 40, 300);
        idle(Duration.ZERO);
        assertEquals(1, content().getChildCount());
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) content().getChildAt(0).getLayoutParams();
        assertEquals(40, params.leftMargin);
        assertEquals(300, params.topMargin);

        // A second open while the icon shows is ignored: the earlier view keeps its top margin of
        // 300.
        UnifiedFloatIconActivity.openAd(true, 0, 0);
        idle(Duration.ZERO);
        assertEquals(300, ((FrameLayout.LayoutParams) content().getChildAt(0).getLayoutParams()).topMargin);

        UnifiedFloatIconActivity.destroyAd();
        idle(Duration.ZERO);
        assertEquals(0, content().getChildCount());

        // After destroyAd an open is honoured again; the top margin of 0 shows this is a fresh
        // icon.
        UnifiedFloatIconActivity.openAd(true, 0, 0);
        idle(Duration.ZERO);
        assertEquals(1, content().getChildCount());
        assertEquals(0, ((FrameLayout.LayoutParams) content().getChildAt(0).getLayoutParams()).topMargin);
    }

    @Test
    public void interstitialHidesTheBannerWhileShownAndOpensItAfterClose() {
        startGame();
        for (int type = 0; type <= 1; type++) {
            game.openBanner();
            idle(Duration.ZERO);
            UnifiedInterstitialActivity.openAd(type);
            idle(Duration.ZERO);
            assertEquals(View.GONE, banner().getVisibility());

            idle(AD_TIME);
            assertEquals(View.VISIBLE, banner().getVisibility());
        }
    }

    @Test
    public void interstitialThatFailsOpensTheBanner() {
        Constants.insertID = "";
        startGame();
        UnifiedInterstitialActivity.openAd(0);
        idle(Duration.ZERO);
        assertEquals(View.VISIBLE, banner().getVisibility());
    }

    @Test
    public void nativeAdShowsAtItsGravityThenWaitsOutItsCooldown() {
        startGame();
        game.openBanner();
        // No idle between the two opens, so both posted answers run in one zero idle; the native
        // ad shows and the banner ends hidden.
        UnifiedNativeExpressActivity.openAd(Gravity.TOP);
        idle(Duration.ZERO);
        assertEquals(View.VISIBLE, nativeContainer().getVisibility());
        assertEquals(1, nativeContainer().getChildCount());
        assertEquals(Gravity.TOP, ((WindowManager.LayoutParams) nativeContainer().getLayoutParams()).gravity);
        assertEquals(View.GONE, banner().getVisibility());

        idle(AD_TIME);
        assertEquals(0, nativeContainer().getChildCount());
        assertEquals(View.VISIBLE, banner().getVisibility());

        // Within the cooldown the native open shows nothing; the banner was destroyed just before,
        // so its being visible afterwards shows the refused open opens the banner instead.
        game.destroyBanner();
        UnifiedNativeExpressActivity.openAd(Gravity.BOTTOM);
        idle(Duration.ZERO);
        assertEquals(0, nativeContainer().getChildCount());
        assertEquals(View.VISIBLE, banner().getVisibility());

        // The show was at t, the close at t+5 s and now is t+6 s; idling cd more seconds puts the
        // clock past the cooldown whether it counts from the show or the close.
        idle(Duration.ofSeconds(Constants.cd));
        UnifiedNativeExpressActivity.openAd(Gravity.BOTTOM);
        idle(Duration.ZERO);
        assertEquals(1, nativeContainer().getChildCount());
    }

    @Test
    public void nativeAdFallsBackToItsSecondIdThenToTheBanner() {
        Constants.nativeID = "";
        startGame();
        UnifiedNativeExpressActivity.openAd(Gravity.TOP);
        idle(Duration.ZERO);
        assertEquals(1, nativeContainer().getChildCount());
        // Clears the cooldown before the second attempt.
        idle(Duration.ofSeconds(Constants.cd + 10));

        Constants.nativeID2 = "";
        UnifiedNativeExpressActivity.openAd(Gravity.TOP);
        idle(Duration.ZERO);
        assertEquals(0, nativeContainer().getChildCount());
        assertEquals(View.VISIBLE, banner().getVisibility());
    }

    @Test
    public void rewardVideoGivesTheRewardToTheGame() {
        startGame();
        UnifiedRewardVideoActivity.openAd();
        idle(Duration.ZERO);
        assertTrue(ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge").isEmpty());

        idle(AD_TIME);
        assertEquals("window.rewardSuc();", ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge").get(0).msg);
        assertEquals("成功下发奖励！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rewardVideoThatFailsToLoadSaysSo() {
        Constants.videoID = "";
        startGame();
        UnifiedRewardVideoActivity.openAd();
        idle(Duration.ZERO);
        assertEquals("广告加载失败，请稍后重试", ShadowToast.getTextOfLatestToast());
    }
}
