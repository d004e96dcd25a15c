/*
 * Runtime task that asks a fresh VertxCoreRecorder for its IO thread detector and publishes it
 * under proxykey29 for later tasks; it takes no configuration or context values.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$ioThreadDetector_1463825589 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.ioThreadDetector");
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(StartupContext context, Object[] section) {
        section[0] = new VertxCoreRecorder();
        Object detector = ((VertxCoreRecorder) section[0]).detector();
        context.putValue("proxykey29", detector);
    }
}
