/*
 * Shows the current user's mood diary entries in a horizontal, snapping list loaded from
 * MoodDataManager. Both the release button and a button inside the empty-state view route to the
 * page for writing a new entry, and tapping an entry opens the diary page for that entry's id. The
 * list is read once, when the view is created.
 */
package com.yy.ttwo.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.yy.base.Constant;
import com.yy.base.utils.AppUtil;
import com.yy.ttwo.R;
import com.yy.ttwo.adapter.MoodAdapter;
import com.yy.ttwo.db.MoodData;
import com.yy.ttwo.db.MoodDataManager;
import com.yy.ttwo.utils.DisplayUtils;
import com.yy.ttwo.utils.SpacesItemDecoration;

import java.util.List;

public class MoodDiaryFragment extends Fragment {
    @BindView(R.id.mood_rcv)
    RecyclerView mood_rcv;
    private MoodAdapter moodAdapter;
    private List<MoodData> moodDataList;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mood_diary,container,false);
        ButterKnife.bind(this,view);
        init();
        return view;
    }

    private void init(){
        moodDataList = MoodDataManager.getINSTANCE().getMoodDatas(AppUtil.getUserSelfId());
        // A null list ends setup after a toast, so no adapter, layout manager or click listener is
        // set; an empty list goes on and shows the empty view.
        if(moodDataList == null){
            Toast.makeText(getContext(),"数据为空",Toast.LENGTH_SHORT).show();
            return;
        }
        View view = LayoutInflater.from(getContext()).inflate(R.layout.rcv_mood_diary_empty,null);
        // The empty view gets its own button to the same new-entry page that release opens.
        view.findViewById(R.id.add_mood).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance()
                        .build(Constant.APP_RELEASE_MOOD)
                        .navigation();
            }
        });
        moodAdapter = new MoodAdapter(R.layout.rcv_mood_item,moodDataList);
        moodAdapter.setEmptyView(view);
        mood_rcv.setLayoutManager(new LinearLayoutManager(getContext(),RecyclerView.HORIZONTAL,false));
        // Both gaps go through dp2px with the context, while CapsuleFragment passes 20 and 20
        // directly.
        mood_rcv.addItemDecoration(new SpacesItemDecoration(DisplayUtils.dp2px(getContext(),25), DisplayUtils.dp2px(getContext(),35)));
        // A fling settles with the item nearest the center aligned to the center of the list.
        new LinearSnapHelper().attachToRecyclerView(mood_rcv);
        mood_rcv.setAdapter(moodAdapter);
        moodAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ARouter.getInstance()
                        .build(Constant.APP_MY_DIARY)
                        .withLong("diaryId",moodDataList.get(position).getMoodId())
                        .navigation();
            }
        });
    }

    @OnClick({R.id.release})
    public void onClick(View view){
        if(view.getId() == R.id.release){
            ARouter.getInstance()
                    .build(Constant.APP_RELEASE_MOOD)
                    .navigation();
        }
    }
}
