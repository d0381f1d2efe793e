package com.ralvaria;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * Robolectric 4.18.1 can create the manifest's ContentProviders before Application.onCreate, as
 * Android does, but only after AndroidTestEnvironment.setInstallContentProviders(true), which
 * nothing in Robolectric calls. This runner calls it for each of its tests (and switches it off
 * again: sandboxes are shared with other runners), and clears WorkManager's static singleton
 * first, since WorkManagerInitializer initialises WorkManager again for every new Application.
 */
public class ProviderInstallingRunner extends RobolectricTestRunner {
  private Object environment;

  public ProviderInstallingRunner(Class<?> testClass) throws InitializationError {
    super(testClass);
  }

  @Override
  protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
    environment = ((AndroidSandbox) sandbox).getTestEnvironment();
    setInstallContentProviders(true);
    Class<?> workManagerImpl = sandbox.getRobolectricClassLoader().loadClass("androidx.work.impl.WorkManagerImpl");
    for (String name : new String[] {"sDefaultInstance", "sDelegatedInstance"}) {
      Field field = workManagerImpl.getDeclaredField(name);
      field.setAccessible(true);
      field.set(null, null);
    }
    super.beforeTest(sandbox, method, bootstrappedMethod);
  }

  @Override
  protected void finallyAfterTest(FrameworkMethod method) {
    try {
      setInstallContentProviders(false);
    } finally {
      super.finallyAfterTest(method);
    }
  }

  private void setInstallContentProviders(boolean install) {
    try {
      environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, install);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("Robolectric without AndroidTestEnvironment.setInstallContentProviders", e);
    }
  }
}
