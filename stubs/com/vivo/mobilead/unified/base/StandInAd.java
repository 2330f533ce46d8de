// Stand-in for vivo's ad SDK, which no registry serves; it shows no real ads.
// What the stand-in's ads share: answers are posted on the main looper, as the real SDK answers later than
// the call, and an empty position id fails the load. A shown ad is a solid block in its own colour, with a word.
package com.vivo.mobilead.unified.base;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import java.util.function.Consumer;

public abstract class StandInAd<L> {
    // how long a shown ad stays before it closes by itself
    public static final long SHOW_TIME_MS = 5000;

    protected final Handler handler = new Handler(Looper.getMainLooper());
    protected final Activity activity;
    protected final L listener;
    private final AdParams adParams;

    protected StandInAd(Activity activity, AdParams adParams, L listener) {
        this.activity = activity;
        this.adParams = adParams;
        this.listener = listener;
    }

    // posts the failure and answers true when the position id is empty
    protected boolean failsLoad(Consumer<VivoAdError> onFailed) {
        if (!TextUtils.isEmpty(adParams.getPositionId())) {
            return false;
        }
        handler.post(() -> onFailed.accept(new VivoAdError(1, "empty position id")));
        return true;
    }

    // the ad's picture: white words on a solid block of the given colour
    protected TextView adView(String words, int color) {
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        TextView view = new TextView(activity);
        view.setText(words);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(color);
        view.setGravity(Gravity.CENTER);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }
}
