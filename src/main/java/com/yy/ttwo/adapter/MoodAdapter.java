/*
 * Binds each MoodData row into a list item. One switch turns the mood type into a label and an
 * icon, and the adapter then sets the label text, the formatted date, the photo and the icon.
 */
package com.yy.ttwo.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yy.base.utils.TimeTool;
import com.yy.ttwo.R;
import com.yy.ttwo.db.MoodData;

import java.util.List;

public class MoodAdapter extends BaseQuickAdapter<MoodData, BaseViewHolder> {
	public MoodAdapter(int layoutResId, List<MoodData> data) {
		super(layoutResId, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, MoodData item) {
		int pic;
		String moodString;
		// Types 0 to 8 each have a label and an icon. Any other value takes the default branch,
		// which gives an empty label and the mood_empty icon, so unknown types still render.
		switch (item.getMoodType()) {
			case 0:
				moodString = "开心";
				pic = R.mipmap.mood_happy;
				break;
			case 1:
				moodString = "充实";
				pic = R.mipmap.mood_enrich;
				break;
			case 2:
				moodString = "惊喜";
				pic = R.mipmap.mood_surprised;
				break;
			case 3:
				moodString = "得意";
				pic = R.mipmap.mood_proud;
				break;
			case 4:
				moodString = "暖心";
				pic = R.mipmap.mood_warm_heart;
				break;
			case 5:
				moodString = "平静";
				pic = R.mipmap.mood_calm;
				break;
			case 6:
				moodString = "低落";
				pic = R.mipmap.mood_low;
				break;
			case 7:
				moodString = "迷惘";
				pic = R.mipmap.mood_alusia;
				break;
			case 8:
				moodString = "生气";
				pic = R.mipmap.mood_angry;
				break;
			default:
				moodString = "";
				pic = R.mipmap.mood_empty;
				break;
		}
		// In the default case the empty label leaves only the fixed suffix.
		helper.setText(R.id.mood_type, moodString + "的一天");
		helper.setText(R.id.time, TimeTool.longToString(item.getTime(), TimeTool.DF_YYYY_MM_DD_POINT));
		// An empty photo string means no photo, so the bundled mood_empty drawable is shown
		// instead.
		Glide.with(helper.getView(R.id.photo))
				.asDrawable()
				.load("".equals(item.getPhoto()) ? R.mipmap.mood_empty : item.getPhoto())
				.centerCrop().into((ImageView) helper.getView(R.id.photo));
		// pic always holds a value here because every switch branch, default included, assigns it.
		Glide.with(helper.getView(R.id.mood_icon))
				.asDrawable()
				.load(pic)
				.centerCrop().into((ImageView) helper.getView(R.id.mood_icon));
	}
}
