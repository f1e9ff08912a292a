/*
 * Declares, as abstract methods, OkHttp operations on headers, connection pools, addresses, TLS
 * socket setup, routes and response builders, so code outside OkHttp's own packages can reach them
 * through one object. Callers go through the static instance field, which nothing here assigns, so
 * an implementation must be stored there before any method is called.
 */
package app.net;

import okhttp3.Address;
import okhttp3.ConnectionPool;
import okhttp3.ConnectionSpec;
import okhttp3.Headers;
import okhttp3.Response;
import okhttp3.Route;

import okhttp3.internal.connection.RealConnection;
import okhttp3.internal.connection.RouteDatabase;
import okhttp3.internal.connection.StreamAllocation;

import java.net.Socket;

import javax.net.ssl.SSLSocket;

public abstract class InternalConnectionBridge {
    /**
     * Shared by every caller; reading it before a subclass object is stored gives null, and
     * calling through it then throws NullPointerException.
     */
    public static InternalConnectionBridge instance;

    public abstract void addLine(Headers.Builder builder, String line);

    public abstract void addNameValue(Headers.Builder builder, String name, String value);

    public abstract void putConnection(ConnectionPool pool, RealConnection connection);

    public abstract RealConnection findConnection(ConnectionPool pool, Address address, StreamAllocation streamAllocation, Route route);

    public abstract boolean isReusable(ConnectionPool pool, RealConnection connection);

    public abstract boolean sameAddresses(Address a, Address b);

    public abstract void applyConnectionSpec(ConnectionSpec connectionSpec, SSLSocket sslSocket, boolean isFallback);

    public abstract Socket getSocketFor(ConnectionPool pool, Address address, StreamAllocation streamAllocation);

    public abstract RouteDatabase routeDatabase(ConnectionPool pool);

    public abstract int responseCode(Response.Builder builder);
}
