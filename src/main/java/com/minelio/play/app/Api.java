package com.minelio.play.app;

/**
 * Server addresses and build switches.
 */
public class Api {
    /** Debug builds send no statistics. */
    public static final boolean IS_DEBUG = false;

    /** Base of the server's API; the service names most of its calls by absolute URL on this host. */
    public static final String APP_DOMAIN = "https://api.service.example/api/";
}
