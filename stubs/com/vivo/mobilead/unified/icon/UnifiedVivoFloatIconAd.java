// Stand-in for vivo's ad SDK, which no registry serves; it shows no real ads.
// An empty position id answers onAdFailed; otherwise the icon is ready, and showAd puts an orange icon view in the
// activity's content, at the right edge or at (x, y). destroy removes it.
package com.vivo.mobilead.unified.icon;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandInAd;

public class UnifiedVivoFloatIconAd extends StandInAd<UnifiedVivoFloatIconAdListener> {
    private View iconView;

    public UnifiedVivoFloatIconAd(Activity activity, AdParams adParams, UnifiedVivoFloatIconAdListener listener) {
        super(activity, adParams, listener);
    }

    public void loadAd() {
        if (failsLoad(listener::onAdFailed)) {
            return;
        }
        handler.post(listener::onAdReady);
    }

    public void showAd(Activity activity) {
        show(activity, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
    }

    public void showAd(Activity activity, int x, int y) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
        params.leftMargin = x;
        params.topMargin = y;
        show(activity, params);
    }

    private void show(Activity activity, FrameLayout.LayoutParams params) {
        destroy();
        iconView = adView("vivo icon ad", Color.rgb(0xBF, 0x36, 0x0C));
        activity.addContentView(iconView, params);
        handler.post(listener::onAdShow);
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        if (iconView != null) {
            ((ViewGroup) iconView.getParent()).removeView(iconView);
            iconView = null;
        }
    }
}
