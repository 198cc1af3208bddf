package javax.microedition.khronos.egl;

/**
 * Stand-in for the device's EGL, for tests only (Robolectric has no EGL). It sits on the test
 * class path ahead of android-all. getEGL() answers with an EGL10 that reports one OpenGL ES 2
 * configuration, so libGDX's AndroidGraphics.checkGL20 passes and onCreate runs through
 * initialize(). It draws nothing: the GL surface is never created under Robolectric.
 */
public abstract class EGLContext {

    private static final EGL10 EGL = new EGL10() {
        public EGLDisplay eglGetDisplay(Object displayId) {
            return null;
        }

        public boolean eglInitialize(EGLDisplay display, int[] majorMinor) {
            return true;
        }

        public boolean eglChooseConfig(EGLDisplay display, int[] attribs, EGLConfig[] configs, int size, int[] numConfig) {
            if (configs != null && size > 0) {
                configs[0] = new EGLConfig() {
                };
            }
            numConfig[0] = 1;
            return true;
        }

        public boolean eglTerminate(EGLDisplay display) {
            return true;
        }
    };

    public static EGL getEGL() {
        return EGL;
    }
}
