/*
 * Main game activity that stores itself in a static field on creation, calls each ad module's
 * init, and exposes methods to open and destroy the banner.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;

// 游戏主activity，准备好各个广告模块，供游戏的js调用
public class AppActivity extends Cocos2dxActivity {
    public static AppActivity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the ad inits run; the field keeps whichever instance was created last.
        activity = this;

        UnifiedBannerActivity.init();
        UnifiedNativeExpressActivity.init();
        UnifiedFloatIconActivity.init();
        UnifiedInterstitialActivity.init(0);
        // Interstitial init is called twice, with 0 and then 1.
        UnifiedInterstitialActivity.init(1);
        UnifiedRewardVideoActivity.init();
    }

    public void openBanner() {
        UnifiedBannerActivity.openAd();
    }

    public void destroyBanner() {
        UnifiedBannerActivity.destroyAd();
    }
}
