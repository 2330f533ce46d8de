// Stand-in for vivo's ad SDK, which no registry serves; it shows no real ads.
package com.vivo.mobilead.splash;

import com.vivo.mobilead.unified.base.AdParams;

public class SplashAdParams extends AdParams {
    private SplashAdParams(String positionId) {
        super(positionId, 0);
    }

    public static class Builder extends AdParams.Builder {
        public Builder(String positionId) {
            super(positionId);
        }

        @Override
        public SplashAdParams build() {
            return new SplashAdParams(positionId);
        }
    }
}
