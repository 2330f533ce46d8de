// Stand-in for vivo's ad SDK, which no registry serves; it shows no real ads.
// An empty position id answers onAdFailed; otherwise the image ad is ready or the video cached, and a shown ad
// closes by itself after its display time, as if the player closed it.
package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandInAd;
import com.vivo.mobilead.unified.base.callback.MediaListener;

public class UnifiedVivoInterstitialAd extends StandInAd<UnifiedVivoInterstitialAdListener> {
    private MediaListener mediaListener;

    public UnifiedVivoInterstitialAd(Activity activity, AdParams adParams, UnifiedVivoInterstitialAdListener listener) {
        super(activity, adParams, listener);
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void loadAd() {
        if (failsLoad(listener::onAdFailed)) {
            return;
        }
        handler.post(listener::onAdReady);
    }

    public void loadVideoAd() {
        if (failsLoad(listener::onAdFailed)) {
            return;
        }
        handler.post(mediaListener::onVideoCached);
    }

    public void showAd() {
        handler.post(listener::onAdShow);
        handler.postDelayed(listener::onAdClose, SHOW_TIME_MS);
    }

    public void showVideoAd(Activity activity) {
        handler.post(() -> {
            listener.onAdShow();
            mediaListener.onVideoStart();
        });
        handler.postDelayed(listener::onAdClose, SHOW_TIME_MS);
    }
}
