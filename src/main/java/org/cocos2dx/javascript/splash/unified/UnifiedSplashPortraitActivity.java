/*
 * Shows a unified-API splash ad in portrait and then opens AppActivity. initView finds the
 * container, builds AdParams and starts loading, and onAdReady attaches the returned view directly
 * to the container. Failure, skip and time-over all lead to goToAppActivity, and skip and
 * time-over first detach the ad view. The first pause sets isForceMain so that any later resume
 * jumps to AppActivity, and the Back key is ignored throughout.
 */
package org.cocos2dx.javascript.splash.unified;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAdListener;
import com.zq.zqdnxxjm.vivo.R;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.BaseActivity;
import org.cocos2dx.javascript.Constants;
import org.cocos2dx.javascript.util.DebugUtil;

/**
 * 开屏广告设置竖屏加载。
 */
public class UnifiedSplashPortraitActivity extends BaseActivity {
    protected static String TAG = "UnifiedSplashPortraitActivity:";
    private ViewGroup mContainerView;
    private UnifiedVivoSplashAd splashAd;
    private AdParams adParams;
    private View adView;
    /**
     * Set on every onPause and never reset, so any resume after the first pause leaves for
     * AppActivity.
     */
    private boolean isForceMain = false;

    private UnifiedVivoSplashAdListener unifiedVivoSplashAdListener = new UnifiedVivoSplashAdListener() {
        @Override
        public void onAdShow() {
            DebugUtil.d(TAG, "onAdShow");
        }

        @Override
        public void onAdFailed(@NonNull VivoAdError adError) {
            // Failure goes straight to AppActivity; the SDK's message is only logged.
            DebugUtil.d(TAG, "onAdFailed: " + adError.getMsg());
            goToAppActivity();
        }

        @Override
        public void onAdReady(@NonNull View adView) {
            DebugUtil.d(TAG, "onAdReady");
            // The view is kept in a field so that skip and time-over can detach it later; the
            // outer this is needed because the parameter has the same name as the field.
            UnifiedSplashPortraitActivity.this.adView = adView;
            mContainerView.addView(adView);
        }

        @Override
        public void onAdClick() {
            DebugUtil.d(TAG, "onAdClick");
        }

        @Override
        public void onAdSkip() {
            DebugUtil.d(TAG, "onAdSkip");
            // Guarded by the null check, so a second ending callback finds adView already cleared
            // and changes nothing.
            if (adView != null) {
                adView.setVisibility(View.GONE);
                mContainerView.removeView(adView);
                mContainerView.setVisibility(View.GONE);

                adView = null;
            }

            goToAppActivity();
        }

        @Override
        public void onAdTimeOver() {
            Log.d(TAG, "onAdTimeOver");
            if (adView != null) {
                adView.setVisibility(View.GONE);
                mContainerView.removeView(adView);
                mContainerView.setVisibility(View.GONE);

                adView = null;
            }

            goToAppActivity();
        }
    };

    @Override
    protected void initView() {
        super.initView();
        // The container has to be found before loading starts, because onAdReady adds the ad view
        // into it.
        mContainerView = findViewById(R.id.container_splash_ad_view);

        initPortraitParams();
        splashAd = new UnifiedVivoSplashAd(this, unifiedVivoSplashAdListener, adParams);
        splashAd.loadAd();
    }

    private void initPortraitParams() {
        String positionID = Constants.splashID;// 广告id
        AdParams.Builder builder = new AdParams.Builder(positionID);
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

        // Example: a tap on the ad opens another screen and pauses this one; when the user
        // returns, onResume sees the flag and moves on to AppActivity.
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

    private void goToAppActivity() {
        // finish after startActivity replaces the splash with AppActivity, so Back from
        // AppActivity cannot reopen it.
        Intent mainIntent = new Intent(UnifiedSplashPortraitActivity.this, AppActivity.class);
        startActivity(mainIntent);
        finish();
    }


    @Override
    protected int getLayoutRes() {
        return R.layout.activity_splash_new;
    }

    @Override
    protected void initAdParams() {

    }
}
