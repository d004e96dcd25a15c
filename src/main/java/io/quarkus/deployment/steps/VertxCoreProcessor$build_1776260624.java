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

    public void deploy_0(StartupContext STARTUP_CONTEXT, Object[] section) {
        section[1] = Config.VertxConfiguration;
        section[0] = new VertxCoreRecorder();
        Object shutdownContext = STARTUP_CONTEXT.getValue("io.quarkus.runtime.ShutdownContext");
        Object executor = STARTUP_CONTEXT.getValue("proxykey46");
        LaunchMode normal = LaunchMode.valueOf("NORMAL");
        Object vertx = ((VertxCoreRecorder) section[0]).configureVertx((VertxConfiguration) section[1], normal, (ShutdownContext) shutdownContext,
                (List) Collections.emptyList(), (ExecutorService) executor);
        STARTUP_CONTEXT.putValue("proxykey48", vertx);
        STARTUP_CONTEXT.putValue("proxykey49", ((VertxCoreRecorder) section[0]).mainSupplier());
        STARTUP_CONTEXT.putValue("proxykey50", ((VertxCoreRecorder) section[0]).bossSupplier());
    }
}
