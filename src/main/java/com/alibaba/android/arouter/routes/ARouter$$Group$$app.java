/*
 * Registers eight activity routes in the "app" group by putting one RouteMeta per path into the
 * map the caller passes to loadInto. Each key repeats the path given to RouteMeta.build, and every
 * path starts with the group name "app", so a renamed route must change in both places. Routes
 * that take parameters carry a map from each parameter name to an integer code, and routes without
 * parameters pass null.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.yy.ttwo.activity.CapsuleInfoActivity;
import com.yy.ttwo.activity.EditDiaryActivity;
import com.yy.ttwo.activity.EditMyActivity;
import com.yy.ttwo.activity.LoginActivity;
import com.yy.ttwo.activity.MainActivity;
import com.yy.ttwo.activity.MyDiaryActivity;
import com.yy.ttwo.activity.ReleaseCapsuleActivity;
import com.yy.ttwo.activity.ReleaseMoodActivity;

import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
  /**
   * Map.put replaces any earlier entry under the same path, so a duplicated path keeps only the
   * RouteMeta put last.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each parameter map is an anonymous HashMap subclass filled in its own instance initializer;
    // capsuleId gets code 4, the same code given to time and diaryId below.
    atlas.put("/app/capsule_info_activity", RouteMeta.build(RouteType.ACTIVITY, CapsuleInfoActivity.class, "/app/capsule_info_activity", "app", new java.util.HashMap<String, Integer>(){{put("capsuleId", 4); }}, -1, -2147483648));
    atlas.put("/app/edit_diary_activity", RouteMeta.build(RouteType.ACTIVITY, EditDiaryActivity.class, "/app/edit_diary_activity", "app", new java.util.HashMap<String, Integer>(){{put("time", 4); put("type", 3); }}, -1, -2147483648));
    atlas.put("/app/edit_my_activity", RouteMeta.build(RouteType.ACTIVITY, EditMyActivity.class, "/app/edit_my_activity", "app", null, -1, -2147483648));
    atlas.put("/app/login_activity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/app/login_activity", "app", null, -1, -2147483648));
    atlas.put("/app/main_activity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/main_activity", "app", null, -1, -2147483648));
    atlas.put("/app/my_diary_activity", RouteMeta.build(RouteType.ACTIVITY, MyDiaryActivity.class, "/app/my_diary_activity", "app", new java.util.HashMap<String, Integer>(){{put("diaryId", 4); }}, -1, -2147483648));
    atlas.put("/app/release_capsule_activity", RouteMeta.build(RouteType.ACTIVITY, ReleaseCapsuleActivity.class, "/app/release_capsule_activity", "app", null, -1, -2147483648));
    atlas.put("/app/release_mood_activity", RouteMeta.build(RouteType.ACTIVITY, ReleaseMoodActivity.class, "/app/release_mood_activity", "app", null, -1, -2147483648));
  }
}
