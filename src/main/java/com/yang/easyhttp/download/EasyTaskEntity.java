/* Rewritten from its callers in com.yang.easyhttp (the original class is not in the tree): greenDAO entity of a download task. */
package com.yang.easyhttp.download;

/**
 * 下载任务
 */
public class EasyTaskEntity {

    /**
     * Primary key of the row; the DAO treats a null taskId as an entity without a key, and after
     * an insert it keeps this id instead of the SQLite row id.
     */
    private String taskId;
    private String url;
    private String filePath;
    private String fileName;
    /**
     * totalSize and completedSize map to NOT NULL INTEGER columns, and a new entity starts with 0
     * in both.
     */
    private long totalSize;
    private long completedSize;
    /**
     * Stored as a raw int column, and this class gives its values no meaning.
     */
    private int taskStatus;

    /**
     * readEntity in the DAO uses this constructor, then fills every field through the setters.
     */
    public EasyTaskEntity() {
    }

    /**
     * The parameters follow the DAO's column order, index 0 to 6.
     */
    public EasyTaskEntity(String taskId, String url, String filePath, String fileName, long totalSize,
                          long completedSize, int taskStatus) {
        this.taskId = taskId;
        this.url = url;
        this.filePath = filePath;
        this.fileName = fileName;
        this.totalSize = totalSize;
        this.completedSize = completedSize;
        this.taskStatus = taskStatus;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public long getCompletedSize() {
        return completedSize;
    }

    public void setCompletedSize(long completedSize) {
        this.completedSize = completedSize;
    }

    public int getTaskStatus() {
        return taskStatus;
    }

    public void setTaskStatus(int taskStatus) {
        this.taskStatus = taskStatus;
    }
}
