/*
 * Runtime task that configures Vert.x from VertxConfiguration in NORMAL mode. It passes an empty
 * list, the ShutdownContext and the executor stored under proxykey46. It publishes the Vert.x
 * value under proxykey48, and the recorder's main and boss suppliers under proxykey49 and
 * proxykey50. The runtime synthetic-bean task maps those two keys to the EventLoopGroup beans.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;

public class VertxCoreProcessor$build_1776260624 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.build");
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object[] section) {
        section[1] = Config.VertxConfiguration;
        section[0] = new VertxCoreRecorder();
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        Object executor = context.getValue("proxykey46");
        LaunchMode normal = LaunchMode.NORMAL;
        Object vertx = ((VertxCoreRecorder) section[0]).configureVertx((VertxConfiguration) section[1], normal, (ShutdownContext) shutdownContext,
                Collections.emptyList(), (ExecutorService) executor);
        context.putValue("proxykey48", vertx);
        context.putValue("proxykey49", ((VertxCoreRecorder) section[0]).mainSupplier());
        context.putValue("proxykey50", ((VertxCoreRecorder) section[0]).bossSupplier());
    }
}
