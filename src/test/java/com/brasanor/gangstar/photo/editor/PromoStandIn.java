/*
 * Starts the promo server once per JVM as a separate java process and routes the JVM's HTTP
 * traffic to it through the http.proxyHost and http.proxyPort properties, so the app's requests
 * reach local data. start() launches the server lazily and remembers its port, while useProxy()
 * switches the proxy alone. likes() reads the server's list back through the same proxy.
 */
package com.brasanor.gangstar.photo.editor;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Runs the promo stand-in (stubs/promo/PromoServer.java) as its own process and points the JVM's
 * proxy settings at it, as the README's start command does.
 */
public final class PromoStandIn {
    private static int port;

    /** Starts the server on stubs/promo/apps.json once and points the proxy at it. */
    public static synchronized void start() throws Exception {
        // A port of zero means the server is not yet launched, and synchronized keeps two callers
        // from launching two servers.
        if (port == 0) {
            port = launch("stubs/promo/apps.json");
        }
        useProxy(port);
    }

    /** Starts a server on the given data file and answers its port. */
    public static int launch(String dataFile) throws Exception {
        // Runs the source file with this JVM's own java launcher on port 0, so the server picks a
        // free port; stderr is merged so the port line can be read from one stream.
        Process process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                "stubs/promo/PromoServer.java", "0", dataFile).redirectErrorStream(true).start();
        Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
        String line = new BufferedReader(new InputStreamReader(process.getInputStream())).readLine();
        // Strips every non-digit from the first output line and parses the rest, so "listening on
        // 41234" gives 41234; the line must hold no digits other than the port's.
        return Integer.parseInt(line.replaceAll("\\D", ""));
    }

    public static void useProxy(int proxyPort) {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(proxyPort));
    }

    /** The like count the server holds for an app id, read from its list. */
    public static int likes(int id) throws Exception {
        String list = new Scanner(new URL("http://promo.example/advertise/apps/for_add.php").openStream()).useDelimiter("\\A").next();
        // Captures the likes digits inside the object with this id, and the comma after the id
        // keeps id 4 from matching 45; if nothing matches, group(1) throws IllegalStateException.
        Matcher m = Pattern.compile("\\{\"id\":" + id + ",[^}]*\"likes\":(\\d+)").matcher(list);
        m.find();
        return Integer.parseInt(m.group(1));
    }
}
