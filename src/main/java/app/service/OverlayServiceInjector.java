/*
 * One method sets an overlay service's fields; AppComponentImpl implements it per subclass.
 */
package app.service;

/**
 * Implemented by the application's component: fills an overlay service's fields.
 */
public interface OverlayServiceInjector {
    void injectOverlayService(OverlayService service);
}
