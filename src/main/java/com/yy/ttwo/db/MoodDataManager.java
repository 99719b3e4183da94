/*
 * Singleton front for mood records. insert writes through DataBaseManager's write session, while
 * lookups and deletion use the MoodDataDao of its read session.
 */
package com.yy.ttwo.db;

import java.util.List;

public class MoodDataManager {
	private static volatile MoodDataManager INSTANCE;

	public static MoodDataManager getINSTANCE() {
		// Double-checked locking, as in CapsuleDataManager: volatile lets the unlocked check see a
		// fully built instance.
		if (INSTANCE == null) {
			synchronized (MoodDataManager.class) {
				if (INSTANCE == null) {
					INSTANCE = new MoodDataManager();
				}
			}
		}
		return INSTANCE;
	}
	
	public void insert(MoodData moodData) {
		DataBaseManager.getINSTANCE().getWriteDaoSession().getMoodDataDao().insert(moodData);
	}

	public List<MoodData> getMoodDatas(Long userId) {
		// Matches on userId; greenDAO returns an empty list, not null, when nothing matches.
		List<MoodData> moodDatas = DataBaseManager.getINSTANCE().getReadDaoSession()
				.getMoodDataDao().queryBuilder().where(MoodDataDao.Properties.UserId.eq(userId)).list();
		return moodDatas;
	}
	
	public boolean deleteMoodData(Long moodId) {
		// Queries once to test for a row with this moodId, then again to fetch the first one, and
		// deletes only that row. The boolean reports whether any row matched.
		if (DataBaseManager.getINSTANCE().getReadDaoSession().getMoodDataDao().queryBuilder()
				.where(MoodDataDao.Properties.MoodId.eq(moodId)).list().size() > 0) {
			MoodData moodData = DataBaseManager.getINSTANCE().getReadDaoSession().getMoodDataDao().queryBuilder()
					.where(MoodDataDao.Properties.MoodId.eq(moodId)).list().get(0);
			DataBaseManager.getINSTANCE().getReadDaoSession().getMoodDataDao().delete(moodData);
			return true;
		} else {
			return false;
		}
	}

	public MoodData getMoodData(Long moodId) {
		// Null when no record has this moodId; when several match, the first one the query
		// returns.
		MoodData moodData = DataBaseManager.getINSTANCE().getReadDaoSession()
				.getMoodDataDao().queryBuilder().where(MoodDataDao.Properties.MoodId.eq(moodId)).list()
				.size() > 0 ?
				DataBaseManager.getINSTANCE().getReadDaoSession()
						.getMoodDataDao().queryBuilder().where(MoodDataDao.Properties.MoodId.eq(moodId)).list().get(0) : null;
		return moodData;
	}
}
