/*
 * Splits a file into numbered piece files of about 2 MiB named after the file's MD5, and joins a
 * directory of pieces back into one file. splitFile records the MD5 and the piece count in static
 * fields, then calls writePiece for each byte range. Each writePiece call returns the source
 * offset where it stopped, and that offset becomes the start of the next range. merge sorts the
 * directory's files by the number in their names and appends them in that order to a truncated
 * output file.
 */
package com.velbelor.xushuguan.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

/**
 * md5Name and pieceCount are static. A split fills both, and later getName or getPieceCount calls
 * see the most recent split.
 */
public class UploadVideoBy2MHttpUtils {
    private static final String TAG = "newHttpUtils";
    private static String md5Name;
    private static int pieceCount;

    /**
     * 将文件切割成若干2M
     *
     * @param filePath：       String 文件的绝对路径
     * @param destPartFileDir: String文件件切割后保存的目录
     * @return 是否切割成功
     */
    public static boolean splitFile(String filePath, String destPartFileDir) {
        RandomAccessFile sourceRandomAccessFile = null;
        try {
            try {
                sourceRandomAccessFile = new RandomAccessFile(new File(filePath), "r");
                // The MD5 must be set before any writePiece call, because writePiece builds piece
                // names from getName().
                UploadVideoBy2MHttpUtils.md5Name = UploadVideoBy2MHttpUtils.getFileMD5(new File(filePath));

                long fileLength = sourceRandomAccessFile.length();
                //1024*1024*2===2097152 字节
                int count = (int) ((fileLength - 1025) / 2097152) + 1;
                // writePiece reads up to 1024 bytes past each piece's end, so this counts the
                // pieces actually written: 5000000 bytes give 3, an exact multiple such as 4194304 gives
                // 2, and so does 4194304 + 1024.
                UploadVideoBy2MHttpUtils.pieceCount = count;
                LogUtil.i(TAG + "----splitFile   count==" + count);
                long offSet = 0;
                // The first count - 1 pieces are cut at fixed 2097152-byte boundaries, each
                // starting where the previous writePiece stopped; the last piece takes the rest.
                for (int i = 0; i < count - 1; i++) {
                    long beginIndex = offSet;
                    long endIndex = 2097152L * (1 + i);
                    LogUtil.i(TAG + "----begin==" + beginIndex + "---end==" + endIndex);
                    // Worked run for 5000000 bytes: piece 1 covers 0 to 2098176, because
                    // writePiece reads one more 1024-byte block once it reaches the boundary.
                    // Piece 2 covers 2098176 to 4195328, and the tail piece takes the remaining
                    // 804672 bytes.
                    offSet = writePiece(filePath, destPartFileDir, i, beginIndex, endIndex);
                    LogUtil.i(TAG + "---offSet===" + offSet);
                    // writePiece returns 0 after an exception, so 0 is taken as failure and stops
                    // the split.
                    if (offSet == 0) {
                        return false;
                    }
                }

                LogUtil.i(TAG + "---length===" + fileLength + "----offSet==" + offSet);
                long remaining = fileLength - offSet;
                // A remaining length of 0 writes no piece but still returns true; for example, an
                // empty file gives count 1, runs no loop and leaves offSet at 0.
                if (remaining > 0) {
                    long beginIndex = offSet;
                    long endIndex = fileLength;
                    if (writePiece(filePath, destPartFileDir, count - 1, beginIndex, endIndex) == 0) {
                        return false;
                    }
                }
                return true;
            } catch (FileNotFoundException e) {
                LogUtil.i(TAG + "没有找到文件 srcFilePath:" + filePath);
                e.printStackTrace();
            } catch (Exception e) {
                LogUtil.i(TAG + "IOException");
                e.printStackTrace();
            }
        } finally {
            if (sourceRandomAccessFile != null) {
                try {
                    sourceRandomAccessFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Reached only after an exception, which has already been logged.
        return false;
    }

    /**
     * Copies source bytes from beginIndex into piece file index + 1 in 1024-byte blocks and
     * returns the source position where it stopped, or 0 if anything throws.
     */
    public static long writePiece(String srsFilePath, String destPartFileDir, int index, long beginIndex, long endIndex) {
        long endPointions = 0;
        File sourceFile = new File(srsFilePath);
        RandomAccessFile sourceRandomAccessFile = null;
        RandomAccessFile pieceFile = null;
        try {
            sourceRandomAccessFile = new RandomAccessFile(new File(srsFilePath), "r");
            LogUtil.i(TAG + "---writePiece   sourceFile.getName==" + sourceFile.getName());
            LogUtil.i(TAG + "---writePiece   MD5name==" + getName());
            // destPartFileDir is joined to the name with no separator, so it needs its own
            // trailing one, and getName() must already hold the MD5 set by splitFile.
            pieceFile = new RandomAccessFile(new File(destPartFileDir + getName() + "_" + (index + 1) + ".tmp"), "rw");
            Map<Integer, RandomAccessFile> hashMap = new HashMap<>();
            byte[] bytes = new byte[1024];
            int len = -1;
            sourceRandomAccessFile.seek(beginIndex);
            // The test runs before each read, so a block is still read when the pointer equals
            // endIndex, and the piece ends up to 1024 bytes past endIndex; end of file stops it
            // early.
            while (sourceRandomAccessFile.getFilePointer() <= endIndex) {
                if ((len = sourceRandomAccessFile.read(bytes)) != -1) {
                    pieceFile.write(bytes, 0, len);
                } else {
                    break;
                }
            }
            endPointions = sourceRandomAccessFile.getFilePointer();
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.i(TAG + "writePiece Exception");
        } finally {
            if (sourceRandomAccessFile != null) {
                try {
                    sourceRandomAccessFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (pieceFile != null) {
                try {
                    pieceFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        LogUtil.i(TAG + "-----endPointer===" + endPointions);
        return endPointions;
    }

    public static String getName() {
        return md5Name;
    }

    public static int getPieceCount() {
        return pieceCount;
    }

    /**
     * Streams the file through MD5 in 1024-byte blocks and returns the digest as a base-16 string
     * of the unsigned number; a path that is not a regular file, or any read failure, gives null.
     */
    public static String getFileMD5(File f) {
        if (!f.isFile()) {
            return null;
        }
        MessageDigest digest = null;
        FileInputStream in = null;
        byte buffer[] = new byte[1024];
        int len;
        try {
            digest = MessageDigest.getInstance("MD5");
            in = new FileInputStream(f);
            while ((len = in.read(buffer, 0, 1024)) != -1) {
                digest.update(buffer, 0, len);
            }
            in.close();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        BigInteger bigInt = new BigInteger(1, digest.digest());
        return bigInt.toString(16);
    }


    /**
     * 将指定文件夹下的所有文件合并到一个新文件中
     *
     * @param tmpFilePath       需要合并的临时文件目录
     * @param completeFilePath: String合并生成的文件的绝对路径
     */
    public static void merge(String tmpFilePath, String completeFilePath){
        // 新建一个目录对象
        File tmpFileDir = new File(tmpFilePath);
        // A missing directory means there is nothing to merge, and an empty one leaves
        // completeFilePath untouched.
        if (!tmpFileDir.exists()) {
            return;
        }
        if (tmpFileDir.listFiles().length > 0) {
            // Arguments are passed in the private overload's (out, dir, num) order, and num counts
            // every entry in the directory, not only .tmp pieces.
            merge(completeFilePath, tmpFilePath, tmpFileDir.listFiles().length);
        }
    }

    /**
     * 将多个文件合并成一个文件
     *
     * @param out 输出文件
     * @param dir 文件夹下面含有需要合并的多个文件
     * @param num 需要合并的文件个数
     */
    private static void merge(String out, String dir, int num){
        RandomAccessFile outRandomAccessFile = null;
        try {
            // 利用RandomAccessFile将切割后的文件顺序写入
            try {
                outRandomAccessFile = new RandomAccessFile(new File(out), "rw");
                // Truncating first makes the output exactly the concatenation of the pieces, even
                // when the file already existed and was longer.
                outRandomAccessFile.setLength(0);
                // 依次读取文件夹里面的分片文件
                File parDir = new File(dir);
                // Pieces are appended in order of the number in their names.
                File[] files = parDir.listFiles();
                // listFiles gives no guaranteed order, so without this sort the pieces could be
                // joined out of sequence; "abc_10.tmp" comes before "abc_2.tmp" as text but sorts
                // after it by number.
                Arrays.sort(files, new Comparator<File>() {
                    @Override
                    public int compare(File a, File b) {
                        return Integer.compare(pieceNumber(a), pieceNumber(b));
                    }
                });
                for (int i = 0; i < num; i++) {
                    RandomAccessFile tmpRandomAccessFile = new RandomAccessFile(files[i], "r");
                    try {
                        byte[] bytes = new byte[1024];
                        while (true) {
                            int len = tmpRandomAccessFile.read(bytes);
                            if (len != -1) {
                                outRandomAccessFile.write(bytes, 0, len);
                            } else {
                                break;
                            }
                        }
                    } finally {
                        // Each piece is closed as soon as it is copied, even if copying throws.
                        tmpRandomAccessFile.close();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.i(TAG +"merge Exception" + e.getMessage());
            }
        } finally {
            if (outRandomAccessFile != null) {
                try {
                    outRandomAccessFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * The number after the last "_" in a piece file's name; a name without one sorts last.
     */
    private static int pieceNumber(File file) {
        String name = file.getName();
        try {
            // For "abc_12.tmp" this parses the text between the last '_' and the last '.', giving
            // 12.
            return Integer.parseInt(name.substring(name.lastIndexOf('_') + 1, name.lastIndexOf('.')));
        } catch (RuntimeException e) {
            // A name whose number cannot be parsed, or that has no '.', lands here and sorts after
            // every numbered piece.
            return Integer.MAX_VALUE;
        }
    }

}
