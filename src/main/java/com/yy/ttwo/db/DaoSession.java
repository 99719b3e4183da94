/*
 * Holds one DAO per entity type for a single database connection. For each DAO, the constructor
 * copies its config from the shared map, gives the copy its own identity scope of the requested
 * type, builds the DAO on that copy and registers it under its entity class. clear empties the
 * cached entities in all three scopes at once.
 */
package com.yy.ttwo.db;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig capsuleDataDaoConfig;
    private final DaoConfig moodDataDaoConfig;
    private final DaoConfig myDataDaoConfig;

    private final CapsuleDataDao capsuleDataDao;
    private final MoodDataDao moodDataDao;
    private final MyDataDao myDataDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps this session's identity scope apart from any other session built from the
        // same map.
        capsuleDataDaoConfig = daoConfigMap.get(CapsuleDataDao.class).clone();
        capsuleDataDaoConfig.initIdentityScope(type);

        moodDataDaoConfig = daoConfigMap.get(MoodDataDao.class).clone();
        moodDataDaoConfig.initIdentityScope(type);

        myDataDaoConfig = daoConfigMap.get(MyDataDao.class).clone();
        myDataDaoConfig.initIdentityScope(type);

        // The configs must be prepared first, because each DAO is built on its session-specific
        // config.
        capsuleDataDao = new CapsuleDataDao(capsuleDataDaoConfig, this);
        moodDataDao = new MoodDataDao(moodDataDaoConfig, this);
        myDataDao = new MyDataDao(myDataDaoConfig, this);

        // Registration lets the session's generic entity methods find the DAO from the entity's
        // class.
        registerDao(CapsuleData.class, capsuleDataDao);
        registerDao(MoodData.class, moodDataDao);
        registerDao(MyData.class, myDataDao);
    }
    
    public void clear() {
        capsuleDataDaoConfig.clearIdentityScope();
        moodDataDaoConfig.clearIdentityScope();
        myDataDaoConfig.clearIdentityScope();
    }

    public CapsuleDataDao getCapsuleDataDao() {
        return capsuleDataDao;
    }

    public MoodDataDao getMoodDataDao() {
        return moodDataDao;
    }

    public MyDataDao getMyDataDao() {
        return myDataDao;
    }

}
