/*
 * Loads the older-style splash ad in portrait and then opens AppActivity. initView builds
 * SplashAdParams with orientation 1 and starts loading, and the listener moves on when the ad is
 * dismissed or none is returned. A resume that follows any pause also forces the move through
 * isForceMain, and the Back key is swallowed for the whole time the splash is shown.
 */
package org.cocos2dx.javascript.splash;

import android.content.Intent;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.BaseActivity;
import org.cocos2dx.javascript.Constants;
import org.cocos2dx.javascript.util.DebugUtil;

/**
 * 开屏广告设置竖屏加载。
 */
public class SplashDetailsPortraitActivity extends BaseActivity {
    private static final String TAG = "SplashDetailsPortraitActivity";
    private SplashAdParams adParams;
    /**
     * Becomes true at the first onPause and stays true, so each later resume leaves for
     * AppActivity.
     */
    private boolean isForceMain = false;

    /**
     * Dismissal and the no-ad case both end in goToAppActivity; onADPresent and onADClicked only
     * log.
     */
    private SplashAdListener splashAdListener = new SplashAdListener() {
        @Override
        public void onADDismissed() {
            DebugUtil.d(TAG, "onADDismissed");
            goToAppActivity();
        }

        @Override
        public void onNoAD(AdError adError) {
            DebugUtil.d(TAG, "onNoAD: " + adError.toString());
            goToAppActivity();
        }

        @Override
        public void onADPresent() {
            DebugUtil.d(TAG, "onADPresent");
        }

        @Override
        public void onADClicked() {
            DebugUtil.d(TAG, "onADClicked");
        }
    };

    @Override
    protected void initAdParams() {

    }

    @Override
    protected void initView() {
        initPortraitParams();
        VivoSplashAd vivoSplashAd = new VivoSplashAd(this, splashAdListener, adParams);
        vivoSplashAd.loadAd();
    }

    private void initPortraitParams() {
        String positionID = Constants.splashID;// 广告id
        SplashAdParams.Builder builder = new SplashAdParams.Builder(positionID);
        // 5 * 1000 gives a five-second fetch limit.
        builder.setFetchTimeout(5 * 1000);//超时时间，单位是ms
        builder.setAppTitle("");
        builder.setAppDesc("");

        BackUrlInfo info = new BackUrlInfo("vivobrowser://browser.vivo.com?i=12", "test");
        builder.setBackUrlInfo(info);
        //设置开屏的屏幕方向（竖屏）
        builder.setSplashOrientation(1);

        adParams = builder.build();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Example: the ad opens a landing page and this activity pauses; coming back resumes it
        // with the flag set, so it jumps to AppActivity.
        if (isForceMain) {
            goToAppActivity();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isForceMain = true;
    }

    @Override
    public void onBackPressed() {
        // 开屏页面禁止使用返回键
    }

    /**
     * startActivity followed by finish replaces the splash with AppActivity, so Back from
     * AppActivity does not return here.
     */
    private void goToAppActivity() {
        Intent mainIntent = new Intent(SplashDetailsPortraitActivity.this, AppActivity.class);
        startActivity(mainIntent);
        finish();
    }


    @Override
    protected int getLayoutRes() {
        return 0;
    }
}
