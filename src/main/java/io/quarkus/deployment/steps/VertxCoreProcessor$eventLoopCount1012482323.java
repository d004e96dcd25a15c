/*
 * Runtime task that computes the event loop thread count from VertxConfiguration and publishes the
 * result under proxykey34. It reads nothing from the startup context, so it depends on no earlier
 * task's keys.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

public class VertxCoreProcessor$eventLoopCount1012482323 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.eventLoopCount");
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object[] section) {
        section[1] = Config.VertxConfiguration;
        section[0] = new VertxCoreRecorder();
        Object eventLoopThreads = ((VertxCoreRecorder) section[0]).calculateEventLoopThreads((VertxConfiguration) section[1]);
        context.putValue("proxykey34", eventLoopThreads);
    }
}
