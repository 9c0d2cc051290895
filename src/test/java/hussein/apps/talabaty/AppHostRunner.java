package hussein.apps.talabaty;

import java.lang.reflect.Method;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * Robolectric, starting the app as Android does: the manifest's content providers (Firebase, AndroidX Startup...)
 * are installed before Application.onCreate. Robolectric leaves that step off unless its environment is told.
 * The stand-in backend is up (AppRunner.backend()) before the app's classes first read the backend setting, and
 * the test's screens end after it.
 */
public class AppHostRunner extends RobolectricTestRunner {

    public AppHostRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    private Sandbox sandbox;

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        this.sandbox = sandbox;
        Object environment = sandbox.getClass().getMethod("getTestEnvironment").invoke(sandbox);
        environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        sandbox.bootstrappedClass(AppRunner.class).getMethod("backend").invoke(null);
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }

    /**
     * The test's screens end with it, as an app's do when its process goes, so that none of them (a fragment that
     * observes a process-wide singleton) takes part in the next test.
     */
    @Override
    protected void afterTest(FrameworkMethod method, Method bootstrappedMethod) {
        try {
            sandbox.bootstrappedClass(AppRunner.class).getMethod("endStarted").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        } finally {
            super.afterTest(method, bootstrappedMethod);
        }
    }
}
