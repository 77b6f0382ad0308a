/*
 * Starts the application once on a background thread, then checks over HTTP port 8585 that two
 * input paths return the Spark services' JSON, retrying while startup completes.
 */
package cl.test2;

import static org.junit.Assert.assertEquals;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;
import org.junit.BeforeClass;
import org.junit.Test;

public class MainAppTest {
    @BeforeClass
    public static void start() {
        Thread app = new Thread(() -> {
            try {
                MainApp.main(new String[0]);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        // Daemon, so the blocking Camel run loop doesn't keep the JVM alive after the tests.
        app.setDaemon(true);
        app.start();
    }

    private static String get(String path) throws Exception {
        for (int i = 0; ; i++) {
            try (InputStream in = new URL("http://localhost:8585" + path).openStream()) {
                // The \A delimiter makes next() return the whole body.
                return new Scanner(in).useDelimiter("\\A").next();
            } catch (IOException e) {
                // Rethrows after 61 failed tries, about 30 seconds of half-second waits.
                if (i == 60) throw e;
                Thread.sleep(500);
            }
        }
    }

    @Test
    public void testACallsWebServiceA() throws Exception {
        assertEquals("{\"id\": \"5\"}", get("/input/testA/7"));
    }

    @Test
    public void testBCallsWebServiceB() throws Exception {
        assertEquals("{\"method\": \"POST\"}", get("/input/testB/7"));
    }
}
