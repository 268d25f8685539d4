package com.kwad.sdk.utils.file;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.security.SecureRandom;

final class FileUtils {

    /**
     * 随机生成 32 位 16 进制的字符串
     */
    static String randomHexString() {
        final byte[] randomBytes = new byte[16];
        RandomHex.secureRandom.nextBytes(randomBytes);
        final char[] chars = new char[32];
        for (int i = 0; i < 16; i++) {
            int idx = i << 1;
            byte v = randomBytes[i];
            // The mask is needed because a negative byte sign-extends on shift. For example, byte
            // 0xA5 (-91) >> 4 gives -6, and -6 & 0xf gives 10, so the output is "a5".
            chars[idx] = RandomHex.hexDigits[v >> 4 & 0xf];
            chars[idx + 1] = RandomHex.hexDigits[v & 0xf];
        }
        return new String(chars);
    }

    /**
     * Holder class, so the SecureRandom is created only on the first randomHexString call.
     */
    static final class RandomHex {
        static final SecureRandom secureRandom = new SecureRandom();
        static final char[] hexDigits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
    }

    /**
     * Get system pageSize through reflection on `Unsafe::pageSize`.
     *
     * @return value of `Unsafe::pageSize`, or 4096 if it cannot be read
     */
    static int getPageSize() {
        // The 4096 default is kept if any reflective step below throws.
        int pageSize = 1 << 12;
        try {
            final Class<?> unsafeCL = Class.forName("sun.misc.Unsafe");
            final Field theUnsafeF = unsafeCL.getDeclaredField("theUnsafe");
            theUnsafeF.setAccessible(true);
            final Method pageSizeM = unsafeCL.getDeclaredMethod("pageSize");
            pageSizeM.setAccessible(true);
            // theUnsafe is static, so get(null) reads it without an instance.
            pageSize = (int) pageSizeM.invoke(theUnsafeF.get(null));
        } catch (Throwable ignore) {
        }
        return pageSize;
    }

    /**
     * 确认 File 的可用性，如果父目录不存在会尝试创建，
     * 如果 File 不存在同样会创建
     *
     * @return true - available. false - the file could not be created.
     */
    static boolean ensureFile(File file) throws IOException {
        if (file.isFile()) {
            return true;
        }
        boolean isSuccess;
        final File parentFile = file.getParentFile();
        // A file with no parent path yields false without creating anything.
        isSuccess = null != parentFile && (parentFile.isDirectory() || parentFile.mkdirs());
        if (isSuccess) {
            isSuccess = file.createNewFile();
        }
        return isSuccess;
    }

    /**
     * read file to byte array, this method will not add locker.
     *
     * @param file the file need read into byte array
     * @return file data byte array, null will be returned if it is not a file.
     * @throws IOException - file read fail
     */
    static byte[] readBytes(File file) throws IOException {
        if (!file.isFile()) {
            return null;
        }
        final long fileLength = file.length();
        // 只支持 int 范围内的文件长度
        if ((fileLength >> 32) != 0) {
            throw new IllegalArgumentException("file too large, path:" + file.getPath());
        }
        final byte[] buf = new byte[(int) fileLength];
        FileUtils.readFully(file, buf, buf.length);
        return buf;
    }

    /**
     * 读数据到 byte[] {@param buf}，会进行多次 {@link RandomAccessFile#read(byte[], int, int)} 直到读完 {@param limit} 长度的数据
     */
    static void readFully(File file, byte[] buf, int limit) throws IOException {
        final RandomAccessFile raf = new RandomAccessFile(file, "r");
        try {
            int offset = 0, read;
            // Stops early at end of file (read returns -1), leaving the rest of buf untouched
            // without an error. limit must not exceed buf.length.
            while (offset < limit && (read = raf.read(buf, offset, limit - offset)) >= 0) {
                offset += read;
            }
        } finally {
            closeQuietly(raf);
        }
    }

    /**
     * 写入文件，首先将 {@param bytes} 的数据写入文件名后缀带 tmp 的文件，之后
     * 再删除目标文件，并将 tmp 文件重命名为目标文件名来实现
     *
     * @return true - 写入成功. false - 写入失败.
     */
    static boolean writeAtomically(File file, byte[] bytes) {
        RandomAccessFile raf;
        final File tmp;
        try {
            tmp = new File(file.getParent(), file.getName() + ".tmp");
            if (ensureFile(tmp)) {
                raf = new RandomAccessFile(tmp, "rw");
                try {
                    // Truncates any longer leftover .tmp content from an earlier write.
                    raf.setLength(bytes.length);
                    raf.write(bytes);
                } finally {
                    closeQuietly(raf);
                }
                // Make sure the src file does not exist before rename.
                if (!file.exists() || file.delete()) {
                    return tmp.renameTo(file);
                }
            }
        } catch (Exception ignore) {
            // go out and return fail.
        }
        return false;
    }

    static void closeQuietly(Closeable closeable) {
        try {
            if (null != closeable) {
                closeable.close();
            }
        } catch (Exception ignore) {
        }
    }

    /**
     * 默默的删除 File
     */
    static void deleteQuietly(File file) {
        try {
            if (file.exists()) {
                deleteRecursively(file);
            }
        } catch (Exception ignore) {
        }
    }

    /**
     * Children are deleted first because a non-empty directory cannot be deleted. Failures are
     * ignored.
     */
    private static void deleteRecursively(File file) {
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            // listFiles returns null on an I/O error; the directory delete is still attempted.
            if (files != null) {
                for (File sub : files) {
                    deleteRecursively(sub);
                }
            }
        }
        file.delete();
    }

    /**
     * Searches the keys stored at even indexes of {@code arr} (key/value pairs).
     *
     * @return the pair index of {@code key}, or the index of the last pair below it if absent
     */
    static int binarySearch(int[] arr, int key) {
        int low = 0;
        int high = (arr.length >> 1) - 1;
        while (low <= high) {
            int cur = (low + high) >>> 1;
            // Pair cur starts at cur << 1, so only even slots are compared.
            int curV = arr[cur << 1];
            if (curV < key) {
                low = cur + 1;
            } else if (curV > key) {
                high = cur - 1;
            } else {
                return cur;
            }
        }
        // When absent, high is the pair below the key, or -1 if the key is smaller than every key.
        // Keys must be ascending. For {10,a,20,b,30,c} and key 25, this returns 1.
        return high;
    }

}
