// Stand-in for vivo's ad SDK, which no registry serves; it shows no real ads.
// An empty position id answers onAdFailed; otherwise a blank banner view is ready, then shown.
package com.vivo.mobilead.unified.banner;

import android.app.Activity;
import android.view.View;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandInAd;

public class UnifiedVivoBannerAd extends StandInAd<UnifiedVivoBannerAdListener> {
    public UnifiedVivoBannerAd(Activity activity, AdParams adParams, UnifiedVivoBannerAdListener listener) {
        super(activity, adParams, listener);
    }

    public void loadAd() {
        if (failsLoad(listener::onAdFailed)) {
            return;
        }
        handler.post(() -> {
            listener.onAdReady(new View(activity));
            listener.onAdShow();
        });
    }
}
