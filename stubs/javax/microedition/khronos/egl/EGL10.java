package javax.microedition.khronos.egl;

/**
 * Stand-in for the device's EGL10, for tests only: just the members libGDX calls before the GL
 * surface exists (see EGLContext in this folder).
 */
public interface EGL10 extends EGL {
    Object EGL_DEFAULT_DISPLAY = null;

    EGLDisplay eglGetDisplay(Object displayId);

    boolean eglInitialize(EGLDisplay display, int[] majorMinor);

    boolean eglChooseConfig(EGLDisplay display, int[] attribs, EGLConfig[] configs, int size, int[] numConfig);

    boolean eglTerminate(EGLDisplay display);
}
