/*
 * Stand-in (stubs/) for the CameraX 1.0.0-alpha API (androidx.camera:camera-core), which no served
 * version has: the common type of the use cases bound to a lifecycle.
 */
package androidx.camera.core;

public abstract class UseCase {
}
