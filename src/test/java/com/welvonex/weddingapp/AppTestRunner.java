package com.welvonex.weddingapp;

import android.provider.MediaStore;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.DefaultTestLifecycle;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.TestLifecycle;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Method;

import backend.LocalBackend;

/**
 * Robolectric with the local backend: one backend a JVM (its classes stay outside the sandbox, so tests,
 * the app and the start command all see the same one), and the app pointed at it before ApiConstant loads.
 * Every test's device has the media store of {@link MediaStoreStandIn}.
 */
public class AppTestRunner extends RobolectricTestRunner {

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        try {
            System.setProperty("weddingapp.apiUrl", LocalBackend.get().apiUrl());
        } catch (IOException e) {
            throw new InitializationError(e);
        }
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("backend.")
                .build();
    }

    @Override
    protected Class<? extends TestLifecycle> getTestLifecycleClass() {
        return Device.class;
    }

    public static class Device extends DefaultTestLifecycle {

        @Override
        public void beforeTest(Method method) {
            Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStore.AUTHORITY);
            try {
                MediaStoreStandIn.addVideoFrames();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }
}
