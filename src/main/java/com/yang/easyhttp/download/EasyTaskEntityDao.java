/* Rewritten from its callers in com.yang.easyhttp (the original class is not in the tree): greenDAO 3.3.0 DAO of EasyTaskEntity. */
package com.yang.easyhttp.download;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Maps EasyTaskEntity to the EASY_TASK_ENTITY table with the string taskId as key; greenDAO's
 * AbstractDao calls the overrides below to bind values for writes, read rows back and find keys.
 */
public class EasyTaskEntityDao extends AbstractDao<EasyTaskEntity, String> {

    // read by greenDAO's DaoConfig through reflection
    public static final String TABLENAME = "EASY_TASK_ENTITY";

    /**
     * Each ordinal has to match both the bind position (ordinal + 1) and the cursor offset in
     * readEntity, and TaskId is the only property marked as primary key.
     */
    public static class Properties {
        public static final Property TaskId = new Property(0, String.class, "taskId", true, "TASK_ID");
        public static final Property Url = new Property(1, String.class, "url", false, "URL");
        public static final Property FilePath = new Property(2, String.class, "filePath", false, "FILE_PATH");
        public static final Property FileName = new Property(3, String.class, "fileName", false, "FILE_NAME");
        public static final Property TotalSize = new Property(4, long.class, "totalSize", false, "TOTAL_SIZE");
        public static final Property CompletedSize = new Property(5, long.class, "completedSize", false, "COMPLETED_SIZE");
        public static final Property TaskStatus = new Property(6, int.class, "taskStatus", false, "TASK_STATUS");
    }

    public EasyTaskEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * With ifNotExists true, the statement adds IF NOT EXISTS and succeeds on a database that
     * already has the table; the three numeric columns are NOT NULL, matching the primitive
     * fields.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"" + TABLENAME + "\" ("
                + "\"TASK_ID\" TEXT PRIMARY KEY NOT NULL,"
                + "\"URL\" TEXT,"
                + "\"FILE_PATH\" TEXT,"
                + "\"FILE_NAME\" TEXT,"
                + "\"TOTAL_SIZE\" INTEGER NOT NULL,"
                + "\"COMPLETED_SIZE\" INTEGER NOT NULL,"
                + "\"TASK_STATUS\" INTEGER NOT NULL);");
    }

    @Override
    protected void bindValues(DatabaseStatement stmt, EasyTaskEntity entity) {
        // The bindings are cleared first because a statement can be reused, so a null text further
        // down stays unbound, and SQLite stores an unbound parameter as NULL.
        stmt.clearBindings();
        // The four text columns in schema order: index i binds to parameter i + 1, so filePath at
        // i = 2 goes to parameter 3.
        String[] texts = {entity.getTaskId(), entity.getUrl(), entity.getFilePath(), entity.getFileName()};
        for (int i = 0; i < texts.length; i++) {
            if (texts[i] != null) {
                stmt.bindString(i + 1, texts[i]);
            }
        }
        // The numeric columns take parameters 5 to 7, straight after the four texts.
        stmt.bindLong(5, entity.getTotalSize());
        stmt.bindLong(6, entity.getCompletedSize());
        stmt.bindLong(7, entity.getTaskStatus());
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, EasyTaskEntity entity) {
        // Wraps the raw statement so both overloads share one binding routine.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    protected String readKey(Cursor cursor, int offset) {
        // The key sits at the cursor's offset, the same column that readEntity reads taskId from.
        return cursor.isNull(offset) ? null : cursor.getString(offset);
    }

    @Override
    protected EasyTaskEntity readEntity(Cursor cursor, int offset) {
        EasyTaskEntity entity = new EasyTaskEntity();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    protected void readEntity(Cursor cursor, EasyTaskEntity entity, int offset) {
        // offset is where this entity's columns start in the cursor row, so schema column k is
        // read at offset + k, for example fileName at offset + 3.
        entity.setTaskId(readString(cursor, offset));
        entity.setUrl(readString(cursor, offset + 1));
        entity.setFilePath(readString(cursor, offset + 2));
        entity.setFileName(readString(cursor, offset + 3));
        entity.setTotalSize(cursor.getLong(offset + 4));
        entity.setCompletedSize(cursor.getLong(offset + 5));
        entity.setTaskStatus(cursor.getInt(offset + 6));
    }

    private static String readString(Cursor cursor, int index) {
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    @Override
    protected String updateKeyAfterInsert(EasyTaskEntity entity, long rowId) {
        // The key is the taskId the caller supplied, and rowId is ignored; the TEXT PRIMARY KEY
        // NOT NULL column refuses a null taskId on insert.
        return entity.getTaskId();
    }

    @Override
    protected String getKey(EasyTaskEntity entity) {
        return entity != null ? entity.getTaskId() : null;
    }

    @Override
    protected boolean hasKey(EasyTaskEntity entity) {
        // Unlike getKey, this method does not allow for a null entity.
        return entity.getTaskId() != null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
