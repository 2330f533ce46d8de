// Stand-in for vivo's ad SDK, which no registry serves; it shows no real ads.
// An empty position id answers onAdFailed; otherwise a blue ad view is ready and shown, and its time is over
// after the display time. destroy drops what is still pending.
package com.vivo.mobilead.unified.splash;

import android.app.Activity;
import android.graphics.Color;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandInAd;

public class UnifiedVivoSplashAd extends StandInAd<UnifiedVivoSplashAdListener> {
    public UnifiedVivoSplashAd(Activity activity, UnifiedVivoSplashAdListener listener, AdParams adParams) {
        super(activity, adParams, listener);
    }

    public void loadAd() {
        if (failsLoad(listener::onAdFailed)) {
            return;
        }
        handler.post(() -> {
            listener.onAdReady(adView("vivo splash ad", Color.rgb(0x0D, 0x47, 0xA1)));
            listener.onAdShow();
        });
        handler.postDelayed(listener::onAdTimeOver, SHOW_TIME_MS);
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }
}
