/*
 * JUnit tests that pin down the behaviour of each FileUtils helper, running inside a
 * TemporaryFolder so files are cleaned up after every test.
 */
package com.kwad.sdk.utils.file;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileUtilsTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void randomHexStringIs32LowercaseHexCharsAndChanges() {
        String first = FileUtils.randomHexString();
        // 32 lowercase hex characters; a second call must give a different string.
        assertTrue(first, first.matches("[0-9a-f]{32}"));
        assertNotEquals(first, FileUtils.randomHexString());
    }

    @Test
    public void writeAtomicallyReplacesFileThroughTmp() throws Exception {
        File file = new File(tmp.getRoot(), "data");
        // Old content longer than the new one shows that the file is replaced, not overwritten in
        // place with the old tail left behind.
        Files.write(file.toPath(), "a much longer old content".getBytes(StandardCharsets.UTF_8));

        assertTrue(FileUtils.writeAtomically(file, "new".getBytes(StandardCharsets.UTF_8)));

        assertArrayEquals("new".getBytes(StandardCharsets.UTF_8), FileUtils.readBytes(file));
        // The temporary sibling used for the write must be gone once it returns true.
        assertFalse(new File(tmp.getRoot(), "data.tmp").exists());
    }

    @Test
    public void readBytesOfNonFileIsNull() throws Exception {
        // Both a directory and a path that does not exist give null instead of throwing.
        assertNull(FileUtils.readBytes(tmp.getRoot()));
        assertNull(FileUtils.readBytes(new File(tmp.getRoot(), "missing")));
    }

    @Test
    public void ensureFileCreatesParentsButNeedsOne() throws Exception {
        File file = new File(tmp.getRoot(), "a/b/c.txt");
        assertTrue(FileUtils.ensureFile(file));
        assertTrue(file.isFile());

        // A bare relative name has no parent folder to create, and ensureFile returns false for
        // it.
        assertFalse(FileUtils.ensureFile(new File("no-parent-" + FileUtils.randomHexString())));
    }

    @Test
    public void deleteQuietlyRemovesTreeAndIgnoresMissingPath() throws Exception {
        File dir = tmp.newFolder("tree");
        assertTrue(new File(dir, "x/y").mkdirs());
        Files.write(new File(dir, "x/y/f").toPath(), new byte[]{1});

        FileUtils.deleteQuietly(dir);
        assertFalse(dir.exists());
        // A second delete of the now-missing path must return quietly without throwing.
        FileUtils.deleteQuietly(dir);
    }

    @Test
    public void binarySearchFindsPairOrPairBelow() {
        int[] pairs = {10, 100, 20, 200, 30, 300};
        assertEquals(1, FileUtils.binarySearch(pairs, 20));
        // 25 falls between the keys 20 and 30, so the pair below it, pair 1, is returned.
        assertEquals(1, FileUtils.binarySearch(pairs, 25));
        // A key below the first key has no pair below it, so the result is -1.
        assertEquals(-1, FileUtils.binarySearch(pairs, 5));
    }

    @Test
    public void pageSizeIsPositivePowerOfTwo() {
        int size = FileUtils.getPageSize();
        // A bit count of exactly one means the size is a power of two.
        assertTrue(size > 0 && Integer.bitCount(size) == 1);
    }
}
