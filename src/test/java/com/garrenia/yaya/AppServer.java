package com.garrenia.yaya;

import backend.Server;

/**
 * The one server stand-in of the test JVM. {@link AppTestRunner} keeps this class and the backend
 * package out of Robolectric's class loader, so the runner (which starts it before any application
 * is created) and the tests see the same server.
 */
public final class AppServer {
    private static Server server;

    private AppServer() {}

    /**
     * synchronized so that the runner and the tests, on whatever thread, start at most one server.
     */
    public static synchronized Server get() {
        if (server == null) {
            // Runs once here; AppTestRunner calls useForApp again before each test.
            server = Server.start().useForApp();
        }
        return server;
    }
}
