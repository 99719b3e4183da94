/*
 * Singleton front for capsule storage. Inserts go through DataBaseManager's write DaoSession, and
 * lookups go through its read session, both via CapsuleDataDao.
 */
package com.yy.ttwo.db;

import java.util.List;

public class CapsuleDataManager {
	private static volatile CapsuleDataManager INSTANCE;

	public static CapsuleDataManager getINSTANCE() {
		// Double-checked locking: volatile lets the unlocked check see a fully built instance.
		if (INSTANCE == null) {
			synchronized (CapsuleDataManager.class) {
				if (INSTANCE == null) {
					INSTANCE = new CapsuleDataManager();
				}
			}
		}
		return INSTANCE;
	}
	
	public void insert(CapsuleData capsuleData) {
		DataBaseManager.getINSTANCE().getWriteDaoSession().getCapsuleDataDao().insert(capsuleData);
	}

	public List<CapsuleData> getCapsuleDatas(Long userId) {
		List<CapsuleData> capsuleData = DataBaseManager.getINSTANCE().getReadDaoSession()
				.getCapsuleDataDao().queryBuilder().where(CapsuleDataDao.Properties.UserId.eq(userId)).list();
		return capsuleData;
	}

	public CapsuleData getCapsuleData(Long capsuleId) {
		// Runs the same query twice, once to test for a match and once to take the first row; it
		// is null when no capsule has this capsuleId.
		CapsuleData capsuleData = DataBaseManager.getINSTANCE().getReadDaoSession()
				.getCapsuleDataDao().queryBuilder().where(CapsuleDataDao.Properties.CapsuleId.eq(capsuleId)).list()
				.size() > 0 ?
				DataBaseManager.getINSTANCE().getReadDaoSession()
						.getCapsuleDataDao().queryBuilder().where(CapsuleDataDao.Properties.CapsuleId.eq(capsuleId)).list().get(0) : null;
		return capsuleData;
	}
}
