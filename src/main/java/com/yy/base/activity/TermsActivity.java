/*
 * Screen that shows either the user agreement or the privacy text: it sets the title from type at
 * once, asks GetArticlePresenter for the article, and loads the matching HTML into the WebView
 * when the presenter calls back through GetArticleView.
 */
package com.yy.base.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.yy.base.BaseActivity;
import com.yy.base.Constant;
import com.yy.base.R;
import com.yy.base.entity.ArticleEntity;
import com.yy.base.mvp.article.GetArticlePresenter;
import com.yy.base.mvp.article.GetArticleView;
import com.yy.base.utils.WebViewSettingUtil;

@Route(path = Constant.BASE_TERMS)
public class TermsActivity extends BaseActivity implements GetArticleView {
    /**
     * Filled from the "type" extra by the ARouter injector; 0 selects the agreement and any other
     * value the privacy text.
     */
    @Autowired
    int type;

    WebView webView;
    TextView title;
    LinearLayout back;
    private GetArticlePresenter getArticlePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTransparent();
        setStatusBarTextBlack();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms);

        title = findViewById(R.id.title);
        webView = findViewById(R.id.web);
        back = findViewById(R.id.back);
        init();
    }

    private void init() {
        getArticlePresenter = new GetArticlePresenter(this);
        getArticlePresenter.getArticleData();
        title.setText(getString(type == Constant.TERMS_TYPE_AGREEMENT ? R.string.base_agreement : R.string.base_privacy));
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void getArticleSuccess(ArticleEntity articleEntity) {
        // A null entity leaves the WebView empty and shows no message.
        if (null == articleEntity) {
            return;
        }
        // WebView settings are applied only here, just before loading, so they take effect only
        // once content has arrived.
        WebViewSettingUtil.setWebViewSetting(webView.getSettings());
        // One response holds both texts, and type picks which one to show.
        String s = type == Constant.TERMS_TYPE_AGREEMENT ? articleEntity.getUserProtocol() : articleEntity.getSecrecyProtocol();
        webView.loadData(s, "text/html; charset=UTF-8", null);

    }

    @Override
    public void getArticleFailed(String info) {
        showToast(info);
    }
}
