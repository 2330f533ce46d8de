/*
 * Launcher splash screen for the unified-API ad flow: it makes the window fullscreen, initialises
 * the vivo ad SDK with the app's media id, and then hands off to the unified splash activity for
 * the chosen orientation. Everything runs in initView in a fixed order: window flags, then SDK
 * init with a callback that only logs, then the choice between landscape and portrait based on
 * Constants.hotSplash. The next screen is started right after init is called, without waiting for
 * either callback, and this activity then finishes.
 */
package org.cocos2dx.javascript.splash.unified;

import android.content.Intent;
import android.os.Build;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.model.VCustomController;
import com.vivo.mobilead.model.VLocation;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.zq.zqdnxxjm.vivo.R;

import org.cocos2dx.javascript.BaseActivity;
import org.cocos2dx.javascript.Constants;
import org.cocos2dx.javascript.MyApplication;
import org.cocos2dx.javascript.util.DebugUtil;

//应用启动页广告activity
public class UnifiedSplashActivity extends BaseActivity {
    @Override
    protected void initView() {
        //设置全屏显示
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Window window = getWindow();
            View decorView = window.getDecorView();
            // LAYOUT_FULLSCREEN lets content draw under the status bar and FULLSCREEN hides that
            // bar; the window flag that follows asks for the same state at window level.
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN;
            decorView.setSystemUiVisibility(option);
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            WindowManager.LayoutParams lp = window.getAttributes();
            // SHORT_EDGES lets the content extend into the cutout along the short edges, so the
            // splash fills the display even on notched screens.
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(lp);
        }
        //广告工具类初始化
        VAdConfig config = new VAdConfig.Builder()
                .setMediaId(Constants.adAppID)
                .setDebug(false)
                .setCustomController(new VCustomController() {
                    @Override
                    public boolean isCanUseLocation() {
                        return true;
                    }

                    @Override
                    public VLocation getLocation() {
                        return null;
                    }

                    @Override
                    public boolean isCanUsePhoneState() {
                        return true;
                    }

                    @Override
                    public String getImei() {
                        return null;
                    }

                    @Override
                    public boolean isCanUseWifiState() {
                        return true;
                    }

                    @Override
                    public boolean isCanUseWriteExternal() {
                        return true;
                    }

                    @Override
                    public boolean isCanPersonalRecommend() {
                        return true;
                    }
                })
                .build();
        // The application object is passed instead of this activity, which finishes moments later;
        // both callbacks only write a log line.
        VivoAdManager.getInstance().init(MyApplication.getApplication(), config, new VInitCallback() {
            @Override
            public void suceess() {
                DebugUtil.d("SDKInit", "suceess");
            }

            @Override
            public void failed(@NonNull VivoAdError vivoAdError) {
                DebugUtil.e("SDKInit", "failed: " +vivoAdError.toString());

            }
        });
        // Only the exact value 2 opens the landscape screen; every other value, such as 0 or 1,
        // opens the portrait one.
        if (Constants.hotSplash == 2) {
            // 横屏开屏
            Intent intent = new Intent(UnifiedSplashActivity.this, UnifiedSplashDetailsLandscapeActivity.class);
            startActivity(intent);
            // finish removes this launcher screen, so the back stack holds only the unified splash
            // screen.
            finish();
        } else {
            // 竖屏开屏
            Intent intent = new Intent(UnifiedSplashActivity.this, UnifiedSplashPortraitActivity.class);
            startActivity(intent);
            finish();
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initAdParams() {

    }
}
