package kg.stark.designertools.overlays.mock

/** Supplies the mock overlay service's dependencies; the app component implements it. */
interface MockOverlayInjector {
    fun injectMockOverlay(service: MockOverlay)
}
