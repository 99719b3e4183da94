/*
 * Presenter for the terms article: getArticleData sends the request through NetWorkRequest and
 * hands the outcome to the GetArticleView given at construction.
 */
package com.yy.base.mvp.article;

import com.yy.base.entity.ArticleEntity;
import com.yy.base.entity.BaseResult;
import com.yy.base.mvp.BasePresenter;
import com.yy.base.net.NetWorkCallBack;
import com.yy.base.net.NetWorkRequest;
import com.yy.base.utils.GsonUtil;

public class GetArticlePresenter implements BasePresenter {
    private GetArticleView getArticleView;

    public GetArticlePresenter(GetArticleView getArticleView) {
        this.getArticleView = getArticleView;
    }

    public void getArticleData() {
        NetWorkRequest.getArticleData(new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                // GsonUtil turns the result payload into an ArticleEntity, which is passed on as
                // is; TermsActivity ignores a null entity.
                ArticleEntity articleEntity = GsonUtil.GsonToBean(baseResult.getResult(), ArticleEntity.class);
                getArticleView.getArticleSuccess(articleEntity);
            }

            @Override
            public void onFail(BaseResult baseResult, String info) {
                // Only the failure message reaches the view; baseResult is dropped.
                getArticleView.getArticleFailed(info);
            }
        }));
    }
}
