/*
 * Gives one shared entry point for reading and writing the current user's MyData row through the
 * DAO sessions held by DataBaseManager. Writes use the write session and lookups the read session;
 * rows are found by the USER_ID column rather than the _id key, and only the first match is used.
 */
package com.yy.ttwo.db;

public class MyDataManager {
    /**
     * volatile so a thread passing the unsynchronized first check never sees a partly built
     * instance.
     */
    private volatile static MyDataManager INSTANCE;


    public static MyDataManager getINSTANCE(){
        // The outer check skips the lock once the instance exists; the inner one stops two threads
        // that both saw null from creating two instances.
        if(INSTANCE == null){
            synchronized (MyDataManager.class){
                if(INSTANCE == null){
                    INSTANCE = new MyDataManager();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * 插入
     * @param myData
     */
    public void insert(MyData myData){
        DataBaseManager.getINSTANCE().getWriteDaoSession().getMyDataDao().insert(myData);
    }

    public void delete(Long userId){
        // Deletes only when a row exists for userId; with several rows for one user, only the
        // first is removed.
        if(DataBaseManager.getINSTANCE().getReadDaoSession().getMyDataDao().queryBuilder().where(MyDataDao.Properties.UserId.eq(userId)).list().size() > 0){
            MyData myData = DataBaseManager.getINSTANCE().getReadDaoSession().getMyDataDao().queryBuilder().where(MyDataDao.Properties.UserId.eq(userId)).list().get(0);
            DataBaseManager.getINSTANCE().getWriteDaoSession().getMyDataDao().delete(myData);
        }
    }

    public MyData getMyData(Long userId){
        // Gives null when no row matches, so callers must check for it.
        return DataBaseManager.getINSTANCE().getReadDaoSession().getMyDataDao().queryBuilder().where(MyDataDao.Properties.UserId.eq(userId)).list().size()>0?
                DataBaseManager.getINSTANCE().getReadDaoSession().getMyDataDao().queryBuilder().where(MyDataDao.Properties.UserId.eq(userId)).list().get(0):null;
    }

    /**
     * 更新数据
     * @param myData
     */
    public void upData(MyData myData){
        // update matches by the entity's _id key, so myData must carry an id, not just a userId.
        DataBaseManager.getINSTANCE().getWriteDaoSession().getMyDataDao().update(myData);
    }

}
