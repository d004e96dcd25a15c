/*
 * Holds each config root in a public static field, filled in two passes that ApplicationImpl calls
 * in order. readBuildTimeConfig builds a SmallRyeConfig, installs it with QuarkusConfigFactory and
 * with the MicroProfile resolver, and fills the build-time roots. readRuntimeConfig must run after
 * it, because its prefixed reads fetch that config through ConfigProvider.getConfig. Roots that
 * need an explicit prefix go through read, which calls a private three-argument handleObject
 * reflectively. The other roots use the public one-argument handleObject.
 */
package io.quarkus.runtime.generated;

import io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig;
import io.quarkus.jackson.runtime.JacksonBuildTimeConfig;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.LocalesBuildTimeConfig;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.configuration.ConfigInstantiator;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.quarkus.runtime.console.ConsoleRuntimeConfig;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.smallrye.config.SmallRyeConfig;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import org.eclipse.microprofile.config.ConfigProvider;
import org.eclipse.microprofile.config.spi.ConfigProviderResolver;

/** The config roots of the service, filled from MicroProfile Config with each item's declared default. */
public class Config {

    /**
     * Volatile, so a root assigned during startup is visible to other threads that read it later.
     * A field stays null until the pass that fills it has run.
     */
    public static volatile HttpBuildTimeConfig HttpBuildTimeConfig;
    public static volatile LogBuildTimeConfig LogBuildTimeConfig;
    public static volatile JacksonBuildTimeConfig JacksonBuildTimeConfig;
    public static volatile LocalesBuildTimeConfig LocalesBuildTimeConfig;
    public static volatile HibernateValidatorBuildTimeConfig HibernateValidatorBuildTimeConfig;
    public static volatile HttpConfiguration HttpConfiguration_2;
    public static volatile LiveReloadConfig LiveReloadConfig_2;
    public static volatile ShutdownConfig ShutdownConfig;
    public static volatile VertxConfiguration VertxConfiguration;
    public static volatile ThreadPoolConfig ThreadPoolConfig;
    public static volatile OpenApiRuntimeConfig OpenApiRuntimeConfig;
    public static volatile LogConfig LogConfig;
    public static volatile ConsoleRuntimeConfig ConsoleRuntimeConfig;

    public static void readBuildTimeConfig() {
        // Built once for LaunchMode.NORMAL. The prefixed reads in both passes reach this same
        // instance through ConfigProvider.
        SmallRyeConfig config = ConfigUtils.configBuilder(true, LaunchMode.NORMAL).build();
        QuarkusConfigFactory.setConfig(config);
        // Registered for the thread's context class loader, which is the loader
        // ConfigProvider.getConfig() uses. read therefore finds this config only when it runs on a
        // thread with the same context class loader.
        ConfigProviderResolver.instance().registerConfig(config, Thread.currentThread().getContextClassLoader());
        // Each root is stored in its field before read fills it, so if read throws, the field
        // holds a partly filled object.
        read("quarkus.http", HttpBuildTimeConfig = new HttpBuildTimeConfig());
        read("quarkus.log", LogBuildTimeConfig = new LogBuildTimeConfig());
        read("quarkus.hibernate-validator", HibernateValidatorBuildTimeConfig = new HibernateValidatorBuildTimeConfig());
        LocalesBuildTimeConfig = new LocalesBuildTimeConfig();
        // Locales bypass read. A missing quarkus.default-locale falls back to the JVM default
        // locale.
        LocalesBuildTimeConfig.defaultLocale = config.getOptionalValue("quarkus.default-locale", Locale.class).orElse(Locale.getDefault());
        // A missing quarkus.locales gives a set holding only the JVM default. The HashSet removes
        // repeats, so quarkus.locales=en,en,fr yields two locales.
        LocalesBuildTimeConfig.locales = new HashSet<>(config.getOptionalValues("quarkus.locales", Locale.class).orElse(List.of(Locale.getDefault())));
        read("quarkus.jackson", JacksonBuildTimeConfig = new JacksonBuildTimeConfig());
    }

    public static void readRuntimeConfig() {
        // The one-argument handleObject picks the prefix itself. OpenApiRuntimeConfig and
        // ConsoleRuntimeConfig pass their own prefix through read instead.
        ConfigInstantiator.handleObject(HttpConfiguration_2 = new HttpConfiguration());
        ConfigInstantiator.handleObject(LiveReloadConfig_2 = new LiveReloadConfig());
        ConfigInstantiator.handleObject(ShutdownConfig = new ShutdownConfig());
        ConfigInstantiator.handleObject(VertxConfiguration = new VertxConfiguration());
        ConfigInstantiator.handleObject(ThreadPoolConfig = new ThreadPoolConfig());
        read("quarkus.smallrye-openapi", OpenApiRuntimeConfig = new OpenApiRuntimeConfig());
        ConfigInstantiator.handleObject(LogConfig = new LogConfig());
        read("quarkus.console", ConsoleRuntimeConfig = new ConsoleRuntimeConfig());
    }

    /** Fills a config root from the properties under its prefix; ConfigInstantiator alone would take the prefix from the class name. */
    private static void read(String prefix, Object root) {
        try {
            // getDeclaredMethod finds the method even though it is not public, and setAccessible
            // lets invoke call it.
            Method handleObject = ConfigInstantiator.class.getDeclaredMethod("handleObject", String.class, Object.class, SmallRyeConfig.class);
            handleObject.setAccessible(true);
            // A null target works because handleObject is invoked as a static method. The config
            // passed is the one ConfigProvider resolves for the current context class loader.
            handleObject.invoke(null, prefix, root, ConfigProvider.getConfig());
        } catch (InvocationTargetException e) {
            // Rethrows what handleObject itself threw, unwrapped from the reflective wrapper, so
            // callers see the original exception.
            throw (RuntimeException) e.getCause();
        } catch (ReflectiveOperationException e) {
            // Lookup or access failures, such as a missing method or denied access, are turned
            // into IllegalStateException.
            throw new IllegalStateException(e);
        }
    }
}
