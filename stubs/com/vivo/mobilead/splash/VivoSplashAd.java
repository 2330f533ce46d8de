// Stand-in for vivo's ad SDK, which no registry serves; it shows no real ads.
// An empty position id answers onNoAD; otherwise the ad is presented, then dismissed after its display time.
package com.vivo.mobilead.splash;

import android.app.Activity;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.unified.base.StandInAd;

public class VivoSplashAd extends StandInAd<SplashAdListener> {
    public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams adParams) {
        super(activity, adParams, listener);
    }

    public void loadAd() {
        if (failsLoad(error -> listener.onNoAD(new AdError(error.getCode(), error.getMsg())))) {
            return;
        }
        handler.post(listener::onADPresent);
        handler.postDelayed(listener::onADDismissed, SHOW_TIME_MS);
    }
}
