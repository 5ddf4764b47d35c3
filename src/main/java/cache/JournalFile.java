/*
 * Keeps an in-memory map of cache keys to byte sizes in step with an append-only journal file.
 * initialize must run before record, trimToSize or close, because it replays the journal to
 * rebuild entries and size and opens journalWriter. record appends CLEAN lines, and trimToSize
 * deletes the entry touched longest ago, writing a REMOVE line, until size fits maxSize.
 * redundantOpCount counts journal lines that no longer describe a live entry, and once
 * journalRebuildRequired says so, rebuildJournal rewrites the file with the live entries only.
 */
package cache;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A disk cache of entry files in one directory, with a journal of "CLEAN key size" and "REMOVE key"
 * lines. Entries are kept in least-recently-recorded order and trimmed to maxSize.
 */
public class JournalFile {
    static final int REBUILD_THRESHOLD = 2000;
    public final File directory;
    public final File journal;
    public final long maxSize;
    public long size;
    public boolean initialized, closed, trimFailed, rebuildFailed;
    public int redundantOpCount;
    public Writer journalWriter;
    /**
     * Access order (true) moves a key to the end when it is put, so iteration starts at the entry
     * written longest ago.
     */
    final LinkedHashMap<String, Long> entries = new LinkedHashMap<>(16, 0.75f, true);

    public JournalFile(File directory, long maxSize) {
        this.directory = directory;
        this.journal = new File(directory, "journal");
        this.maxSize = maxSize;
    }

    // Replays the journal, then appends to it.
    public synchronized void initialize() throws IOException {
        directory.mkdirs();
        if (journal.exists()) {
            int lines = 0;
            try (BufferedReader in = new BufferedReader(new FileReader(journal))) {
                for (String line; (line = in.readLine()) != null; lines++) {
                    String[] p = line.split(" ");
                    // A later line for a key supersedes the earlier one: its old size is
                    // subtracted first, a CLEAN adds the new size, and a REMOVE leaves the key
                    // out. A line with fewer than two fields, or a CLEAN line with no third field,
                    // throws ArrayIndexOutOfBoundsException, and a non-numeric size makes
                    // parseLong throw.
                    Long old = entries.remove(p[1]);
                    size -= old == null ? 0 : old;
                    if (p[0].equals("CLEAN")) {
                        entries.put(p[1], Long.parseLong(p[2]));
                        size += Long.parseLong(p[2]);
                    }
                }
            }
            // Every line that does not describe a surviving entry counts as redundant: 5 lines
            // leaving 3 entries give 2.
            redundantOpCount = lines - entries.size();
        }
        // Opened in append mode so new lines follow the replayed ones.
        journalWriter = new BufferedWriter(new FileWriter(journal, true));
        initialized = true;
    }

    // Records that the entry file `key` now holds `bytes` bytes.
    public synchronized void record(String key, long bytes) throws IOException {
        Long old = entries.put(key, bytes);
        // Replacing a key makes its earlier CLEAN line redundant.
        if (old != null) {
            size -= old;
            redundantOpCount++;
        }
        size += bytes;
        write("CLEAN " + key + " " + bytes);
    }

    public synchronized void trimToSize() throws IOException {
        // Stops as soon as size is within maxSize or the map runs out. For example, maxSize 100
        // with a=60, b=50, c=30 in that order removes a only and leaves size 80.
        for (Iterator<Map.Entry<String, Long>> it = entries.entrySet().iterator(); size > maxSize && it.hasNext();) {
            Map.Entry<String, Long> eldest = it.next();
            File file = new File(directory, eldest.getKey());
            // A file that is already missing still counts as removed. A file that exists but can't
            // be deleted throws and stops trimming, and its entry stays in the map.
            if (file.exists() && !file.delete()) {
                throw new IOException("failed to delete " + file);
            }
            it.remove();
            size -= eldest.getValue();
            redundantOpCount++;
            write("REMOVE " + eldest.getKey());
        }
    }

    public synchronized boolean journalRebuildRequired() {
        // Both conditions must hold: 2500 redundant lines with 3000 entries gives false, while
        // 2500 with 2000 entries gives true.
        return redundantOpCount >= REBUILD_THRESHOLD && redundantOpCount >= entries.size();
    }

    // Writes the live entries to a new journal and puts it in place of the old one.
    public synchronized void rebuildJournal() throws IOException {
        if (journalWriter != null) {
            // Closes the appending writer before the file under it is replaced.
            journalWriter.close();
        }
        File tmp = new File(directory, "journal.tmp");
        try (Writer out = new BufferedWriter(new FileWriter(tmp))) {
            for (Map.Entry<String, Long> e : entries.entrySet()) {
                out.write("CLEAN " + e.getKey() + " " + e.getValue() + "\n");
            }
        }
        // The new journal is written completely before this move, so an exception while writing
        // leaves the old journal in place.
        Files.move(tmp.toPath(), journal.toPath(), StandardCopyOption.REPLACE_EXISTING);
        journalWriter = new BufferedWriter(new FileWriter(journal, true));
    }

    public synchronized void close() throws IOException {
        // Set before closing, so it is true even if close throws. journalWriter exists only after
        // initialize, so calling close earlier throws NullPointerException.
        closed = true;
        journalWriter.close();
    }

    void write(String line) throws IOException {
        journalWriter.write(line + "\n");
        // Flushed after every line, so each CLEAN and REMOVE reaches the file as soon as it is
        // written.
        journalWriter.flush();
    }
}
