/* Rewritten from its callers in com.yang.easyhttp (the original class is not in the tree): sets up the download task store on greenDAO 3.3.0. */
package com.yang.easyhttp.download;

import android.content.Context;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * 断点下载管理：任务记录存于应用数据库 easy_download.db
 */
public class EasyDownloadManager {

    private static final EasyDownloadManager INSTANCE = new EasyDownloadManager();

    private DaoSession daoSession;

    public static EasyDownloadManager getInstance() {
        return INSTANCE;
    }

    /** The limit is for a download runner, which this tree does not hold: the task store alone is set up. */
    public void init(Context context, int maxCurrentTask) {
        init(context);
    }

    public void init(Context context) {
        DatabaseOpenHelper helper = new DatabaseOpenHelper(context, "easy_download.db", 1) {
            @Override
            public void onCreate(Database db) {
                EasyTaskEntityDao.createTable(db, false);
            }
        };
        Database db = helper.getWritableDb();
        Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap = new HashMap<>();
        daoConfigMap.put(EasyTaskEntityDao.class, new DaoConfig(db, EasyTaskEntityDao.class));
        daoSession = new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
