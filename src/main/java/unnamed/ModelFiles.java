package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

/**
 * Checks of a model directory against its catalog files. A directory whose files were all hashed
 * carries a metadata file (.vocaphone-verified) listing each file's path, size and SHA-256; a later
 * check then needs the sizes and that list instead of hashing again.
 */
public final class ModelFiles {
    public static final String METADATA = ".vocaphone-verified";

    private ModelFiles() {
    }

    /** One line per file: path, size and SHA-256, tab-separated. */
    public static String manifest(List files) {
        StringBuilder sb = new StringBuilder();
        for (Object f : files) {
            FileRef file = (FileRef) f;
            sb.append(file.path).append('\t').append(file.size).append('\t').append(file.sha256).append('\n');
        }
        return sb.toString();
    }

    /** Writes the metadata of a directory whose files have been checked: id and name, then the manifest. */
    public static void writeMetadata(String id, String name, List files, File dir) throws IOException {
        String text = id + '\t' + name + '\n' + manifest(files);
        Files.write(new File(dir, METADATA).toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Throws when a file is missing or has another size; then, with useMetadata, when the metadata
     * does not list every file as the catalog has it, and without it, when a file's SHA-256 differs.
     */
    public static void verify(String name, List files, File dir, boolean useMetadata) throws Exception {
        for (Object f : files) {
            FileRef file = (FileRef) f;
            File onDisk = new File(dir, file.path);
            if (!onDisk.isFile()) {
                throw new IllegalStateException(name + " is missing " + file.path + ".");
            }
            if (onDisk.length() != file.size) {
                throw new DownloadSizeException(file.path, onDisk.length(), file.size);
            }
        }
        if (useMetadata) {
            File metadata = new File(dir, METADATA);
            String text = metadata.isFile() ? new String(Files.readAllBytes(metadata.toPath()), StandardCharsets.UTF_8) : "";
            for (String line : manifest(files).split("\n")) {
                if (!line.isEmpty() && !text.contains(line + "\n")) {
                    throw new IllegalStateException(name + " is not verified.");
                }
            }
            return;
        }
        for (Object f : files) {
            FileRef file = (FileRef) f;
            String hash = sha256(new File(dir, file.path));
            if (!hash.equalsIgnoreCase(file.sha256)) {
                throw new ChecksumMismatchException(name, file.sha256, hash);
            }
        }
    }

    public static String sha256(File file) throws IOException {
        MessageDigest digest = newDigest();
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[64 * 1024];
            int n;
            while ((n = in.read(buffer)) > 0) {
                digest.update(buffer, 0, n);
            }
        }
        return hex(digest.digest());
    }

    public static MessageDigest newDigest() {
        try {
            return MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return sb.toString();
    }

    /** Whether every listed file is in dir. */
    public static boolean filesPresent(List files, File dir) {
        for (Object f : files) {
            if (!new File(dir, ((FileRef) f).path).isFile()) {
                return false;
            }
        }
        return true;
    }

    /** Checks the files placed in dir against the catalog (sizes and SHA-256), then records them as verified. */
    public static void install(String id, String name, List files, File dir) throws Exception {
        verify(name, files, dir, false);
        writeMetadata(id, name, files, dir);
    }
}
