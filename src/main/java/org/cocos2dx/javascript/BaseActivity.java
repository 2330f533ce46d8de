/*
 * Base for ad screens: onCreate sets the layout and then calls initView and initAdParams in that
 * order, while loadAd and showAd are empty hooks.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.os.Bundle;

public abstract class BaseActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A layout id of zero means no layout, so setContentView is skipped.
        if (getLayoutRes() != 0) {
            setContentView(getLayoutRes());
        }
        initView();
        initAdParams();
    }

    protected abstract int getLayoutRes();

    protected abstract void initAdParams();

    protected void initView() {
    }

    protected void loadAd() {
    }

    protected void showAd() {
    }
}
