package com.yy.base;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.yy.base.utils.ActivityStackUtil;

/**
 * Every screen's base: fills its @Autowired fields, keeps it in ActivityStackUtil while it lives,
 * and gives the status-bar and toast helpers.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        ActivityStackUtil.getInstance().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        ActivityStackUtil.getInstance().removeActivity(this);
        super.onDestroy();
    }

    /**
     * Lays the content under a transparent status bar.
     */
    public void setTransparent() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * Dark status-bar icons, for light pages.
     */
    public void setStatusBarTextBlack() {
        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
