// Stand-in for vivo's ad SDK, which no registry serves; it shows no real ads.
// An empty position id answers onAdFailed; otherwise a purple ad view is ready and shown, and closes after its
// display time.
package com.vivo.mobilead.unified.nativead;

import android.app.Activity;
import android.graphics.Color;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandInAd;

public class UnifiedVivoNativeExpressAd extends StandInAd<UnifiedVivoNativeExpressAdListener> {
    public UnifiedVivoNativeExpressAd(Activity activity, AdParams adParams, UnifiedVivoNativeExpressAdListener listener) {
        super(activity, adParams, listener);
    }

    public void loadAd() {
        if (failsLoad(listener::onAdFailed)) {
            return;
        }
        VivoNativeExpressView adView = new VivoNativeExpressView(activity);
        adView.addView(adView("vivo native ad", Color.rgb(0x4A, 0x14, 0x8C)));
        handler.post(() -> {
            listener.onAdReady(adView);
            listener.onAdShow(adView);
        });
        handler.postDelayed(() -> listener.onAdClose(adView), SHOW_TIME_MS);
    }
}
