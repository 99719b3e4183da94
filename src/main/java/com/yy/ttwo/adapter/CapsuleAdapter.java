/*
 * Binds each CapsuleData row into a list item: its title, formatted date, a fixed capsule image, a
 * character-count label and an open-state label that compares the capsule's time with the clock at
 * bind time.
 */
package com.yy.ttwo.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yy.base.utils.TimeTool;
import com.yy.ttwo.R;
import com.yy.ttwo.db.CapsuleData;

import java.util.List;

public class CapsuleAdapter extends BaseQuickAdapter<CapsuleData, BaseViewHolder> {
	public CapsuleAdapter(int layoutResId, List<CapsuleData> data) {
		super(layoutResId, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, CapsuleData item) {
		helper.setText(R.id.title, item.getTitle()).
				setText(R.id.time, TimeTool.formatDateTime(item.getTime(), TimeTool.DF_YYYY_MM_DD));
		Glide.with(helper.getView(R.id.imageView))
				.asDrawable()
				.load(R.mipmap.capsule)
				.centerCrop().into((ImageView) helper.getView(R.id.imageView));
		helper.setText(R.id.length, "共" + item.getLength() + "字");
		// A time at or before now means the capsule can already be opened.
		if (item.getTime() - System.currentTimeMillis() <= 0) {
			helper.setText(R.id.open_state, "可以打开");
		} else {
			// Whole days left, rounded down by integer division, plus one: 36 hours ahead gives
			// 129600000 / 86400000 = 1, shown as 2, and 1 ms ahead shows 1.
			helper.setText(R.id.open_state, (item.getTime() - System.currentTimeMillis()) / 1000 / 60 / 60 / 24 + 1 + "天后可以打开");
		}
	}
}
