/*
 * Shows the current user's capsules in a vertical list loaded from CapsuleDataManager, with an
 * empty-state view when there are none. Tapping an item opens its detail page only once its time
 * has passed; before that a toast is shown. The release button routes to the page for creating
 * one, and a RefreshCapsuleEvent on EventBus reloads the list in place. The fragment registers
 * with EventBus in onCreateView and unregisters in onDestroyView, so events reach it only while
 * its view exists.
 */
package com.yy.ttwo.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.yy.base.Constant;
import com.yy.base.eventbus.RefreshCapsuleEvent;
import com.yy.base.utils.AppUtil;
import com.yy.ttwo.R;
import com.yy.ttwo.adapter.CapsuleAdapter;
import com.yy.ttwo.db.CapsuleData;
import com.yy.ttwo.db.CapsuleDataManager;
import com.yy.ttwo.utils.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CapsuleFragment extends Fragment {
    @BindView(R.id.capsule_rcv)
    RecyclerView capsule_rcv;
    private CapsuleAdapter capsuleAdapter;
    /**
     * init replaces this empty list with the manager's list; from then on this field and the
     * adapter share one list object, which refreshData clears and refills rather than reassigning.
     */
    private List<CapsuleData> capsuleDataList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_capsule,container,false);
        ButterKnife.bind(this,view);
        // Paired with the unregister in onDestroyView; EventBus throws if the same object is
        // registered twice, so the two calls must follow the view lifecycle together.
        EventBus.getDefault().register(this);
        init();
        return view;
    }

    private void init(){
        capsuleDataList = CapsuleDataManager.getINSTANCE().getCapsuleDatas(AppUtil.getUserSelfId());
        // Inflated with no parent because the adapter attaches it itself as the empty view.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.rcv_capsule_empty,null);
        capsuleAdapter = new CapsuleAdapter(R.layout.rcv_capsule_item,capsuleDataList);
        capsuleAdapter.setEmptyView(view);
        capsule_rcv.setLayoutManager(new LinearLayoutManager(getContext()));
        capsule_rcv.addItemDecoration(new SpacesItemDecoration(20, 20));
        capsule_rcv.setAdapter(capsuleAdapter);
        capsuleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // time is compared with System.currentTimeMillis, so it is read as epoch
                // milliseconds: a capsule due 1000 ms from now gives a positive difference and
                // stays locked; at or after its time the difference is zero or negative and the
                // detail page opens.
                if(capsuleDataList.get(position).getTime()-System.currentTimeMillis() > 0){
                    Toast.makeText(getContext(),"还未到开启时间哦~~~",Toast.LENGTH_SHORT).show();
                }else {
                    ARouter.getInstance()
                            .build(Constant.APP_CAPSULE_INFO)
                            .withLong("capsuleId",capsuleDataList.get(position).getCapsuleId())
                            .navigation(getContext());
                }
            }
        });
    }

    @OnClick({R.id.release})
    public void onClick(View view){
        if(view.getId() == R.id.release){
            ARouter.getInstance()
                    .build(Constant.APP_RELEASE_CAPSULE)
                    .navigation();
        }
    }


    @Subscribe
    public void refreshData(RefreshCapsuleEvent event){
        // Events with the flag false are ignored, as are events arriving before init has built the
        // adapter.
        if(event.isRefresh()){
            if(capsuleAdapter != null){
                capsuleDataList.clear();
                capsuleDataList.addAll(CapsuleDataManager.getINSTANCE().getCapsuleDatas(AppUtil.getUserSelfId()));
                // The whole data set is notified because every element was replaced.
                capsuleAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
