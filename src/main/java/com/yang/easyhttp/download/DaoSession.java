/*
 * greenDAO session that exposes a single DAO, the one for EasyTaskEntity download records. The
 * constructor builds that DAO from a per-session config and registers it, so generic session
 * operations on EasyTaskEntity go to it.
 */
package com.yang.easyhttp.download;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * 文件下载数据库层
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig easyTaskEntityDaoConfig;

    private final EasyTaskEntityDao easyTaskEntityDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig> daoConfigMap) {
        super(db);

        // Cloning gives this session its own config, so the identity scope set up next is not
        // shared with the config held in the map.
        easyTaskEntityDaoConfig = daoConfigMap.get(
                EasyTaskEntityDao.class).clone();
        easyTaskEntityDaoConfig.initIdentityScope(type);

        easyTaskEntityDao = new EasyTaskEntityDao(easyTaskEntityDaoConfig, this);

        // Registering maps the entity class to its DAO for the session's generic insert, load and
        // delete calls.
        registerDao(EasyTaskEntity.class, easyTaskEntityDao);
    }

    /**
     * Empties the identity-scope cache of loaded entities; the stored rows are not touched.
     */
    public void clear() {
        easyTaskEntityDaoConfig.clearIdentityScope();
    }

    public EasyTaskEntityDao getEasyTaskEntityDao() {
        return easyTaskEntityDao;
    }

}
