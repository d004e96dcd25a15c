/*
 * Completes the HTTP router at startup. A new VertxHttpRecorder creates a graceful-shutdown
 * handler, mounts the framework router under "/q/", and then finalizes the main router. The CORS
 * handler stored under "proxykey33" is wrapped in a single filter with priority 300, so the CORS
 * task must run first for that lookup to find it. The remaining inputs come from generated Config
 * fields and from context values under fixed keys.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.filters.Filters;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.vertx.core.Handler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class VertxHttpProcessor$finalizeRouter_617594651 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        // The nine slots hold the recorder (0), the CORS filter (1-2), the filter list (3-4), and
        // then the live-reload config, an empty Optional, the HTTP config and the shutdown config
        // (5-8).
        deploy_0(context, new Object[9]);
    }

    public void deploy_0(StartupContext context, Object[] section) {
        section[0] = new VertxHttpRecorder();
        Object recorder = section[0];
        Object gracefulShutdownFilter = ((VertxHttpRecorder) recorder).createGracefulShutdownHandler();
        // The handler is stored here because it is fetched again by the same key further down and
        // passed as the GracefulShutdownFilter argument.
        context.putValue("proxykey80", gracefulShutdownFilter);
        Object mainRouter = context.getValue("proxykey77");
        Object frameworkRouter = context.getValue("proxykey78");
        ((VertxHttpRecorder) recorder).mountFrameworkRouter((RuntimeValue) mainRouter, (RuntimeValue) frameworkRouter, "/q/");
        // The capacity of 1 matches the single filter added below. The list ends as
        // [SimpleFilter(handler = CORS handler, priority = 300)].
        section[3] = new ArrayList<>(1);
        section[1] = new Filters.SimpleFilter();
        Object filter = section[1];
        Object corsHandler = context.getValue("proxykey33");
        ((Filters.SimpleFilter) filter).setHandler((Handler) corsHandler);
        Integer priority = 300;
        ((Filters.SimpleFilter) filter).setPriority(priority);
        section[2] = filter;
        Object filters = section[3];
        Object corsFilter = section[2];
        ((Collection) filters).add(corsFilter);
        section[4] = filters;
        section[5] = Config.LiveReloadConfig_2;
        section[6] = Optional.empty();
        section[7] = Config.HttpConfiguration_2;
        section[8] = Config.ShutdownConfig;
        Object beanContainer = context.getValue("proxykey66");
        Object defaultRouteHandler = context.getValue("proxykey70");
        Object filterList = section[4];
        Object vertx = context.getValue("proxykey48");
        Object liveReloadConfig = section[5];
        Object emptyOptional = section[6];
        // This uses the same key as the main router passed to mountFrameworkRouter, so the router
        // handled above is the one finalized here.
        Object httpRouter = context.getValue("proxykey77");
        LaunchMode normal = LaunchMode.NORMAL;
        Boolean requireBodyHandler = false;
        Object httpConfig = section[7];
        Object shutdownFilter = context.getValue("proxykey80");
        Object shutdownConfig = section[8];
        Object executor = context.getValue("proxykey46");
        ((VertxHttpRecorder) recorder).finalizeRouter((BeanContainer) beanContainer, (Consumer) defaultRouteHandler, (List) filterList, (Supplier) vertx,
                (LiveReloadConfig) liveReloadConfig, (Optional) emptyOptional, (RuntimeValue) httpRouter, "/", normal, requireBodyHandler, null,
                (HttpConfiguration) httpConfig, (GracefulShutdownFilter) shutdownFilter, (ShutdownConfig) shutdownConfig, (Executor) executor);
    }
}
