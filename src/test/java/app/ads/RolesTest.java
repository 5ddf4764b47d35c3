/*
 * Exercises AdCallbacks and BackgroundTask in the several roles chosen by the integer passed to
 * their constructors, each test building one role from real collaborators and checking its visible
 * effect. The encoder copies a stream to a file through a buffer borrowed from a ByteArrayPool,
 * the data-URL factories decode base64 payloads, createWorker assembles digest holders and decode
 * or load workers, and the background tasks flush a JournalFile or drain a TimerQueue. Every test
 * stands alone, and files live under the TemporaryFolder rule so nothing carries over between
 * tests.
 */
package app.ads;

import static org.junit.Assert.*;

import androidx.appcompat.widget.i4_2;
import app.listeners.BackgroundTask;
import cache.ByteArrayPool;
import cache.JournalFile;
import encoding.EncodeOptions;
import engine.DecodeWorker;
import engine.DecodeWorkerSource;
import engine.LoadWorker;
import engine.LoadWorkerListener;
import engine.ResourceReleaseListener;
import executors.WorkExecutor;
import holders.DecodeFactoryParams;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Random;
import keys.DigestHolder;
import keys.DigestPool;
import loader.CompositeLoaderFactory;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import pool.TimerQueue;
import pools.ObjectPool;
import stream.ErrorHolder;

// The encoder, data-URL, worker-factory, journal-flush and timer roles of AdCallbacks and BackgroundTask.
@RunWith(RobolectricTestRunner.class)
public class RolesTest {
    /**
     * A fresh folder per test that JUnit deletes afterwards, so the journal test can remove its
     * own folder without touching the others.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void encodeCopiesStreamThroughPooledBuffer() throws Exception {
        ByteArrayPool pool = new ByteArrayPool();
        // Exactly the requested size, so the pool can hand this same array back and the test can
        // inspect what last passed through it.
        byte[] buffer = new byte[65536];
        pool.put(buffer);
        // With 65536-byte reads, 150000 bytes arrive as chunks at offsets 0, 65536 and 131072, the
        // last one 18928 bytes long; seed 1 keeps the data repeatable.
        byte[] data = new byte[150_000];
        new Random(1).nextBytes(data);
        File file = tmp.newFile();
        AdCallbacks encoder = new AdCallbacks(pool, 0);

        assertTrue(encoder.encode(new ByteArrayInputStream(data), file, new EncodeOptions()));
        assertArrayEquals(data, Files.readAllBytes(file.toPath()));
        assertEquals(data[131072], buffer[0]); // the last chunk went through the pooled buffer
        assertSame(buffer, pool.get(65536, byte[].class)); // and it was given back

        // The previous get took the buffer out, so it goes back before the failing run to show it
        // is returned again after an IOException.
        pool.put(buffer);
        InputStream failing = new InputStream() {
            @Override
            public int read() throws IOException {
                throw new IOException("broken");
            }
        };
        // Null options are accepted here; the read failure makes encode report false rather than
        // throw.
        assertFalse(encoder.encode(failing, tmp.newFile(), null));
        assertSame(buffer, pool.get(65536, byte[].class));
        pool.put(new byte[10]);
        assertEquals(65536, ((byte[]) pool.get(65536, byte[].class)).length); // too small: a new one
    }

    @Test
    public void decodesBase64DataUrlsOnly() throws Exception {
        byte[] png = {(byte) 0x89, 'P', 'N', 'G', 0, 1};
        // The URL is built at run time from the same bytes, so the expected payload and the
        // encoded text cannot drift apart.
        String url = "data:image/png;base64," + Base64.getEncoder().encodeToString(png);
        // Constructed with 13; its target field holds the inner factory that the next assertions
        // also drive.
        AdCallbacks factory = new AdCallbacks(13);

        assertArrayEquals(png, factory.build(new CompositeLoaderFactory()).load(url).readAllBytes());
        // The kind-12 inner factory delegates back to the decoding one.
        AdCallbacks inner = (AdCallbacks) factory.target;
        assertArrayEquals(png, inner.build(new CompositeLoaderFactory()).load(url).readAllBytes());
        // A data URL without the base64 marker is rejected with IllegalArgumentException instead
        // of being decoded.
        assertThrows(IllegalArgumentException.class, () -> AdCallbacks.decodeDataUrl("data:image/svg+xml,<svg/>"));
    }

    @Test
    public void createWorkerBuildsDigestsAndWorkers() {
        // The no-argument constructor's target is a DigestPool.
        DigestPool digests = (DigestPool) new AdCallbacks().target;
        DigestHolder holder = (DigestHolder) digests.acquire();
        assertEquals("SHA-256", holder.digest.getAlgorithm());
        digests.release(holder);
        // A released holder is reused by the next acquire, while a second acquire with that holder
        // still out yields a new one.
        assertSame(holder, digests.acquire());
        assertNotSame(holder, digests.acquire());

        DecodeWorkerSource source = new DecodeWorkerSource() {};
        ObjectPool pool = new ObjectPool(null);
        // DecodeFactoryParams carries the source and pool through createWorker unchanged, which
        // the identity checks below confirm.
        DecodeWorker decode = (DecodeWorker) new AdCallbacks(new DecodeFactoryParams(source, pool), 6).createWorker();
        assertSame(source, decode.source);
        assertSame(pool, decode.pool);

        // Four distinct executors, so comparing with load.executors also checks they keep the
        // order given to i4_2.
        WorkExecutor[] ex = {new WorkExecutor() {}, new WorkExecutor() {}, new WorkExecutor() {}, new WorkExecutor() {}};
        LoadWorkerListener listener = new LoadWorkerListener() {};
        ResourceReleaseListener release = new ResourceReleaseListener() {};
        LoadWorker load = (LoadWorker) new AdCallbacks(new i4_2(ex[0], ex[1], ex[2], ex[3], listener, release, pool), 7)
                .createWorker();
        assertArrayEquals(ex, load.executors);
        assertSame(listener, load.listener);
        assertSame(release, load.releaseListener);
        assertSame(pool, load.pool);
    }

    @Test
    public void journalFlushTrimsRebuildsAndSurvivesFailedRebuild() throws Exception {
        File dir = tmp.newFolder();
        // A limit of 10 bytes: records of 5 bytes for a, b, c and a again exceed it, and recording
        // a twice leaves b the least recently used.
        JournalFile journal = new JournalFile(dir, 10);
        journal.initialize();
        for (String key : new String[] {"a", "b", "c", "a"}) {
            Files.write(new File(dir, key).toPath(), new byte[5]);
            journal.record(key, 5);
        }
        // Constructed with 4, the task flushes the journal, evicting from the oldest entry until
        // the size fits: dropping b leaves a and c at 5 bytes each, 10 in all.
        new BackgroundTask(journal, 4).run();
        assertFalse(new File(dir, "b").exists()); // least recently used
        assertTrue(new File(dir, "a").exists() && new File(dir, "c").exists());
        assertEquals(10, journal.size);

        // A large redundant-operation count makes the same task rebuild the journal, which resets
        // the count and writes one CLEAN line per live entry, oldest first.
        journal.redundantOpCount = 5000;
        new BackgroundTask(journal, 4).run();
        assertEquals(0, journal.redundantOpCount);
        assertEquals(List.of("CLEAN c 5", "CLEAN a 5"), Files.readAllLines(journal.journal.toPath()));
        // Reading the rebuilt journal back must reproduce the same total.
        JournalFile reopened = new JournalFile(dir, 10);
        reopened.initialize();
        assertEquals(10, reopened.size);

        // Removing the folder leaves the next rebuild nowhere to write.
        for (File f : dir.listFiles()) {
            f.delete();
        }
        dir.delete();
        journal.redundantOpCount = 5000;
        new BackgroundTask(journal, 4).run();
        assertTrue(journal.rebuildFailed);
        // After the failed rebuild the writer is an ErrorHolder that counts bytes instead of
        // writing them: recording d with size 1 drops the ten characters of its CLEAN line.
        ErrorHolder errors = (ErrorHolder) journal.journalWriter;
        journal.record("d", 1);
        assertEquals("CLEAN d 1\n".length(), errors.record.dropped);
    }

    @Test
    public void timerCleanupLoopRunsDueTasksAndEnds() {
        TimerQueue queue = new TimerQueue();
        List<String> ran = new ArrayList<>();
        long start = System.nanoTime();
        // Due 30 ms after insertion; added first but due after the second task.
        queue.add(() -> ran.add("later"), 30_000_000L);
        queue.add(() -> ran.add("now"), 0);
        // Constructed with 5, the task runs each entry when due and returns once the queue is
        // empty, so it blocks at least the 30 ms the later entry waits.
        new BackgroundTask(queue, 5).run();
        assertEquals(List.of("now", "later"), ran);
        assertTrue(System.nanoTime() - start >= 30_000_000L);
    }
}
