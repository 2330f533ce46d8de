/*
 * Shows a native express ad in its own overlay window, trying a primary ad slot and then a backup,
 * with a cooldown between shows. init adds an empty, hidden FrameLayout to the window manager.
 * openAd(y) posts loadAd(0) to the UI thread, and each loadAd builds a fresh ad through initData.
 * When the ad is ready, the window layout is replaced using y as gravity. A failure on slot 0
 * retries slot 1. bShow gates openAd and returns to true after both slots fail, or Constants.cd
 * seconds after hideNative.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.view.ViewManager;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

import org.cocos2dx.javascript.util.DebugUtil;

public class UnifiedNativeExpressActivity extends Activity
{
    private static String TAG = "test UnifiedNativeExpressActivity：";

    // UnifiedVivoNativeExpressAd类的实例
    private static UnifiedVivoNativeExpressAd nativeExpressAd;
    private static FrameLayout nativeAdContainer;
    public static ViewManager mWindowManager;
    /**
     * Used directly as window gravity in onAdReady, so callers pass Gravity flag values, not a
     * pixel offset.
     */
    private static int nY;
    /**
     * Set when the ad is clicked and cleared by hideNative.
     */
    public static boolean bClick = false;
    /**
     * Cooldown gate: false from openAd until the delay in hideNative elapses or both slots fail.
     */
    private static boolean bShow = true;

    public static void init(){
        initView();
    }

    private static void initView(){
        // 创建用于显示广告的FrameLayout
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        nativeAdContainer = new FrameLayout(AppActivity.activity);
        nativeAdContainer.setLayoutParams(params);
        nativeAdContainer.setVisibility(View.GONE);

        WindowManager.LayoutParams params1 = new WindowManager.LayoutParams();
        mWindowManager = (WindowManager) AppActivity.activity.getSystemService(WINDOW_SERVICE);
        // Added with default window params; onAdReady swaps in wrap-content params with the
        // requested gravity through updateViewLayout.
        mWindowManager.addView(nativeAdContainer,params1);
    }

    private static void initData(final int num) {
        nativeAdContainer.removeAllViews();//防止重复展示
        nativeAdContainer.setVisibility(View.GONE);
        AdParams.Builder builder = null;
        // num 0 selects Constants.nativeID and any other value selects Constants.nativeID2.
        // onAdFailed uses the same num to choose between retrying and giving up.
        if (num == 0){
            builder = new AdParams.Builder(Constants.nativeID);
        } else{
            builder = new AdParams.Builder(Constants.nativeID2);
        }

        // 设置视频播放策略
        builder.setVideoPolicy(1);
        AdParams adParams = builder.build();

        // 创建UnifiedVivoNativeExpressAd实例
        nativeExpressAd = new UnifiedVivoNativeExpressAd(AppActivity.activity, adParams, new UnifiedVivoNativeExpressAdListener() {
            @Override
            public void onAdReady(VivoNativeExpressView adView) {
                DebugUtil.d(TAG, "onAdReady................");
                // 取到广告View
                if (adView != null) {
                    // 设置媒体监听器
                    adView.setMediaListener(mediaListener);
                    // 将获取到的广告View添加到广告容器中
                    WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                    params.width = WindowManager.LayoutParams.WRAP_CONTENT;
                    params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    params.gravity = nY;

                    // FLAG_NOT_FOCUSABLE keeps key focus with the game activity while the ad
                    // window is on top.
                    params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_FULLSCREEN;
                    mWindowManager.updateViewLayout(nativeAdContainer,params);
                    nativeAdContainer.addView(adView);
                    nativeAdContainer.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAdFailed(VivoAdError adError) {
                DebugUtil.d(TAG, "onAdFailed................");
                // Primary slot failed: rebuild with the backup slot, which leaves bShow false.
                if (num == 0){
                    loadAd(1);
                }else{
                    nativeAdContainer.removeAllViews();
                    nativeAdContainer.setVisibility(View.GONE);
                    AppActivity.activity.openBanner();
                    // Re-enables openAd at once, since no ad was shown and no cooldown applies.
                    bShow = true;
                }
            }

            @Override
            public void onAdClick(VivoNativeExpressView adView) {
                DebugUtil.d(TAG, "onAdClick................");
                bClick = true;
            }

            @Override
            public void onAdShow(VivoNativeExpressView adView) {
                DebugUtil.d(TAG, "onAdShow................");
                AppActivity.activity.destroyBanner();
            }

            @Override
            public void onAdClose(VivoNativeExpressView adView) {
                DebugUtil.d(TAG, "onAdClose................");
                // destroyAd posts hideNative to the UI thread, which starts the cooldown.
                destroyAd();
            }
        });
    }

    private static MediaListener mediaListener = new MediaListener() {
        //媒体开始播放时调用
        @Override
        public void onVideoStart() {
            DebugUtil.d(TAG, "onVideoStart................");
        }

        //媒体暂停播放时调用
        @Override
        public void onVideoPause() {
            DebugUtil.d(TAG, "onVideoPause................");
        }

        //媒体播放时调用
        @Override
        public void onVideoPlay() {
            DebugUtil.d(TAG, "onVideoPlay................");
        }

        //媒体播放失败时调用
        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            DebugUtil.d(TAG, "onVideoError:" + vivoAdError.getCode() + "  " + vivoAdError.toString());
        }

        //媒体播放完成时调用
        @Override
        public void onVideoCompletion() {
            DebugUtil.d(TAG, "onVideoCompletion................");
        }

        //媒体缓存成功时调用
        @Override
        public void onVideoCached() {
            DebugUtil.d(TAG, "onVideoCached................");
        }

    };

    public static void openAd(int y){
        // During the cooldown the call only asks AppActivity to open the banner instead.
        if (!bShow){
            AppActivity.activity.openBanner();
            return;
        }
        AppActivity.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                bShow = false;
                nY = y;
                loadAd(0);
            }
        });
    }

    private static void loadAd(int num){
        initData(num);
        // initData has just replaced nativeExpressAd, so each load uses a new instance bound to
        // the current num.
        nativeExpressAd.loadAd();
    }

    public static void destroyAd(){
        AppActivity.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideNative();
            }
        });
    }

    private static void hideNative(){
        nativeAdContainer.removeAllViews();
        nativeAdContainer.setVisibility(View.GONE);
        AppActivity.activity.openBanner();

        // Created on the UI thread, because hideNative is only reached through destroyAd, so the
        // delayed reset runs on the main looper. The delay is Constants.cd * 1000 ms, e.g. cd = 30
        // re-enables openAd after 30000 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                bShow = true;
            }
        }, Constants.cd * 1000);
        bClick = false;
    }
}
