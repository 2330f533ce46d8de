// Stand-in for vivo's ad SDK, which no registry serves; it shows no real ads.
// An empty position id answers onAdFailed; otherwise a green banner view is ready, then shown, and again after
// each refresh interval until the ad is destroyed.
package com.vivo.mobilead.unified.banner;

import android.app.Activity;
import android.graphics.Color;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandInAd;

public class UnifiedVivoBannerAd extends StandInAd<UnifiedVivoBannerAdListener> {
    private final long refreshMs;

    public UnifiedVivoBannerAd(Activity activity, AdParams adParams, UnifiedVivoBannerAdListener listener) {
        super(activity, adParams, listener);
        refreshMs = adParams.getRefreshIntervalSeconds() * 1000L;
    }

    public void loadAd() {
        if (failsLoad(listener::onAdFailed)) {
            return;
        }
        handler.post(this::show);
    }

    private void show() {
        listener.onAdReady(adView("vivo banner ad", Color.rgb(0x1B, 0x5E, 0x20)));
        listener.onAdShow();
        if (refreshMs > 0) {
            handler.postDelayed(this::show, refreshMs);
        }
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }
}
