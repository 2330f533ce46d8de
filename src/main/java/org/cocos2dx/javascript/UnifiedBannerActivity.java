/*
 * Shows a refreshing banner ad in an overlay window attached through the WindowManager, outside
 * the game's own view tree. init must run first: initView adds a hidden vertical LinearLayout to
 * the window manager, and initData builds the shared AdParams. openAd posts loadAd to the UI
 * thread, which replaces any previous banner object with a new one. The listener fills and shows
 * the container when a banner is ready, and hides it on close or failure. All state is static, so
 * the process has one banner slot, and destroyAd only hides the container.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

import org.cocos2dx.javascript.util.DebugUtil;
import org.cocos2dx.javascript.util.UiHelper;

public class UnifiedBannerActivity extends Activity
{
    private static String TAG = "test UnifiedBanner：";

    private static LinearLayout main;
    private static UnifiedVivoBannerAd mVivoBannerAd;
    private static AdParams adParams;

    public static void init()
    {
        // initView must run before any openAd because the listener and hideBanner use main without
        // a null check.
        initView();
        initData();
    }

    private static void initView()
    {
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        main = new LinearLayout(AppActivity.activity);
        main.setLayoutParams(params);
        main.setOrientation(LinearLayout.VERTICAL);
        // Starts hidden so nothing appears until onAdReady supplies a banner view.
        main.setVisibility(View.GONE);

        WindowManager mWindowManager = null;
        if(main != null){
            WindowManager.LayoutParams params1 = new WindowManager.LayoutParams();
            params1.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // Gravity comes from Constants.bannerPos, so that constant decides which screen edge
            // the banner sits on.
            params1.gravity = Constants.bannerPos;

            // Landscape keeps the window as wide as its content and full-screen, while portrait
            // stretches it across the width. Both use FLAG_NOT_FOCUSABLE, so the overlay window
            // never takes key focus from the game activity.
            if (UiHelper.isLandscape(AppActivity.activity)) {
                params1.width = WindowManager.LayoutParams.WRAP_CONTENT;
                params1.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_FULLSCREEN;
            } else {
                params1.width = WindowManager.LayoutParams.MATCH_PARENT;
                params1.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION;
            }
            mWindowManager = (WindowManager)AppActivity.activity.getSystemService(WINDOW_SERVICE);
            mWindowManager.addView(main,params1);
        }
    }
    private static UnifiedVivoBannerAdListener mIAdListener = new UnifiedVivoBannerAdListener(){
        // 广告加载成功的回调
        @Override
        public void onAdReady(@NonNull View banner) {
            DebugUtil.d(TAG, "onAdReady");
            if (banner != null) {
                // Clears the previously shown banner so a refresh or reload leaves exactly one
                // banner view in the container.
                main.removeAllViews();
                main.setVisibility(View.VISIBLE);
                main.addView(banner);
            }
        }

        // banner点击的时候回调
        @Override
        public void onAdClick() {
            DebugUtil.d(TAG, "onAdClick");
        }

        // banner展示的时候回调
        @Override
        public void onAdShow() {
            DebugUtil.d(TAG, "onAdShow");
        }

        // banner关闭的时候回调
        @Override
        public void onAdClose() {
            DebugUtil.d(TAG, "onAdClosed");
            hideBanner();
        }

        // 广告加载失败的回调
        @Override
        public void onAdFailed(@NonNull VivoAdError vivoAdError) {
            DebugUtil.d(TAG, "onAdFailed"+vivoAdError);
            hideBanner();
        }
    };

    private static void initData(){
        AdParams.Builder builder = new AdParams.Builder(Constants.bannerID);
        // banner 每 30 秒刷新一次
        builder.setRefreshIntervalSeconds(30);
        adParams = builder.build();
    }

    public static void openAd(){
        AppActivity.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadAd();
            }
        });
    }

    public static void destroyAd(){
        AppActivity.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideBanner();
            }
        });
    }

    private static void loadAd(){
        if (mVivoBannerAd != null) {
            // Destroys the old ad object before replacing it, so only the latest banner instance
            // stays referenced.
            mVivoBannerAd.destroy();
        }
        mVivoBannerAd = new UnifiedVivoBannerAd(AppActivity.activity,adParams,mIAdListener);
        mVivoBannerAd.loadAd();
    }

    private static void hideBanner(){
        main.setVisibility(View.GONE);
    }
}
