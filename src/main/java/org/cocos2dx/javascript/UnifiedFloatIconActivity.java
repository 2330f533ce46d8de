/*
 * Loads a floating icon ad and shows it either at the SDK's default spot or at caller-given x/y
 * coordinates. openAd stores the placement in static fields and posts loadAd to the UI thread.
 * onAdReady later reads those fields to choose the showAd overload. showSuc is set on onAdShow and
 * cleared on close or by hideIcon, which makes openAd a no-op while an icon is on screen. init
 * must run first to build the AdParams.
 */
package org.cocos2dx.javascript;

import android.support.annotation.NonNull;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAd;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAdListener;

import org.cocos2dx.javascript.util.DebugUtil;

public class UnifiedFloatIconActivity {
    private static String TAG = "test UnifiedFloatIconActivity：";

    private static AdParams adParams;

    private static boolean bDefault;
    private static int nX = 0;
    private static int nY = 0;
    private static UnifiedVivoFloatIconAd vivoFloatIconAd;
    /**
     * True from onAdShow until onAdClose or hideIcon, and blocks new loads meanwhile.
     */
    private static boolean showSuc = false;

    public static void init() {
        adParams = new AdParams.Builder(Constants.nativeIconID).build();
    }

    public static void openAd(boolean bDefault,int nX,int nY){
        if (showSuc){
            return;
        }
        // Class-qualified because the parameters shadow the static fields; without it the values
        // would never reach onAdReady.
        UnifiedFloatIconActivity.bDefault = bDefault;
        UnifiedFloatIconActivity.nX = nX;
        UnifiedFloatIconActivity.nY = nY;
        AppActivity.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadAd();
            }
        });
    }
    private static void loadAd() {
        vivoFloatIconAd = new UnifiedVivoFloatIconAd(AppActivity.activity, adParams, floatIconAdListener);
        vivoFloatIconAd.loadAd();
    }

    private static UnifiedVivoFloatIconAdListener floatIconAdListener = new UnifiedVivoFloatIconAdListener() {
        @Override
        public void onAdShow() {
            DebugUtil.d(TAG, "onAdShow");
            showSuc = true;
        }

        @Override
        public void onAdFailed(@NonNull VivoAdError adError) {
            DebugUtil.d(TAG, "onAdFailed: " + adError.toString());
        }

        @Override
        public void onAdReady() {
            DebugUtil.d(TAG, "onAdReady");
            if (vivoFloatIconAd != null) {
                // When bDefault is true the icon uses the default position; when false it goes to
                // (nX, nY), e.g. openAd(false, 0, 300) shows it at x 0, y 300.
                if (bDefault){
                    vivoFloatIconAd.showAd(AppActivity.activity);
                } else {
                    vivoFloatIconAd.showAd(AppActivity.activity, nX, nY);
                }
            }
        }

        @Override
        public void onAdClick() {
            DebugUtil.d(TAG, "onAdClick");
        }

        @Override
        public void onAdClose() {
            DebugUtil.d(TAG, "onAdClose");
            showSuc = false;
        }
    };

    public static void destroyAd(){
        AppActivity.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideIcon();
            }
        });
    }

    private static void hideIcon(){
        if (vivoFloatIconAd != null){
            showSuc = false;
            vivoFloatIconAd.destroy();
        }
    }
}
