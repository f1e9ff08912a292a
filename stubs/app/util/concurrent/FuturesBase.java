// Stand-in for Guava's package-private base of Futures (GwtFuturesCatchingSpecialization), which adds nothing on the JVM.
package app.util.concurrent;

public abstract class FuturesBase {
}
