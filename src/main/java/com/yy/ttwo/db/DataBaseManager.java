/*
 * Lazily opens the "tool2" database once and keeps two DaoSessions on it, one over the writable
 * handle and one over the readable handle.
 */
package com.yy.ttwo.db;

import com.yy.base.BaseApplication;

public class DataBaseManager {
	private static DataBaseManager INSTANCE;
	
	private final DaoSession writeDaoSession;
	private final DaoSession readDaoSession;
	
	private DataBaseManager() {
		// BaseApplication's instance must exist before the first getINSTANCE call, since its
		// context opens the database.
		DaoMaster.DevOpenHelper devOpenHelper = new DaoMaster.DevOpenHelper(BaseApplication.getINSTANCE().getBaseContext(), "tool2", null);
		DaoMaster writeDaoMaster = new DaoMaster(devOpenHelper.getWritableDb());
		DaoMaster readDaoMaster = new DaoMaster(devOpenHelper.getReadableDb());
		// Each session has its own identity scope, so an entity loaded through one is not the
		// cached object of the other.
		writeDaoSession = writeDaoMaster.newSession();
		readDaoSession = readDaoMaster.newSession();
	}
	
	public static DataBaseManager getINSTANCE() {
		if (INSTANCE == null) {
			synchronized (DataBaseManager.class) {
				if (INSTANCE == null) {
					INSTANCE = new DataBaseManager();
				}
			}
		}
		return INSTANCE;
	}
	
	public DaoSession getReadDaoSession() {
		return readDaoSession;
	}
	
	public DaoSession getWriteDaoSession() {
		return writeDaoSession;
	}
}
