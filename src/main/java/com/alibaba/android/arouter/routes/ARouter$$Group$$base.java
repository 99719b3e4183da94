/*
 * Registers the "base" group's two activity routes, feedback and terms, into the caller's map
 * keyed by path, in the same shape as the app group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.yy.base.activity.FeedBackActivity;
import com.yy.base.activity.TermsActivity;

import java.util.Map;

public class ARouter$$Group$$base implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/base/feedback_activity", RouteMeta.build(RouteType.ACTIVITY, FeedBackActivity.class, "/base/feedback_activity", "base", null, -1, -2147483648));
    // Only terms declares a parameter, type, with code 3, the same code as type on the app group's
    // edit diary route.
    atlas.put("/base/terms_activity", RouteMeta.build(RouteType.ACTIVITY, TermsActivity.class, "/base/terms_activity", "base", new java.util.HashMap<String, Integer>(){{put("type", 3); }}, -1, -2147483648));
  }
}
