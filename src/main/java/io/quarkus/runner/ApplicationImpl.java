/*
 * Starts the jitexecutor-dmn service in two phases that share one StartupContext. The static
 * initializer reads build-time config and runs the static-init steps once, when the class loads. A
 * failure there is logged and rethrown, so class initialization fails. doStart then reads runtime
 * config and runs the runtime steps against the same context, and doStop closes that context.
 */
package io.quarkus.runner;

import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.deployment.steps.*;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.generated.Config;

import org.jboss.logging.Logger;

public class ApplicationImpl extends Application {

    static Logger LOG;
    /**
     * Created in the static block before any step runs, and reused by doStart, so build steps and
     * runtime steps all write to and read from one context.
     */
    static StartupContext STARTUP_CONTEXT;

    static {
        Timing.staticInitStarted(false);
        // Config.readBuildTimeConfig runs before any step, so the build-time fields of Config are
        // filled and the SmallRyeConfig is registered by the time the steps execute.
        Config.readBuildTimeConfig();
        LOG = Logger.getLogger("io.quarkus.application");
        StartupContext context = new StartupContext();
        STARTUP_CONTEXT = context;
        try {
            // The steps run in this fixed order against the shared context. Keep that order when
            // adding steps, as a later step may use what an earlier one stored.
            new VertxCoreProcessor$ioThreadDetector_1463825589().deploy(context);
            new BlockingOperationControlBuildStep$blockingOP558072755().deploy(context);
            new HibernateValidatorProcessor$build539888978().deploy(context);
            new SyntheticBeansProcessor$initStatic1190120725().deploy(context);
            new ArcProcessor$generateResources_1025303321().deploy(context);
            new ResteasyStandaloneBuildStep$staticInit_210558872().deploy(context);
        } catch (Throwable t) {
            // Catches Throwable, so errors as well as exceptions are logged before being wrapped.
            // The static initializer then fails and the class cannot be used.
            LOG.error("Failed to start application (with profile prod)", t);
            throw new RuntimeException("Failed to start quarkus", t);
        }
    }

    public ApplicationImpl() {
        super(false);
    }

    @Override
    protected void doStart(String[] args) {
        Timing.mainStarted();
        StartupContext context = STARTUP_CONTEXT;
        // The arguments are stored on the shared context before any runtime step runs, so every
        // runtime step can read them.
        context.setCommandLineArguments(args);
        // readRuntimeConfig depends on the static block having registered the config, because its
        // prefixed reads fetch the config through ConfigProvider.
        Config.readRuntimeConfig();
        new VertxCoreProcessor$eventLoopCount1012482323().deploy(context);
        new SmallRyeOpenApiProcessor$handler_1080445474().deploy(context);
        new VertxHttpProcessor$cors_1956812358().deploy(context);
        new ThreadPoolSetup$createExecutor_1937095500().deploy(context);
        new VertxCoreProcessor$build_1776260624().deploy(context);
        new LoggingResourceProcessor$setupLoggingRuntimeInit_133753238().deploy(context);
        new SyntheticBeansProcessor$initRuntime_975230615().deploy(context);
        new ResteasyStandaloneBuildStep$boot1173861480().deploy(context);
        new ConfigBuildStep$validateConfigProperties1249763973().deploy(context);
        new VertxHttpProcessor$initializeRouter_2005395277().deploy(context);
        new VertxHttpProcessor$finalizeRouter_617594651().deploy(context);
        new ShutdownListenerBuildStep$setupShutdown24485890().deploy(context);
        new LifecycleEventsBuildStep$startupEvent1144526294().deploy(context);
        // The step named openSocket runs last, after the router steps, the shutdown setup and the
        // startup event step.
        new VertxHttpProcessor$openSocket_2064782366().deploy(context);
        // Reached only if every runtime step returned without throwing, because doStart catches
        // nothing. An exception from a step propagates to the caller instead of being logged here.
        Timing.printStartupTime(getName(), "1.0.0-SNAPSHOT", "2.2.3.Final",
                "cdi, hibernate-validator, resteasy, resteasy-jackson, smallrye-context-propagation, smallrye-health, smallrye-openapi, vertx",
                "prod", false, false);
    }

    @Override
    protected void doStop() {
        // Closes the one context that every static and runtime step received.
        STARTUP_CONTEXT.close();
    }

    @Override
    public String getName() {
        // The name that printStartupTime logs at the end of doStart.
        return "jitexecutor-dmn";
    }
}
