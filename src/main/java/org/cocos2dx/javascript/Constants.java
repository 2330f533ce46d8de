/*
 * Ad settings as static fields: a media id, a position id for each ad type, banner gravity, splash
 * orientation and the native ad cooldown in seconds. None are final, so other code can reassign
 * them at runtime.
 */
package org.cocos2dx.javascript;

import android.view.Gravity;

// 广告配置：媒体id与各广告位id，换成在vivo广告联盟申请的id
public class Constants {
    public static String adAppID = "media_id";
    public static String splashID = "splash_position_id";
    public static String bannerID = "banner_position_id";
    public static String insertID = "interstitial_position_id";
    public static String videoID = "reward_video_position_id";
    public static String nativeID = "native_position_id";
    /**
     * A second native ad position, kept apart from nativeID.
     */
    public static String nativeID2 = "native_position_id_2";
    public static String nativeIconID = "float_icon_position_id";

    // banner的位置
    public static int bannerPos = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    // 1 竖屏开屏，2 横屏开屏
    public static int hotSplash = 1;
    // 原生广告关闭后，再次展示前的间隔，单位是秒
    public static int cd = 30;
}
