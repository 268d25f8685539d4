/*
 * Command-line walk-through that calls each FileUtils helper once in a temporary folder and prints
 * the results. It creates a randomly named file, writes it atomically and reads it back, creates a
 * nested file with its parent folders, runs binarySearch on a key/value array and finally deletes
 * the whole folder.
 */
package com.kwad.sdk.utils.file;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Uses each FileUtils helper once in a temporary folder and prints what it gives. */
public final class FileUtilsExample {

    public static void main(String[] args) throws Exception {
        File dir = Files.createTempDirectory("fileutils").toFile();
        String name = FileUtils.randomHexString();
        System.out.println("random name: " + name);

        File file = new File(dir, name);
        // The tests show this writes through a sibling name.tmp file and leaves no tmp file behind
        // afterwards.
        boolean written = FileUtils.writeAtomically(file, "hello".getBytes(StandardCharsets.UTF_8));
        System.out.println("written atomically: " + written);
        System.out.println("read back: " + new String(FileUtils.readBytes(file), StandardCharsets.UTF_8));

        File nested = new File(dir, "sub/dir/file.txt");
        System.out.println("ensureFile " + nested.getName() + ": " + FileUtils.ensureFile(nested));

        // A flat array of key/value pairs sorted by key: keys sit at even indexes and each value
        // follows its key.
        int[] pairs = {10, 100, 20, 200, 30, 300};
        // The key 20 is found in pair 1, so this prints 1.
        System.out.println("pair of key 20: " + FileUtils.binarySearch(pairs, 20));
        // 25 lies between the keys 20 and 30, so the pair below it, 1, is printed.
        System.out.println("pair below key 25: " + FileUtils.binarySearch(pairs, 25));
        System.out.println("page size: " + FileUtils.getPageSize());

        // Removes the folder together with everything that the walk-through created inside it.
        FileUtils.deleteQuietly(dir);
        System.out.println("folder deleted: " + !dir.exists());
    }
}
