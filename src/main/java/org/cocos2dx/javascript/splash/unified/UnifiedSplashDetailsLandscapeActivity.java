/*
 * Shows a unified-API splash ad in landscape inside the layout's container view and then opens
 * AppActivity. initView looks up the container, initAdParams calls loadAd, and the listener's
 * onAdReady stores the returned view and passes it to showAd. Failure, skip and time-over all end
 * in goToAppActivity; skip and time-over first detach the ad view. isShow records whether the ad
 * is on screen and controls the Back key, and the SDK ad object is destroyed both on reload and in
 * onDestroy.
 */
package org.cocos2dx.javascript.splash.unified;

import android.content.Intent;
import android.support.annotation.NonNull;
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

//应用启动页广告activity，横屏加载
public class UnifiedSplashDetailsLandscapeActivity extends BaseActivity {
    protected static final String TAG = "SplashLandscapeActivity:";
    /**
     * True from onAdShow until a skip or time-over; while it is true the Back key does nothing.
     */
    private boolean isShow;
    private ViewGroup mContainerView;
    private UnifiedVivoSplashAd splashAd;
    private AdParams adParams;
    private View adView;
    private UnifiedVivoSplashAdListener unifiedVivoSplashAdListener = new UnifiedVivoSplashAdListener() {
        @Override
        public void onAdShow() {
            isShow = true;
            DebugUtil.d(TAG, "onAdShow");
        }

        @Override
        public void onAdFailed(@NonNull VivoAdError adError) {
            DebugUtil.d(TAG, "onAdFailed");
            goToAppActivity();
        }

        @Override
        public void onAdReady(@NonNull View adView) {
            DebugUtil.d(TAG, "onAdReady");
            // The parameter has the same name as the field, so the field is reached through the
            // outer this. showAd then uses mContainerView, which means initView must have run
            // before the ad becomes ready.
            UnifiedSplashDetailsLandscapeActivity.this.adView = adView;
            showAd();
        }

        @Override
        public void onAdClick() {
            DebugUtil.d(TAG, "onAdClick");
        }

        @Override
        public void onAdSkip() {
            DebugUtil.d(TAG, "onAdSkip");
            // The null check makes a second ending callback harmless, because the first one clears
            // adView and so the container is changed only once.
            if (adView != null) {
                adView.setVisibility(View.GONE);
                mContainerView.removeView(adView);
                mContainerView.setVisibility(View.GONE);

                adView = null;
            }
            // Cleared even when no view was attached, so Back works again once the ad has ended.
            isShow = false;
            goToAppActivity();
        }

        @Override
        public void onAdTimeOver() {
            DebugUtil.d(TAG, "onAdTimeOver");
            if (adView != null) {
                adView.setVisibility(View.GONE);
                mContainerView.removeView(adView);
                mContainerView.setVisibility(View.GONE);

                adView = null;
            }
            isShow = false;
            goToAppActivity();
        }
    };

    @Override
    protected void initAdParams() {
        loadAd();
    }

    @Override
    protected void initView() {
        super.initView();
        mContainerView = findViewById(R.id.container_splash_ad_view);
    }

    /**
     * 加载开屏广告
     */
    @Override
    protected void loadAd() {
        // Destroying the previous instance first means that repeated calls leave only one live
        // UnifiedVivoSplashAd.
        if (null != splashAd) {
            splashAd.destroy();
        }
        initLandscapeParams();
        splashAd = new UnifiedVivoSplashAd(this, unifiedVivoSplashAdListener, adParams);
        splashAd.loadAd();
    }

    /**
     * 广告已返回时，将广告View显示出来
     */
    @Override
    protected void showAd() {
        if (adView != null) {
            mContainerView.setVisibility(View.VISIBLE);
            // Clearing the container before adding leaves the newest ad view as its only child,
            // even if showAd runs twice.
            mContainerView.removeAllViews();
            mContainerView.addView(adView);
        }
    }

    @Override
    public void onBackPressed() {
        // 广告展示时禁止使用返回键
        if (!isShow) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the SDK ad whether or not it was ever shown; an earlier instance was already
        // destroyed by loadAd.
        if (splashAd != null) {
            splashAd.destroy();
        }
    }

    private void goToAppActivity() {
        Intent mainIntent = new Intent(UnifiedSplashDetailsLandscapeActivity.this, AppActivity.class);
        startActivity(mainIntent);
        finish();
    }

    private void initLandscapeParams() {
        String positionID = Constants.splashID;// 广告id
        AdParams.Builder builder = new AdParams.Builder(positionID);
        // 5 * 1000 = 5000, so the fetch is allowed five seconds.
        builder.setFetchTimeout(5 * 1000);//超时时间，单位是ms
        builder.setAppTitle("");
        builder.setAppDesc("");

        BackUrlInfo info = new BackUrlInfo("vivobrowser://browser.vivo.com?i=12", "test");
        builder.setBackUrlInfo(info);
        //设置开屏的屏幕方向（横屏）
        builder.setSplashOrientation(2);

        adParams = builder.build();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_splash_new;
    }
}
