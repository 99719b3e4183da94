package com.yy.base.mvp.article;

import com.yy.base.entity.ArticleEntity;
import com.yy.base.mvp.BaseView;

/**
 * Callbacks GetArticlePresenter uses: success with the parsed entity, failure with a message for
 * the user.
 */
public interface GetArticleView extends BaseView {
    void getArticleSuccess(ArticleEntity articleEntity);

    void getArticleFailed(String info);
}
