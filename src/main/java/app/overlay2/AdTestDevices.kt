/*
 * Holds two compile-time string constants that callers read as test-device ids.
 */
package app.overlay2

/** Hashed ids of the devices that AdMob and the consent form treat as test devices: none is registered. */
object AdTestDevices {
    const val testDeviceId = ""
    const val secondaryTestDeviceId = ""
}
