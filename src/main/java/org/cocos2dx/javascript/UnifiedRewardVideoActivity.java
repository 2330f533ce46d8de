/*
 * Plays a rewarded video ad and reports a granted reward back to the game's JavaScript. init
 * builds the shared AdParams. openAd posts loadAd to the UI thread, which creates a new ad object
 * with both listeners attached. Showing waits for onVideoCached, and the reward is delivered only
 * from onRewardVerify through success. Load and playback failures show a retry toast, and nothing
 * is reported to the script side.
 */
package org.cocos2dx.javascript;

import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

import org.cocos2dx.javascript.util.DebugUtil;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class UnifiedRewardVideoActivity {
    private static final String TAG = "test UnifiedReward：";

    // UnifiedVivoRewardVideoAd类的实例
    private static UnifiedVivoRewardVideoAd vivoRewardVideoAd;
    private static AdParams adParams;

    // 初始化广告加载监听
    private static UnifiedVivoRewardVideoAdListener rewardVideoAdListener = new UnifiedVivoRewardVideoAdListener() {
        // 广告加载成功的回调
        @Override
        public void onAdReady() {
            DebugUtil.d(TAG, "onAdReady");
        }

        // 广告加载失败的回调
        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            DebugUtil.d(TAG, "onAdFailed: " + vivoAdError.toString());
            // The toast says the ad failed to load and asks the user to retry later.
            DebugUtil.toast(AppActivity.activity, "广告加载失败，请稍后重试");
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
        }

        // 广告被关闭的回调
        @Override
        public void onAdClose() {
            DebugUtil.d(TAG, "onAdClose");
        }

        // 奖励验证通过的回调，发放奖励
        @Override
        public void onRewardVerify() {
            DebugUtil.d(TAG, "onRewardVerify");
            success();
        }
    };

    // 播放媒体监听
    private static MediaListener mediaListener = new MediaListener() {
        // 媒体开始播放时调用
        @Override
        public void onVideoStart() {
            DebugUtil.d(TAG, "onVideoStart");
        }

        // 媒体暂停播放时调用
        @Override
        public void onVideoPause() {
            DebugUtil.d(TAG, "onVideoPause");
        }

        // 媒体播放时调用
        @Override
        public void onVideoPlay() {
            DebugUtil.d(TAG, "onVideoPlay");
        }

        // 媒体播放失败调用
        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            DebugUtil.d(TAG, "onVideoError: " + vivoAdError.toString());
            DebugUtil.toast(AppActivity.activity, "广告加载失败，请稍后重试");
        }

        //媒体播放完成时调用
        @Override
        public void onVideoCompletion() {
            DebugUtil.d(TAG, "onVideoCompletion");
        }

        //媒体缓存成功时调用，缓存完成后展示广告
        @Override
        public void onVideoCached() {
            DebugUtil.d(TAG, "onVideoCached");
            showAd();
        }
    };

    public static void init(){
        AdParams.Builder builder = new AdParams.Builder(Constants.videoID);
        // 注册返回按钮返回的地址信息
        BackUrlInfo backUrlInfo = new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst");
        builder.setBackUrlInfo(backUrlInfo);
        adParams = builder.build();
    }

    public static void openAd(){
        AppActivity.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadAd();
            }
        });
    }
    /**
     * Builds a new ad object on every call, so each openAd requests fresh material. The media
     * listener is attached before loadAd so that onVideoCached can reach showAd.
     */
    private static void loadAd(){
        // 创建UnifiedVivoRewardVideoAd实例
        vivoRewardVideoAd = new UnifiedVivoRewardVideoAd(AppActivity.activity, adParams, rewardVideoAdListener);
        // 设置视频媒体监听器
        vivoRewardVideoAd.setMediaListener(mediaListener);
        // 加载视频广告素材，加载成功后，会收到onVideoCached()回调，加载失败，会收到onAdFailed回调
        vivoRewardVideoAd.loadAd();
    }

    /**
     * Only reached from onVideoCached, after loadAd has assigned vivoRewardVideoAd, so the else
     * branch covers a missing instance.
     */
    private static void showAd() {
        if (vivoRewardVideoAd != null) {
            // 显示广告
            vivoRewardVideoAd.showAd(AppActivity.activity);
        } else {
            DebugUtil.toast(AppActivity.activity, "广告加载失败，请稍后重试");
        }
    }

    private static void success(){
        // The bridge call is posted to the GL thread, where the Cocos JavaScript engine runs, so
        // window.rewardSuc executes in the script context.
        AppActivity.activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("window.rewardSuc();");
            }
        });
        // Announces to the user that the reward was granted, on the callback's own thread.
        DebugUtil.toast(AppActivity.activity, "成功下发奖励！");
    }
}
