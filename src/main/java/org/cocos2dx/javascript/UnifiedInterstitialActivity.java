/*
 * Loads and shows an interstitial ad in one of two modes, picture-text (type 0) or video (any
 * other type). init(type) builds the AdParams for just that mode, so openAd must be called with a
 * type whose init already ran. openAd posts the load to the UI thread. Picture ads show from
 * onAdReady, and video ads show from the media listener's onVideoCached. The listener also works
 * with the banner: onAdShow calls destroyBanner, and both close and failure call openBanner on
 * AppActivity.
 */
package org.cocos2dx.javascript;

import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;

import org.cocos2dx.javascript.util.DebugUtil;

public class UnifiedInterstitialActivity {
    private static final String TAG = "test UnifiedInsert:";

    // UnifiedVivoInterstitialAd类的实例
    private static UnifiedVivoInterstitialAd vivoInterstitialAd;
    private static AdParams imageAdParams;// 图文模式的广告配置类
    private static AdParams videoAdParams;// 视频模式的广告配置类

    public static void init(int type){
        // Type 0 fills imageAdParams and every other value fills videoAdParams, e.g. init(2)
        // prepares video mode. Both attach the same back-button return info.
        if (type == 0){
            AdParams.Builder builder = new AdParams.Builder(Constants.insertID);
            // 注册返回按钮返回的地址信息
            BackUrlInfo backUrlInfo = new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst");
            builder.setBackUrlInfo(backUrlInfo);
            imageAdParams = builder.build();
        } else {
            // 重复上面的操作，生成视频模式的广告配置
            AdParams.Builder videoBuilder = new AdParams.Builder(Constants.insertID);
            BackUrlInfo backUrlInfo = new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst");
            videoBuilder.setBackUrlInfo(backUrlInfo);
            videoAdParams = videoBuilder.build();
        }
    }

    public static void openAd(int type){
        AppActivity.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Same split as init: 0 loads the picture ad and any other value loads the video
                // ad.
                if (type == 0){
                    loadImgAd();
                }else {
                    loadVideoAd();
                }
            }
        });
    }

    private static void loadImgAd() {
        // 创建UnifiedVivoInterstitialAd实例并请求广告
        vivoInterstitialAd = new UnifiedVivoInterstitialAd(AppActivity.activity, imageAdParams, interstitialAdListener);
        vivoInterstitialAd.loadAd();
    }

    private static void loadVideoAd() {
        // 创建UnifiedVivoInterstitialAd实例
        vivoInterstitialAd = new UnifiedVivoInterstitialAd(AppActivity.activity, videoAdParams, interstitialAdListener);
        // 设置视频媒体监听器
        vivoInterstitialAd.setMediaListener(mediaListener);
        // 加载视频广告素材，加载成功后，会收到onVideoCached()回调
        vivoInterstitialAd.loadVideoAd();
    }

    /**
     * The guard covers a ready callback arriving while no instance has been created.
     */
    private static void showImgAd() {
        if (vivoInterstitialAd != null) {
            vivoInterstitialAd.showAd();
        }
    }

    private static void showVideoAd() {
        if (vivoInterstitialAd != null) {
            vivoInterstitialAd.showVideoAd(AppActivity.activity);
        }
    }

    // 初始化广告加载监听
    private static UnifiedVivoInterstitialAdListener interstitialAdListener = new UnifiedVivoInterstitialAdListener() {
        // 广告加载成功的回调
        @Override
        public void onAdReady() {
            DebugUtil.d(TAG, "onAdReady");
            // Shows as soon as loading finishes, with no separate show request from the game.
            showImgAd();
        }

        // 广告加载失败的回调
        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            DebugUtil.d(TAG, "onAdFailed: " + vivoAdError.toString());
            // A failed load makes the same openBanner call as a close, so both outcomes end in the
            // same AppActivity call.
            AppActivity.activity.openBanner();
        }

        // 广告被点击的回调
        @Override
        public void onAdClick() {
            DebugUtil.d(TAG, "onAdClick");
        }

        // 广告曝光回调
        @Override
        public void onAdShow() {
            DebugUtil.d(TAG, "onAdShow");
            // Paired with openBanner in onAdClose and onAdFailed.
            AppActivity.activity.destroyBanner();
        }

        // 广告被关闭的回调
        @Override
        public void onAdClose() {
            DebugUtil.d(TAG, "onAdClose");
            AppActivity.activity.openBanner();
        }
    };
    /**
     * Only attached in video mode, where onVideoCached is the point at which the video
     * interstitial is shown.
     */
    private static MediaListener mediaListener = new MediaListener() {
        //媒体开始播放时调用
        @Override
        public void onVideoStart() {
            DebugUtil.d(TAG, "onVideoStart");
        }

        //媒体暂停播放时调用
        @Override
        public void onVideoPause() {
            DebugUtil.d(TAG, "onVideoPause");
        }

        //媒体播放时调用
        @Override
        public void onVideoPlay() {
            DebugUtil.d(TAG, "onVideoPlay");
        }

        //媒体播放失败调用
        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            DebugUtil.d(TAG, "onVideoError: " + vivoAdError.toString());
        }

        //媒体播放完成时调用
        @Override
        public void onVideoCompletion() {
            DebugUtil.d(TAG, "onVideoCompletion");
        }

        //媒体缓存成功时调用
        @Override
        public void onVideoCached() {
            DebugUtil.d(TAG, "onVideoCached");
            // 视频加载成功后显示广告
            showVideoAd();
        }
    };
}
