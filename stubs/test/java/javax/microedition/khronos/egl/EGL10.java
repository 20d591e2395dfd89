package javax.microedition.khronos.egl;

/**
 * Stand-in for the phone's EGL10, put before android-all on the test class path: android-all's
 * starts GLImpl, whose natives are missing here. It holds what libGDX's Android backend uses on
 * its way to the first frame; EGLContext.getEGL() answers it.
 */
public interface EGL10 extends EGL {
	Object EGL_DEFAULT_DISPLAY = null;
	EGLContext EGL_NO_CONTEXT = null;

	boolean eglChooseConfig(EGLDisplay display, int[] attribList, EGLConfig[] configs, int configSize, int[] numConfig);

	boolean eglGetConfigAttrib(EGLDisplay display, EGLConfig config, int attribute, int[] value);

	EGLContext eglGetCurrentContext();

	EGLDisplay eglGetDisplay(Object displayId);

	boolean eglInitialize(EGLDisplay display, int[] majorMinor);

	boolean eglTerminate(EGLDisplay display);
}
